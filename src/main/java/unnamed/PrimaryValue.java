package unnamed;

/** Compose's LinkInteractionListener under the name ValueSource3 (the LinkAnnotation copy) returns for a link's listener. */
public interface PrimaryValue extends androidx.compose.ui.text.LinkInteractionListener {
}
