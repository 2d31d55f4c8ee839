/*
 * Two-argument composable lambda that captures the arguments for
 * ConditionCards.SustainedCondition. When it is invoked with a composer, it renders that card with
 * them. Both kind values take the same path, so kind only tells instances apart.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class ContentLambda8 implements Function2 {
    public final byte kind;
    public final ComposeScope theme;
    public final Line state;
    public final ValueMapper onClick;
    public final Action onDismiss;
    public final ContainsNode scrollState;
    public final Action onRetry;

    /**
     * The flags argument is accepted but not stored, so invoke never sees it.
     */
    public ContentLambda8(ComposeScope theme, Line state, ValueMapper onClick, Action onDismiss, ContainsNode scrollState, Action onRetry, int flags, byte kind) {
        this.kind = kind;
        this.theme = theme;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.scrollState = scrollState;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked, and its value is ignored; the changed
                // flags come from updateChangedFlags on the fixed constant instead.
                int flags = Composer.updateChangedFlags(32833);
                ConditionCards.SustainedCondition(this.theme, this.state, this.onClick, this.onDismiss, this.scrollState, this.onRetry, composer, flags);
                return unit;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags2 = Composer.updateChangedFlags(32833);
                ConditionCards.SustainedCondition(this.theme, this.state, this.onClick, this.onDismiss, this.scrollState, this.onRetry, composer2, flags2);
                return unit;
        }
    }
}
