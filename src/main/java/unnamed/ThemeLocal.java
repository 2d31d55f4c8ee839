package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ComputedValueHolder;
import androidx.compose.runtime.ValueHolder;

/**
 * The theme locals (kind 0 typography, 1 colours, 2 shapes): unless provided, each reads MaterialTheme's current
 * value at the point of use (LocalTypography / LocalColorScheme / LocalShapes) and gives it as a ThemeColors / Dimen / ShapeTokens.
 */
public final class ThemeLocal extends ca1 {
    public static final ThemeLocal TYPOGRAPHY = new ThemeLocal((byte) 0);
    public static final ThemeLocal COLORS = new ThemeLocal((byte) 1);
    public static final ThemeLocal SHAPES = new ThemeLocal((byte) 2);

    private final ComputedValueHolder<Object> computed;

    private ThemeLocal(byte kind) {
        super(() -> null, kind);
        computed = new ComputedValueHolder<>((CompositionLocalAccessorScope scope) -> kind == 0
                ? ThemeColors.of(scope.getCurrentValue(TypographyKt.getLocalTypography()))
                : kind == 1 ? Dimen.of(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme()))
                : ShapeTokens.of(scope.getCurrentValue(ShapesKt.getLocalShapes())));
    }

    @Override
    public ValueHolder getDefaultValueHolder$runtime() {
        return computed;
    }
}
