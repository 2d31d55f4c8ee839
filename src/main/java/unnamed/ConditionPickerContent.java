/*
 * Renders one of three condition editors inside a vertical column, chosen by kind, reading and
 * writing three MutableState objects it shares with its caller. Each branch first asks the
 * composer whether it must run, then creates or reuses a column node and sets its measure policy,
 * locals, key hash and modifier before emitting children. The children read selected and the two
 * text states on every pass, and edits flow back through callback objects that are built once and
 * cached in the composer's remembered slots. Because remembered values are looked up by slot
 * position, the order of rememberedValue calls inside a branch must stay fixed.
 */
package unnamed;
import kotlin.Unit;

import com.sepamo.app.R;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * One composable body shared by three editors, chosen by kind. The type held by selected depends
 * on kind: StyleNode for 0, UnlockMode for 1, DeviceSignal otherwise. Passing a kind that does not
 * match what selected holds fails at the casts below.
 */
public final class ConditionPickerContent implements ComposableContent {
    /**
     * Fixed for the object's lifetime, so one instance always renders the same editor.
     */
    public final byte kind;
    /**
     * Read on every pass to mark the chosen option and to decide which extra fields appear; the
     * select actions built below are given this same holder.
     */
    public final MutableState selected;
    /**
     * Text for the first input: in kind 1 the count field shown for NTH, in other kinds the field
     * shown for BATTERY_LOW; kind 0 only hands it to a cached action.
     */
    public final MutableState primaryText;
    /**
     * Text for the second input: always shown in kind 1, shared by both the Wi-Fi and Bluetooth
     * fields in the event editor, and handed to the button's action in kind 0.
     */
    public final MutableState secondaryText;

    /**
     * Stores the state holders themselves, so edits made through the callbacks are seen by anyone
     * else holding the same MutableState objects.
     */
    public ConditionPickerContent(MutableState selected, MutableState primaryText, MutableState secondaryText, byte kind) {
        this.kind = kind;
        this.selected = selected;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Shared locals taken once before the switch: modifierRoot is the base modifier every
        // child modifier is built from, and empty is the sentinel a fresh remembered slot returns.
        DefaultPadding modifierRoot = DefaultPadding.INSTANCE;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = ComposeDefaults.NODE_FACTORY;
        Object empty = ComposerEmpty.EMPTY;
        MutableState secondaryText = this.secondaryText;
        MutableState primaryText = this.primaryText;
        MutableState selected = this.selected;
        // kind picks the editor: 0 = chosen condition, 1 = unlock mode, otherwise device event
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs only if shouldExecute allows it; its second argument is true
                    // unless bit 0x10 is set and bit 0x01 is clear, e.g. changed 16 gives false
                    // and 17 gives true. When refused, the whole group is skipped below.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Check alignment = new Check((byte) 2);
                        // Start-aligned column with a spacing value of 10 (6 in the unlock editor,
                        // 8 in the event editor).
                        ColumnMeasure measurePolicy = ColumnPolicy.columnMeasurePolicy(new BorderSpec(10.0F, alignment), TextStyles.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        ComposeModifier modifier = ComposeLayout.materializeModifier(composer, modifierRoot);
                        // Opens the column node: a new one is created when the composer is
                        // inserting, otherwise the existing node is reused, and the setters below
                        // then update it in place.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiHelpers2.set(ComposeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeUiHelpers2.set(ComposeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeUiHelpers2.set(ComposeSetters.SET_KEY_HASH, composer, keyHashValue);
                        // The key hash is set and then applied before the modifier is set, the
                        // same order used for every node emitted in this class.
                        ComposeUiHelpers2.applyCompositeKeyHash(composer);
                        ComposeUiHelpers2.set(ComposeSetters.SET_MODIFIER, composer, modifier);
                        // With no condition chosen, a muted hint replaces the summary; the two
                        // replace groups carry different keys so the composer keeps their slots
                        // apart when selected flips between null and a value.
                        if ((StyleNode) selected.getValue() == null) {
                            composer.startReplaceGroup(-1055877557);
                            String text = StringResources.stringResource(R.string.acond_not_body, composer);
                            TextStyle2 style = ((ThemeColors) composer.consume(LocalColors.KEY)).smallStyle;
                            TextViews.text(text, null, ((LocalDimens) composer.consume(LocalSpacing.KEY)).mutedColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, style, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1055620629);
                            StyleNode condition = (StyleNode) selected.getValue();
                            // Each action is built only while its slot still holds the empty
                            // sentinel, so later passes reuse the same instances; the first is
                            // built over primaryText and the second over selected, in this slot
                            // order.
                            Object firstAction = composer.rememberedValue();
                            if (firstAction == empty) {
                                firstAction = new ResetStateAction(primaryText, (byte) 27);
                                composer.updateRememberedValue(firstAction);
                            }
                            Action onFirst = (Action) firstAction;
                            Object secondAction = composer.rememberedValue();
                            if (secondAction == empty) {
                                secondAction = new ResetStateAction(selected, (byte) 28);
                                composer.updateRememberedValue(secondAction);
                            }
                            // Receives the current condition and the two cached actions.
                            ConditionSummaryRow.ConditionSummary(condition, onFirst, (Action) secondAction, composer, 440);
                            composer.endGroup(false);
                        }
                        // Remembered outside the if/else, so the button and its action exist
                        // whether or not a condition is chosen; the button's label content is
                        // built from selected.
                        Object buttonAction = composer.rememberedValue();
                        if (buttonAction == empty) {
                            buttonAction = new ResetStateAction(secondaryText, (byte) 29);
                            composer.updateRememberedValue(buttonAction);
                        }
                        ComposeLayout.textButton((Action) buttonAction, null, false, null, null, null, null, ComposableLambdas.rememberLambda(1073926063, new StateContent(selected, (byte) 3), composer),
                                composer, 805306374, 510);
                        // Closes the column node opened by startReusableNode.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // The setters are held in locals because the outer column and every option row
                    // below use them.
                    ComposeSetter setModifier = ComposeSetters.SET_MODIFIER;
                    ComposeSetter setKeyHash = ComposeSetters.SET_KEY_HASH;
                    ComposeSetter setLocalMap = ComposeSetters.SET_LOCAL_MAP;
                    ComposeSetter setMeasurePolicy = ComposeSetters.SET_MEASURE_POLICY;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    HorizontalAlignment start = TextStyles.START;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Check alignment = new Check((byte) 2);
                        ColumnMeasure measurePolicy = ColumnPolicy.columnMeasurePolicy(new BorderSpec(6.0F, alignment), start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        ComposeModifier modifier = ComposeLayout.materializeModifier(composer, modifierRoot);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiHelpers2.set(setMeasurePolicy, composer, measurePolicy);
                        ComposeUiHelpers2.set(setLocalMap, composer, localMap);
                        ComposeUiHelpers2.set(setKeyHash, composer, keyHash);
                        ComposeUiHelpers2.applyCompositeKeyHash(composer);
                        ComposeUiHelpers2.set(setModifier, composer, modifier);
                        ConditionCards.sectionTitle(StringResources.stringResource(R.string.unlock_which, composer), composer, 0);
                        composer.startReplaceGroup(-1349621602);
                        // Each option pairs a mode with its title and description string
                        // resources; the array order sets the display order FIRST, NTH, ANY.
                        Triple[] options = new Triple[3];
                        Integer firstTitle = R.string.unlock_first;
                        Integer firstDescription = R.string.unlock_first_desc;
                        UnlockMode first = UnlockMode.FIRST;
                        options[0] = new Triple(first, firstTitle, firstDescription);
                        Integer nthTitle = R.string.unlock_nth;
                        Integer nthDescription = R.string.unlock_nth_desc;
                        UnlockMode nth = UnlockMode.NTH;
                        options[1] = new Triple(nth, nthTitle, nthDescription);
                        Integer anyTitle = R.string.unlock_any;
                        Integer anyDescription = R.string.unlock_any_desc;
                        UnlockMode any = UnlockMode.ANY;
                        options[2] = new Triple(any, anyTitle, anyDescription);
                        // Each option gets its own full-width, top-arranged column node, emitted
                        // with the same create-or-reuse and setter sequence as the outer column.
                        for (Triple option : (List<Triple>) CollectionUtils.listOf(options)) {
                            UnlockMode mode = (UnlockMode) option.first;
                            int titleRes = ((Number) option.second).intValue();
                            int descriptionRes = ((Number) option.third).intValue();
                            ComposeModifier rowModifier = ModifierWeight.fillMaxWidth(modifierRoot, 1.0F);
                            ColumnMeasure optionPolicy = ColumnPolicy.columnMeasurePolicy(Arrangement.TOP, start, composer, 0);
                            int optionKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap optionLocalMap = composer.currentLocalMap();
                            ComposeModifier optionModifier = ComposeLayout.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUiHelpers2.set(setMeasurePolicy, composer, optionPolicy);
                            ComposeUiHelpers2.set(setLocalMap, composer, optionLocalMap);
                            ComposeUiHelpers2.set(setKeyHash, composer, optionKeyHash);
                            ComposeUiHelpers2.applyCompositeKeyHash(composer);
                            ComposeUiHelpers2.set(setModifier, composer, optionModifier);
                            boolean isSelected = mode == (UnlockMode) selected.getValue();
                            String title = StringResources.stringResource(titleRes, composer);
                            // The select action is rebuilt when the mode's ordinal at this slot
                            // differs from the last pass or the slot is new, so a cached action
                            // never carries another option's mode.
                            boolean modeChanged = composer.changed(mode.ordinal());
                            Object onSelect = composer.rememberedValue();
                            if (modeChanged || onSelect == empty) {
                                onSelect = new ResultActionLambda(mode, selected, (byte) 15);
                                composer.updateRememberedValue(onSelect);
                            }
                            ConditionCards.radioOption(isSelected, title, (Action) onSelect, composer, 0);
                            // Only the chosen option shows its description, padded 60 at the start
                            // so it sits under the radio title; the empty group in the else branch
                            // keeps a group at this position in both cases.
                            if (mode == (UnlockMode) selected.getValue()) {
                                composer.startReplaceGroup(604145882);
                                String description = StringResources.stringResource(descriptionRes, composer);
                                TextStyle2 style = ((ThemeColors) composer.consume(LocalColors.KEY)).smallStyle;
                                long color = ((LocalDimens) composer.consume(LocalSpacing.KEY)).mutedColor;
                                TextViews.text(description, ModifierExtensions.padding(modifierRoot, 60.0F, 0.0F, 0.0F, 0.0F, 14), color, null, 0L, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(604460811);
                                composer.endGroup(false);
                            }
                            composer.endGroup(true);
                        }
                        // Closes the replace group opened before the loop.
                        composer.endGroup(false);
                        // The count field appears only for NTH; its setter is built over
                        // primaryText and cached once.
                        if ((UnlockMode) selected.getValue() == nth) {
                            composer.startReplaceGroup(1112038893);
                            String value = (String) primaryText.getValue();
                            ComposeModifier fieldModifier = ModifierWeight.fillMaxWidth(modifierRoot, 1.0F);
                            Object onChange = composer.rememberedValue();
                            if (onChange == empty) {
                                onChange = new StateValueSetter(primaryText, (byte) 6);
                                composer.updateRememberedValue(onChange);
                            }
                            TextFields.textField(value, (ValueMapper) onChange, fieldModifier, false, null, FieldLabels.NTH_LABEL, null, null, null, null, null, false, null,
                                    null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1112365106);
                            composer.endGroup(false);
                        }
                        // The second field is shown for every mode and edits secondaryText.
                        String value = (String) secondaryText.getValue();
                        ComposeModifier fieldModifier = ModifierWeight.fillMaxWidth(modifierRoot, 1.0F);
                        Object onChange = composer.rememberedValue();
                        if (onChange == empty) {
                            onChange = new StateValueSetter(secondaryText, (byte) 7);
                            composer.updateRememberedValue(onChange);
                        }
                        TextFields.textField(value, (ValueMapper) onChange, fieldModifier, false, null, FieldLabels.SECONDARY_LABEL, null, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Check alignment = new Check((byte) 2);
                        ColumnMeasure measurePolicy = ColumnPolicy.columnMeasurePolicy(new BorderSpec(8.0F, alignment), TextStyles.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        ComposeModifier modifier = ComposeLayout.materializeModifier(composer, modifierRoot);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiHelpers2.set(ComposeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeUiHelpers2.set(ComposeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeUiHelpers2.set(ComposeSetters.SET_KEY_HASH, composer, keyHashValue);
                        ComposeUiHelpers2.applyCompositeKeyHash(composer);
                        ComposeUiHelpers2.set(ComposeSetters.SET_MODIFIER, composer, modifier);
                        composer.startReplaceGroup(2095568907);
                        // One chip per DeviceSignal constant, in ENTRIES order; a chip is marked
                        // selected when its constant equals the value in selected.
                        for (DeviceSignal event : (Iterable<DeviceSignal>) DeviceSignal.ENTRIES) {
                            // Turns the constant name into a label, e.g. ON_WIFI -> "On wifi"
                            String name = event.name();
                            Locale locale = Locale.ROOT;
                            String lower = name.toLowerCase(locale);
                            String label = lower.replace('_', ' ');
                            // Guards charAt(0) against an empty string; e.g. BATTERY_LOW becomes
                            // "battery low" and then "Battery low".
                            if (label.length() > 0) {
                                String firstChar = String.valueOf(label.charAt(0));
                                String upper = firstChar.toUpperCase(locale);
                                label = upper + label.substring(1);
                            }
                            boolean isSelected = (DeviceSignal) selected.getValue() == event;
                            // Same rebuild rule as the unlock options, keyed on the event's
                            // ordinal.
                            boolean eventChanged = composer.changed(event.ordinal());
                            Object onSelect = composer.rememberedValue();
                            if (eventChanged || onSelect == empty) {
                                onSelect = new ResultActionLambda(event, selected, (byte) 13);
                                composer.updateRememberedValue(onSelect);
                            }
                            Action onSelectAction = (Action) onSelect;
                            Set eventSet = EventIcons.EVENTS;
                            // The chip's icon comes from EventIcons.iconFor for the same event.
                            ChoiceChips.ChoiceChip(label, isSelected, onSelectAction, EventIcons.iconFor(event), null, composer, 0);
                        }
                        composer.endGroup(false);
                        // Each event-specific field sits in its own replace group with a distinct
                        // key, with an empty group in the else branch, so one group always
                        // occupies each position whatever is selected.
                        if ((DeviceSignal) selected.getValue() == DeviceSignal.BATTERY_LOW) {
                            composer.startReplaceGroup(538580674);
                            String value = (String) primaryText.getValue();
                            ComposeModifier fieldModifier = ModifierWeight.fillMaxWidth(modifierRoot, 1.0F);
                            Object onChange = composer.rememberedValue();
                            if (onChange == empty) {
                                onChange = new EventStateSetter(primaryText, (byte) 26);
                                composer.updateRememberedValue(onChange);
                            }
                            TextFields.textField(value, (ValueMapper) onChange, fieldModifier, false, null, FieldLabels.BATTERY_LABEL, null, null, null, null, null, false, null,
                                    null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(538952178);
                            composer.endGroup(false);
                        }
                        // The Wi-Fi and Bluetooth fields both edit secondaryText, so text typed
                        // under one event is still shown after switching to the other.
                        if ((DeviceSignal) selected.getValue() == DeviceSignal.ON_WIFI) {
                            composer.startReplaceGroup(539010117);
                            String value = (String) secondaryText.getValue();
                            Object onChange = composer.rememberedValue();
                            if (onChange == empty) {
                                onChange = new EventStateSetter(secondaryText, (byte) 27);
                                composer.updateRememberedValue(onChange);
                            }
                            ConditionCards.wifiNetworkField(value, (ValueMapper) onChange, composer, 48);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(539176370);
                            composer.endGroup(false);
                        }
                        if ((DeviceSignal) selected.getValue() == DeviceSignal.BLUETOOTH_CONNECTED) {
                            composer.startReplaceGroup(539246461);
                            String value = (String) secondaryText.getValue();
                            Object onChange = composer.rememberedValue();
                            if (onChange == empty) {
                                onChange = new EventStateSetter(secondaryText, (byte) 28);
                                composer.updateRememberedValue(onChange);
                            }
                            DeviceNameFields.BluetoothDeviceField(value, (ValueMapper) onChange, composer, 48);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(539420402);
                            composer.endGroup(false);
                        }
                        // Closes the column node opened by startReusableNode.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
