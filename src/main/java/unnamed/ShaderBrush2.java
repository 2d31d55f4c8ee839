/*
 * A brush that returns the same Shader on every call and ignores the requested size.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush2 extends ShaderBrush {
    public final Shader shader;

    public ShaderBrush2(Shader shader) {
        this.shader = shader;
    }

    @Override // unnamed.ShaderBrush
    public final Shader createShader(long size) {
        return this.shader;
    }
}
