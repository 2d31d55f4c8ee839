/*
 * Emits one layout node by hand, the way a Column call expands: it builds a full-width modifier
 * and a column measure policy, opens a node, sets the policy, locals, key hash and modifier on it,
 * runs content inside, then closes the node.
 */
package unnamed;

/** A full-width column (20 padding) holding content (moved here from CallbackWrapper's kind 0, which no file uses). */
public final class ColumnContentWrapper implements BiCallback {
    public final ComposableContent content;

    public ColumnContentWrapper(ComposableContent content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        final UiComposer composer = (UiComposer) arg0;
        final int changed = (Integer) arg1;
        // The body runs only when the changed bits say an input may differ or the composer cannot
        // skip; otherwise skipToGroupEnd keeps the last output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeModifier fillModifier = ModifierExtensions.paddingWithDefaults(ModifierWeight.fillWidth(DefaultPadding.INSTANCE, 1f), 20, 0, 2);
            ColumnMeasure columnPolicy = ColumnPolicy.measurePolicy(LayoutArrangement.columnArrangement, Alignments.columnAlignment, composer, 0);

            int hash$ui_release1 = Long.hashCode(composer.compositionId);
            ComputeScope currentScope = composer.currentScope();
            ComposeModifier resolved = ComposeLayout.resolveModifier(composer, fillModifier);
            composer.startNode();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposersHelper.update(ComposeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposersHelper.update(ComposeSetters.setLocals, composer, currentScope);
            ComposersHelper.update(ComposeSetters.setKeyHash, composer, hash$ui_release1);

            ComposersHelper.applyKeyHash(composer);
            ComposersHelper.update(ComposeSetters.setModifier, composer, resolved);

            content.invoke(ComposeScope.INSTANCE, composer, 6);

            // Pairs with startNode; without it the composer's group stack goes out of step.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
