/*
 * Composable content lambda that wraps the modifier with a mapper built from the observed state.
 * It emits a box layout node with that modifier and a default alignment, then renders the header
 * content inside it with the stored delay and style. The mapper is cached in the composer's slot
 * and rebuilt only when the state changes.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScaffoldContent implements ComposableContent {
    public final ObservableValue state;
    public final long delayMillis;
    public final TextStyle2 style;
    public final Function2 content;

    public ScaffoldContent(ValueSource state, long delayMillis, TextStyle2 style, Function2 content) {
        this.state = state;
        this.delayMillis = delayMillis;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changed) {
        ComposeModifier modifier = (ComposeModifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        // If the caller gave no change bits for the modifier (bits 1–2 both zero), they are worked
        // out here: 4 if the modifier changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(modifier) ? 4 : 2;
        }
        if (composer.R(intValue & 1, (intValue & 0x13) != 18)) {
            ObservableValue observed = this.state;
            boolean stateChanged = composer.f(observed);
            Object cached = composer.O();
            // A new mapper is built when the state object differs from the last composition or the
            // slot is still empty. The new mapper is then written back to the slot.
            if (stateChanged || cached == ComposerEmpty.EMPTY) {
                cached = new MapperLambda(observed, (byte) 5);
                composer.j0(cached);
            }
            ComposeModifier withProvider = AppUiHelpers.withMapper(modifier, (ValueMapper) cached);
            MeasurePolicy2 measurePolicy = BoxLayouts.measurePolicy(TextStyles.defaultAlignment, false);
            int compositeKey = composer.getCompoundKeyHash();
            ComputeScope computeScope = composer.l();
            ComposeModifier layoutModifier = ComposeLayout.materialize(composer, withProvider);
            Constants.DEFAULT_VALUE.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(ComposeDefaults.NODE_FACTORY);
            } else {
                composer.m0();
            }
            // The measure policy, local scope, compound key and modifier are written to the node
            // through the LocationCache setters. The key setter runs only when composer.S is set
            // or the slot value differs from compositeKey.
            ComposeUiHelpers2.set(LocationCache.TYPE_14, composer, measurePolicy);
            ComposeUiHelpers2.set(LocationCache.TYPE_13, composer, computeScope);
            ComposeSetter setter = LocationCache.TYPE_15;
            if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKey)) {
                ComposeSlotTable.applyCompositeKeyHash(compositeKey, composer, setter, composer);
            }
            ComposeUiHelpers2.set(LocationCache.TYPE_12, composer, layoutModifier);
            // The header content is emitted inside the node, before composer.p(true) runs.
            HeaderSetter.renderContent(this.delayMillis, style, content, composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
