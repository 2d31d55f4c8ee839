/*
 * Brush that keeps one shader per size and rebuilds it through createShader only when the size
 * changes. On each apply it pushes a black color, the cached shader and the requested alpha onto
 * the Compose paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends ShaderBrushBase {
    public StateBox cachedShader;
    public long cachedSize = 9205357640488583168L;

    @Override
    public final void applyTo(float alpha, long size, androidx.compose.ui.graphics.Paint drawScope) {
        Paint paint = drawScope.asFrameworkPaint();
        StateBox shaderRef = this.cachedShader;
        // The shader is rebuilt when nothing is cached or the size differs. An unspecified size
        // clears the cache back to the field's starting constant; any other size reuses the
        // existing holder and replaces only its shader.
        if (shaderRef == null || !SizeUtil.equal(this.cachedSize, size)) {
            if (SizeUtil.isUnspecified(size)) {
                shaderRef = null;
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
            } else {
                shaderRef = this.cachedShader;
                if (shaderRef == null) {
                    shaderRef = new StateBox();
                    this.cachedShader = shaderRef;
                }
                shaderRef.value = createShader(size);
                this.cachedShader = shaderRef;
                this.cachedSize = size;
            }
        }
        long color = PaintColors.instance.colorOf(paint);
        long black = ColorValues.black;
        if (!PackedValues.equal(color, black)) {
            setColor(drawScope, black);
        }
        // setShader runs only when the shader differs, so repeated draws at one size leave the
        // paint's shader untouched.
        if (!FreezerIconSource.areEqual(drawScope.getShader(), shaderRef != null ? (Shader) shaderRef.value : null)) {
            drawScope.setShader(shaderRef != null ? (Shader) shaderRef.value : null);
        }
        // Alpha is compared as a fraction of 255. For example, paint alpha 128 gives 0.50196, so a
        // requested 0.5 still calls setAlpha.
        if (paint.getAlpha() / 255.0f != alpha) {
            drawScope.setAlpha(alpha);
        }
    }

    public abstract Shader createShader(long size);
}
