package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ComputedValueHolder;
import androidx.compose.runtime.ValueHolder;

/**
 * The theme locals (kind 0 typography, 1 colours): unless provided, each reads MaterialTheme's current
 * value at the point of use (LocalTypography / LocalColorScheme) and gives it as a ThemeColors / Dimen.
 */
public final class ThemeLocal extends ca1 {
    public static final ThemeLocal TYPOGRAPHY = new ThemeLocal((byte) 0);
    public static final ThemeLocal COLORS = new ThemeLocal((byte) 1);

    private final ComputedValueHolder<Object> computed;

    private ThemeLocal(byte kind) {
        super(() -> null, kind);
        computed = new ComputedValueHolder<>((CompositionLocalAccessorScope scope) -> kind == 0
                ? ThemeColors.of(scope.getCurrentValue(TypographyKt.getLocalTypography()))
                : Dimen.of(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
    }

    @Override
    public ValueHolder getDefaultValueHolder$runtime() {
        return computed;
    }
}
