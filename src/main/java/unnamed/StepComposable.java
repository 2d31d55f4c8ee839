/*
 * Composable restart block that renders ConditionCards again with the step, callbacks, style,
 * content and state captured when it was created.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StepComposable implements Function2 {
    public final Line step;
    public final ValueMapper onNext;
    public final Action onPrev;
    public final StyleNode config;
    public final Function2 content;
    public final Action footer;
    public final ComposableContent state;
    public final short flags;
    public final byte mask;

    public StepComposable(Line step, ValueMapper onNext, Action onPrev, StyleNode config, Function2 content, Action footer, ComposableContent state, int flags, int mask) {
        this.step = step;
        this.onNext = onNext;
        this.onPrev = onPrev;
        this.config = config;
        this.content = content;
        this.footer = footer;
        this.state = state;
        // The narrowing casts keep only the low 16 bits of flags and the low 8 bits of mask.
        this.flags = (short) flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).intValue();
        // The incoming changed value is ignored; the stored flags with bit 1 set are converted
        // through updateChangedFlags and passed as the render call's change flags.
        int changed1 = Composer.updateChangedFlags(this.flags | 1);
        ConditionCards.render(this.step, this.onNext, this.onPrev, this.config, this.content, this.footer, this.state, composer, changed1, this.mask);
        return Unit.INSTANCE;
    }
}
