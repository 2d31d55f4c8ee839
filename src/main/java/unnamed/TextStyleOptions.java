package unnamed;

/** Text decorations under ComposableBlock's holder name: the plan section's bullet lines are undecorated. */
public final class TextStyleOptions {
    public static final androidx.compose.ui.text.style.TextDecoration BULLET_STYLE =
            androidx.compose.ui.text.style.TextDecoration.Companion.getNone();
}
