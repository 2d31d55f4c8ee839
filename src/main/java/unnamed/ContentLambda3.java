package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One Function2 that holds five captured values and picks which UI body to run from kind. Each
 * constructor decides which slot holds which value, and invoke reads the same slots back for that
 * kind. A constructor and its switch case must therefore change together.
 */
public final class ContentLambda3 implements Function2 {
    // Selects which composable body invoke runs.
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Always kind 9. onDeselect goes to second, deselected to third and selected to fourth.
     */
    public ContentLambda3(List proposals, ArrayList deselected, ArrayList selected, ValueMapper onDeselect, MutableState excludedIds) {
        this.kind = 9;
        this.first = proposals;
        this.third = deselected;
        this.fourth = selected;
        this.second = onDeselect;
        this.fifth = excludedIds;
    }

    /**
     * Always kind 8. onUseTasks goes to second although it is the fourth action argument. flags is
     * not stored.
     */
    public ContentLambda3(PlanProposal plan, Action onUseEvents, Action onUseMealPlan, Action onUseTasks, Action onUseChat, int flags) {
        this.kind = 8;
        this.first = plan;
        this.third = onUseEvents;
        this.fourth = onUseMealPlan;
        this.second = onUseTasks;
        this.fifth = onUseChat;
    }

    /**
     * target is the Composer for every kind except 10, where it is a ClockSource and fifth holds
     * the event. Only kinds 9, 11, 12 and the default branch read extra, as an Integer of flags;
     * the others ignore it.
     */
    @Override
    public final Object invoke(Object target, Object extra) {
        byte kind = this.kind;
        UiNodeFactory composableMarker = ComposeDefaults.NODE_FACTORY;
        Object emptyMarker = ComposerEmpty.instance;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 8: {
                PlanProposal plan = (PlanProposal) first;
                Action onUseEvents = (Action) third;
                Action onUseMealPlan = (Action) fourth;
                Action onUseTasks = (Action) second;
                Action onUseChat = (Action) fifth;
                Composer composer9 = (Composer) target;
                // onUseTasks is read back from second, mirroring the swap in its constructor.
                PlannerComponents.SourcePicker(plan, (ActionCallback) onUseEvents, (ActionCallback) onUseMealPlan, (ActionCallback) onUseTasks, (ActionCallback) onUseChat, composer9, Composer.updateChangedFlags(9));
                return unit;
            }

            case 9: {
                ComposeSetter setModifier = LocationCache.setModifier;
                ComposeSetter setCompositeKeyHash = LocationCache.setCompositeKeyHash;
                ComposeSetter setLocals = LocationCache.setLocals;
                ComposeSetter setMeasurePolicy = LocationCache.setMeasurePolicy;
                Iterable proposals = (List) first;
                ArrayList deselected = (ArrayList) third;
                ArrayList selected = (ArrayList) fourth;
                ValueMapper onDeselect = (ValueMapper) second;
                MutableState excludedIds = (MutableState) fifth;
                Composer composer10 = (Composer) target;
                int intValue = (Integer) extra;
                HorizontalArrangement rowArrangement = InsetsDefaults.start;
                VerticalAlignment rowAlignment = TextStyles.centerVertically;
                // The low bit and whether the two low bits equal 2 decide whether the body runs.
                // For example, extra 2 gives (0, false) and extra 3 gives (1, true). On the skip
                // path, skipToGroupEnd stands in for every group the body would open.
                if (composer10.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifiers modifier = DefaultPadding.INSTANCE;
                    ComposeModifier padding = ModifierExtensions.padding(modifier, 18.0F);
                    ColumnMeasure columnMeasure = ColumnPolicy.columnMeasurePolicy(InsetsDefaults.top, TextStyles.columnStyle, composer10, 0);
                    int hashCode = Long.hashCode(composer10.compositeKeyHash);
                    ComputeScope currentScope = composer10.getCurrentScope();
                    ComposeModifier eigenMaterialize = ComposeLayout.materialize(composer10, padding);
                    Constants.DEFAULT_VALUE.getClass();
                    // Nodes follow a fixed order: start the node, create it on first insertion or
                    // reuse the existing one, and only then apply the setters. This outer column
                    // is closed by the last endGroup(true) of this case.
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(composableMarker);
                    } else {
                        composer10.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(setMeasurePolicy, composer10, columnMeasure);
                    ComposeUiHelpers2.updateIfChanged(setLocals, composer10, currentScope);
                    ComposeSlotTable.setCompositeKeyHash(hashCode, composer10, setCompositeKeyHash, composer10);
                    ComposeUiHelpers2.updateIfChanged(setModifier, composer10, eigenMaterialize);
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(rowArrangement, rowAlignment, composer10, 48);
                    int hashCode2 = Long.hashCode(composer10.compositeKeyHash);
                    ComputeScope currentScope2 = composer10.getCurrentScope();
                    ComposeModifier eigenMaterialize2 = ComposeLayout.materialize(composer10, modifier);
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(composableMarker);
                    } else {
                        composer10.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(setMeasurePolicy, composer10, measurePolicy);
                    ComposeUiHelpers2.updateIfChanged(setLocals, composer10, currentScope2);
                    ComposeSlotTable.setCompositeKeyHash(hashCode2, composer10, setCompositeKeyHash, composer10);
                    ComposeUiHelpers2.updateIfChanged(setModifier, composer10, eigenMaterialize2);
                    IconResource suggestionIcon = AppIcons.suggestionIcon();
                    ThemeLocal colorsKey = LocalSpacing.defaultKey;
                    long iconTint = ((LocalDimens) composer10.consume(colorsKey)).tertiary;
                    IconView.show(suggestionIcon, null, ModifierWeight.size(modifier, 14.0F), iconTint, composer10, 432, 0);
                    String heading = LayoutSteps.spacerThenString(6.0F, R.string.planner_suggested_deletions, composer10, composer10, modifier);
                    TextAppearance headingStyle = ((TypeScale) composer10.consume(TypeScaleKeys.typeScale)).labelLarge;
                    TextViews.text(heading, null, ((LocalDimens) composer10.consume(colorsKey)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle,
                            composer10, 0, 0, 131066);
                    LayoutSteps.closeWithSpacer(composer10, true, modifier, 6.0F, composer10);
                    // Each branch below opens a group with its own fixed key, so the composer can
                    // tell which branch ran before. Keys must stay distinct, and every start needs
                    // a matching endGroup on every path.
                    composer10.startReplaceGroup(-2120741787);
                    for (PlannedItem item : (Iterable<PlannedItem>) proposals) {
                        boolean deleted = item.deleted;
                        boolean checked;
                        // An item is checked only when it is not deleted and its id is absent from
                        // excludedIds, so deleted items are never checked.
                        if (!deleted && !((List) excludedIds.getValue()).contains(item.id)) {
                            checked = true;
                        } else {
                            checked = false;
                        }
                        ComposeModifier rowHeight = ModifierWeight.minHeight(ModifierWeight.fillWeight(modifier, 1.0F), 48.0F, 0.0F, 2);
                        ComposeModifier clickModifier;
                        if (deleted) {
                            // Deleted items open an empty group and get no click handler, so they
                            // cannot be toggled.
                            composer10.startReplaceGroup(-2125884384);
                            composer10.endGroup(false);
                            clickModifier = modifier;
                        } else {
                            composer10.startReplaceGroup(-2125882570);
                            // The non-short-circuit | makes all three changed calls run on every
                            // pass. Skipping one would shift the composer's later slot reads.
                            boolean changed = composer10.changed(excludedIds) | composer10.changedFlag(checked) | composer10.changed(item);
                            Object rememberedValue = composer10.rememberedValue();
                            // The toggle is rebuilt when excludedIds, checked or item changes. It
                            // is also built on first composition, while the slot still holds the
                            // empty marker.
                            if (changed || rememberedValue == emptyMarker) {
                                rememberedValue = new ToggleAction(checked, item, excludedIds, (byte) 1);
                                composer10.updateRememberedValue(rememberedValue);
                            }
                            clickModifier = Clickables.clickable(modifier, false, null, null, (Action) rememberedValue, 15);
                            composer10.endGroup(false);
                        }
                        ComposeModifier rowModifier = rowHeight.then(clickModifier);
                        MeasurePolicy rowPolicy = ColumnLayout.measurePolicy(rowArrangement, rowAlignment, composer10, 48);
                        int rowHash = Long.hashCode(composer10.compositeKeyHash);
                        ComputeScope rowScope = composer10.getCurrentScope();
                        ComposeModifier rowMaterialized = ComposeLayout.materialize(composer10, rowModifier);
                        Constants.DEFAULT_VALUE.getClass();
                        composer10.startReusableNode();
                        if (composer10.inserting) {
                            composer10.createNode(composableMarker);
                        } else {
                            composer10.useNode();
                        }
                        ComposeUiHelpers2.updateIfChanged(setMeasurePolicy, composer10, rowPolicy);
                        ComposeUiHelpers2.updateIfChanged(setLocals, composer10, rowScope);
                        ComposeSlotTable.setCompositeKeyHash(rowHash, composer10, setCompositeKeyHash, composer10);
                        ComposeUiHelpers2.updateIfChanged(setModifier, composer10, rowMaterialized);
                        String title = item.title;
                        TextAppearance titleStyle = ((TypeScale) composer10.consume(TypeScaleKeys.typeScale)).bodyLarge;
                        ThemeLocal itemColorsKey;
                        long titleColor;
                        if (deleted) {
                            composer10.startReplaceGroup(1308880812);
                            itemColorsKey = LocalSpacing.defaultKey;
                            titleColor = ((LocalDimens) composer10.consume(itemColorsKey)).onSurfaceVariant;
                            composer10.endGroup(false);
                        } else {
                            composer10.startReplaceGroup(1308883365);
                            itemColorsKey = LocalSpacing.defaultKey;
                            titleColor = ((LocalDimens) composer10.consume(itemColorsKey)).onSurface;
                            composer10.endGroup(false);
                        }
                        TextViews.text(title, new WeightModifier(1.0F, true), titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer10, 0, 0, 131064);
                        // A deleted item shows a done icon labelled with planner_deleted_short in
                        // place of the checkbox.
                        if (deleted) {
                            composer10.startReplaceGroup(1920840535);
                            IconResource doneIcon = ComposeLayout.doneIcon();
                            String deletedLabel = StringResources.getString(R.string.planner_deleted_short, composer10);
                            long doneTint = ((LocalDimens) composer10.consume(itemColorsKey)).primary;
                            IconView.show(doneIcon, deletedLabel, ModifierWeight.size(ModifierExtensions.symmetricPadding(modifier, 12.0F, 0.0F, 2), 18.0F), doneTint, composer10, 384, 0);
                            composer10.endGroup(false);
                        } else {
                            composer10.startReplaceGroup(1921198182);
                            Checkboxes.checkbox(checked, null, ModifierExtensions.symmetricPadding(modifier, 12.0F, 0.0F, 2), false, null, composer10, 432, 56);
                            composer10.endGroup(false);
                        }
                        // Closes this item's row node, giving one row node per proposal.
                        composer10.endGroup(true);
                    }
                    LayoutSteps.closeWithSpacer(composer10, false, modifier, 12.0F, composer10);
                    // With nothing left in deselected, the deleted-plan row replaces the button.
                    if (deselected.isEmpty()) {
                        composer10.startReplaceGroup(-1316670812);
                        MeasurePolicy rowPolicy = ColumnLayout.measurePolicy(rowArrangement, rowAlignment, composer10, 48);
                        int rowHash = Long.hashCode(composer10.compositeKeyHash);
                        ComputeScope rowScope = composer10.getCurrentScope();
                        ComposeModifier rowMaterialized = ComposeLayout.materialize(composer10, modifier);
                        Constants.DEFAULT_VALUE.getClass();
                        composer10.startReusableNode();
                        if (composer10.inserting) {
                            composer10.createNode(composableMarker);
                        } else {
                            composer10.useNode();
                        }
                        ComposeUiHelpers2.updateIfChanged(setMeasurePolicy, composer10, rowPolicy);
                        ComposeUiHelpers2.updateIfChanged(setLocals, composer10, rowScope);
                        ComposeSlotTable.setCompositeKeyHash(rowHash, composer10, setCompositeKeyHash, composer10);
                        ComposeUiHelpers2.updateIfChanged(setModifier, composer10, rowMaterialized);
                        IconResource doneIcon = ComposeLayout.doneIcon();
                        ThemeLocal planColorsKey = LocalSpacing.defaultKey;
                        long doneTint = ((LocalDimens) composer10.consume(planColorsKey)).primary;
                        IconView.show(doneIcon, null, ModifierWeight.size(modifier, 16.0F), doneTint, composer10, 432, 0);
                        String deletedPlan = LayoutSteps.spacerThenString(8.0F, R.string.planner_deleted_plan, composer10, composer10, modifier);
                        TextAppearance planStyle = ((TypeScale) composer10.consume(TypeScaleKeys.typeScale)).titleMedium;
                        TextViews.text(deletedPlan, null, ((LocalDimens) composer10.consume(planColorsKey)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, planStyle, composer10, 0, 0, 131066);
                        // The first call closes the row node and the second closes the replace
                        // group.
                        composer10.endGroup(true);
                        composer10.endGroup(false);
                    } else {
                        composer10.startReplaceGroup(-1315945815);
                        // The button is enabled and uses the activeButton colour only when
                        // selected is non-empty. An empty selection still shows the button,
                        // disabled and in the inactiveButton colour.
                        boolean enabled = !selected.isEmpty();
                        ComposeModifier buttonModifier = ModifierWeight.height(ModifierWeight.fillWeight(modifier, 1.0F), 52.0F);
                        f14 buttonShape = ((ShapeSet) composer10.consume(ShapeKeys.shapes)).large;
                        long j2;
                        if (!selected.isEmpty()) {
                            composer10.startReplaceGroup(-2120648740);
                            j2 = ((LocalDimens) composer10.consume(LocalSpacing.defaultKey)).activeButton;
                            composer10.endGroup(false);
                        } else {
                            composer10.startReplaceGroup(-2120646363);
                            j2 = ((LocalDimens) composer10.consume(LocalSpacing.defaultKey)).inactiveButton;
                            composer10.endGroup(false);
                        }
                        // changedInstance compares selected by identity, so changing the contents
                        // of the same list does not rebuild the click action.
                        boolean changed = composer10.changed(onDeselect) | composer10.changedInstance(selected);
                        Object rememberedValue = composer10.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new ItemClickAction(onDeselect, selected);
                            composer10.updateRememberedValue(rememberedValue);
                        }
                        ButtonHelper.clickableSurface((Action) rememberedValue, buttonModifier, enabled, buttonShape, j2, 0L, 0.0F, null, null,
                                ComposeLambdas.composableLambda(1841292767, new TimeSelectAction(selected, (byte) 0), composer10), composer10, 48, 992);
                        composer10.endGroup(false);
                    }
                    // Closes the outer column node opened at the top of this case.
                    composer10.endGroup(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }

            default:
                return unit;
        }
    }
}
