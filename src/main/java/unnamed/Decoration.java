package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/** ui's TextDecoration constants under the files' holder name. */
public final class Decoration {
    public static final TextDecoration UNDERLINE = TextDecoration.Companion.getUnderline();
    public static final TextDecoration LINE_THROUGH = TextDecoration.Companion.getLineThrough();

    private Decoration() {
    }
}
