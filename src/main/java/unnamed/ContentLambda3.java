/*
 * Packs a kind code and five slot objects into one two-argument function, so that several
 * different Compose bodies can travel as the same lambda type. invoke switches on kind and casts
 * the slots back to what that body needs. Kinds 8, 9, 11, 12 and the default branch draw UI
 * through the Composer passed as the first argument: a source picker, a list of proposed deletions
 * with checkboxes and a confirm button, a feedback form, a labeled button, and a node that wraps a
 * label and a body renderer. Kind 10 handles a pointer change instead, turning its y position into
 * a letter and reacting only when the letter changes. Every branch returns Unit, and the slots are
 * fixed at construction.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;

public final class ContentLambda3 implements Function2 {
    // Selects which composable body invoke runs.
    public final byte kind;
    /**
     * Slot meaning depends on kind. Each constructor fills the slots in its own order, and the
     * matching switch branch in invoke casts them back in that same order, so a change to one side
     * needs the same change on the other.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the default-branch lambda (kind 13). Note the slot order: onValueChange goes to third
     * and label to fourth, which is how the default branch reads them back.
     */
    public ContentLambda3(ComposeModifier modifier, MutableState checkedState, ComposableHost label, Renderer body, Action onValueChange) {
        this.kind = 13;
        this.first = modifier;
        this.second = checkedState;
        this.fourth = label;
        this.fifth = body;
        this.third = onValueChange;
    }

    /**
     * Takes the kind from the caller. In the switch only kinds 10 and 11 read this layout. Any
     * kind outside 8 to 12 falls to the default branch, whose casts expect the kind-13 layout
     * built by the first constructor.
     */
    public ContentLambda3(Object first, Object second, Object third, MutableState fourth, MutableState fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 12 layout: content goes to fifth, primaryAction to third and shapeResId to fourth.
     * invoke uses the last slot only to test whether it is null.
     */
    public ContentLambda3(String label, IconResource icon, String content, Action primaryAction, Action shapeResId) {
        this.kind = 12;
        this.first = label;
        this.second = icon;
        this.fifth = content;
        this.third = primaryAction;
        this.fourth = shapeResId;
    }

    /**
     * Kind 9 layout: onDeselect goes to second, the deselected and selected lists to third and
     * fourth, and the excluded-id state to fifth.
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
     * Kind 8 layout: onUseTasks goes to second and onUseEvents to third, so the slot order differs
     * from the parameter order. The flags argument is not stored.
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
     * target is the Composer for every kind except 10, where it is the drag's pointer change and
     * fifth holds the letter column's height. Only kinds 9, 11, 12 and the default branch read extra, as an Integer of flags;
     * the others ignore it.
     */
    @Override
    public final Object invoke(Object target, Object extra) {
        // Every slot is copied into a local once, and the shared markers are read once, so that
        // each branch can cast the slots it needs without touching the fields again.
        byte kind = this.kind;
        UiNodeFactory composableMarker = ComposeDefaults.NODE_FACTORY;
        Object emptyMarker = ComposerEmpty.instance;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        // Each case returns, so no branch falls through. Kinds other than 8 to 12 all reach
        // default.
        switch (kind) {
            case 8: {
                PlanProposal plan = (PlanProposal) first;
                Action onUseEvents = (Action) third;
                Action onUseMealPlan = (Action) fourth;
                Action onUseTasks = (Action) second;
                Action onUseChat = (Action) fifth;
                Composer composer9 = (Composer) target;
                // Kind 8 does no skip check of its own. It forwards the slots to the source
                // picker, casting each action to ActionCallback, and passes the composer with
                // fixed changed flags.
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
                // The first argument is bit 0 of extra, and the second is true unless the low two
                // bits equal 2. For example, extra = 2 gives (0, false) and extra = 3 gives (1,
                // true). When shouldExecute returns false, the else branch skips to the group end
                // and keeps what was composed before.
                if (composer10.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifiers modifier = DefaultPadding.INSTANCE;
                    // The outer column is padded 18 on each side. Every row below is emitted
                    // inside it.
                    ComposeModifier padding = ModifierExtensions.padding(modifier, 18.0F);
                    ColumnMeasure columnMeasure = ColumnPolicy.columnMeasurePolicy(InsetsDefaults.top, TextStyles.columnStyle, composer10, 0);
                    int hashCode = Long.hashCode(composer10.compositeKeyHash);
                    ComputeScope currentScope = composer10.getCurrentScope();
                    ComposeModifier eigenMaterialize = ComposeLayout.materialize(composer10, padding);
                    Constants.DEFAULT_VALUE.getClass();
                    // This is the node-emission sequence repeated throughout the file. It starts a
                    // reusable node, creates it when the composer is inserting and reuses the
                    // existing one otherwise, then sets measure policy, locals, key hash and
                    // modifier, in that order, via updateIfChanged.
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
                    // The heading row uses start arrangement and vertical centering. The same pair
                    // is used for every item row and for the final status row.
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
                    // Adds a 6 spacer after the icon, then resolves the heading string that the
                    // text call below draws.
                    String heading = LayoutSteps.spacerThenString(6.0F, R.string.planner_suggested_deletions, composer10, composer10, modifier);
                    TextAppearance headingStyle = ((TypeScale) composer10.consume(TypeScaleKeys.typeScale)).labelLarge;
                    TextViews.text(heading, null, ((LocalDimens) composer10.consume(colorsKey)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle,
                            composer10, 0, 0, 131066);
                    LayoutSteps.closeWithSpacer(composer10, true, modifier, 6.0F, composer10);
                    composer10.startReplaceGroup(-2120741787);
                    // Emits one row per proposal. The casts assume every element is a PlannedItem.
                    for (PlannedItem item : (Iterable<PlannedItem>) proposals) {
                        boolean deleted = item.deleted;
                        boolean checked;
                        // An item counts as checked only if it is not already deleted and its id
                        // is absent from the excluded list. For example, deleted = false, id "a"
                        // and excluded ["b"] give checked = true, while id "b" gives false.
                        if (!deleted && !((List) excludedIds.getValue()).contains(item.id)) {
                            checked = true;
                        } else {
                            checked = false;
                        }
                        // Each row fills the width by weight and is at least 48 tall.
                        ComposeModifier rowHeight = ModifierWeight.minHeight(ModifierWeight.fillWeight(modifier, 1.0F), 48.0F, 0.0F, 2);
                        ComposeModifier clickModifier;
                        // Deleted rows get no click handler. Both branches still open and close
                        // their own replace group, so switching between them does not misalign the
                        // composer's slots.
                        if (deleted) {
                            composer10.startReplaceGroup(-2125884384);
                            composer10.endGroup(false);
                            clickModifier = modifier;
                        } else {
                            composer10.startReplaceGroup(-2125882570);
                            // The toggle action is rebuilt whenever the excluded-state object, the
                            // checked flag or the item changes, so the remembered closure never
                            // toggles a stale value. It is also built on first composition, when
                            // the slot holds the empty marker.
                            boolean changed = composer10.changed(excludedIds) | composer10.changedFlag(checked) | composer10.changed(item);
                            Object rememberedValue = composer10.rememberedValue();
                            if (changed || rememberedValue == emptyMarker) {
                                rememberedValue = new ToggleAction(checked, item, excludedIds, (byte) 1);
                                composer10.updateRememberedValue(rememberedValue);
                            }
                            clickModifier = Clickables.clickable(modifier, false, null, null, (Action) rememberedValue, 15);
                            composer10.endGroup(false);
                        }
                        // The click modifier is chained after the size modifiers, so the whole
                        // 48-high row is clickable, not just its content.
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
                        // Deleted titles use the muted onSurfaceVariant color and live ones use
                        // onSurface. The chosen key is kept for the done-icon tint below.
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
                        // The title takes the remaining width by weight 1, which pushes the
                        // trailing icon or checkbox to the row's end.
                        TextViews.text(title, new WeightModifier(1.0F, true), titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer10, 0, 0, 131064);
                        // Deleted items show a done icon labeled with the short "deleted" string.
                        // Live items show a checkbox that reflects checked, while toggling runs
                        // through the row's clickable.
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
                        // Closes the item row node opened by startReusableNode above.
                        composer10.endGroup(true);
                    }
                    LayoutSteps.closeWithSpacer(composer10, false, modifier, 12.0F, composer10);
                    // With nothing deselected, the row shows a done icon and the "deleted plan"
                    // text. Otherwise it shows a confirm button.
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
                        // The first endGroup closes the status row node, and the second closes the
                        // replace group opened for this branch.
                        composer10.endGroup(true);
                        composer10.endGroup(false);
                    } else {
                        composer10.startReplaceGroup(-1315945815);
                        // The button is enabled only when at least one item is selected, and its
                        // color follows the same test: activeButton when selected is non-empty,
                        // inactiveButton otherwise.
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
                        // The click action is rebuilt when onDeselect changes or when a different
                        // selected list instance is passed. Mutating the same list does not count
                        // as a change here.
                        boolean changed = composer10.changed(onDeselect) | composer10.changedInstance(selected);
                        Object rememberedValue = composer10.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new ItemClickAction(onDeselect, selected);
                            composer10.updateRememberedValue(rememberedValue);
                        }
                        // The button's content is a composable lambda over the selected list, so
                        // its label is built from that list.
                        ButtonHelper.clickableSurface((Action) rememberedValue, buttonModifier, enabled, buttonShape, j2, 0L, 0.0F, null, null,
                                ComposeLambdas.composableLambda(1841292767, new TimeSelectAction(selected, (byte) 0), composer10), composer10, 48, 992);
                        composer10.endGroup(false);
                    }
                    // Closes the outer padded column node.
                    composer10.endGroup(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }

            case 10: {
                Receiver receiver = (Receiver) first;
                ValueMapper update = (ValueMapper) second;
                List words = (List) third;
                MutableState currentLetter = (MutableState) fourth;
                androidx.compose.ui.input.pointer.PointerInputChange clock2 = (androidx.compose.ui.input.pointer.PointerInputChange) target;
                Event ev = (Event) fifth;
                // The low 32 bits of the packed position hold the y coordinate.
                char pick = CharPicker.pick(words, ev, Float.intBitsToFloat((int) (CharPicker.position(clock2) & 0xffffffffL)));
                // The callbacks fire only when the letter changes. While dragging within 'B',
                // nothing happens. Moving to 'C' stores 'C', sends event 6 to the receiver, then
                // passes 'C' to update. A null current letter also counts as a change.
                Character ch = (Character) currentLetter.getValue();
                if (ch == null || pick != ch.charValue()) {
                    currentLetter.setValue(Character.valueOf(pick));
                    ((Extensions) receiver).sendEvent(6);
                    update.map(Character.valueOf(pick));
                }
                return unit;
            }

            case 11: {
                MutableState message = (MutableState) first;
                MutableState clientTimeMs = (MutableState) second;
                MutableState includeDiagnostics = (MutableState) third;
                MutableState generatedSnapshotJson = (MutableState) fourth;
                MutableState submitStatus = (MutableState) fifth;
                Composer composer11 = (Composer) target;
                int intValue2 = (Integer) extra;
                if (composer11.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The column spaces children 12 apart and scrolls vertically using a
                    // remembered scroll state.
                    SpacedArrangement columnSpacing = new SpacedArrangement(12.0F, new ArrangementAlignment((byte) 2));
                    androidx.compose.foundation.ScrollState scrollState = ScrollModifiers.rememberScrollState(composer11);
                    UiModifiers modifier = DefaultPadding.INSTANCE;
                    ComposeModifier scrollModifier = ScrollModifiers.scrollable(modifier, scrollState, true);
                    ColumnMeasure columnMeasure = ColumnPolicy.columnMeasurePolicy(columnSpacing, TextStyles.columnStyle, composer11, 6);
                    int hashCode3 = Long.hashCode(composer11.compositeKeyHash);
                    ComputeScope currentScope3 = composer11.getCurrentScope();
                    ComposeModifier eigenMaterialize3 = ComposeLayout.materialize(composer11, scrollModifier);
                    Constants.DEFAULT_VALUE.getClass();
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(composableMarker);
                    } else {
                        composer11.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setMeasurePolicy, composer11, columnMeasure);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setLocals, composer11, currentScope3);
                    Integer keyHash = hashCode3;
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setCompositeKeyHash, composer11, keyHash);
                    ComposeUiHelpers2.pushDefaultValue(composer11);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setModifier, composer11, eigenMaterialize3);
                    String body = StringResources.getString(R.string.feedback_body, composer11);
                    TextAppearance bodyStyle = LocationCache.currentTypography(composer11).bodyMedium;
                    TextViews.text(body, null, LocationCache.currentHost(composer11).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer11, 0,
                            0, 131066);
                    // The row between the body text and the fields is a composable lambda that
                    // reads the message and clientTimeMs states.
                    ComposeLayout.arrangedRow(null, new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 2)), null, null, 0, 0,
                            ComposeLambdas.composableLambda(-1427270357, new FeedbackContent(message, clientTimeMs, (byte) 6), composer11), composer11, 1572912, 61);
                    String value = (String) includeDiagnostics.getValue();
                    // Both text fields are disabled while the clientTimeMs state holds true. The
                    // second field reads the same state through a plain cast instead of
                    // readBoolean.
                    boolean enabled = !ComposeLambdas.readBoolean(clientTimeMs);
                    TextPadding keyboardConfig = new TextPadding(3, 0, 0, 126);
                    f14 fieldShape = LocationCache.currentColors(composer11).medium;
                    ComposeModifier fillWeight = ModifierWeight.fillWeight(modifier, 1.0F);
                    // The updater is remembered with no change keys. It is created only on first
                    // composition and keeps the state object it was given then.
                    Object rememberedValue3 = composer11.rememberedValue();
                    if (rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ValueUpdater(includeDiagnostics, (byte) 2);
                        composer11.updateRememberedValue(rememberedValue3);
                    }
                    // The first field edits the string held in includeDiagnostics. Its own updater
                    // writes each new value back to that state.
                    TextFields.outlinedTextField(value, (ValueMapper) rememberedValue3, fillWeight, enabled, null, AppUiHelpers.specDrag, null, null, null, null, null, false, null, keyboardConfig,
                            null, false, 0, 4, fieldShape, null, composer11, 1573296, 805502976, 5734320);
                    String value2 = (String) generatedSnapshotJson.getValue();
                    boolean enabled2 = !(Boolean) clientTimeMs.getValue();
                    TextPadding keyboardConfig2 = new TextPadding(0, 6, 0, 123);
                    f14 fieldShape2 = LocationCache.currentColors(composer11).medium;
                    ComposeModifier fillWeight2 = ModifierWeight.fillWeight(modifier, 1.0F);
                    Object rememberedValue4 = composer11.rememberedValue();
                    if (rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new ValueUpdater(generatedSnapshotJson, (byte) 3);
                        composer11.updateRememberedValue(rememberedValue4);
                    }
                    // The second field is bound the same way to generatedSnapshotJson, with a
                    // different keyboard configuration and its own remembered updater.
                    TextFields.outlinedTextField(value2, (ValueMapper) rememberedValue4, fillWeight2, enabled2, null, AppUiHelpers.specSelect, null, null, null, null, null, false, null, keyboardConfig2,
                            null, true, 0, 0, fieldShape2, null, composer11, 1573296, 12779520, 6127536);
                    String note = StringResources.getString(R.string.feedback_diagnostics_note, composer11);
                    TextAppearance noteStyle = LocationCache.currentTypography(composer11).bodySmall;
                    TextViews.text(note, null, LocationCache.currentHost(composer11).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer11, 0,
                            0, 131066);
                    SyncStatus syncStatus = (SyncStatus) submitStatus.getValue();
                    // A null status shows nothing, but an empty replace group is still opened and
                    // closed so that the slot layout stays the same when a status appears.
                    if (syncStatus == null) {
                        composer11.startReplaceGroup(584381455);
                        composer11.endGroup(false);
                    } else {
                        composer11.startReplaceGroup(584381456);
                        String statusText = FrameSender.formatStatus(syncStatus, composer11);
                        TextAppearance statusStyle = LocationCache.currentTypography(composer11).bodySmall;
                        TextViews.text(statusText, null, LocationCache.currentHost(composer11).tertiary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle,
                                composer11, 0, 0, 131066);
                        composer11.endGroup(false);
                    }
                    // Closes the scrolling column node.
                    composer11.endGroup(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }

            case 12: {
                String label = (String) first;
                IconResource icon = (IconResource) second;
                String content = (String) fifth;
                Action primaryAction = (Action) third;
                Action shapeResId = (Action) fourth;
                Composer composer12 = (Composer) target;
                int intValue3 = (Integer) extra;
                if (composer12.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Only the presence of the fourth slot matters here: a non-null shapeResId
                    // passes true, and null passes false.
                    ButtonHelpers.labeledButton(label, icon, content, primaryAction, shapeResId != null, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                ComposeModifier modifier2 = (ComposeModifier) first;
                MutableState checkedState = (MutableState) second;
                ComposableHost label2 = (ComposableHost) fourth;
                Renderer body = (Renderer) fifth;
                Action onValueChange = (Action) third;
                Composer composer13 = (Composer) target;
                int intValue4 = (Integer) extra;
                if (composer13.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The remembered updater is tied to checkedState and created once.
                    // EarlyAlarmIconSource.modifier attaches it to the caller's modifier.
                    Object rememberedValue5 = composer13.rememberedValue();
                    if (rememberedValue5 == emptyMarker) {
                        rememberedValue5 = new ValueUpdater(checkedState, (byte) 26);
                        composer13.updateRememberedValue(rememberedValue5);
                    }
                    ComposeModifier modifier3 = EarlyAlarmIconSource.modifier(modifier2, (ValueMapper) rememberedValue5);
                    MeasurePolicy2 measurePolicy2 = TextFormatters.createPolicy(TextStyles.headline, true);
                    int hashCode4 = Long.hashCode(composer13.compositeKeyHash);
                    ComputeScope currentScope4 = composer13.getCurrentScope();
                    ComposeModifier eigenMaterialize4 = ComposeLayout.materialize(composer13, modifier3);
                    Constants.DEFAULT_VALUE.getClass();
                    composer13.startReusableNode();
                    if (composer13.inserting) {
                        composer13.createNode(composableMarker);
                    } else {
                        composer13.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setMeasurePolicy, composer13, measurePolicy2);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setLocals, composer13, currentScope4);
                    Integer keyHash = hashCode4;
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setCompositeKeyHash, composer13, keyHash);
                    ComposeUiHelpers2.pushDefaultValue(composer13);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setModifier, composer13, eigenMaterialize4);
                    // The label is emitted before the body, so inside this node it comes first.
                    // The body renderer receives onValueChange along with the composer.
                    label2.invoke(composer13, 0);
                    body.render(onValueChange, composer13, 6);
                    // Closes the node started above. The skip branch leaves the previously
                    // composed node in place.
                    composer13.endGroup(true);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
