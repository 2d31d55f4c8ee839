package unnamed;

/** Compose's AnnotatedString.Annotation under the name the link annotation copy (ValueSource3) implements. */
public interface SourceContract extends androidx.compose.ui.text.AnnotatedString.Annotation {
}
