/*
 * A two-argument function object that, when invoked with a Composer and a boxed int, calls one of
 * two composables using its stored fields and returns Unit: variant 0 calls HomeCard, and every
 * other variant calls SearchBar.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda3 implements Function2 {
    public final byte variant;
    public final int flags;
    public final Action first;
    public final Action second;
    public final ComposeModifier modifier;

    /**
     * Always builds variant 0, so invoke calls HomeCard; changedFlags is accepted but not stored.
     */
    public ComposableLambda3(int flags, Action first, Action second, ComposeModifier modifier, int changedFlags) {
        this.variant = 0;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
    }

    /**
     * Takes the variant explicitly; any byte other than 0 selects SearchBar in invoke.
     */
    public ComposableLambda3(Action first, Action second, ComposeModifier modifier, int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The boxed int in obj2 is unboxed but not used. Variant 0 passes flags as the HomeCard
        // argument with a fixed 3073. Variant 1 passes flags | 1.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // first and second are cast to ActionCallback here, so they must hold
                // ActionCallback instances or invoke throws ClassCastException; the same holds in
                // the SearchBar branch.
                HomeComponentsKt.HomeCard(this.flags, (ActionCallback) this.first, (ActionCallback) this.second, this.modifier, composer, Composer.updateChangedFlags(3073));
                return unit;
            default:
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                HomeComponentsKt.SearchBar((ActionCallback) this.first, (ActionCallback) this.second, this.modifier, composer1, Composer.updateChangedFlags(this.flags | 1));
                return unit;
        }
    }
}
