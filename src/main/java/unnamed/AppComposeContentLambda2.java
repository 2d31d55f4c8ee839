package unnamed;
import kotlin.Unit;

import com.sepamo.app.R;

import java.util.Collection;
import java.util.Set;

/**
 * Kind 5 of ComposeContentLambda2 (a plan's parameter card), moved here verbatim with its constructor (out of the
 * build): its title badge, PlanComposables.badge, is in no file yet.
 */
public final class AppComposeContentLambda2 {
    /**
     * Kind 5: flag dims the content and switches the body from preview to variable list.
     */
    public AppComposeContentLambda2(boolean z, Set set, Plan parameter, ActionCallback actionCallback, MutableState2 mutableState2) {
        this.kind = (byte) 5;
        this.flag = z;
        this.second = set;
        this.third = parameter;
        this.first = actionCallback;
        this.fourth = mutableState2;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 5:
                {
                    Set set = (Set) second;
                    Plan parameter = (Plan) third;
                    ActionCallback removeAction = (ActionCallback) first;
                    ObservableValue expanded = (MutableState2) fourth;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        ComposeModifier paddedModifier = PaddingModifiers.padding(emptyModifier, 18.0F, 12.0F, 8.0F, 16.0F);
                        ColumnPolicy columnPolicy = ColumnMeasure.policy(InsetsDefaults.columnArrangement, TextStyles.start, composer, 0);
                        int hashCode = Long.hashCode(composer.keyHash);
                        LocalValues locals = composer.currentLocals();
                        ComposeModifier columnModifier = ComposeLayout.materialize(composer, paddedModifier);
                        NodeCompanion.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.measurePolicy;
                        NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.locals;
                        NodeUpdates.set(setLocals, composer, locals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.keyHash;
                        NodeUpdates.set(setKeyHash, composer, keyHash);
                        NodeUpdates.checkKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.modifier;
                        NodeUpdates.set(setModifier, composer, columnModifier);
                        VerticalAlignment centerVertically = TextStyles.centerVertically;
                        HorizontalArrangement rowArrangement = InsetsDefaults.rowArrangement;
                        RowPolicy rowPolicy = RowMeasure.policy(rowArrangement, centerVertically, composer, 48);
                        int rowHashCode = Long.hashCode(composer.keyHash);
                        LocalValues rowLocals = composer.currentLocals();
                        ComposeModifier rowModifier = ComposeLayout.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.set(setLocals, composer, rowLocals);
                        ComposeSlotTable.updateKeyHash(rowHashCode, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        // The title row takes the remaining width, leaving the remove and toggle
                        // icons at their natural size.
                        WeightModifier titleWeight = new WeightModifier(1.0F, true);
                        RowPolicy titleRowPolicy = RowMeasure.policy(rowArrangement, centerVertically, composer, 48);
                        int titleHashCode = Long.hashCode(composer.keyHash);
                        LocalValues titleLocals = composer.currentLocals();
                        ComposeModifier titleRowModifier = ComposeLayout.materialize(composer, titleWeight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, titleRowPolicy);
                        NodeUpdates.set(setLocals, composer, titleLocals);
                        ComposeSlotTable.updateKeyHash(titleHashCode, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, titleRowModifier);
                        String name = parameter.name;
                        TextStyleSpec titleStyle = ((ThemeColors) composer.consume(LocalColors.key)).titleStyle;
                        LocalKey colorsKey = LocalSpacing.key;
                        long textColor = ((LocalDimens) composer.consume(colorsKey)).textColor;
                        WeightModifier textWeight = new WeightModifier(1.0F, false);
                        // Alpha used for both the title and the body box when flag is set. Unset
                        // means fully opaque.
                        float dimmedAlpha = 0.55F;
                        TextComposables.text(name, MathUtil.alpha(textWeight, flag ? 0.55F : 1.0F), textColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1,
                                0, titleStyle, composer, 0, 24960, 110584);
                        // The badge and its 8dp spacer appear only when flag is set.
                        if (flag) {
                            composer.startGroup(-1774271970);
                            Spacers.spacer(composer, ComposeModifier2.width(emptyModifier, 8.0F));
                            PlanComposables.badge(0, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1774162416);
                            composer.endGroup(false);
                        }
                        // Closes the title row. The remove button and toggle icon then sit in the
                        // outer row.
                        composer.endGroup(true);
                        InsetsDefaults.iconButton(removeAction, null, false, null, null, WeatherIconSource.removeIcon, composer, 1572864, 62);
                        // expanded is read again at each use, so every use reflects the current
                        // state value.
                        IconResource toggleIcon = ((Boolean) expanded.getValue()).booleanValue() ? ExpandIcons.expandLess() : ComposeLayout.expandMore();
                        int groupKey;
                        int descriptionRes;
                        // Each state uses its own group key, so the description string lookup is
                        // tracked separately for collapse and expand.
                        if ((Boolean) expanded.getValue()) {
                            groupKey = 94031870;
                            descriptionRes = R.string.action_collapse;
                        } else {
                            groupKey = 94033340;
                            descriptionRes = R.string.action_expand;
                        }
                        TextIconKt.icon(toggleIcon, CanvasUtils.groupString(composer, groupKey, descriptionRes, composer, false), null, ((LocalDimens) composer.consume(colorsKey)).secondaryIconColor, composer, 0, 4);
                        // Closes the header row before the spacer and body box.
                        composer.endGroup(true);
                        // Gap is 6dp when expanded and 4dp when collapsed.
                        Spacers.spacer(composer, ComposeModifier2.height(emptyModifier, ((Boolean) expanded.getValue()).booleanValue() ? 6.0F : 4.0F));
                        ComposeModifier boxModifier = MathUtil.alpha(emptyModifier, !flag ? 1.0F : dimmedAlpha);
                        BoxPolicy boxPolicy = BoxMeasure.policy(TextStyles.topStart, false);
                        int boxHashCode = Long.hashCode(composer.keyHash);
                        LocalValues boxLocals = composer.currentLocals();
                        ComposeModifier boxNodeModifier = ComposeLayout.materialize(composer, boxModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdates.set(setLocals, composer, boxLocals);
                        ComposeSlotTable.updateKeyHash(boxHashCode, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, boxNodeModifier);
                        ComposeUiUtils.parameterHeader(parameter, (Boolean) expanded.getValue(), null, false, composer, 8, 12);
                        CanvasUtils.endWithSpacer(composer, true, emptyModifier, 6.0F, composer);
                        // flag shows the variable list built from set. Otherwise the parameter
                        // preview is shown.
                        if (flag) {
                            composer.startGroup(-158097618);
                            ComposeHelpers2.variableList((Collection) set, null, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-157877735);
                            ParameterViews.preview(parameter, null, null, composer, 56);
                            composer.endGroup(false);
                        }
                        // Closes the outer column.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
