package unnamed;

import java.util.List;

/**
 * ImageVector.Builder as the files use it: `new d32(name, defaultWidth, defaultHeight, viewportWidth,
 * viewportHeight, tintColor, tintBlendMode, autoMirror, defaults)` (defaults 1 name, 32 tint, 64 blend
 * mode, 128 mirroring), addPath / a(builder, nodes, fillType, fill, strokeWidth, strokeJoin, miter) (a
 * material icon path), build / b(). Field real is the real builder; VectorIconBuilder extends it.
 */
public class d32 {
    public final androidx.compose.ui.graphics.vector.ImageVector.Builder real;

    public d32(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int defaults) {
        real = UiVectorsKt.vectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
                autoMirror, defaults);
    }

    public static void addPath(d32 builder, List nodes, int fillType, Object fill, float strokeWidth, int strokeJoin, float strokeMiter) {
        UiVectorsKt.addPathTo(builder.real, nodes, fillType, fill, 1f, null, 1f, strokeWidth, 0, strokeJoin, strokeMiter, 0f, 1f, 0f);
    }

    public static void a(d32 builder, List nodes, int fillType, Object fill, float strokeWidth, int strokeJoin, float strokeMiter) {
        addPath(builder, nodes, fillType, fill, strokeWidth, strokeJoin, strokeMiter);
    }

    public IconResource build() {
        return IconResource.of(real.build());
    }

    public IconResource b() {
        return build();
    }
}
