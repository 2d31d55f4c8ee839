/*
 * Draws the stored icon, with the stored text as its description, inside a button row, or skips
 * the group when the composer reports no work is needed.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * The icon inside a labeled icon button's row (moved from ComposeContentLambda kind 10).
 */
public final class IconButtonContent implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public IconButtonContent(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        DefaultPadding modifier = DefaultPadding.instance;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        ImageVector icon = (ImageVector) first;
        String description = (String) second;
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
        Composer composer = (Composer) p2;
        int flags = ((Integer) p3).intValue();
        // Throws NullPointerException on a null row scope.
        scope.getClass();
        // Flags whose masked value (flags & 17) is 16, e.g. 16 or 18, ask shouldExecute with
        // false; others such as 17 or 0 ask with true; bit 0 is passed either way.
        if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
            // The icon is sized to 22 on the DefaultPadding modifier.
            IconPainter.icon(icon, description, ModifierExtensions.size(modifier, 22.0f), 0L, composer, 384, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
