package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** androidx ContentDrawScope as the Java draw blocks call it (a UiDrawScope over the real one). */
public interface DrawScope {
    void drawContent();

    LayoutDirection getLayoutDirection();

    /** Dp to pixels. */
    float toPx(float dp);
}
