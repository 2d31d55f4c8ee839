/*
 * Composable body that lays out one node and renders header content inside it. The node's modifier
 * combines DefaultPadding with a lambda built from an observable value. invoke follows the
 * composer protocol: it either skips, or remembers an ObservableCapture for the observable, starts
 * a node, and applies the measure policy, density, compound key hash and modifier. It then draws
 * through HeaderSetter.render and closes the node with end(true).
 */
package unnamed;

public final class ComposedContent implements BinaryFunction {
    public final ObservableValue observable;
    public final long duration;
    public final TextStyle2 style;
    public final BinaryFunction content;

    public ComposedContent(MutableObservableValue observableValue, long duration, TextStyle2 textStyle2, BinaryFunction function) {
        this.observable = observableValue;
        this.duration = duration;
        this.style = textStyle2;
        this.content = function;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        UiComposer composer = (UiComposer) composerValue;
        int intValue = ((Number) flagsValue).intValue();
        // The second argument is false only when the low two flag bits are exactly 2 (for example
        // flags 2 or 6). When skipOrStart returns false, the previous output is kept via
        // skipToGroupEnd.
        if (composer.skipOrStart(intValue & 1, (intValue & 3) != 2)) {
            ObservableValue observableValue = this.observable;
            boolean changed = composer.changed(observableValue);
            Object rememberedValue = composer.rememberedValue();
            // The capture is rebuilt only when the observable changed or nothing is remembered
            // yet; otherwise the same modifier lambda is reused across recompositions.
            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new ObservableCapture(observableValue, (byte) 6);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeModifier paddedModifier = AppUiHelpers.modifierWith(DefaultPadding.INSTANCE, (ValueMapper) rememberedValue);
            MeasurePolicy2 create = PolicyFactory.create(TextStyles.defaultAlignment, false);
            int currentCompoundKeyHash = composer.getCompoundKeyHash();
            ComputeScope currentScope = composer.currentScope();
            ComposeModifier modifier = ComposeLayout.materialize(composer, paddedModifier);
            UiNodeDefaults.Companion.getClass();
            composer.startNode();
            // On first composition the node is created through the factory; later passes reuse the
            // node already at this position.
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MEASURE_POLICY, composer, create);
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_DENSITY, composer, currentScope);
            ComposeSetter composeSetter = ComposeSetters.SET_LAYOUT_DIRECTION;
            // The compound key hash is written only on insertion or when the remembered value
            // differs, avoiding redundant writes to the node.
            if (composer.inserting || !EqualityChecks.areEqual(composer.rememberedValue(), currentCompoundKeyHash)) {
                ComposeSlotTable.applyCompositeKeyHash(currentCompoundKeyHash, composer, composeSetter, composer);
            }
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MODIFIER, composer, modifier);
            HeaderSetter.render(this.duration, this.style, this.content, composer, 0);
            // Closes the node started above; leaving it out would unbalance the composer's groups.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
