/*
 * Composable callback with two kinds. Kind 0 draws TextFieldViews.labeledText and any other kind
 * draws StateFlowFactory.labeledRow. Each constructor fixes the kind and what first, second and
 * third hold, and invoke casts them back in the same order. labelId and supplier have the same
 * type in both kinds and are passed without casts.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class NamedLambda implements Function2 {
    public final byte kind;
    public final String labelId;
    public final Object first;
    public final Action supplier;
    public final Object second;
    public final Object third;
    /**
     * Stores the caller's changed flags, narrowed from the constructor's int so that only the low
     * 16 bits are kept.
     */
    public final short flags;

    /**
     * Kind 0 constructor: str2 goes to first, fieldOptions to second, the host to third and the
     * action to supplier.
     */
    public NamedLambda(String str, String str2, FieldOptions fieldOptions, ComposableHost composableHost, Action action, int i) {
        this.kind = 0;
        this.labelId = str;
        this.first = str2;
        this.second = fieldOptions;
        this.third = composableHost;
        this.supplier = action;
        this.flags = (short) i;
    }

    /**
     * Kind 1 constructor: the transformer goes to first, the first action to supplier, the second
     * action to second and the modifier to third.
     */
    public NamedLambda(String str, Transformer transformer, Action action, Action action2, ComposeModifier composeModifier, int i) {
        this.kind = 1;
        this.labelId = str;
        this.first = transformer;
        this.supplier = action;
        this.second = action2;
        this.third = composeModifier;
        this.flags = (short) i;
    }

    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object unitValue = UnitValue.INSTANCE;
        short s = this.flags;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (b) {
            case 0: {
                String str = (String) obj5;
                FieldOptions fieldOptions = (FieldOptions) obj4;
                ComposableHost composableHost = (ComposableHost) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The short is widened back to int with bit 0 set before updateChangedFlags. The
                // incoming changed argument is only unboxed, which fails on null.
                int interleaveBits = Composer.updateChangedFlags(s | 1);
                TextFieldViews.labeledText(this.labelId, str, fieldOptions, composableHost, this.supplier, composer, interleaveBits);
                return unitValue;
            }
            default: {
                Transformer transformer = (Transformer) obj5;
                Action action = (Action) obj4;
                ComposeModifier composeModifier = (ComposeModifier) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int interleaveBits = Composer.updateChangedFlags(s | 1);
                StateFlowFactory.labeledRow(this.labelId, transformer, this.supplier, action, composeModifier, composer, interleaveBits);
                return unitValue;
            }
        }
    }
}
