package unnamed;

/** The first commit's name for Compose's Modifier.Node (the base of its own modifier nodes). */
public abstract class Base extends androidx.compose.ui.Modifier.Node {
}
