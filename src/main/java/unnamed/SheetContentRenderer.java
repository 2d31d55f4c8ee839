/*
 * Two-argument composable function that renders a condition entry. It passes its stored row data,
 * list state, theme, click and dismiss actions and footer node, plus the composer it receives, to
 * ConditionCards.unusedPlaceCondition. All three switch branches make the same call with the same
 * fixed flags, so the variant byte does not change what is drawn.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SheetContentRenderer implements Function2 {
    public final byte variant;
    public final ComposeScope rowData;
    public final Line listState;
    public final ValueMapper theme;
    public final Action onClick;
    public final FooterNode modifier;
    public final Action onDismiss;

    public SheetContentRenderer(final ComposeScope rowData, final Line listState, final ValueMapper theme, final Action onClick, final FooterNode modifier, final Action onDismiss, final int changed, final byte variant) {
        this.variant = variant;
        this.rowData = rowData;
        this.listState = listState;
        this.theme = theme;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        switch (variant) {
            default: {
                // The first argument must be the composer, or the cast throws. The second must be
                // a non-null Integer; it is only null-checked.
                final UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                // The changed flags come from the constant 32833 passed through
                // Composer.updateChangedFlags, not from the incoming Integer.
                ConditionCards.unusedPlaceCondition(this.rowData, this.listState, this.theme, this.onClick, this.modifier, this.onDismiss, composer, Composer.updateChangedFlags(32833));
                return unit;
            }
            case 1: {
                final UiComposer lhs = (UiComposer) o;
                ((Integer) o2).getClass();
                ConditionCards.unusedPlaceCondition(this.rowData, this.listState, this.theme, this.onClick, this.modifier, this.onDismiss, lhs, Composer.updateChangedFlags(32833));
                return unit;
            }
            case 0: {
                final UiComposer composer2 = (UiComposer) o;
                ((Integer) o2).getClass();
                ConditionCards.unusedPlaceCondition(this.rowData, this.listState, this.theme, this.onClick, this.modifier, this.onDismiss, composer2, Composer.updateChangedFlags(32833));
                return unit;
            }
        }
    }
}
