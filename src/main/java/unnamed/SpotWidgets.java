package unnamed;

/** The saved spot card body's title and text button (SpotSaveStatus). */
public final class SpotWidgets {
    /** The card's title in the theme's title style, on at most maxLines lines; defaults bit 2: no modifier. */
    public static void title(String text, androidx.compose.ui.Modifier modifier, int maxLines, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        Object style = ((z05) composer.consume(LocalColors.KEY)).titleStyle;
        SnackbarHost.text(text, modifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, style, composer, 0, 0,
                0xAFFC | (defaults & 2));
    }

    /** material3 TextButton (onClick, modifier, content); defaults bit 2: no modifier. */
    public static void textButton(Action onClick, androidx.compose.ui.Modifier modifier, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        UiControlsKt.uiButton(2, onClick, modifier, true, null, null, null, null, content, defaults & 2, composer, 0);
    }
}
