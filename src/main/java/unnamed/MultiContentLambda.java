/*
 * Renders one of four Compose form bodies, chosen by the kind byte: a checklist editor (kind 2), a
 * task list editor (kind 3), a usage-view settings form (kind 4), or a row of phase filter chips
 * (any other kind). The constructors store up to seven captured values, and invoke casts them to
 * the types its branch expects, so the kind and the arguments must agree. Each branch checks the
 * flags to decide whether to emit or skip. It then opens a layout node on the composer, sets the
 * node's policy, locals, key hash and modifier in that order, emits its children, and closes the
 * node. The editor branches build callbacks that change the shared list or MutableState values,
 * and they keep those callbacks in the composer's remembered slots so later recompositions reuse
 * them.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.TimePickerState;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import com.sepamo.app.R;

import java.util.List;
import java.util.ListIterator;

/**
 * Holds seven captured values and a kind tag, so one class can serve as the content lambda for
 * several unrelated composables. Nothing is checked at construction. If the kind and the argument
 * types disagree, the first cast in invoke fails with a ClassCastException during composition.
 */
public final class MultiContentLambda implements TriFunction {
    // Selects which content block invoke() renders
    public final byte kind;
    /**
     * Kinds 2 and 3 keep the editable item list here, kind 4 keeps the Context, and the default
     * branch keeps a List of Pair whose first element is a Phase and whose second is a String.
     */
    public final Object first;
    /**
     * Kinds 2 and 3 keep a ToolUseSession here, kind 4 keeps the state that holds the selected
     * UsageView, and the default branch keeps the currently selected Phase.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * General form, where the caller chooses kind. Kinds 0, 2 and 3 can only be built through this
     * constructor. Any kind outside 0 to 4 falls to the default branch, which expects a List of
     * Pair in first and a Phase in second.
     */
    public MultiContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, MutableState seventh, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Fixes kind to 4. The Context goes into first and the view-selection state goes into second,
     * which is the slot case 4 reads it from, so the parameter order differs from the field order
     * on purpose.
     */
    public MultiContentLambda(MutableState mutableState2, Context context, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26) {
        this.kind = 4;
        this.second = mutableState2;
        this.first = context;
        this.third = mutableState22;
        this.fourth = mutableState23;
        this.fifth = mutableState24;
        this.sixth = mutableState25;
        this.seventh = mutableState26;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Only kinds 2, 3 and 4 have their own case. Kinds 0 and 1, like every other value, run
        // the default chip branch.
        int i = this.kind;
        // The node factory is passed to createNode each time a branch builds a new layout node
        // while the composer is inserting.
        UiNodeFactory composableMarker = ComposeDefaults.NODE_FACTORY;
        // Serves as the base modifier that each layout node materializes and that fillMaxWidth
        // extends.
        DefaultPadding defaultPadding = DefaultPadding.INSTANCE;
        // The remembered-slot sentinel. A rememberedValue equal to it means the slot has never
        // been filled, so a branch must build the callback and store it.
        Object emptyMarker = ComposerEmpty.EMPTY;
        Object unit = UnitResult.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Every branch returns the same unit object. Its only lasting effects are the nodes
        // emitted and the values remembered on the composer.
        switch (i) {
            case 2:
                TaskList taskList = (TaskList) first;
                ToolUseSession toolUseSession = (ToolUseSession) second;
                ConditionRequest conditionRequest2 = (ConditionRequest) third;
                ChecklistContent checklistContent = (ChecklistContent) fourth;
                ChecklistContent checklistContent2 = (ChecklistContent) fifth;
                MutableState2 mutableState2 = (MutableState2) sixth;
                MutableState2 mutableState22 = (MutableState2) seventh;
                UiComposer composer3 = (UiComposer) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();
                // The first argument to shouldExecute is bit 0 of the flags. The second is false
                // only when bits 0 and 4 together equal 16. For example, flags 16 give false,
                // while flags 0 or 17 give true. When shouldExecute returns false, the else branch
                // skips the whole group.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The column spacing is 10.0F. The trailing 6 is the flags value this branch
                    // passes to measurePolicy.
                    ColumnMeasure measure = ColumnPolicy.measurePolicy(new BorderSpec(10.0F, new Check((byte) 2)), TextStyles.START, composer3, 6);
                    // The composite key hash, the current locals and the materialized modifier are
                    // all read before startReusableNode, then applied to the node through the
                    // setters below.
                    int hashCode = Long.hashCode(composer3.compositeKeyHash);
                    LocalValueMap coords = composer3.currentLocalMap();
                    ComposeModifier modifier = ComposeLayout.materialize(composer3, defaultPadding);
                    // Starts the column node that end(true) closes after the footer. A new node is
                    // created only while the composer is inserting; otherwise the existing node is
                    // reused.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(composableMarker);
                    } else {
                        composer3.useNode();
                    }
                    // The measure policy, locals and key hash are set before reconcile, and the
                    // modifier after it. The same order is repeated for every node in this class.
                    NodeUpdater.set(ComposeSetters.SET_MEASURE_POLICY, composer3, measure);
                    NodeUpdater.set(ComposeSetters.SET_LOCALS, composer3, coords);
                    NodeUpdater.set(ComposeSetters.SET_KEY_HASH, composer3, Integer.valueOf(hashCode));
                    NodeUpdater.reconcile(composer3);
                    NodeUpdater.set(ComposeSetters.SET_MODIFIER, composer3, modifier);
                    // The title is read from the state in the sixth slot. The text field shows
                    // this value, and the remembered FocusBlock writes changes back to the same
                    // state.
                    String str = (String) mutableState2.getValue();
                    ComposeModifier modifier2 = ModifierWeight.fillMaxWidth(defaultPadding, 1.0F);
                    // Only the empty-slot check guards this callback, so the FocusBlock built on
                    // first composition stays in use for as long as the slot lives. It captures
                    // nothing but the title state, so it never needs rebuilding.
                    Object titleChange = composer3.rememberedValue();
                    if (titleChange == emptyMarker) {
                        titleChange = new FocusBlock(mutableState2, (byte) 21);
                        composer3.updateRememberedValue(titleChange);
                    }
                    // The title field gets the checklist label and placeholder lambdas. The three
                    // trailing integers are flag words passed through unchanged.
                    Helpers.textField(str, (Transformer) titleChange, modifier2, false, null, ModifierExtensions.checklistTitleLabel, ModifierExtensions.checklistTitlePlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer3, 14156208, 12582912, 8257336);
                    String s = StringResources.stringResource(R.string.acontent_checklist_items, composer3);
                    // The section header reads its style from LocalColors and its color from
                    // LocalSpacing, so both follow whatever those locals provide at this point.
                    TextStyle2 textStyle2 = ((ThemeColors) composer3.consume(LocalColors.LOCAL)).sectionStyle;
                    SnackbarHost.text(s, null, ((LocalDimens) composer3.consume(LocalSpacing.LOCAL)).sectionColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer3, 0, 0, 131066);
                    // Wraps the item loop in its own replace group, closed by end(false) after the
                    // loop, so a change in the number of rows stays inside this group.
                    composer3.startReplaceGroup(-101804745);
                    // Walks the list in order while i2 tracks the position. Each row's callbacks
                    // capture that position.
                    ListIterator iterator = taskList.listIterator();
                    int i2 = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int i3 = i2 + 1;
                        // index overflow guard
                        if (i2 < 0) {
                            ArrayUtil.throwIndexOverflow();
                            throw null;
                        }
                        // Every element must be a Wrapper. Any other element type throws here in
                        // the middle of emitting the column.
                        Wrapper wrapper = (Wrapper) element;
                        // Each item gets its own row node with start arrangement and vertical
                        // centering. The row is closed by end(true) after its icon button.
                        RowMeasure policy = ColumnLayout.measurePolicy(Arrangements.START, TextStyles.CENTER_VERTICALLY, composer3, 48);
                        int hashCode2 = Long.hashCode(composer3.compositeKeyHash);
                        LocalValueMap coords2 = composer3.currentLocalMap();
                        ComposeModifier modifier3 = ComposeLayout.materialize(composer3, defaultPadding);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(composableMarker);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdater.set(ComposeSetters.SET_MEASURE_POLICY, composer3, policy);
                        NodeUpdater.set(ComposeSetters.SET_LOCALS, composer3, coords2);
                        NodeUpdater.set(ComposeSetters.SET_KEY_HASH, composer3, Integer.valueOf(hashCode2));
                        NodeUpdater.reconcile(composer3);
                        NodeUpdater.set(ComposeSetters.SET_MODIFIER, composer3, modifier3);
                        String itemText = wrapper.text;
                        Object fieldStyle = ((ShapeTokens) composer3.consume(ColorTokens.defaultKey)).shape;
                        TextFieldConfig fieldWeight = new TextFieldConfig(1.0F, true);
                        // A bitwise or is used so both changed calls always run. Each one records
                        // its argument in the composer, and short-circuiting would skip the second
                        // record whenever the first already reported a change.
                        boolean itemChanged = composer3.changedInt(i2) | composer3.changedInstance(wrapper);
                        Object itemChange = composer3.rememberedValue();
                        // The text updater is rebuilt when either the index or the item instance
                        // changes, so it always targets the current position. For example,
                        // removing item 0 moves the old item 1 to index 0; changedInt(0) then
                        // differs and a fresh updater for index 0 is stored.
                        if (itemChanged || itemChange == emptyMarker) {
                            itemChange = new ItemTextUpdater(taskList, i2, wrapper, (byte) 3);
                            composer3.updateRememberedValue(itemChange);
                        }
                        Helpers.textField(itemText, (Transformer) itemChange, fieldWeight, false, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0, fieldStyle, null, composer3, 0, 12582912, 6160376);
                        // The remover captures only the list and the index, so only a changed
                        // index forces a new ItemRemover.
                        boolean indexChanged = composer3.changedInt(i2);
                        Object itemRemove = composer3.rememberedValue();
                        if (indexChanged || itemRemove == emptyMarker) {
                            itemRemove = new ItemRemover(taskList, i2, (byte) 2);
                            composer3.updateRememberedValue(itemRemove);
                        }
                        Arrangements.iconButton((ActionCallback) itemRemove, null, false, null, null, ModifierExtensions.checklistRemoveIcon, composer3, 1572864, 62);
                        composer3.end(true);
                        i2 = i3;
                    }
                    composer3.end(false);
                    // The add-item field appears only while the list holds fewer than 50 entries:
                    // 49 items still show it, 50 hide it. Each branch opens and closes a group
                    // with its own key, so the composer can tell the two shapes apart.
                    if (taskList.size() < 50) {
                        composer3.startReplaceGroup(1140052813);
                        String newItem = (String) mutableState22.getValue();
                        Object newItemStyle = ((ShapeTokens) composer3.consume(ColorTokens.defaultKey)).shape;
                        ComposeModifier newItemModifier = ModifierWeight.fillMaxWidth(defaultPadding, 1.0F);
                        Object itemAdd = composer3.rememberedValue();
                        // The adder captures the list and the new-item text state. Both are the
                        // same objects for as long as this lambda lives, so it is built once.
                        if (itemAdd == emptyMarker) {
                            itemAdd = new ItemAdder(taskList, mutableState22, (byte) 2);
                            composer3.updateRememberedValue(itemAdd);
                        }
                        Helpers.textField(newItem, (Transformer) itemAdd, newItemModifier, false, null, null, ModifierExtensions.checklistNewItemPlaceholder, null, null, null, null, false, null, null, null, false, 0, 0, newItemStyle, null, composer3, 12583344, 0, 6291320);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(1141200681);
                        composer3.end(false);
                    }
                    // The footer's submit flag depends on whether fourth was non-null, while its
                    // has-content and can-save flags are both computed from the content in fifth.
                    PlanComposables.editorFooter(toolUseSession, conditionRequest2, DataCardsKt.canSubmit(conditionRequest2, checklistContent != null), ContentInfo.hasContent(checklistContent2), PlanComposables.canSave(checklistContent2), composer3, 32832, 0);
                    // Closes the column node opened before the title field. This must pair with
                    // the startReusableNode above.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Follows the same layout as case 2, with these differences: the elements are
            // TaskItem, the title uses StateSetterAction tag 27, the tag bytes for updater,
            // remover and adder are different, the strings and icons belong to the task list, and
            // the item limit is 100.
            case 3:
                TaskList taskList2 = (TaskList) first;
                ToolUseSession toolUseSession2 = (ToolUseSession) second;
                ConditionRequest conditionRequest3 = (ConditionRequest) third;
                TaskListContent taskListContent = (TaskListContent) fourth;
                TaskListContent taskListContent2 = (TaskListContent) fifth;
                MutableState2 mutableState23 = (MutableState2) sixth;
                MutableState2 mutableState24 = (MutableState2) seventh;
                UiComposer composer4 = (UiComposer) composerArg;
                int intValue4 = ((Integer) flagsArg).intValue();
                // Uses the same skip test as the checklist branch: flags whose bits 0 and 4 equal
                // 16 pass false as the second argument.
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    ColumnMeasure measure2 = ColumnPolicy.measurePolicy(new BorderSpec(10.0F, new Check((byte) 2)), TextStyles.START, composer4, 6);
                    int hashCode3 = Long.hashCode(composer4.compositeKeyHash);
                    LocalValueMap coords3 = composer4.currentLocalMap();
                    ComposeModifier modifier4 = ComposeLayout.materialize(composer4, defaultPadding);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(composableMarker);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(ComposeSetters.SET_MEASURE_POLICY, composer4, measure2);
                    NodeUpdater.set(ComposeSetters.SET_LOCALS, composer4, coords3);
                    NodeUpdater.set(ComposeSetters.SET_KEY_HASH, composer4, Integer.valueOf(hashCode3));
                    NodeUpdater.reconcile(composer4);
                    NodeUpdater.set(ComposeSetters.SET_MODIFIER, composer4, modifier4);
                    String str2 = (String) mutableState23.getValue();
                    ComposeModifier modifier5 = ModifierWeight.fillMaxWidth(defaultPadding, 1.0F);
                    Object titleChange2 = composer4.rememberedValue();
                    if (titleChange2 == emptyMarker) {
                        titleChange2 = new StateSetterAction(mutableState23, (byte) 27);
                        composer4.updateRememberedValue(titleChange2);
                    }
                    Helpers.textField(str2, (Transformer) titleChange2, modifier5, false, null, ModifierExtensions.taskListTitleLabel, ModifierExtensions.taskListTitlePlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer4, 14156208, 12582912, 8257336);
                    String s2 = StringResources.stringResource(R.string.acontent_tasklist_items, composer4);
                    TextStyle2 textStyle3 = ((ThemeColors) composer4.consume(LocalColors.LOCAL)).sectionStyle;
                    SnackbarHost.text(s2, null, ((LocalDimens) composer4.consume(LocalSpacing.LOCAL)).sectionColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer4, 0, 0, 131066);
                    composer4.startReplaceGroup(61777198);
                    ListIterator iterator2 = taskList2.listIterator();
                    int i4 = 0;
                    while (iterator2.hasNext()) {
                        Object element2 = iterator2.next();
                        int i5 = i4 + 1;
                        // index overflow guard
                        if (i4 < 0) {
                            ArrayUtil.throwIndexOverflow();
                            throw null;
                        }
                        TaskItem holder = (TaskItem) element2;
                        RowMeasure policy2 = ColumnLayout.measurePolicy(Arrangements.START, TextStyles.CENTER_VERTICALLY, composer4, 48);
                        int hashCode4 = Long.hashCode(composer4.compositeKeyHash);
                        LocalValueMap coords4 = composer4.currentLocalMap();
                        ComposeModifier modifier6 = ComposeLayout.materialize(composer4, defaultPadding);
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(composableMarker);
                        } else {
                            composer4.useNode();
                        }
                        NodeUpdater.set(ComposeSetters.SET_MEASURE_POLICY, composer4, policy2);
                        NodeUpdater.set(ComposeSetters.SET_LOCALS, composer4, coords4);
                        NodeUpdater.set(ComposeSetters.SET_KEY_HASH, composer4, Integer.valueOf(hashCode4));
                        NodeUpdater.reconcile(composer4);
                        NodeUpdater.set(ComposeSetters.SET_MODIFIER, composer4, modifier6);
                        String itemText2 = holder.text;
                        Object fieldStyle2 = ((ShapeTokens) composer4.consume(ColorTokens.defaultKey)).shape;
                        TextFieldConfig fieldWeight2 = new TextFieldConfig(1.0F, true);
                        boolean itemChanged2 = composer4.changedInt(i4) | composer4.changedInstance(holder);
                        Object itemChange2 = composer4.rememberedValue();
                        if (itemChanged2 || itemChange2 == emptyMarker) {
                            // Rebuilt on a change of index or of TaskItem instance, for the same
                            // reason as in the checklist loop. Tag 2 here selects the task-list
                            // form, where the checklist uses 3.
                            itemChange2 = new ItemTextUpdater(taskList2, i4, holder, (byte) 2);
                            composer4.updateRememberedValue(itemChange2);
                        }
                        Helpers.textField(itemText2, (Transformer) itemChange2, fieldWeight2, false, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0, fieldStyle2, null, composer4, 0, 12582912, 6160376);
                        boolean indexChanged2 = composer4.changedInt(i4);
                        Object itemRemove2 = composer4.rememberedValue();
                        if (indexChanged2 || itemRemove2 == emptyMarker) {
                            itemRemove2 = new ItemRemover(taskList2, i4, (byte) 1);
                            composer4.updateRememberedValue(itemRemove2);
                        }
                        Arrangements.iconButton((ActionCallback) itemRemove2, null, false, null, null, ModifierExtensions.taskListRemoveIcon, composer4, 1572864, 62);
                        composer4.end(true);
                        i4 = i5;
                    }
                    composer4.end(false);
                    // The add field shows while the list holds fewer than 100 items: 99 show it,
                    // 100 or more hide it and emit an empty group with a distinct key.
                    if (taskList2.size() < 100) {
                        composer4.startReplaceGroup(1916118248);
                        String newItem2 = (String) mutableState24.getValue();
                        Object newItemStyle2 = ((ShapeTokens) composer4.consume(ColorTokens.defaultKey)).shape;
                        ComposeModifier newItemModifier2 = ModifierWeight.fillMaxWidth(defaultPadding, 1.0F);
                        Object itemAdd2 = composer4.rememberedValue();
                        if (itemAdd2 == emptyMarker) {
                            itemAdd2 = new ItemAdder(taskList2, mutableState24, (byte) 1);
                            composer4.updateRememberedValue(itemAdd2);
                        }
                        Helpers.textField(newItem2, (Transformer) itemAdd2, newItemModifier2, false, null, null, ModifierExtensions.taskListNewItemPlaceholder, null, null, null, null, false, null, null, null, false, 0, 0, newItemStyle2, null, composer4, 12583344, 0, 6291320);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(1917094097);
                        composer4.end(false);
                    }
                    // The footer flags are derived as in the checklist branch, from whether fourth
                    // is non-null and from the content in fifth.
                    PlanComposables.editorFooter(toolUseSession2, conditionRequest3, DataCardsKt.canSubmit(conditionRequest3, taskListContent != null), ContentInfo.hasContent(taskListContent2), PlanComposables.canSave(taskListContent2), composer4, 32832, 0);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                // The second slot holds the UsageView selection. This branch reads it three times,
                // once per conditional block.
                MutableState2 mutableState25 = (MutableState2) second;
                Context context2 = (Context) first;
                MutableState2 mutableState26 = (MutableState2) third;
                MutableState2 mutableState27 = (MutableState2) fourth;
                MutableState2 mutableState28 = (MutableState2) fifth;
                MutableState2 mutableState29 = (MutableState2) sixth;
                MutableState2 mutableState210 = (MutableState2) seventh;
                UiComposer composer5 = (UiComposer) composerArg;
                int intValue5 = ((Integer) flagsArg).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The column spacing is 6.0F here, and the same value spaces each flowRow of
                    // choices below.
                    ColumnMeasure measure3 = ColumnPolicy.measurePolicy(new BorderSpec(6.0F, new Check((byte) 2)), TextStyles.START, composer5, 6);
                    int hashCode5 = Long.hashCode(composer5.compositeKeyHash);
                    LocalValueMap coords5 = composer5.currentLocalMap();
                    ComposeModifier modifier7 = ComposeLayout.materialize(composer5, defaultPadding);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(composableMarker);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(ComposeSetters.SET_MEASURE_POLICY, composer5, measure3);
                    NodeUpdater.set(ComposeSetters.SET_LOCALS, composer5, coords5);
                    NodeUpdater.set(ComposeSetters.SET_KEY_HASH, composer5, Integer.valueOf(hashCode5));
                    NodeUpdater.reconcile(composer5);
                    NodeUpdater.set(ComposeSetters.SET_MODIFIER, composer5, modifier7);
                    String s3 = StringResources.stringResource(R.string.udash_view, composer5);
                    TextStyle2 textStyle4 = ComposeSetters.typography(composer5).labelStyle;
                    SnackbarHost.text(s3, null, ComposeSetters.colors(composer5).labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer5, 0, 0, 131066);
                    // The view choices are drawn by a remembered ChoiceContent with tag 2, bound
                    // to the view state and the Context. The integer is that lambda's fixed key.
                    ComposeLayout.flowRow(null, new BorderSpec(6.0F, new Check((byte) 2)), null, null, 0, 0, LambdaFactory.rememberLambda(-1136091972, new ChoiceContent((byte) 2, mutableState25, context2), composer5), composer5, 1572912, 61);
                    // The category chooser appears only when CATEGORY is selected. Otherwise an
                    // empty group with its own key keeps the group structure stable.
                    if (((UsageView) mutableState25.getValue()) == UsageView.CATEGORY) {
                        composer5.startReplaceGroup(1728478393);
                        String s4 = StringResources.stringResource(R.string.ausage_target_category, composer5);
                        TextStyle2 textStyle5 = ComposeSetters.typography(composer5).labelStyle;
                        SnackbarHost.text(s4, null, ComposeSetters.colors(composer5).labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle5, composer5, 0, 0, 131066);
                        ComposeLayout.flowRow(null, new BorderSpec(6.0F, new Check((byte) 2)), null, null, 0, 0, LambdaFactory.rememberLambda(1096592129, new ChoiceContent((byte) 3, mutableState26, context2), composer5), composer5, 1572912, 61);
                        composer5.end(false);
                    } else {
                        composer5.startReplaceGroup(1728978113);
                        composer5.end(false);
                    }
                    // The package picker appears only for SINGLE_APP. Its value lives in the
                    // fourth slot and is written back through StateSetterAction tag 24.
                    if (((UsageView) mutableState25.getValue()) == UsageView.SINGLE_APP) {
                        composer5.startReplaceGroup(1729051831);
                        String s5 = StringResources.stringResource(R.string.ausage_package, composer5);
                        TextStyle2 textStyle6 = ComposeSetters.typography(composer5).labelStyle;
                        SnackbarHost.text(s5, null, ComposeSetters.colors(composer5).labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle6, composer5, 0, 0, 131066);
                        String str3 = (String) mutableState27.getValue();
                        Object packageChange = composer5.rememberedValue();
                        if (packageChange == emptyMarker) {
                            packageChange = new StateSetterAction(mutableState27, (byte) 24);
                            composer5.updateRememberedValue(packageChange);
                        }
                        // When StringChecks.isBlank reports the stored package text blank, the
                        // selector receives null instead of the text.
                        ArrayUtil.packageSelector(StringChecks.isBlank(str3) ? null : str3, (Transformer) packageChange, null, 0.0f, composer5, 48);
                        composer5.end(false);
                    } else {
                        composer5.startReplaceGroup(1729491969);
                        composer5.end(false);
                    }
                    // The top-apps text field appears only for TOP_APPS. It edits the fifth slot
                    // through tag 25.
                    if (((UsageView) mutableState25.getValue()) == UsageView.TOP_APPS) {
                        composer5.startReplaceGroup(1729582334);
                        String str4 = (String) mutableState28.getValue();
                        ComposeModifier modifier8 = ModifierWeight.fillMaxWidth(defaultPadding, 1.0F);
                        Object topAppsChange = composer5.rememberedValue();
                        if (topAppsChange == emptyMarker) {
                            topAppsChange = new StateSetterAction(mutableState28, (byte) 25);
                            composer5.updateRememberedValue(topAppsChange);
                        }
                        Helpers.textField(str4, (Transformer) topAppsChange, modifier8, false, null, ModifierExtensions.topAppsLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer5, 1573296, 12582912, 8257464);
                        composer5.end(false);
                    } else {
                        composer5.startReplaceGroup(1729941345);
                        composer5.end(false);
                    }
                    // The window heading and its choices are always shown, whatever view is
                    // selected. The choices are bound to the sixth slot through ChoiceContent tag
                    // 4.
                    String s6 = StringResources.stringResource(R.string.ausage_window, composer5);
                    TextStyle2 textStyle7 = ComposeSetters.typography(composer5).labelStyle;
                    SnackbarHost.text(s6, null, ComposeSetters.colors(composer5).labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle7, composer5, 0, 0, 131066);
                    ComposeLayout.flowRow(null, new BorderSpec(6.0F, new Check((byte) 2)), null, null, 0, 0, LambdaFactory.rememberLambda(34741669, new ChoiceContent((byte) 4, mutableState29, context2), composer5), composer5, 1572912, 61);
                    // The hours field appears only when the sixth slot holds LAST_HOURS. It edits
                    // the seventh slot through tag 26.
                    if (((UsageRange) mutableState29.getValue()) == UsageRange.LAST_HOURS) {
                        composer5.startReplaceGroup(1730489425);
                        String str5 = (String) mutableState210.getValue();
                        ComposeModifier modifier9 = ModifierWeight.fillMaxWidth(defaultPadding, 1.0F);
                        Object hoursChange = composer5.rememberedValue();
                        if (hoursChange == emptyMarker) {
                            hoursChange = new StateSetterAction(mutableState210, (byte) 26);
                            composer5.updateRememberedValue(hoursChange);
                        }
                        Helpers.textField(str5, (Transformer) hoursChange, modifier9, false, null, ModifierExtensions.lastHoursLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer5, 1573296, 12582912, 8257464);
                        composer5.end(false);
                    } else {
                        composer5.startReplaceGroup(1730860929);
                        composer5.end(false);
                    }
                    // Closes the settings column, pairing with the startReusableNode at the top of
                    // this branch.
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            default:
                // Reads the fields directly through this, as typed values: the options list, the
                // selected phase, a two-argument callback, a ForecastSpan, two TimePickerState
                // values and a MutableState.
                Iterable<Pair> iterable = (List) this.first;
                Phase phase = (Phase) this.second;
                BiCallback function2_3 = (BiCallback) this.third;
                ForecastSpan forecastSpan = (ForecastSpan) this.fourth;
                TimePickerState dimension = (TimePickerState) this.fifth;
                TimePickerState dimension2 = (TimePickerState) this.sixth;
                MutableState2 mutableState211 = (MutableState2) this.seventh;
                UiComposer composer6 = (UiComposer) composerArg;
                int intValue6 = ((Integer) flagsArg).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Emits one filter chip per pair in list order, with no enclosing node or
                    // group of its own. An empty list emits nothing.
                    for (Pair pair : iterable) {
                        Phase key = (Phase) pair.getFirst();
                        String label = (String) pair.getSecond();
                        // Phase supplies ordinal(), so it is an enum, and reference comparison
                        // marks exactly the chip whose key equals the selected phase.
                        boolean selected = phase == key;
                        // The handler is rebuilt when the option's ordinal, the callback, the span
                        // or either time picker state changes. The seventh-slot state is captured
                        // but not compared, so replacing it alone keeps the old handler.
                        boolean optionChanged = composer6.changedInt(key.ordinal()) | composer6.changed(function2_3) | composer6.changedInstance(forecastSpan) | composer6.changedInstance(dimension) | composer6.changedInstance(dimension2);
                        Object selectHandler = composer6.rememberedValue();
                        if (optionChanged || selectHandler == emptyMarker) {
                            // The ActionRunner receives this option's key and all five shared
                            // values, so selecting the chip acts on that phase.
                            selectHandler = new ActionRunner(key, function2_3, forecastSpan, dimension, dimension2, mutableState211);
                            composer6.updateRememberedValue(selectHandler);
                        }
                        ActionCallback actionCallback4 = (ActionCallback) selectHandler;
                        // The chip label comes from a remembered lambda with a fixed key that
                        // wraps the pair's String.
                        Chips.filterChip(selected, actionCallback4, LambdaFactory.rememberLambda(1363038226, new ComposeLambda3(label, (byte) 6), composer6), null, false, null, null, null, null, composer6, 384, 4088);
                    }
                } else {
                    // When shouldExecute returns false, the whole chip row is skipped and its
                    // remembered handlers are left as they are.
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
