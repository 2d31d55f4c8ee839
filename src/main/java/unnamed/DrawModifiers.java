package unnamed;

/** Modifier.drawWithContent under this holder's name (see UiDraw). */
public final class DrawModifiers {
    public static <T extends androidx.compose.ui.Modifier> T drawWithContent(androidx.compose.ui.Modifier modifier, Object block) {
        return UiDraw.drawWithContent(modifier, block);
    }
}
