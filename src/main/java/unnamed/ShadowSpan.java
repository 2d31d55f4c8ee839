/*
 * Character style that gives the spanned text a drop shadow by setting the paint's shadow layer
 * each time the text is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final int color;
    public final float dx;
    public final float dy;
    public final float radius;

    public ShadowSpan(float dx, float dy, float radius, int color) {
        this.color = color;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        float dy = this.dy;
        int color = this.color;
        // setShadowLayer takes the radius first, unlike the constructor's dx, dy, radius, color
        // order; a radius of zero removes the shadow layer.
        textPaint.setShadowLayer(this.radius, this.dx, dy, color);
    }
}
