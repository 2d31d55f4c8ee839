/*
 * Draws one of three condition-card bodies inside a composition that is already running; invoke
 * gets the composer and the boxed changed flags, and dispatchId picks the body. Each body first
 * asks shouldExecute whether it must run, and otherwise calls skipToGroupEnd so the earlier output
 * stays. A body that runs opens layout nodes with startReusableNode, then either createNode when
 * inserting or useNode, sets the node's measure policy, locals, key hash and modifier, emits the
 * children and closes the node with endGroup(true). Click and change handlers are kept in
 * remembered slots and rebuilt only when the slot still holds RememberSentinel.EMPTY or a change
 * check fires.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.snapshots.StateListIterator;
import kotlin.Pair;
import android.content.Context;
import com.sepamo.app.R;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The bodies of three condition cards (moved from ComposableBlock, kinds 1, 2 and 4): a chosen place with
 * its edit button and name field, the row of a card's buttons (the two of onItem, the extra one and delete),
 * and the near-category card's category choice with its distance. Holds up to three captured values and
 * runs the body chosen by dispatchId.
 */
public final class ConditionCardBodies implements Function3 {
    /**
     * Selects the body run by invoke and is fixed at construction.
     */
    public final byte dispatchId;
    /**
     * Its type depends on dispatchId: the place OptionNode for body 1, the extra button's Action
     * for body 2, and the Context for category labels for body 4.
     */
    public final Object captured1;
    /**
     * Holds the editing state for body 1, the onItem Callback for body 2 and the chosen category's
     * state for body 4.
     */
    public final Object captured2;
    /**
     * Holds the name text state for body 1, the delete Action for body 2 and the distance state
     * for body 4.
     */
    public final Object captured3;

    /**
     * Stores the arguments in order. The casts in invoke are the only type check, so a wrong type
     * fails with ClassCastException only when that body runs.
     */
    public ConditionCardBodies(Object first, Object second, Object third, byte dispatchId) {
        this.dispatchId = dispatchId;
        captured1 = first;
        captured2 = second;
        captured3 = third;
    }

    /**
     * The callback is the first parameter but lands in captured2, while first still becomes
     * captured1.
     */
    public ConditionCardBodies(Callback callback, Object first, Object third, byte dispatchId) {
        this.dispatchId = dispatchId;
        captured2 = callback;
        captured1 = first;
        captured3 = third;
    }

    /**
     * Every body ignores the first argument. The second is the composer, and the third is the
     * changed flags, boxed as an Integer. Every path returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte id = this.dispatchId;
        switch (id) {
            case 1:
                {
                    OptionNode place = (OptionNode) this.captured1;
                    String label = place.label;
                    MutableState2 editing = (MutableState2) this.captured2;
                    MutableState2 nameText = (MutableState2) this.captured3;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    // The second argument is false only when the bits 0x11 of changed are exactly
                    // 16. For example, 16 gives false, while 17 or 0 gives true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        SpacedArrangement spacing = new SpacedArrangement(10.0f, new ArrangementAlignment((byte) 2));
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(spacing, Alignments.START,
                                composer, 6);
                        // Long.hashCode folds the 64-bit compound key to an int by XORing its high
                        // and low halves, and it is read before the node starts.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier modifier = ComposeUi.materializeModifier(composer, root);
                        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
                        // When inserting, a new node is created from LayoutNodes.CONSTRUCTOR;
                        // otherwise useNode keeps the existing node. The four setters that follow
                        // run before any child text or button is emitted into it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(ComposeNodes.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(ComposeNodes.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.reconcileKeyHash(composer);
                        NodeUpdater.set(ComposeNodes.SET_MODIFIER, composer, modifier);
                        String address = place.address;
                        // A blank label falls back to the address, and a missing address falls
                        // back to the empty string. For example, a blank label with address A
                        // gives the title A.
                        String title = StringUtils.isBlank(label) ? address == null ? "" : address : label;
                        CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyleSpec bodyLarge = ((z05) composer.consume(typographyLocal)).bodyLarge;
                        CompositionLocalKey colorsLocal = ColorLocals.LOCAL_COLORS;
                        TextViews.text(title, null, ((AppColors) composer.consume(colorsLocal)).onSurface, null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0, 131066);
                        // The address line is shown only when the title came from the label. When
                        // the label is blank, the address is already the title and is not
                        // repeated.
                        if (address == null || StringUtils.isBlank(label)) {
                            address = null;
                        }
                        // Separate replace-group keys for the two branches keep the address text's
                        // slots apart from the empty branch, so changing whether an address is
                        // shown swaps the whole group.
                        if (address == null) {
                            composer.startReplaceGroup(1748201909);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1748201910);
                            TextStyleSpec bodySmall = ((z05) composer.consume(typographyLocal)).bodySmall;
                            TextViews.text(address, null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant,
                                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0,
                                    0, 131066);
                            composer.endGroup(false);
                        }
                        Object onEdit = composer.rememberedValue();
                        Object empty = RememberSentinel.EMPTY;
                        // Both the edit toggle and the name setter capture only their state
                        // objects, so each is built once per slot.
                        if (onEdit == empty) {
                            onEdit = new StateToggle(editing, (byte) 1);
                            composer.updateRememberedValue(onEdit);
                        }
                        ComposeUi.outlinedButton((Action) onEdit, null, false, null, null, null, null,
                                EditorTexts.EDIT_BUTTON_LABEL, composer, 805306374, 510);
                        String name = (String) nameText.getValue();
                        UiModifier fullWidth = Sizing.fillMaxWidth(root, 1.0f);
                        Object onNameChange = composer.rememberedValue();
                        if (onNameChange == empty) {
                            onNameChange = new StateValueSetter(nameText, (byte) 4);
                            composer.updateRememberedValue(onNameChange);
                        }
                        TextFields.textField(name, (Callback) onNameChange, fullWidth, false, null,
                                EditorTexts.NAME_FIELD_LABEL, null, null, null, null, EditorTexts.NAME_FIELD_SUPPORT,
                                false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12583296, 8253368);
                        // Closes the column node opened by startReusableNode, after its title,
                        // address, button and field.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    // onItem comes from captured2 and the extra action from captured1, which is
                    // where the second constructor puts a callback passed first.
                    Callback onItem = (Callback) this.captured2;
                    Action onExtra = (Action) this.captured1;
                    Action onDelete = (Action) this.captured3;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    Object empty = RememberSentinel.EMPTY;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Each button set appears only when its callback is non-null. An absent
                        // callback still opens and closes an empty group under its own key.
                        if (onItem != null) {
                            composer.startReplaceGroup(413476981);
                            // Each button does its own changed check and remembered read, in the
                            // same order on every pass, so the second button's slots stay paired
                            // with its own handler.
                            boolean firstChanged = composer.changed(onItem);
                            Object firstClick = composer.rememberedValue();
                            // The invoker is rebuilt when onItem differs from the last pass or the
                            // slot is still empty, so a new onItem reaches the button; otherwise
                            // the remembered invoker is reused.
                            if (firstChanged || firstClick == empty) {
                                // Both buttons wrap the same onItem with byte ids 1 and 2, each in
                                // its own remembered slot and with its own change check.
                                firstClick = new CallbackInvoker(onItem, (byte) 1);
                                composer.updateRememberedValue(firstClick);
                            }
                            ComposeUi.outlinedButton((Action) firstClick, null, false, null, null, null, null,
                                    EditorTexts.FIRST_BUTTON_LABEL, composer, 805306368, 510);
                            boolean secondChanged = composer.changed(onItem);
                            Object secondClick = composer.rememberedValue();
                            if (secondChanged || secondClick == empty) {
                                secondClick = new CallbackInvoker(onItem, (byte) 2);
                                composer.updateRememberedValue(secondClick);
                            }
                            ComposeUi.outlinedButton((Action) secondClick, null, false, null, null, null, null,
                                    EditorTexts.SECOND_BUTTON_LABEL, composer, 805306368, 510);
                            composer.endGroup(false);
                        } else {
                            // Giving the absent branch a key of its own lets the composer drop the
                            // two buttons' slots when onItem becomes null, instead of treating the
                            // empty group as the same content.
                            composer.startReplaceGroup(413846005);
                            composer.endGroup(false);
                        }
                        if (onExtra != null) {
                            composer.startReplaceGroup(413882306);
                            ComposeUi.outlinedButton(onExtra, null, false, null, null, null, null,
                                    EditorTexts.THIRD_BUTTON_LABEL, composer, 805306368, 510);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(414054325);
                            composer.endGroup(false);
                        }
                        // The delete button uses the theme's error colour for its content.
                        if (onDelete != null) {
                            composer.startReplaceGroup(414098965);
                            androidx.compose.material3.ButtonDefaults shape = ButtonStyles.SHAPE;
                            ComposeUi.outlinedButton(onDelete, null, false, null, ButtonStyles.textButtonColors(0L,
                                    ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).error, composer, 13),
                                    null, null, EditorTexts.DELETE_BUTTON_LABEL, composer, 805306368, 494);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(414406485);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    // The four node setters are read once here, because the column and every
                    // category row in the loop use the same ones.
                    NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
                    NodeSetter setKeyHash = ComposeNodes.SET_KEY_HASH;
                    NodeSetter setLocals = ComposeNodes.SET_LOCALS;
                    NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    Context context = (Context) this.captured1;
                    // Only read here, and handed to each row's CategorySelectAction together with
                    // that row's category.
                    StateValue categoryState = (MutableStateValue) this.captured2;
                    MutableStateValue distanceState = (MutableStateValue) this.captured3;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    Object empty = RememberSentinel.EMPTY;
                    NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The heading text is emitted before the column node opens, so it is a
                        // sibling of the column and not its first child.
                        TextViews.text(ResourceViews.stringResource(R.string.acond_near_pick_category, composer), null,
                                0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((z05) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium,
                                composer, 0, 0, 131070);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                                new SpacedArrangement(2.0f, new ArrangementAlignment((byte) 2)), Alignments.START,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier modifier = ComposeUi.materializeModifier(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, locals);
                        // Stands in for the separate key-hash set and reconcile calls that body 1
                        // makes, taking the key hash, the composer and the key-hash setter.
                        LayoutHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier);
                        // Wraps all category rows. After the loop, endGroup(false) closes this
                        // group and then endGroup(true) closes the column node.
                        composer.startReplaceGroup(1152800513);
                        // One radio row per entry in PlaceCategory.ALL, each its own layout node
                        // closed by endGroup(true) at the end of the loop body.
                        for (PlaceId category : (Iterable<PlaceId>) PlaceId.entries) {
                            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Layouts.START, centerVertically,
                                    composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap rowLocals = composer.currentLocals();
                            UiModifier rowModifier = ComposeUi.materializeModifier(composer, root);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocals, composer, rowLocals);
                            LayoutHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, rowModifier);
                            // Categories are compared by identity, which holds for enum constants.
                            boolean selected = (PlaceId) categoryState.getValue() == category;
                            // Keys the remembered click to the row's category. If the ordinal seen
                            // at this position changed, for example from 0 to 1, the check is true
                            // and a new action with the new category replaces the old one.
                            boolean categoryChanged = composer.changedInt(category.ordinal());
                            Object click = composer.rememberedValue();
                            if (categoryChanged || click == empty) {
                                click = new CategorySelectAction(category, categoryState, (byte) 3);
                                composer.updateRememberedValue(click);
                            }
                            // R8's Callback here is the build's Action (the radio's click is a Function0).
                            RadioButtons.radioButton(selected, (Action) click, null, false, null, composer, 0, 124);
                            CommonViews.spacer(composer, Sizing.width(root, 8.0f));
                            TextViews.text(PlaceCategories.label(context, category), null, 0L, null, 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        // Emitted after the column is closed, so the 8.0f gap and the distance
                        // section sit below the whole category list, not inside it.
                        CommonViews.spacer(composer, Sizing.height(root, 8.0f));
                        // The distance state is read as a Number and narrowed with intValue, so
                        // any fractional part is dropped.
                        int distance = ((Number) distanceState.getValue()).intValue();
                        // The setter captures only distanceState, so it is built on the first pass
                        // and then read back from its slot unchanged.
                        Object onDistanceChange = composer.rememberedValue();
                        if (onDistanceChange == empty) {
                            onDistanceChange = new TextUpdateAction(distanceState, (byte) 2);
                            composer.updateRememberedValue(onDistanceChange);
                        }
                        // Gets the truncated distance from above and the remembered setter, which
                        // is cast to the section's own parameter type.
                        ConditionCards.RadiusConditionSection(distance, 25000, (cp1) onDistanceChange, (mq1) composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Any other id, including 3, draws nothing and neither starts nor skips a group on the
            // composer.
            default:
                return UnitValue.INSTANCE;
        }
    }
}
