/*
 * Gives the composition local for indication and a helper that appends a FactoryModifier to a
 * modifier chain.
 */
package unnamed;

public abstract class ModifierUtils {
    public static final androidx.compose.runtime.ProvidableCompositionLocal DEFAULT_SCOPE;

    public static final Modifier2 withModifier(Modifier2 modifier2, TextAlignSpec aDelegate, Factory factory) {
        // A null factory returns the modifier unchanged and adds nothing.
        if (factory == null) {
            return modifier2;
        } else {
            return modifier2.then(new FactoryModifier(aDelegate, factory));
        }
    }

    static {
        // foundation's LocalIndication (default DefaultDebugIndication; the theme provides its ripple).
        DEFAULT_SCOPE = androidx.compose.foundation.IndicationKt.getLocalIndication();
    }
}
