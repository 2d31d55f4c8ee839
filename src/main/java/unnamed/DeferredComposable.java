/*
 * Packs the arguments of one WidgetPickerKt.WidgetSizeSection call into a function that a Composer
 * can run later. invoke casts the first argument to Composer, checks that the second argument is
 * an Integer, and then calls WidgetSizeSection again with every stored value. The changed-flags
 * Integer is not passed on; the flags come from invalidationSignal.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeferredComposable implements Function2 {
    public final ComposeScope composeScope;
    public final Action fallbackContent;
    public final int invalidationSignal;
    public final String label;
    public final Function2 mainContent;
    public final int parameterTag;
    public final Action placeholderSlot;

    public DeferredComposable(ComposeScope composeScope, int parameterTag, String label, Function2 mainContent, Action placeholderSlot, Action fallbackContent, int invalidationSignal) {
        this.composeScope = composeScope;
        this.parameterTag = parameterTag;
        this.label = label;
        this.mainContent = mainContent;
        this.placeholderSlot = placeholderSlot;
        this.fallbackContent = fallbackContent;
        this.invalidationSignal = invalidationSignal;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The lowest bit is set on the stored signal before it goes through
        // Composer.updateChangedFlags, so a signal of 4 is passed as updateChangedFlags(5).
        WidgetPickerKt.WidgetSizeSection(this.composeScope, this.parameterTag, this.label, this.mainContent, this.placeholderSlot, this.fallbackContent, composer, Composer.updateChangedFlags(this.invalidationSignal | 1));
        return Unit.INSTANCE;
    }
}
