/*
 * Renders one of many small UI fragments inside a composer. The fragment is picked by dispatchId,
 * and its inputs come from three captured slots. The fragments include status rows, menus, chip
 * groups, contact and export actions, form sections and a usage panel. invoke switches on
 * dispatchId, and each branch casts the slots and the composer argument. A branch either skips
 * through skipToGroupEnd when shouldExecute declines, or opens layout nodes and groups and closes
 * them in reverse order. Click handlers are small action objects kept across passes with
 * rememberedValue and updateRememberedValue, and several icons are built once into static caches
 * shared by all instances.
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
 * Holds up to three captured values and runs one of several composable bodies, chosen by dispatchId.
 */
public final class ComposableBlock implements Function3 {
    /**
     * Selects the branch in invoke. Values with no case of their own, such as 1, 2, 4, 13, 25, 26
     * or any negative byte, fall through to the default enum-chip branch.
     */
    public final byte dispatchId;
    /**
     * The captured slots have no fixed type. Each branch casts them to what it needs, such as a
     * Set, List, state holder, Context, callback or record. The dispatchId and the values given to
     * the constructor must therefore match that branch, or the cast throws ClassCastException when
     * invoke runs.
     */
    public final Object captured1;
    public final Object captured2;
    /**
     * Besides the branch-local casts, renderLabeledChoices compares each choice directly against
     * captured3 to mark the selected chip, so for that branch this slot holds the current
     * selection.
     */
    public final Object captured3;

    /**
     * Stores the arguments in slot order: first goes to captured1, second to captured2 and third
     * to captured3, with no checks or copies.
     */
    public ComposableBlock(Object first, Object second, Object third, byte dispatchId) {
        this.dispatchId = dispatchId;
        captured1 = first;
        captured2 = second;
        captured3 = third;
    }

    /**
     * Puts the list in captured1 and the callback in captured2, the layout that list-and-callback
     * branches such as renderItemList read. The callback is the third parameter but is stored in
     * the middle slot, while the second parameter becomes captured3.
     */
    public ComposableBlock(List list, Object third, Callback callback, byte dispatchId) {
        this.dispatchId = dispatchId;
        captured1 = list;
        captured3 = third;
        captured2 = callback;
    }

    /**
     * The callback comes first in the parameter list but still lands in captured2, so branches
     * that cast captured2 to Callback work with any of the three constructors.
     */
    public ComposableBlock(Callback callback, Object first, Object third, byte dispatchId) {
        this.dispatchId = dispatchId;
        captured2 = callback;
        captured1 = first;
        captured3 = third;
    }

    /**
     * Draws a column with a section title and a check result. When captured2 is null it shows an
     * hourglass and a not-checked line. Otherwise it shows a check mark and a yes label when the
     * verdict is satisfied, then the verdict summary, then a detail link wired to captured3 when
     * sourceUrl is set.
     */
    private final Object renderStatusRow(Object scopeObject, Object composerObject, Object changedObject) {
        AgenticContent info = (AgenticContent) this.captured1;
        AgentVerdict check = (AgentVerdict) this.captured2;
        Action onDetail = (Action) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        HorizontalArrangement start = Layouts.START;
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        // changed carries the caller's change bits. The second shouldExecute argument is false
        // only when bit 0x10 is set and bit 0x01 is clear. For example, changed = 16 gives 16 &
        // 0x11 = 16 and so false, while 17 or 0 give true. When shouldExecute returns false, the
        // whole body is replaced by skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // This is a column with 6 spacing between children. The node setup that follows is the
            // pattern the layouts in this class repeat: compute policy, key hash, locals and
            // materialized modifier; call startReusableNode; create or reuse the node; then push
            // the four values through the setters. The matching close for a node is an
            // endGroup(true).
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(6.0f, new ArrangementAlignment((byte) 2)), Alignments.START, composer, 6);
            // Long.hashCode folds the 64-bit compoundKeyHash to an int by XORing its upper and
            // lower halves, and that int is the value the key-hash setter receives.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier = ComposeUi.materializeModifier(composer, root);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            // When composer.inserting is set, a new node is made by the layout-node factory;
            // otherwise the node already at this position is reused. Either way, the four setters
            // after this bring its measure policy, locals, key hash and modifier up to date.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeNodes.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodes.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            // The outer node sets the key hash through the raw setter and then calls
            // reconcileKeyHash. The nested nodes below use LayoutHelpers.setKeyHash instead, which
            // takes the hash and the setter in one call.
            NodeUpdater.reconcileKeyHash(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, modifier);
            String title = info.title;
            // A null title falls back to the content_row_web_watch string. groupedString opens and
            // closes its own replace group there. The non-null branch opens and closes an empty
            // group with another key, so both paths leave one balanced group at this spot.
            if (title == null) {
                title = ComposeShortcuts.groupedString(composer, 1118994214, R.string.content_row_web_watch, composer,
                        false);
            } else {
                composer.startReplaceGroup(1118993687);
                composer.endGroup(false);
            }
            Headers.sectionTitle(title, null, 0, composer, 0, 6);
            // There is no verdict yet. This replace group holds a row with the hourglass and the
            // not-checked text, and it is closed by the two calls at its end: first the row node
            // with endGroup(true), then the group with endGroup(false).
            if (check == null) {
                composer.startReplaceGroup(329187482);
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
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
                // The hourglass vector is built on first use and stored in the static
                // HourglassIcon.cached, so later passes on any instance reuse the same icon
                // object. A null cache is the only case that rebuilds it.
                VectorIcon hourglass = HourglassIcon.cached;
                if (hourglass == null) {
                    // The viewport and size are 24 by 24. The path commands below trace the
                    // outline in that coordinate space and are added to the builder with a solid
                    // black brush before build() produces the icon.
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.HourglassEmpty", 24.0f, 24.0f, 24.0f,
                            24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                    PathBuilder path = new PathBuilder((byte) 2);
                    path.moveTo(6.0f, 2.0f);
                    path.verticalLineToRelative(6.0f);
                    path.horizontalLineToRelative(0.01f);
                    path.lineTo(6.0f, 8.01f);
                    path.lineTo(10.0f, 12.0f);
                    path.lineToRelative(-4.0f, 4.0f);
                    path.lineToRelative(0.01f, 0.01f);
                    path.lineTo(6.0f, 16.01f);
                    path.lineTo(6.0f, 22.0f);
                    path.horizontalLineToRelative(12.0f);
                    path.verticalLineToRelative(-5.99f);
                    path.horizontalLineToRelative(-0.01f);
                    path.lineTo(18.0f, 16.0f);
                    path.lineToRelative(-4.0f, -4.0f);
                    path.lineToRelative(4.0f, -3.99f);
                    path.lineToRelative(-0.01f, -0.01f);
                    path.lineTo(18.0f, 8.0f);
                    ComposeShortcuts.closeLinePath(path, 18.0f, 2.0f, 6.0f, 2.0f);
                    path.moveTo(16.0f, 16.5f);
                    path.lineTo(16.0f, 20.0f);
                    path.lineTo(8.0f, 20.0f);
                    path.verticalLineToRelative(-3.5f);
                    ComposeShortcuts.closeRelativePath(path, 4.0f, -4.0f, 4.0f, 4.0f);
                    path.moveTo(12.0f, 11.5f);
                    path.lineToRelative(-4.0f, -4.0f);
                    path.lineTo(8.0f, 4.0f);
                    path.horizontalLineToRelative(8.0f);
                    path.verticalLineToRelative(3.5f);
                    path.lineToRelative(-4.0f, 4.0f);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, 0, brush, 1.0f, 2, 1.0f);
                    hourglass = builder.build();
                    HourglassIcon.cached = hourglass;
                }
                // The icon is sized to 16 and tinted with onSurfaceVariant, read from the colors
                // local on the composer; the same color is used for the text beside it.
                UiModifier iconSize = Sizing.size(root, 16.0f);
                CompositionLocalKey colorsLocal = ColorLocals.LOCAL_COLORS;
                IconViews.icon(hourglass, null, iconSize, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant,
                        composer, 432, 0);
                // spacedString is handed an 8.0 spacing and the agentic_not_checked resource. The
                // string it returns is drawn in the bodySmall style from the typography local.
                String notChecked = ComposeShortcuts.spacedString(8.0f, R.string.agentic_not_checked, composer,
                        composer, root);
                TextStyleSpec bodySmall = ((z05) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                TextViews.text(notChecked, null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, null, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // A verdict exists. The check row is drawn only when satisfied; an unsatisfied
                // verdict opens and closes an empty replace group so the slot layout stays
                // parallel. The summary text and the optional detail link follow in both cases.
                composer.startReplaceGroup(330011648);
                if (check.satisfied) {
                    composer.startReplaceGroup(330043764);
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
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
                    VectorIcon checkIcon = CheckIcon.get();
                    UiModifier iconSize = Sizing.size(root, 16.0f);
                    CompositionLocalKey colorsLocal = ColorLocals.LOCAL_COLORS;
                    IconViews.icon(checkIcon, null, iconSize, ((AppColors) composer.consume(colorsLocal)).primary,
                            composer, 432, 0);
                    // The yes label uses labelMedium at semi-bold weight in the primary color, the
                    // same color the check icon is tinted with.
                    String yes = ComposeShortcuts.spacedString(8.0f, R.string.label_yes, composer, composer, root);
                    TextStyleSpec labelMedium = ((z05) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium;
                    androidx.compose.ui.text.font.FontWeight weight = FontWeights.SEMI_BOLD;
                    TextViews.text(yes, null, ((AppColors) composer.consume(colorsLocal)).primary, null, 0L, weight,
                            null, 0L, null, null, 0L, 0, false, 0, 0, labelMedium, composer, 1572864, 0, 131002);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(330833706);
                    composer.endGroup(false);
                }
                TextViews.text(check.summary, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((z05) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 0,
                        0, 131070);
                // The detail link appears only for a non-null sourceUrl and receives captured3 as
                // its click action. The null branch keeps an empty group with a neighbouring key
                // so both branches occupy one group.
                String detail = check.sourceUrl;
                if (detail == null) {
                    composer.startReplaceGroup(330961642);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(330961643);
                    RowContents.detailLink(detail, onDetail, composer, 0);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // Closes the outer column node opened at the top of the method, after the verdict's
            // replace group has been closed.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits three text buttons in sequence, wiring captured1, captured2 and captured3 as the click
     * actions for the first, second and third fixed labels in that order.
     */
    private final Object renderThreeActions(Object scopeObject, Object composerObject, Object changedObject) {
        Action firstAction = (Action) this.captured1;
        Action secondAction = (Action) this.captured2;
        Action thirdAction = (Action) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Layouts.textButton(firstAction, null, false, null, null, ComposableTexts.FIRST_ACTION_LABEL, composer,
                    1572864, 62);
            Layouts.textButton(secondAction, null, false, null, null, ComposableTexts.SECOND_ACTION_LABEL, composer,
                    1572864, 62);
            Layouts.textButton(thirdAction, null, false, null, null, ComposableTexts.THIRD_ACTION_LABEL, composer,
                    1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits two menu items. The first click handler is a ValueAction of kind 10 holding the menu
     * controller and the expanded state. The second is a CallbackPairAction of kind 0 holding
     * captured2 and the expanded state.
     */
    private final Object renderMenuItems(Object scopeObject, Object composerObject, Object changedObject) {
        MenuController menu = (MenuController) this.captured1;
        Action action = (Action) this.captured2;
        MutableStateValue expanded = (MutableStateValue) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ComposableContent firstText = ComposableTexts.FIRST_MENU_TEXT;
            // This is the remember pattern used throughout the class. rememberedValue returns the
            // value stored at this point last pass, or the RememberSentinel.EMPTY marker when none
            // exists. A new action is built and stored with updateRememberedValue when the marker
            // comes back or the checked input changed; otherwise the stored action is reused as it
            // is.
            boolean menuChanged = composer.changedInstance(menu);
            Object firstClick = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (menuChanged || firstClick == empty) {
                firstClick = new ValueAction(menu, expanded, (byte) 10);
                composer.updateRememberedValue(firstClick);
            }
            MenuItems.item(firstText, (Action) firstClick, null, ComposableTexts.FIRST_MENU_ICON, false, null, null,
                    composer, 3078, 500);
            ComposableContent secondText = ComposableTexts.SECOND_MENU_TEXT;
            boolean actionChanged = composer.changed(action);
            Object secondClick = composer.rememberedValue();
            if (actionChanged || secondClick == empty) {
                // The second handler is keyed on captured2 through changed rather than
                // changedInstance, so the two items use different change checks for their inputs.
                secondClick = new CallbackPairAction(action, expanded, (byte) 0);
                composer.updateRememberedValue(secondClick);
            }
            MenuItems.item(secondText, (Action) secondClick, null, ComposableTexts.SECOND_MENU_ICON, false, null, null,
                    composer, 3078, 500);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds a menu from a list: a fixed new-entry item first, then one item per element of
     * captured1, each calling the captured callback with its element and the expanded state. An
     * empty list leaves only the new-entry item.
     */
    private final Object renderItemList(Object scopeObject, Object composerObject, Object changedObject) {
        Callback onSelect = (Callback) this.captured2;
        Iterable items = (List) this.captured1;
        MutableStateValue expanded = (MutableStateValue) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ComposableContent newEntryText = RowContents.NEW_ENTRY_TEXT;
            boolean callbackChanged = composer.changed(onSelect);
            Object newEntryClick = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (callbackChanged || newEntryClick == empty) {
                // The new-entry handler is a CallbackStateAction of kind 3 with the callback and
                // expanded state, rebuilt only when the callback is reported changed.
                newEntryClick = new CallbackStateAction(onSelect, expanded, (byte) 3);
                composer.updateRememberedValue(newEntryClick);
            }
            MenuItems.item(newEntryText, (Action) newEntryClick, null, null, false, null, null, composer, 6, 508);
            // Each item's text is a composable lambda remembered under a fixed key and holding the
            // item itself. The click handler is rebuilt when the callback or the item instance is
            // reported changed.
            for (Object item : items) {
                ComposableContent itemText = ComposableLambdas.remember(1314155481, new ItemContent(item, (byte) 1),
                        composer);
                // The bitwise | makes both change checks run on every pass, whatever the first
                // returns; || would stop after the first true.
                boolean itemChanged = composer.changed(onSelect) | composer.changedInstance(item);
                Object itemClick = composer.rememberedValue();
                if (itemChanged || itemClick == empty) {
                    // Kind 20 of CallbackItemAction carries the callback, this item and the
                    // expanded state, so each menu entry passes its own element when clicked.
                    itemClick = new CallbackItemAction(onSelect, item, expanded, (byte) 20);
                    composer.updateRememberedValue(itemClick);
                }
                MenuItems.item(itemText, (Action) itemClick, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows a full-width, horizontally centered column. It holds a header row with a person icon
     * and the contact's name, and, when a phone or email is present, a row of action buttons. Each
     * button action captures the Context, the phone or email value and captured3.
     */
    private final Object renderContactActions(Object scopeObject, Object composerObject, Object changedObject) {
        ContactInfo contact = (ContactInfo) this.captured1;
        Context context = (Context) this.captured2;
        Action onDone = (Action) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier fullWidth = Sizing.fillMaxWidth(root, 1.0f);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Layouts.TOP, centerHorizontally,
                    composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier modifier = ComposeUi.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeNodes.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodes.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, modifier);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(
                    new SpacedArrangement(10.0f, new ArrangementAlignment((byte) 2)), centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerModifier = ComposeUi.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            LayoutHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerModifier);
            VectorIcon personIcon = CoreUtils.personIcon();
            CompositionLocalKey colorsLocal = ColorLocals.LOCAL_COLORS;
            long primary = ((AppColors) composer.consume(colorsLocal)).primary;
            IconViews.icon(personIcon, null, Sizing.size(root, 22.0f), primary, composer, 432, 0);
            String name = contact.name;
            TextStyleSpec titleSmall = ((z05) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleSmall;
            TextViews.text(name, null, ((AppColors) composer.consume(colorsLocal)).onSurface, null, 0L,
                    FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 2, false, 1, 0, titleSmall, composer, 1572864,
                    24960, 110522);
            // Closes the header row. The spacer and action row that may follow belong to the outer
            // column, which is closed at the end of the method.
            composer.endGroup(true);
            String phone = contact.phone;
            String email = contact.email;
            // With neither phone nor email there are no buttons and no 12-high spacer; an empty
            // replace group with its own key keeps both branches to one group.
            if (phone == null && email == null) {
                composer.startReplaceGroup(2112278593);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2111188819);
                CommonViews.spacer(composer, Sizing.height(root, 12.0f));
                RowMeasurePolicy actionsPolicy = RowLayout.rowMeasurePolicy(
                        new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 1)), Alignments.TOP, composer, 6);
                int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap actionsLocals = composer.currentLocals();
                UiModifier actionsModifier = ComposeUi.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, actionsPolicy);
                NodeUpdater.set(setLocals, composer, actionsLocals);
                LayoutHelpers.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, actionsModifier);
                Object empty = RememberSentinel.EMPTY;
                // A phone number yields two buttons sharing that number: ContactIntentAction kind
                // 0 for the call button and kind 1 for the text button. Each is rebuilt when the
                // context instance, the phone value or onDone is reported changed.
                if (phone != null) {
                    composer.startReplaceGroup(-1211832824);
                    VectorIcon phoneIcon = PhoneIcon.get();
                    String callLabel = ResourceViews.stringResource(R.string.contact_call, composer);
                    boolean callChanged = composer.changedInstance(context) | composer.changed(phone)
                            | composer.changed(onDone);
                    Object callClick = composer.rememberedValue();
                    if (callChanged || callClick == empty) {
                        callClick = new ContactIntentAction(context, phone, onDone, (byte) 0);
                        composer.updateRememberedValue(callClick);
                    }
                    ComposeUi.contactActionButton(0, (Action) callClick, composer, phoneIcon, callLabel);
                    VectorIcon messageIcon = MessageIcon.get();
                    String textLabel = ResourceViews.stringResource(R.string.contact_text, composer);
                    boolean textChanged = composer.changedInstance(context) | composer.changed(phone)
                            | composer.changed(onDone);
                    Object textClick = composer.rememberedValue();
                    if (textChanged || textClick == empty) {
                        textClick = new ContactIntentAction(context, phone, onDone, (byte) 1);
                        composer.updateRememberedValue(textClick);
                    }
                    ComposeUi.contactActionButton(0, (Action) textClick, composer, messageIcon, textLabel);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1211285054);
                    composer.endGroup(false);
                }
                if (email != null) {
                    composer.startReplaceGroup(-1211236074);
                    // The email icon is cached in the static EmailIconHolder.cached the same way
                    // as the hourglass: built once from its path on the first pass that needs it,
                    // then reused.
                    VectorIcon emailIcon = EmailIconHolder.cached;
                    if (emailIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f,
                                0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                        PathBuilder path = ComposeShortcuts.startPath(20.0f, 4.0f, 4.0f, 4.0f);
                        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.lineTo(2.0f, 18.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 6.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(20.0f, 8.0f);
                        path.lineToRelative(-8.0f, 5.0f);
                        path.lineToRelative(-8.0f, -5.0f);
                        path.lineTo(4.0f, 6.0f);
                        path.lineToRelative(8.0f, 5.0f);
                        path.lineToRelative(8.0f, -5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, 0, brush, 1.0f, 2, 1.0f);
                        emailIcon = builder.build();
                        EmailIconHolder.cached = emailIcon;
                    }
                    String emailLabel = ResourceViews.stringResource(R.string.contact_email, composer);
                    boolean emailChanged = composer.changedInstance(context) | composer.changed(email)
                            | composer.changed(onDone);
                    Object emailClick = composer.rememberedValue();
                    if (emailChanged || emailClick == empty) {
                        // The email button uses kind 2 with the address. The same context and
                        // onDone checks as the phone buttons decide when it is rebuilt.
                        emailClick = new ContactIntentAction(context, email, onDone, (byte) 2);
                        composer.updateRememberedValue(emailClick);
                    }
                    ComposeUi.contactActionButton(0, (Action) emailClick, composer, emailIcon, emailLabel);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1210947774);
                    composer.endGroup(false);
                }
                // Closes the action row node and then the replace group opened for the case with
                // contact details, in that order.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Lays out one conversation entry. A column holds a chat icon with a relative age, the title
     * and an optional snippet of the last message, and a text button wired to captured1 follows
     * it. The captured Context formats the age and snippet strings.
     */
    private final Object renderConversationRow(Object scopeObject, Object composerObject, Object changedObject) {
        Action onOpen = (Action) this.captured1;
        ConversationRecord conversation = (ConversationRecord) this.captured2;
        Context context = (Context) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            VerticalAlignment top = Alignments.TOP;
            HorizontalArrangement start = Layouts.START;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, top, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier = ComposeUi.materializeModifier(composer, root);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeNodes.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodes.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, modifier);
            // The weight is 1.0 with the fill flag set. It is materialized as the column's
            // modifier, and the open button comes after the column closes.
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Layouts.TOP, Alignments.START,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ComposeUi.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            LayoutHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            RowMeasurePolicy timePolicy = RowLayout.rowMeasurePolicy(start, Alignments.CENTER_VERTICALLY, composer, 48);
            int timeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap timeLocals = composer.currentLocals();
            UiModifier timeModifier = ComposeUi.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, timePolicy);
            NodeUpdater.set(setLocals, composer, timeLocals);
            LayoutHelpers.setKeyHash(timeKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, timeModifier);
            VectorIcon chatIcon = ChatIcons.chatIcon();
            CompositionLocalKey colorsLocal = ColorLocals.LOCAL_COLORS;
            long primary = ((AppColors) composer.consume(colorsLocal)).primary;
            IconViews.icon(chatIcon, null, Sizing.size(root, 13.0f), primary, composer, 432, 0);
            CommonViews.spacer(composer, Sizing.width(root, 6.0f));
            // The age is the wall clock minus updatedAtMillis, bucketed with integer division.
            // Under 60,000 ms reads just now. 90 minutes (5,400,000 ms) gives 90 minutes, too
            // many, so 1 hour. 10 days gives 1 week. A future timestamp gives a negative elapsed
            // time and also lands in just now.
            long updatedAt = conversation.updatedAtMillis;
            long elapsed = System.currentTimeMillis() - updatedAt;
            String age;
            if (elapsed < 60000L) {
                age = context.getString(R.string.time_just_now);
            } else {
                long minutes = elapsed / 60000L;
                if (minutes < 60L) {
                    age = context.getString(R.string.time_minutes_ago, Long.valueOf(minutes));
                } else {
                    long hours = elapsed / 3600000L;
                    if (hours < 24L) {
                        age = context.getString(R.string.time_hours_ago, Long.valueOf(hours));
                    } else {
                        long days = elapsed / 86400000L;
                        if (days < 7L) {
                            age = context.getString(R.string.time_days_ago, Long.valueOf(days));
                        } else {
                            age = context.getString(R.string.time_weeks_ago, Long.valueOf(days / 7L));
                        }
                    }
                }
            }
            CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec labelSmall = ((z05) composer.consume(typographyLocal)).labelSmall;
            TextViews.text(age, null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
            // Closes the time row, the one node here with no endGroup of its own, passing 6.0
            // along before the title is drawn in the column.
            ComposeShortcuts.endNodeThenSpacer(composer, true, root, 6.0f, composer);
            String title = conversation.title;
            TextStyleSpec titleMedium = ((z05) composer.consume(typographyLocal)).titleMedium;
            TextViews.text(title, null, ((AppColors) composer.consume(colorsLocal)).onSurface, null, 0L, null, null,
                    0L, null, null, 0L, 2, false, 1, 0, titleMedium, composer, 0, 24960, 110586);
            // The snippet depends on the last message's type. User, model and note messages show
            // their own text. Plan, deletion and calendar messages fill a format string with the
            // plan name, target or event title. With no messages the snippet is null and no line
            // is drawn; any other subtype reaches noWhenBranchMatched and the method returns null.
            MessageRecord lastMessage = (MessageRecord) ListUtils.lastOrNull(conversation.messages);
            String snippet;
            if (lastMessage instanceof UserTextMessage) {
                snippet = ((UserTextMessage) lastMessage).text;
            } else if (lastMessage instanceof ModelMessage) {
                snippet = ((ModelMessage) lastMessage).text;
            } else if (lastMessage instanceof PlanMessage) {
                snippet = context.getString(R.string.conversations_snippet_plan, ((PlanMessage) lastMessage).plan.name);
            } else if (lastMessage instanceof DeletionMessage) {
                snippet = context.getString(R.string.conversations_snippet_deletion,
                        ((DeletionMessage) lastMessage).target);
            } else if (lastMessage instanceof CalendarMessage) {
                snippet = context.getString(R.string.conversations_snippet_calendar,
                        ((CalendarMessage) lastMessage).event.title);
            } else if (lastMessage instanceof NoteMessage) {
                snippet = ((NoteMessage) lastMessage).text;
            } else {
                snippet = null;
                if (lastMessage != null) {
                    KotlinErrors.noWhenBranchMatched();
                    return null;
                }
            }
            // spacerInGroup opens the replace group that the endGroup(false) after the snippet
            // text closes, matching the empty start/end pair of the null branch.
            if (snippet == null) {
                composer.startReplaceGroup(-1486649670);
                composer.endGroup(false);
            } else {
                ComposeShortcuts.spacerInGroup(2.0f, -1486649669, composer, composer, root);
                TextStyleSpec bodySmall = ((z05) composer.consume(typographyLocal)).bodySmall;
                TextViews.text(snippet, null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, null, 0L,
                        null, null, 0L, null, null, 0L, 2, false, 1, 0, bodySmall, composer, 0, 24960, 110586);
                composer.endGroup(false);
            }
            // Closes the text column. The open button then follows in the row, and the final
            // endGroup(true) closes the row itself.
            composer.endGroup(true);
            Layouts.textButton(onOpen, null, false, null, null, ComposableTexts.CONVERSATION_ACTION_LABEL, composer,
                    1572864, 62);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws one filter chip per (value, label) pair in captured1, marked selected when the value
     * equals captured3 by Equality.areEqual. A click calls captured2 with that value through a
     * ChoiceAction of kind 10.
     */
    private final Object renderLabeledChoices(Object scopeObject, Object composerObject, Object changedObject) {
        Iterable choices = (List) this.captured1;
        Callback onSelect = (Callback) this.captured2;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // An empty list emits no chips. Each chip's action is rebuilt when the callback or the
            // value instance is reported changed, and its label lambda is remembered under a fixed
            // key with the label text.
            for (Pair pair : (Iterable<Pair>) choices) {
                Object choice = pair.getFirst();
                String label = (String) pair.getSecond();
                boolean selected = Equality.areEqual(choice, captured3);
                boolean choiceChanged = composer.changed(onSelect) | composer.changedInstance(choice);
                Object click = composer.rememberedValue();
                if (choiceChanged || click == RememberSentinel.EMPTY) {
                    click = new ChoiceAction(onSelect, choice, (byte) 10);
                    composer.updateRememberedValue(click);
                }
                Chips.filterChip(selected, (Action) click,
                        ComposableLambdas.remember(-2015395478, new ComposeLambda3(label, (byte) 2), composer), null,
                        false, null, null, null, null, composer, 384, 4088);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Lists gate options for the target line, grouped by the plan each option belongs to, under a
     * new-gate button. Each option row shows whether the current gate already holds it and toggles
     * it through the editor.
     */
    private final Object renderGatePicker(Object scopeObject, Object composerObject, Object changedObject) {
        ToolUseSession editor = (ToolUseSession) this.captured1;
        Line target = (Line) this.captured2;
        Context context = (Context) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Uses the active node when one is set; otherwise the first node of the editor's node
            // list serves as the gate.
            TaskNode gate = editor.getActiveNode();
            if (gate == null) {
                gate = (TaskNode) ListUtils.first(editor.nodes);
            }
            String newLabel = ResourceViews.stringResource(R.string.gate_new, composer);
            boolean editorChanged = composer.changed(editor);
            Object newClick = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (editorChanged || newClick == empty) {
                // The new-gate button's StateSwitchAction of kind 4 holds only the editor and is
                // rebuilt when the editor is reported changed.
                newClick = new StateSwitchAction(editor, (byte) 4);
                composer.updateRememberedValue(newClick);
            }
            GateRows.newGateButton(newLabel, (Action) newClick, null, composer, 0);
            List options = GateOptions.availableOptions(editor, target);
            // Finds the first plan in the current plansFlow value with a step whose id equals
            // target.id; plans with an empty step list are skipped. The do-while walks the steps
            // and jumps to the next plan when they run out. A match breaks out with matchedPlan
            // set, and exhausting the plans leaves it null.
            Iterator planIterator = ((Iterable) PlanRepository.plansFlow.getValue()).iterator();
            Object matchedPlan;
            planSearch:
            while (true) {
                if (!planIterator.hasNext()) {
                    matchedPlan = null;
                    break;
                }
                matchedPlan = planIterator.next();
                List targets = ((Plan) matchedPlan).steps;
                if (targets != null && targets.isEmpty()) {
                    continue;
                }
                Iterator targetIterator = targets.iterator();
                do {
                    if (!targetIterator.hasNext()) {
                        continue planSearch;
                    }
                } while (!Equality.areEqual(((Line) targetIterator.next()).id, target.id));
                break;
            }
            Plan plan = (Plan) matchedPlan;
            // planId is null when no plan matched, and it is only used below to pick which group
            // header gets the this-plan wording.
            String planId = plan != null ? plan.id : null;
            // The empty note is drawn only when no options exist. Both branches open a replace
            // group and share the endGroup(false) that follows them.
            if (options.isEmpty()) {
                composer.startReplaceGroup(-1896265675);
                GateRows.emptyNote(ResourceViews.stringResource(R.string.gate_pick_none, composer), null, composer, 0);
            } else {
                composer.startReplaceGroup(1345353310);
            }
            composer.endGroup(false);
            // Groups options by planId in a LinkedHashMap, so groups keep the order in which their
            // first option appears. For example, options with plan ids A, B, A give A holding the
            // first and third, then B holding the second.
            LinkedHashMap groups = new LinkedHashMap<>();
            Iterator optionIterator = options.iterator();
            while (optionIterator.hasNext()) {
                Object option = optionIterator.next();
                String groupId = ((GateItem) option).planId;
                Object group = groups.get(groupId);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(groupId, group);
                }
                ((List) group).add(option);
            }
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                String groupId = (String) entry.getKey();
                List groupOptions = (List) entry.getValue();
                // The header is the first option's planName, wrapped in the gate_group_this_plan
                // format when the group's plan id equals the plan that owns the target line.
                String header = ((GateItem) ListUtils.first(groupOptions)).planName;
                if (Equality.areEqual(groupId, planId)) {
                    header = context.getString(R.string.gate_group_this_plan, header);
                }
                GateRows.groupHeader(header, null, composer, 0);
                composer.startReplaceGroup(-1896255069);
                for (GateItem option : (List<GateItem>) groupOptions) {
                    // A row shows as enabled when the gate's names contain the option's gate id.
                    // Its toggle is a DispatchLambda of kind 19 holding the editor, the option and
                    // the gate, rebuilt when any of the three is reported changed.
                    boolean enabled = gate.names.contains(option.gate.id);
                    String optionLabel = GateLabels.targetLabel(context, option.gate);
                    String description = GateOptions.describe(context, option, false, false);
                    boolean optionChanged = composer.changed(editor) | composer.changedInstance(option)
                            | composer.changed(gate);
                    Object toggle = composer.rememberedValue();
                    if (optionChanged || toggle == empty) {
                        toggle = new DispatchLambda(editor, option, gate, (byte) 19);
                        composer.updateRememberedValue(toggle);
                    }
                    GateRows.optionRow(enabled, optionLabel, (Callback) toggle, null, description, composer, 0);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows a plan's name in titleMedium, a bullet line per step name, and a row with confirm and
     * dismiss buttons wired to captured2 and captured3, separated by spacers of 6 and 10.
     */
    private final Object renderPlanSection(Object scopeObject, Object composerObject, Object changedObject) {
        Plan plan = (Plan) this.captured1;
        Action onConfirm = (Action) this.captured2;
        Action onDismiss = (Action) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String name = plan.name;
            TextStyleSpec titleMedium = ((z05) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium;
            TextViews.text(name, null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).onSurface, null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, titleMedium, composer, 0, 0, 131066);
            ModifierRoot root = ModifierRoot.INSTANCE;
            CommonViews.spacer(composer, Sizing.height(root, 6.0f));
            composer.startReplaceGroup(1427798342);
            Iterator targetIterator = plan.steps.iterator();
            while (targetIterator.hasNext()) {
                // Each step line is a bullet character and a space joined to the step's name. A
                // plan with no steps leaves only the empty replace group between the two spacers.
                String bullet = ComposeSlotTable.concat("\u2022 ", ((Line) targetIterator.next()).name);
                TextStyleSpec bodySmall = ((z05) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                TextViews.text(bullet, null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant,
                        null, 0L, null, null, 0L, TextStyleOptions.BULLET_STYLE, null, 0L, 0, false, 0, 0, bodySmall,
                        composer, 805306368, 0, 130554);
            }
            composer.endGroup(false);
            CommonViews.spacer(composer, Sizing.height(root, 10.0f));
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                    new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 2)), Alignments.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier modifier = ComposeUi.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(ComposeNodes.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeNodes.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, composer, modifier);
            ComposableContent confirmLabel = DialogContents.CONFIRM_LABEL;
            ComposeUi.outlinedButton(onConfirm, null, false, null, null, null, null, confirmLabel, composer, 805306368,
                    510);
            ComposeUi.outlinedButton(onDismiss, null, false, null, null, null, null, DialogContents.DISMISS_LABEL,
                    composer, 805306368, 510);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Edits a list of modes in a column spaced 20 apart. It holds a text field bound to captured1,
     * the existing modes with edit, move and remove controls, an add button, and a hint. captured2
     * is the live mode list and captured3 the state the edit and add actions use.
     */
    private final Object renderModeSection(Object scopeObject, Object composerObject, Object changedObject) {
        MutableStateValue modeText = (MutableStateValue) this.captured1;
        StateList modes = (StateList) this.captured2;
        MutableStateValue modesState = (MutableStateValue) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            SpacedArrangement spacing = new SpacedArrangement(20.0f, new ArrangementAlignment((byte) 2));
            HorizontalAlignment start = Alignments.START;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(spacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier = ComposeUi.materializeModifier(composer, root);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeNodes.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodes.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, modifier);
            String text = (String) modeText.getValue();
            UiModifier fullWidth = Sizing.fillMaxWidth(root, 1.0f);
            // This setter is remembered with no change key. It is created on the first pass and
            // kept, so it keeps writing to the modeText state captured at that time.
            Object onTextChange = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (onTextChange == empty) {
                onTextChange = new StateValueSetter(modeText, (byte) 17);
                composer.updateRememberedValue(onTextChange);
            }
            TextFields.textField(text, (Callback) onTextChange, fullWidth, false, null, ComposableTexts.MODE_FIELD_LABEL,
                    ComposableTexts.MODE_FIELD_PLACEHOLDER, null, null, null, null, false, null, null, null, true, 0,
                    0, null, null, composer, 14156208, 12582912, 8257336);
            ColumnMeasurePolicy listPolicy = ColumnLayout.columnMeasurePolicy(Layouts.TOP, start, composer, 0);
            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap listLocals = composer.currentLocals();
            UiModifier listModifier = ComposeUi.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, listPolicy);
            NodeUpdater.set(setLocals, composer, listLocals);
            LayoutHelpers.setKeyHash(listKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, listModifier);
            Subheadings.label(ResourceViews.stringResource(R.string.acontent_mode_inside, composer), null, 0L,
                    composer, 0, 6);
            CommonViews.spacer(composer, Sizing.height(root, 8.0f));
            // A non-empty list goes into a column spaced 6 apart inside its own replace group. An
            // empty list shows the acontent_mode_empty text with padding in the hint color
            // instead.
            if (!modes.isEmpty()) {
                composer.startReplaceGroup(1181215184);
                ColumnMeasurePolicy modesPolicy = ColumnLayout.columnMeasurePolicy(
                        new SpacedArrangement(6.0f, new ArrangementAlignment((byte) 2)), start, composer, 6);
                int modesKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap modesLocals = composer.currentLocals();
                UiModifier modesModifier = ComposeUi.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, modesPolicy);
                NodeUpdater.set(setLocals, composer, modesLocals);
                LayoutHelpers.setKeyHash(modesKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, modesModifier);
                composer.startReplaceGroup(2134922464);
                // Walks the list by index. nextIndex is computed before the negative check, so an
                // int that wrapped past Integer.MAX_VALUE reaches throwIndexOverflow instead of
                // producing a bad row.
                ListIterator modeIterator = modes.listIterator();
                int index = 0;
                while (true) {
                    StateListIterator iterator = (StateListIterator) modeIterator;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    ContentBase mode = (ContentBase) next;
                    Integer indexValue = index;
                    // Keys each row's movable group by its index and mode (joined with the slot's
                    // key), so the row's group is identified by its mode as well as its position.
                    Object movableKey = composer.joinKey(indexValue, mode);
                    composer.startMovableGroup(-349691689, movableKey);
                    // The move flags come from the position. With three modes, index 0 can only
                    // move down, index 1 both ways and index 2 only up; a single mode can move
                    // neither way.
                    boolean canMoveUp = index > 0;
                    boolean canMoveDown = index < modes.size() - 1;
                    // The edit, move-up, move-down and remove actions are each keyed only on the
                    // index through changedInt. Edit is an IndexStateAction of kind 3 on
                    // modesState; the other three are ListIndexAction kinds 5, 3 and 4 on the
                    // list.
                    boolean editChanged = composer.changedInt(index);
                    Object onEdit = composer.rememberedValue();
                    if (editChanged || onEdit == empty) {
                        onEdit = new IndexStateAction(index, modesState, (byte) 3);
                        composer.updateRememberedValue(onEdit);
                    }
                    Action editAction = (Action) onEdit;
                    boolean upChanged = composer.changedInt(index);
                    Object onMoveUp = composer.rememberedValue();
                    StateList list;
                    // list ends up holding the same StateList in both branches. The assignment at
                    // the end of the loop writes it back to modes, so the list being iterated does
                    // not change.
                    if (!upChanged && onMoveUp != empty) {
                        list = modes;
                    } else {
                        onMoveUp = new ListIndexAction(list = modes, index, (byte) 5);
                        composer.updateRememberedValue(onMoveUp);
                    }
                    Action moveUpAction = (Action) onMoveUp;
                    boolean downChanged = composer.changedInt(index);
                    Object onMoveDown = composer.rememberedValue();
                    if (downChanged || onMoveDown == empty) {
                        onMoveDown = new ListIndexAction(list, index, (byte) 3);
                        composer.updateRememberedValue(onMoveDown);
                    }
                    Action moveDownAction = (Action) onMoveDown;
                    boolean removeChanged = composer.changedInt(index);
                    Object onRemove = composer.rememberedValue();
                    if (removeChanged || onRemove == empty) {
                        onRemove = new ListIndexAction(list, index, (byte) 4);
                        composer.updateRememberedValue(onRemove);
                    }
                    ModeList.modeRow(mode, canMoveUp, canMoveDown, editAction, moveUpAction, moveDownAction,
                            (Action) onRemove, composer, 8);
                    // Closes this row's movable group before moving to the next index, so each
                    // mode's row and its four remembered actions stay inside its own keyed group.
                    composer.endGroup(false);
                    index = nextIndex;
                    modes = list;
                }
                // Closes the inner replace group for the rows and then the modes column node. The
                // 2-high spacer follows, and then the replace group of the non-empty branch is
                // closed.
                composer.endGroup(false);
                composer.endGroup(true);
                CommonViews.spacer(composer, Sizing.height(root, 2.0f));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1180858126);
                String emptyText = ResourceViews.stringResource(R.string.acontent_mode_empty, composer);
                TextStyleSpec bodyMedium = ((z05) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                long hintColor = ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant;
                TextViews.text(emptyText, PaddingHelpers.padding(root, 0.0f, 0.0f, 0.0f, 4.0f, 7), hintColor, null, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 48, 0, 131064);
                composer.endGroup(false);
            }
            String addLabel = ResourceViews.stringResource(R.string.acontent_mode_add, composer);
            Object onAdd = composer.rememberedValue();
            // The add action is an IndexStateAction with index -1 and kind 14 on modesState,
            // remembered once with no change key.
            if (onAdd == empty) {
                onAdd = new IndexStateAction(-1, modesState, (byte) 14);
                composer.updateRememberedValue(onAdd);
            }
            ModeList.addModeButton(addLabel, (Action) onAdd, composer, 48);
            // Closes the list column. The hint text below sits directly in the outer column, which
            // the last endGroup(true) closes.
            composer.endGroup(true);
            String hint = ResourceViews.stringResource(R.string.acontent_mode_hint, composer);
            TextStyleSpec bodySmall = ((z05) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
            TextViews.text(hint, null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, null,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows a document: its title, a scrollable text area, a row of images when there are any, and
     * a row of copy, Markdown, PDF and share buttons. The three export buttons share the
     * DocumentExportAction type and differ only by kind.
     */
    private final Object renderOcrActions(Object scopeObject, Object composerObject, Object changedObject) {
        NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
        NodeSetter setKeyHash = ComposeNodes.SET_KEY_HASH;
        NodeSetter setLocals = ComposeNodes.SET_LOCALS;
        NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
        MarkdownDocument document = (MarkdownDocument) this.captured1;
        Context context = (Context) this.captured2;
        kotlinx.coroutines.CoroutineScope exportScope = (kotlinx.coroutines.CoroutineScope) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        VerticalAlignment top = Alignments.TOP;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            VerticalArrangement topArrangement = Layouts.TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier = ComposeUi.materializeModifier(composer, root);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            LayoutHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier);
            Headers.sectionTitle(document.title, null, 0, composer, 0, 6);
            CommonViews.spacer(composer, Sizing.height(root, 10.0f));
            // The text area fills the width, is limited by heightIn to at most 260 high, and
            // scrolls vertically with its own remembered scroll state.
            UiModifier textAreaModifier = ScrollHelpers.verticalScroll(
                    Sizing.heightIn(Sizing.fillMaxWidth(root, 1.0f), 0.0f, 260.0f, 1),
                    ScrollHelpers.rememberScrollState(composer), true);
            ColumnMeasurePolicy textPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap textLocals = composer.currentLocals();
            UiModifier textModifier = ComposeUi.materializeModifier(composer, textAreaModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, textPolicy);
            NodeUpdater.set(setLocals, composer, textLocals);
            LayoutHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, textModifier);
            String rawText = document.markdown;
            // The markdown is run through imageRegex.format and trimmed. A blank result is
            // replaced with a single ellipsis character, so the area never shows empty selectable
            // text.
            String trimmed = StringUtils.trim(MarkdownPdfKt.imageRegex.format(rawText, "")).toString();
            TextBlocks.selectableText(StringUtils.isBlank(trimmed) ? "\u2026" : trimmed,
                    ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, null,
                    ((z05) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 0, 4);
            composer.endGroup(true);
            List tags = document.sourceImages;
            Iterable blocks = document.figures;
            // The image list puts the document's sourceImages first, then each figure's dataUri in
            // figure order. The figure list is presized through sizeOrDefault before filling.
            ArrayList blockTags = new ArrayList<>(CollectionUtils2.sizeOrDefault(blocks, 10));
            for (NamedImage block : (Iterable<NamedImage>) blocks) {
                blockTags.add(block.dataUri);
            }
            ArrayList allTags = ListUtils.plus(tags, blockTags);
            // With no images at all, only an empty replace group is emitted and the image row is
            // left out. The 6-high spacer and the action row below follow in either case.
            if (!allTags.isEmpty()) {
                ComposeShortcuts.spacerInGroup(10.0f, 1193916007, composer, composer, root);
                UiModifier tagsModifier = ScrollHelpers.verticalScroll(Sizing.fillMaxWidth(root, 1.0f),
                        ScrollHelpers.rememberScrollState(composer), false);
                RowMeasurePolicy tagsPolicy = RowLayout.rowMeasurePolicy(
                        new SpacedArrangement(6.0f, new ArrangementAlignment((byte) 2)), top, composer, 6);
                int tagsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap tagsLocals = composer.currentLocals();
                UiModifier tagsMaterialized = ComposeUi.materializeModifier(composer, tagsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, tagsPolicy);
                NodeUpdater.set(setLocals, composer, tagsLocals);
                LayoutHelpers.setKeyHash(tagsKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, tagsMaterialized);
                composer.startReplaceGroup(-1871150579);
                int size = allTags.size();
                int index = 0;
                // Loads one image per entry by index, each cast to String before LoadedImage is
                // called.
                while (index < size) {
                    Object tag = allTags.get(index);
                    index++;
                    MarkdownPdfKt.LoadedImage((String) tag, composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1194312900);
                composer.endGroup(false);
            }
            CommonViews.spacer(composer, Sizing.height(root, 6.0f));
            UiModifier actionsModifier = ScrollHelpers.verticalScroll(Sizing.fillMaxWidth(root, 1.0f),
                    ScrollHelpers.rememberScrollState(composer), false);
            RowMeasurePolicy actionsPolicy = RowLayout.rowMeasurePolicy(
                    new SpacedArrangement(2.0f, new ArrangementAlignment((byte) 2)), top, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap actionsLocals = composer.currentLocals();
            UiModifier actionsMaterialized = ComposeUi.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, actionsPolicy);
            NodeUpdater.set(setLocals, composer, actionsLocals);
            LayoutHelpers.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, actionsMaterialized);
            VectorIcon copyIcon = UiLabels.copyIcon();
            // The copy action is ContextAction kind 4, rebuilt when the context or the document
            // instance is reported changed.
            boolean copyChanged = composer.changedInstance(context) | composer.changedInstance(document);
            Object onCopy = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (copyChanged || onCopy == empty) {
                onCopy = new ContextAction(context, document, (byte) 4);
                composer.updateRememberedValue(onCopy);
            }
            MarkdownPdfKt.MarkdownBlock((IconResource) copyIcon, R.string.ocr_doc_copy, (Action) onCopy, composer, 0);
            VectorIcon markdownIcon = ChatIcons.markdownIcon();
            // The export actions capture the coroutine scope, context and document, and are
            // rebuilt when any of the three changes. Kinds 0, 1 and 2 serve the Markdown, PDF and
            // share buttons.
            boolean markdownChanged = composer.changedInstance(exportScope) | composer.changedInstance(context)
                    | composer.changedInstance(document);
            Object onMarkdown = composer.rememberedValue();
            if (markdownChanged || onMarkdown == empty) {
                onMarkdown = new DocumentExportAction(exportScope, context, document, (byte) 0);
                composer.updateRememberedValue(onMarkdown);
            }
            MarkdownPdfKt.MarkdownBlock((IconResource) markdownIcon, R.string.ocr_doc_markdown, (Action) onMarkdown, composer, 0);
            VectorIcon pdfIcon = GateLabels.pdfIcon;
            // The PDF icon is cached in the static GateLabels.pdfIcon, built from its path on
            // first use like the other icons in this class.
            if (pdfIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.PictureAsPdf", 24.0f, 24.0f, 24.0f, 24.0f,
                        0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                PathBuilder path = ComposeShortcuts.startPath(20.0f, 2.0f, 8.0f, 2.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(12.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(22.0f, 4.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                path.moveTo(11.5f, 9.5f);
                path.curveToRelative(0.0f, 0.83f, -0.67f, 1.5f, -1.5f, 1.5f);
                path.lineTo(9.0f, 11.0f);
                path.verticalLineToRelative(2.0f);
                path.lineTo(7.5f, 13.0f);
                path.lineTo(7.5f, 7.0f);
                path.lineTo(10.0f, 7.0f);
                path.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                path.verticalLineToRelative(1.0f);
                path.close();
                path.moveTo(16.5f, 11.5f);
                path.curveToRelative(0.0f, 0.83f, -0.67f, 1.5f, -1.5f, 1.5f);
                path.horizontalLineToRelative(-2.5f);
                path.lineTo(12.5f, 7.0f);
                path.lineTo(15.0f, 7.0f);
                path.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                path.verticalLineToRelative(3.0f);
                path.close();
                path.moveTo(20.5f, 8.5f);
                path.lineTo(19.0f, 8.5f);
                path.verticalLineToRelative(1.0f);
                path.horizontalLineToRelative(1.5f);
                path.lineTo(20.5f, 11.0f);
                path.lineTo(19.0f, 11.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(-1.5f);
                ComposeShortcuts.closeSegmentPath(path, 17.5f, 7.0f, 3.0f, 1.5f);
                LayoutHelpers.arcSegment(path, 9.0f, 9.5f, 1.0f, -1.0f);
                path.lineTo(9.0f, 8.5f);
                path.verticalLineToRelative(1.0f);
                path.close();
                path.moveTo(4.0f, 6.0f);
                path.lineTo(2.0f, 6.0f);
                path.verticalLineToRelative(14.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(14.0f);
                path.verticalLineToRelative(-2.0f);
                path.lineTo(4.0f, 20.0f);
                path.lineTo(4.0f, 6.0f);
                path.close();
                path.moveTo(14.0f, 11.5f);
                path.horizontalLineToRelative(1.0f);
                path.verticalLineToRelative(-3.0f);
                path.horizontalLineToRelative(-1.0f);
                path.verticalLineToRelative(3.0f);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, brush, 1.0f, 2, 1.0f);
                pdfIcon = builder.build();
                GateLabels.pdfIcon = pdfIcon;
            }
            boolean pdfChanged = composer.changedInstance(exportScope) | composer.changedInstance(context)
                    | composer.changedInstance(document);
            Object onPdf = composer.rememberedValue();
            if (pdfChanged || onPdf == empty) {
                onPdf = new DocumentExportAction(exportScope, context, document, (byte) 1);
                composer.updateRememberedValue(onPdf);
            }
            MarkdownPdfKt.MarkdownBlock((IconResource) pdfIcon, R.string.ocr_doc_pdf, (Action) onPdf, composer, 0);
            // The share icon is cached in ShareIcon.cached on first use. Its path starts at the
            // point handed to startPathAt and closes back there.
            VectorIcon shareIcon = ShareIcon.cached;
            if (shareIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                        false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                PathBuilder path = LayoutHelpers.startPathAt(18.0f, 16.08f);
                path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                path.lineTo(8.91f, 12.7f);
                path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                path.lineToRelative(7.05f, -4.11f);
                path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                path.lineTo(8.04f, 9.81f);
                path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                path.lineToRelative(7.12f, 4.16f);
                path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, brush, 1.0f, 2, 1.0f);
                shareIcon = builder.build();
                ShareIcon.cached = shareIcon;
            }
            boolean shareChanged = composer.changedInstance(exportScope) | composer.changedInstance(context)
                    | composer.changedInstance(document);
            Object onShare = composer.rememberedValue();
            if (shareChanged || onShare == empty) {
                onShare = new DocumentExportAction(exportScope, context, document, (byte) 2);
                composer.updateRememberedValue(onShare);
            }
            MarkdownPdfKt.MarkdownBlock((IconResource) shareIcon, R.string.ocr_doc_share, (Action) onShare, composer, 0);
            // Closes the action row and then the outer column, the last two open nodes of this
            // method.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows save and cancel buttons for a text entry. Save goes through a CallbackStateAction of
     * kind 8 holding the callback and the text state; cancel calls captured3 directly.
     */
    private final Object renderTextFieldActions(Object scopeObject, Object composerObject, Object changedObject) {
        MutableStateValue text = (MutableStateValue) this.captured1;
        Callback onSave = (Callback) this.captured2;
        Action onCancel = (Action) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean stateChanged = composer.changed(text) | composer.changed(onSave);
            Object onSaveClick = composer.rememberedValue();
            if (stateChanged || onSaveClick == RememberSentinel.EMPTY) {
                onSaveClick = new CallbackStateAction(onSave, text, (byte) 8);
                composer.updateRememberedValue(onSaveClick);
            }
            // Save is enabled only while the state's text is not blank. The state is read on each
            // pass, so whitespace alone keeps the button disabled and a first visible character
            // enables it.
            ComposeUi.filledButton((Action) onSaveClick, null, !StringUtils.isBlank((String) text.getValue()), null,
                    null, null, null, null, null, ScrollHelpers.SAVE_LABEL, composer, 805306368, 506);
            ComposeUi.outlinedButton(onCancel, null, false, null, null, null, null, ScrollHelpers.CANCEL_LABEL,
                    composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * A slot wrapper for a field, where first is the field content drawn after an optional
     * fallback. The fallback text, in captured2's style and the onSurfaceVariant color, appears
     * only while the captured3 state holds a zero-length string.
     */
    private final Object renderOptionalField(Object fieldObject, Object composerObject, Object changedObject) {
        String fallback = (String) this.captured1;
        TextStyleSpec textStyle = (TextStyleSpec) this.captured2;
        StateValue optional = (MutableStateValue) this.captured3;
        kotlin.jvm.functions.Function2 fieldContent = (kotlin.jvm.functions.Function2) fieldObject;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        // When bits 0x6 are clear, the content's change state is decided here: 4 if the content
        // instance changed, 2 if not. For example, changed = 0 gives 4 or 2, and changed = 16 with
        // the same content gives 18.
        int flags = (changed & 6) == 0 ? changed | (composer.changedInstance(fieldContent) ? 4 : 2) : changed;
        // Skipping here needs flags & 0x13 to equal 18, that is bits 0x10 and 0x02 set and 0x01
        // clear. The 18 from the example can skip, while 20 (content changed) gives 16 and runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            if (((String) optional.getValue()).length() == 0) {
                composer.startReplaceGroup(-1252884342);
                TextViews.text(fallback, null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant,
                        null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 24960,
                        110586);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1252625399);
                composer.endGroup(false);
            }
            // The content is called with bits 1 to 3 of flags (flags & 0xe), passing on the
            // changed or unchanged decision made above.
            fieldContent.invoke(composer, flags & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws a single text button. Its TripleCallback of kind 14 captures captured1, the plan and
     * captured3, and is rebuilt when any of the three is reported changed.
     */
    private final Object renderPrimaryAction(Object scopeObject, Object composerObject, Object changedObject) {
        Object planManager = this.captured1;
        Plan plan = (Plan) this.captured2;
        Action onDone = (Action) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean inputsChanged = composer.changedInstance(planManager) | composer.changedInstance(plan)
                    | composer.changed(onDone);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == RememberSentinel.EMPTY) {
                onClick = new TripleCallback(planManager, plan, onDone, (byte) 14);
                composer.updateRememberedValue(onClick);
            }
            Layouts.textButton((Action) onClick, null, false, null, null, ComposableTexts.PLAN_ACTION_LABEL, composer,
                    1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows a usage panel. A header row holds an icon and a title built from the window and
     * subject in the dashboard criteria. The body below depends on the usage state: a spinner, a
     * no-access note, a duration, a labelled duration, a count, or one bar per breakdown entry.
     */
    private final Object renderUsageStats(Object scopeObject, Object composerObject, Object changedObject) {
        NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
        NodeSetter setKeyHash = ComposeNodes.SET_KEY_HASH;
        NodeSetter setLocals = ComposeNodes.SET_LOCALS;
        NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
        Context context = (Context) this.captured1;
        UsageDashboardContent criteria = (UsageDashboardContent) this.captured2;
        StateValue usageState = (MutableStateValue) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        HorizontalAlignment start = Alignments.START;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Layouts.TOP, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier = ComposeUi.materializeModifier(composer, root);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            LayoutHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier);
            UiModifier fullWidth = Sizing.fillMaxWidth(root, 1.0f);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(
                    new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 2)), centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerModifier = ComposeUi.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            LayoutHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerModifier);
            VectorIcon usageIcon = ResourceViews.usageIcon();
            long primary = ComposeNodes.colors(composer).primary;
            IconViews.icon(usageIcon, null, Sizing.size(root, 18.0f), primary, composer, 432, 0);
            // The window text depends on the enum ordinal: 0 is today, 1 is hours (windowHours, or
            // 24 when it is null) and 2 is week. Any other ordinal hits noWhenBranchMatched and
            // the method returns null.
            int windowOrdinal = criteria.window.ordinal();
            String windowText;
            if (windowOrdinal != 0) {
                if (windowOrdinal != 1) {
                    if (windowOrdinal != 2) {
                        KotlinErrors.noWhenBranchMatched();
                        return null;
                    }
                    windowText = context.getString(R.string.usage_window_week);
                } else {
                    Integer hours = criteria.windowHours;
                    windowText = context.getString(R.string.usage_window_hours,
                            Integer.valueOf(hours != null ? hours.intValue() : 24));
                }
            } else {
                windowText = context.getString(R.string.usage_window_today);
            }
            // The subject text depends on the ordinal: 0 is screen, 1 top apps, 2 the category's
            // label (or screen when none is set), 3 app and 4 pickups. Other ordinals return null
            // as above.
            int subjectOrdinal = criteria.view.ordinal();
            String subjectText;
            if (subjectOrdinal != 0) {
                if (subjectOrdinal != 1) {
                    if (subjectOrdinal != 2) {
                        if (subjectOrdinal != 3) {
                            if (subjectOrdinal != 4) {
                                KotlinErrors.noWhenBranchMatched();
                                return null;
                            }
                            subjectText = context.getString(R.string.usage_header_pickups);
                        } else {
                            subjectText = context.getString(R.string.usage_header_app);
                        }
                    } else {
                        Category app = criteria.category;
                        if (app != null) {
                            subjectText = UiLabels.appLabel(context, app);
                        } else {
                            subjectText = context.getString(R.string.usage_subject_screen);
                        }
                    }
                } else {
                    subjectText = context.getString(R.string.usage_header_top_apps);
                }
            } else {
                subjectText = context.getString(R.string.usage_subject_screen);
            }
            // The header is the usage_header format with the subject first and the window second.
            // For example, a week window on top apps passes the top-apps text and then the week
            // text.
            String header = context.getString(R.string.usage_header, subjectText, windowText);
            TextStyleSpec titleSmall = ComposeNodes.typography(composer).titleSmall;
            TextViews.text(header, null, ComposeNodes.colors(composer).onSurface, null, 0L, FontWeights.SEMI_BOLD,
                    null, 0L, null, null, 0L, 0, false, 0, 0, titleSmall, composer, 1572864, 0, 131002);
            ComposeShortcuts.endNodeThenSpacer(composer, true, root, 12.0f, composer);
            Object state = usageState.getValue();
            // The state checks run in order. LOADING and NO_ACCESS are matched by equality, the
            // result types by instanceof, and any other value throws the exception built by
            // unexpectedBranch.
            if (Equality.areEqual(state, UsageStates.LOADING)) {
                composer.startReplaceGroup(1353827107);
                // The spinner is 24 in size, centered in a full-width box 60 high, and uses a
                // stroke of 2.5 in the primary color.
                UiModifier boxModifier = Sizing.height(Sizing.fillMaxWidth(root, 1.0f), 60.0f);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap boxLocals = composer.currentLocals();
                UiModifier boxMaterialized = ComposeUi.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocals);
                LayoutHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                ProgressIndicators.circular(Sizing.size(root, 24.0f), ComposeNodes.colors(composer).primary, 2.5f, 0L,
                        0, 0.0f, composer, 390, 56);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (Equality.areEqual(state, UsageStates.NO_ACCESS)) {
                composer.startReplaceGroup(-980589775);
                String noAccess = ResourceViews.stringResource(R.string.usage_no_access, composer);
                TextStyleSpec bodyMedium = ComposeNodes.typography(composer).bodyMedium;
                TextViews.text(noAccess, null, ComposeNodes.colors(composer).onSurfaceVariant, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else if (state instanceof DurationResult) {
                composer.startReplaceGroup(1353849881);
                CommonViews.valueLine(CommonViews.formatDuration(context, ((DurationResult) state).duration), null,
                        composer, 0, 2);
                composer.endGroup(false);
            } else if (state instanceof LabeledDurationResult) {
                composer.startReplaceGroup(1353852780);
                LabeledDurationResult labeled = (LabeledDurationResult) state;
                CommonViews.valueLine(CommonViews.formatDuration(context, labeled.duration), labeled.label, composer,
                        0, 0);
                composer.endGroup(false);
            } else if (state instanceof CountResult) {
                composer.startReplaceGroup(1353858193);
                CommonViews.valueLine(ResourceViews.formattedStringResource(R.string.usage_count_value,
                        new Object[]{((CountResult) state).count}, composer), null, composer, 0, 2);
                composer.endGroup(false);
            } else {
                if (!(state instanceof BreakdownResult)) {
                    throw ComposeErrors.unexpectedBranch(1353826334, composer, false);
                }
                composer.startReplaceGroup(1353863210);
                // An empty breakdown shows the usage_no_data text. Otherwise the largest count is
                // found first and handed to every bar.
                ArrayList entries = ((BreakdownResult) state).entries;
                breakdown:
                {
                    if (!entries.isEmpty()) {
                        composer.startReplaceGroup(-979615538);
                        Iterator entryIterator = entries.iterator();
                        if (entryIterator.hasNext()) {
                            // This is a max search that restarts. When a larger count turns up,
                            // control returns to findMax, which makes it the new maxCount and
                            // keeps scanning. For counts 3, 7, 5, the max starts at 3, 7 restarts
                            // the search, and 5 is smaller, so the result is 7.
                            int nextCount = ((UsageEntry) entryIterator.next()).count;
                            findMax:
                            while (true) {
                                int maxCount = nextCount;
                                while (entryIterator.hasNext()) {
                                    nextCount = ((UsageEntry) entryIterator.next()).count;
                                    if (maxCount < nextCount) {
                                        continue findMax;
                                    }
                                }
                                // A maximum below 1 is raised to 1, so all-zero or negative counts
                                // pass 1 rather than 0 to each bar.
                                if (maxCount < 1) {
                                    maxCount = 1;
                                }
                                ColumnMeasurePolicy barsPolicy = ColumnLayout.columnMeasurePolicy(
                                        new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 2)), start,
                                        composer, 6);
                                int barsKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap barsLocals = composer.currentLocals();
                                UiModifier barsModifier = ComposeUi.materializeModifier(composer, root);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setPolicy, composer, barsPolicy);
                                NodeUpdater.set(setLocals, composer, barsLocals);
                                LayoutHelpers.setKeyHash(barsKeyHash, composer, setKeyHash, composer);
                                NodeUpdater.set(setModifier, composer, barsModifier);
                                composer.startReplaceGroup(-2021871046);
                                int size = entries.size();
                                int index = 0;
                                while (index < size) {
                                    Object entry = entries.get(index);
                                    index++;
                                    // Each bar receives the context, its entry and the shared
                                    // maxCount, drawn in list order inside a column spaced 8
                                    // apart.
                                    CommonViews.usageBar(context, (UsageEntry) entry, maxCount, composer, 0);
                                }
                                composer.endGroup(false);
                                composer.endGroup(true);
                                composer.endGroup(false);
                                break breakdown;
                            }
                        }
                        KotlinErrors.noSuchElement();
                        return null;
                    }
                    composer.startReplaceGroup(-979880061);
                    String noData = ResourceViews.stringResource(R.string.usage_no_data, composer);
                    TextStyleSpec bodyMedium = ComposeNodes.typography(composer).bodyMedium;
                    TextViews.text(noData, null, ComposeNodes.colors(composer).onSurfaceVariant, null, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
                    composer.endGroup(false);
                }
                // Closes the breakdown replace group, whichever of the data or no-data paths ran
                // inside it.
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws a chip row for enum options. A chip is selected when its option is the same constant
     * as captured3, and a click goes to captured2 through a ContextAction of kind 26. Change
     * checks use the option's ordinal, not the instance.
     */
    private final Object renderEnumChoices(Object scopeObject, Object composerObject, Object changedObject) {
        Iterable choices = (List) this.captured1;
        Enum selectedOption = (Enum) this.captured3;
        Callback onSelect = (Callback) this.captured2;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            for (Pair pair : (Iterable<Pair>) choices) {
                Enum option = (Enum) pair.getFirst();
                String label = (String) pair.getSecond();
                boolean selected = selectedOption == option;
                boolean optionChanged = composer.changed(onSelect) | composer.changedInt(option.ordinal());
                Object click = composer.rememberedValue();
                if (optionChanged || click == RememberSentinel.EMPTY) {
                    click = new ContextAction(onSelect, option, (byte) 26);
                    composer.updateRememberedValue(click);
                }
                Chips.filterChip(selected, (Action) click,
                        ComposableLambdas.remember(1541293258, new ComposeLambda3(label, (byte) 7), composer), null, false,
                        null, null, null, null, composer, 384, 4088);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Second is the composer and third the changed flags as an Integer. first is the scope, or the
     * slot content for id 23.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Cases with inline bodies (0, 3, 5, 6, 7, 8, 9 and the default) keep their code here. The
        // other listed cases forward to private render methods.
        byte id = this.dispatchId;
        switch (id) {
            // Draws day chips, one filter chip per DayOfWeek in enum order from Monday to Sunday.
            // A chip is selected when the captured set contains that day and is toggled through
            // captured2 with a SelectAction of kind 8. The label lambda gets the day and the
            // captured Locale.
            case 0:
                {
                    int index = 0;
                    Set selectedDays = (Set) this.captured1;
                    Callback onToggle = (Callback) this.captured2;
                    Locale locale = (Locale) this.captured3;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        DayOfWeek[] days = DayOfWeek.values();
                        int length = days.length;
                        for (; index < length; index++) {
                            DayOfWeek day = days[index];
                            boolean selected = selectedDays.contains(day);
                            boolean dayChanged = composer.changed(onToggle) | composer.changedInt(day.ordinal());
                            Object click = composer.rememberedValue();
                            if (dayChanged || click == RememberSentinel.EMPTY) {
                                click = new SelectAction(onToggle, day, (byte) 8);
                                composer.updateRememberedValue(click);
                            }
                            Chips.filterChip(selected, (Action) click, ComposableLambdas.remember(515999866,
                                    new DayLabelContent(day, locale, (byte) 1), composer), null, false, null, null,
                                    null, null, composer, 384, 4088);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Builds menu items for a stored list: an add entry first, then one item per value in
            // the captured3 state list. Each item calls captured2 with its value and captured1
            // through a CallbackItemAction of kind 4.
            case 3:
                {
                    Callback onSelect = (Callback) this.captured2;
                    MutableStateValue expanded = (MutableStateValue) this.captured1;
                    StateValue options = (MutableStateValue) this.captured3;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    Object empty = RememberSentinel.EMPTY;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposableContent addText = EditorTexts.ADD_ENTRY_TEXT;
                        boolean callbackChanged = composer.changed(onSelect);
                        Object addClick = composer.rememberedValue();
                        if (callbackChanged || addClick == empty) {
                            addClick = new CallbackStateAction(onSelect, expanded, (byte) 1);
                            composer.updateRememberedValue(addClick);
                        }
                        MenuItems.item(addText, (Action) addClick, null, null, false, null, null, composer, 6, 508);
                        // The option list is read from the state on each pass, so the items follow
                        // whatever list the state currently holds.
                        for (Object option : (List) options.getValue()) {
                            ComposableContent optionText = ComposableLambdas.remember(-1652778568,
                                    new ValueContent(option, (byte) 8), composer);
                            boolean optionChanged = composer.changed(onSelect) | composer.changedInstance(option);
                            Object optionClick = composer.rememberedValue();
                            if (optionChanged || optionClick == empty) {
                                optionClick = new CallbackItemAction(onSelect, option, expanded, (byte) 4);
                                composer.updateRememberedValue(optionClick);
                            }
                            MenuItems.item(optionText, (Action) optionClick, null, null, false, null, null, composer,
                                    6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    ContentBase draft = (ContentBase) this.captured1;
                    Context context = (Context) this.captured2;
                    StateValue typeState = (MutableStateValue) this.captured3;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Content-type chips sit in a column spaced 8 apart, inside a replace
                        // group that is closed before the column node.
                        SpacedArrangement spacing = new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 2));
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(spacing, Alignments.START,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier modifier = ComposeUi.materializeModifier(composer, root);
                        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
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
                        composer.startReplaceGroup(815289921);
                        List allTypes = ActionKind.ALL;
                        ArrayList shownTypes = new ArrayList<>();
                        // A type is listed when TypeRegistry reports it available, or when it is
                        // the draft's own type. This keeps an existing draft's current type on
                        // screen even if it is unavailable. With a null draft, only available
                        // types remain.
                        for (Object item : allTypes) {
                            ActionKind type = (ActionKind) item;
                            TypeAvailability availability = TypeRegistry.INSTANCE;
                            if (!TypeRegistry.INSTANCE.isAvailable(type) && type != (draft != null ? ContentTypes.typeOf(draft) : null)) {
                                continue;
                            }
                            shownTypes.add(item);
                        }
                        int size = shownTypes.size();
                        int index = 0;
                        while (index < size) {
                            Object item = shownTypes.get(index);
                            index++;
                            ActionKind type = (ActionKind) item;
                            String label = UiLabels.contentTypeLabel(context, type);
                            // Capitalizes the first character using Locale.ROOT, so website
                            // becomes Website. An empty label is left as it is.
                            if (label.length() > 0) {
                                String firstLetter = String.valueOf(label.charAt(0));
                                String upperFirst = firstLetter.toUpperCase(Locale.ROOT);
                                label = upperFirst + label.substring(1);
                            }
                            boolean selected;
                            if ((ActionKind) typeState.getValue() == type) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            // Keyed on the type's ordinal, the SelectAction of kind 19 captures
                            // the type and the state it sets. The chip is selected when that state
                            // already holds this type.
                            boolean typeChanged = composer.changedInt(type.ordinal());
                            Object click = composer.rememberedValue();
                            if (typeChanged || click == RememberSentinel.EMPTY) {
                                click = new SelectAction(type, typeState, (byte) 19);
                                composer.updateRememberedValue(click);
                            }
                            Action clickAction = (Action) click;
                            Set supportedTypes = TypeIcons.SUPPORTED;
                            TypeChips.typeChip(label, selected, clickAction, TypeIcons.iconFor(type), null, composer, 0);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Draws two stacked sections 14 apart. The first has a where-to title and a place
            // picker writing to captured2; the second has a travel-mode title and picker writing
            // to captured3. Both setters are remembered once, without change keys.
            case 6:
                {
                    PlaceInfo place = (PlaceInfo) this.captured1;
                    MutableStateValue placeState = (MutableStateValue) this.captured2;
                    MutableStateValue travelModeState = (MutableStateValue) this.captured3;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        SpacedArrangement spacing = new SpacedArrangement(14.0f, new ArrangementAlignment((byte) 2));
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        HorizontalAlignment start = Alignments.START;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier modifier = ComposeUi.materializeModifier(composer, root);
                        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = ComposeNodes.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeNodes.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.reconcileKeyHash(composer);
                        NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, modifier);
                        VerticalArrangement topArrangement = Layouts.TOP;
                        ColumnMeasurePolicy wherePolicy = ColumnLayout.columnMeasurePolicy(topArrangement, start,
                                composer, 0);
                        int whereKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap whereLocals = composer.currentLocals();
                        UiModifier whereModifier = ComposeUi.materializeModifier(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, wherePolicy);
                        NodeUpdater.set(setLocals, composer, whereLocals);
                        LayoutHelpers.setKeyHash(whereKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, whereModifier);
                        String whereTitle = ResourceViews.stringResource(R.string.acontent_step_where_to, composer);
                        CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyleSpec labelLarge = ((z05) composer.consume(typographyLocal)).labelLarge;
                        CompositionLocalKey colorsLocal = ColorLocals.LOCAL_COLORS;
                        TextViews.text(whereTitle, null, ((AppColors) composer.consume(colorsLocal)).onSurface, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelLarge, composer, 0, 0, 131066);
                        CommonViews.spacer(composer, Sizing.height(root, 8.0f));
                        Object onPlaceChange = composer.rememberedValue();
                        Object empty = RememberSentinel.EMPTY;
                        if (onPlaceChange == empty) {
                            onPlaceChange = new StateSetterAction((MutableState2) placeState, (byte) 21); // StateUpdater is StateSetterAction (kind 21 sets the place)
                            composer.updateRememberedValue(onPlaceChange);
                        }
                        PlacePickers.placePicker(place, null, (Callback) onPlaceChange, composer, 384);
                        // Closes the place column. The travel column that follows is its sibling
                        // inside the outer column.
                        composer.endGroup(true);
                        ColumnMeasurePolicy travelPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, start,
                                composer, 0);
                        int travelKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap travelLocals = composer.currentLocals();
                        UiModifier travelModifier = ComposeUi.materializeModifier(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, travelPolicy);
                        NodeUpdater.set(setLocals, composer, travelLocals);
                        LayoutHelpers.setKeyHash(travelKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, travelModifier);
                        String travelTitle = ResourceViews.stringResource(R.string.acontent_step_travel_mode, composer);
                        TextStyleSpec travelLabelLarge = ((z05) composer.consume(typographyLocal)).labelLarge;
                        TextViews.text(travelTitle, null, ((AppColors) composer.consume(colorsLocal)).onSurface, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, travelLabelLarge, composer, 0, 0,
                                131066);
                        TravelMode travelMode = (TravelMode) ComposeShortcuts.spacedStateValue(root, 8.0f, composer,
                                travelModeState);
                        Object onTravelModeChange = composer.rememberedValue();
                        if (onTravelModeChange == empty) {
                            onTravelModeChange = new StateSetterAction((MutableState2) travelModeState, (byte) 22); // StateUpdater is StateSetterAction (kind 22 sets the mode)
                            composer.updateRememberedValue(onTravelModeChange);
                        }
                        TravelModePickers.travelModePicker(travelMode, (Callback) onTravelModeChange, composer, 48);
                        composer.endGroup(true);
                        // Closes the travel column and then the outer column, in that order.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Draws travel-mode chips with the same chip pattern as the enum choices. A chip is
            // selected when its mode is the same constant as captured3, and clicks go through a
            // ValueAction of kind 2 with captured2.
            case 7:
                {
                    Iterable choices = (List) this.captured1;
                    TravelMode selectedMode = (TravelMode) this.captured3;
                    Callback onSelect = (Callback) this.captured2;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        for (Pair pair : (Iterable<Pair>) choices) {
                            TravelMode mode = (TravelMode) pair.getFirst();
                            String label = (String) pair.getSecond();
                            boolean selected = selectedMode == mode;
                            boolean modeChanged = composer.changed(onSelect) | composer.changedInt(mode.ordinal());
                            Object click = composer.rememberedValue();
                            if (modeChanged || click == RememberSentinel.EMPTY) {
                                click = new ValueAction(onSelect, mode, (byte) 2);
                                composer.updateRememberedValue(click);
                            }
                            Chips.filterChip(selected, (Action) click, ComposableLambdas.remember(91502648,
                                    new ComposeLambda3(label, (byte) 3), composer), null, false, null, null, null, null,
                                    composer, 384, 4088);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Builds a website form: a URL label and field bound to captured1, then a name label
            // and field bound to captured2 whose placeholder lambda is built from captured3. Each
            // field's setter is remembered once.
            case 8:
                {
                    MutableStateValue urlText = (MutableStateValue) this.captured1;
                    MutableStateValue labelText = (MutableStateValue) this.captured2;
                    WebsiteLink validation = (WebsiteLink) this.captured3;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String urlLabel = ResourceViews.stringResource(R.string.acontent_website_url_label, composer);
                        CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyleSpec labelLarge = ((z05) composer.consume(typographyLocal)).labelLarge;
                        CompositionLocalKey colorsLocal = ColorLocals.LOCAL_COLORS;
                        TextViews.text(urlLabel, null, ((AppColors) composer.consume(colorsLocal)).onSurface, null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, labelLarge, composer, 0, 0, 131066);
                        String url = (String) urlText.getValue();
                        TextPadding keyboard = new TextPadding(0, 5, 0, 123);
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        UiModifier urlWidth = Sizing.fillMaxWidth(root, 1.0f);
                        Object onUrlChange = composer.rememberedValue();
                        Object empty = RememberSentinel.EMPTY;
                        if (onUrlChange == empty) {
                            onUrlChange = new TextStateSetter(urlText, (byte) 2);
                            composer.updateRememberedValue(onUrlChange);
                        }
                        TextFields.textField(url, (Callback) onUrlChange, urlWidth, false, null, null,
                                PaddingHelpers.URL_PLACEHOLDER, null, null, null, null, false, null, keyboard, null,
                                true, 0, 0, null, null, composer, 12583344, 12779520, 8224632);
                        // The second label is fetched through spacedStringResource with a 14
                        // spacing, placing it below the URL field.
                        String nameLabel = LayoutHelpers.spacedStringResource(14.0f,
                                R.string.acontent_website_label_label, composer, composer, root);
                        TextStyleSpec nameLabelStyle = ((z05) composer.consume(typographyLocal)).labelLarge;
                        TextViews.text(nameLabel, null, ((AppColors) composer.consume(colorsLocal)).onSurface, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, nameLabelStyle, composer, 0, 0,
                                131066);
                        String name = (String) labelText.getValue();
                        UiModifier nameWidth = Sizing.fillMaxWidth(root, 1.0f);
                        Object onNameChange = composer.rememberedValue();
                        if (onNameChange == empty) {
                            onNameChange = new TextStateSetter(labelText, (byte) 3);
                            composer.updateRememberedValue(onNameChange);
                        }
                        TextFields.textField(name, (Callback) onNameChange, nameWidth, false, null, null,
                                ComposableLambdas.remember(542168886, new ValueContent(validation, (byte) 9), composer),
                                null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                                12583344, 12582912, 8257400);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Builds a target section: a title, a summary of the captured request, a row with a
            // button that toggles captured2, and a text field bound to captured3. These sit in a
            // column spaced 10 apart.
            case 9:
                {
                    AddContentRequest targetSpec = (AddContentRequest) this.captured1;
                    MutableStateValue pickerOpen = (MutableStateValue) this.captured2;
                    MutableStateValue targetText = (MutableStateValue) this.captured3;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        SpacedArrangement spacing = new SpacedArrangement(10.0f, new ArrangementAlignment((byte) 2));
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(spacing, Alignments.START,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier modifier = ComposeUi.materializeModifier(composer, root);
                        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = ComposeNodes.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeNodes.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.reconcileKeyHash(composer);
                        NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, modifier);
                        String addTarget = ResourceViews.stringResource(R.string.acontent_add_target, composer);
                        CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyleSpec labelLarge = ((z05) composer.consume(typographyLocal)).labelLarge;
                        CompositionLocalKey colorsLocal = ColorLocals.LOCAL_COLORS;
                        TextViews.text(addTarget, null, ((AppColors) composer.consume(colorsLocal)).onSurface, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelLarge, composer, 0, 0, 131066);
                        String summary = EmailIconHolder.targetSummary(targetSpec, composer);
                        TextStyleSpec bodySmall = ((z05) composer.consume(typographyLocal)).bodySmall;
                        TextViews.text(summary, null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0,
                                131066);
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
                        Object onPick = composer.rememberedValue();
                        Object empty = RememberSentinel.EMPTY;
                        if (onPick == empty) {
                            onPick = new StateToggle(pickerOpen, (byte) 23);
                            composer.updateRememberedValue(onPick);
                        }
                        ComposeUi.outlinedButton((Action) onPick, null, false, null, null, null, null,
                                PaddingHelpers.ADD_TARGET_LABEL, composer, 805306374, 510);
                        // Closes the button row. The target text field sits below it, directly in
                        // the column closed by the final endGroup(true).
                        composer.endGroup(true);
                        String target = (String) targetText.getValue();
                        UiModifier fullWidth = Sizing.fillMaxWidth(root, 1.0f);
                        Object onTargetChange = composer.rememberedValue();
                        if (onTargetChange == empty) {
                            onTargetChange = new TextStateSetter(targetText, (byte) 14);
                            composer.updateRememberedValue(onTargetChange);
                        }
                        TextFields.textField(target, (Callback) onTargetChange, fullWidth, false, null,
                                PaddingHelpers.TARGET_FIELD_LABEL, PaddingHelpers.TARGET_FIELD_PLACEHOLDER, null, null,
                                null, null, false, null, null, null, true, 0, 0, null, null, composer, 14156208,
                                12582912, 8257336);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // From here the cases map one-to-one onto the private render methods and pass all
            // three arguments unchanged.
            case 10:
                return renderStatusRow(first, second, third);
            case 11:
                return renderThreeActions(first, second, third);
            case 12:
                return renderMenuItems(first, second, third);
            case 14:
                return renderItemList(first, second, third);
            case 15:
                return renderContactActions(first, second, third);
            case 16:
                return renderConversationRow(first, second, third);
            case 17:
                return renderLabeledChoices(first, second, third);
            case 18:
                return renderGatePicker(first, second, third);
            case 19:
                return renderPlanSection(first, second, third);
            case 20:
                return renderModeSection(first, second, third);
            case 21:
                return renderOcrActions(first, second, third);
            case 22:
                return renderTextFieldActions(first, second, third);
            case 23:
                return renderOptionalField(first, second, third);
            case 24:
                return renderPrimaryAction(first, second, third);
            case 27:
                return renderUsageStats(first, second, third);
            case 28:
                return renderEnumChoices(first, second, third);
            // Draws the same enum chip row as renderEnumChoices, but with ContextAction kind 27
            // and a different lambda key.
            default:
                {
                    Iterable choices = (List) this.captured1;
                    Enum selectedOption = (Enum) this.captured3;
                    Callback onSelect = (Callback) this.captured2;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        for (Pair pair : (Iterable<Pair>) choices) {
                            Enum option = (Enum) pair.getFirst();
                            String label = (String) pair.getSecond();
                            boolean selected = selectedOption == option;
                            boolean optionChanged = composer.changed(onSelect) | composer.changedInt(option.ordinal());
                            Object click = composer.rememberedValue();
                            if (optionChanged || click == RememberSentinel.EMPTY) {
                                click = new ContextAction(onSelect, option, (byte) 27);
                                composer.updateRememberedValue(click);
                            }
                            Chips.filterChip(selected, (Action) click, ComposableLambdas.remember(90027610,
                                    new ComposeLambda3(label, (byte) 8), composer), null, false, null, null, null, null,
                                    composer, 384, 4088);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
