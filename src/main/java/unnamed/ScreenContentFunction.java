package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

/**
 * Composable body that shows the editor for the condition type held in selectedDay. trailingIcon
 * holds the existing Condition, and each branch passes it to its editor only when its runtime
 * class matches the selected type. Otherwise the editor gets null, so switching types opens an
 * empty editor.
 */
public final class ScreenContentFunction implements Function2 {
    public final EditorContext theme;
    public final EditorState state;
    public final Callback modifier;
    public final Callback content;
    public final String title;
    public final String subtitle;
    public final ValueMapper uiState;
    public final Condition trailingIcon;
    public final Callback colors;
    public final ValueMapper onAction;
    public final ValueMapper tint;
    public final ValueMapper onDismiss;
    public final MutableState2 selectedDay;
    public final MutableState2 errorText;

    public ScreenContentFunction(EditorContext theme, EditorState state, Callback modifier, Callback content, String title, String subtitle, ValueMapper uiState, Condition trailingIcon, Callback colors, ValueMapper onAction, ValueMapper tint, ValueMapper onDismiss, MutableState2 selectedDay, MutableState2 errorText) {
        this.theme = theme;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.uiState = uiState;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.onAction = onAction;
        this.tint = tint;
        this.onDismiss = onDismiss;
        this.selectedDay = selectedDay;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Bit 0 of changed is passed on its own. Low two bits equal to 2 is the only value offered
        // as skippable. When shouldExecute returns false, the whole group is jumped over at the
        // end.
        boolean shouldRender = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            MutableState2 selectedDay = this.selectedDay;
            // A null type means nothing has been picked yet and maps to -1, the picker branch.
            // Otherwise the switch map turns the enum ordinal into a case number, and any number
            // without a case reaches default and throws.
            ConditionType value = (ConditionType) selectedDay.getValue();
            int index = value == null ? -1 : ConditionTypeMappings.$SwitchMap$unnamed$ConditionType[value.ordinal()];
            EditorContext theme = this.theme;
            EditorState state = this.state;
            Callback modifier = this.modifier;
            ValueMapper uiState = this.uiState;
            Condition trailingIcon = this.trailingIcon;
            Callback colors = this.colors;
            ValueMapper onAction = this.onAction;
            ValueMapper tint = this.tint;
            MutableState2 errorText = this.errorText;
            // rememberedValue returns this marker while a slot holds nothing yet, so every
            // remember step below compares against it.
            Object empty = ComposerEmpty.EMPTY;
            // Every branch opens a replace group with its own key and closes it with end(false)
            // before returning. The distinct keys keep one type's remembered values from being
            // picked up by another, and each start must stay paired with an end.
            switch (index) {
                case -1:
                    {
                        // No condition type chosen yet: show the type picker
                        composer.startReplaceGroup(-471014004);
                        // Neither lambda is guarded by a changed check. Both are built on first
                        // composition only and keep the SnapshotState objects captured then.
                        Object typeSetter = composer.rememberedValue();
                        if (typeSetter == empty) {
                            typeSetter = new SnapshotStateLambda(selectedDay, (byte) 9);
                            composer.updateRememberedValue(typeSetter);
                        }
                        ValueMapper onTypeSelected = (ValueMapper) typeSetter;
                        Object reset = composer.rememberedValue();
                        if (reset == empty) {
                            reset = new PairedStateLambda(errorText, selectedDay, (byte) 4);
                            composer.updateRememberedValue(reset);
                        }
                        ConditionEditors.ConditionTypePicker(theme, state, onTypeSelected, (ValueMapper) reset, modifier, content, this.title, subtitle, composer, 3520);
                        composer.end(false);
                        return unit;
                    }
                // Switch, choice, count, threshold and color editors take uiState. Other branches
                // take onAction, tint or onDismiss, so keep each branch's callback when moving
                // code.
                case 1:
                    composer.startReplaceGroup(-471002369);
                    ConditionEditors.SwitchConditionEditor(theme, state, uiState, modifier, trailingIcon instanceof SwitchCondition ? (SwitchCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                case 2:
                    composer.startReplaceGroup(-470998076);
                    ConditionEditors.ChoiceConditionEditor(theme, state, uiState, modifier, trailingIcon instanceof ChoiceCondition ? (ChoiceCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                case 3:
                    composer.startReplaceGroup(-470993630);
                    ConditionEditors.CountConditionEditor(theme, state, uiState, modifier, trailingIcon instanceof CountCondition ? (CountCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                case 4:
                    composer.startReplaceGroup(-470989302);
                    ThresholdEditors.ThresholdConditionEditor(theme, state, uiState, modifier, trailingIcon instanceof ThresholdCondition ? (ThresholdCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                // Pattern and match editors receive onAction rather than uiState.
                case 5:
                    composer.startReplaceGroup(-470984723);
                    ConditionEditors.PatternConditionEditor(theme, state, onAction, modifier, trailingIcon instanceof PatternCondition ? (PatternCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                case 6:
                    composer.startReplaceGroup(-470980039);
                    ConditionEditors.MatchConditionEditor(theme, state, onAction, modifier, trailingIcon instanceof MatchCondition ? (MatchCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                case 7:
                    {
                        composer.startReplaceGroup(-470974987);
                        PresenceCondition presence;
                        if (trailingIcon instanceof PresenceCondition) {
                            presence = (PresenceCondition) trailingIcon;
                        } else {
                            presence = null;
                        }
                        // The presence editor takes no state argument.
                        ConditionEditors.PresenceConditionEditor(theme, onAction, modifier, presence, colors, composer, 4096);
                        composer.end(false);
                        return unit;
                    }
                case 8:
                    composer.startReplaceGroup(-470969830);
                    ConditionEditors.BooleanConditionEditor(theme, state, tint, modifier, trailingIcon instanceof BooleanCondition ? (BooleanCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                case 9:
                    composer.startReplaceGroup(-470965487);
                    NumberEditors.NumberConditionEditor(theme, state, tint, modifier, trailingIcon instanceof NumberCondition ? (NumberCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                case 10:
                    {
                        composer.startReplaceGroup(-470960644);
                        // children and name are both null unless the stored condition is an
                        // AndCondition. The group editor is shared with the Or branch, so the
                        // ConditionType passed in is what tells the two apart.
                        boolean isAnd = trailingIcon instanceof AndCondition;
                        AndCondition andForChildren;
                        if (isAnd) {
                            andForChildren = (AndCondition) trailingIcon;
                        } else {
                            andForChildren = null;
                        }
                        List children;
                        if (andForChildren != null) {
                            children = andForChildren.children;
                        } else {
                            children = null;
                        }
                        AndCondition andForName;
                        if (isAnd) {
                            andForName = (AndCondition) trailingIcon;
                        } else {
                            andForName = null;
                        }
                        String name;
                        if (andForName != null) {
                            name = andForName.name;
                        } else {
                            name = null;
                        }
                        ConditionEditors.GroupConditionEditor(theme, state, ConditionType.And, tint, modifier, children, name, colors, composer, 448);
                        composer.end(false);
                        return unit;
                    }
                case 11:
                    {
                        composer.startReplaceGroup(-470954471);
                        boolean isOr = trailingIcon instanceof OrCondition;
                        OrCondition orForChildren;
                        if (isOr) {
                            orForChildren = (OrCondition) trailingIcon;
                        } else {
                            orForChildren = null;
                        }
                        List children;
                        if (orForChildren != null) {
                            children = orForChildren.children;
                        } else {
                            children = null;
                        }
                        OrCondition orForName;
                        if (isOr) {
                            orForName = (OrCondition) trailingIcon;
                        } else {
                            orForName = null;
                        }
                        String name;
                        if (orForName != null) {
                            name = orForName.name;
                        } else {
                            name = null;
                        }
                        // Same shape as the And branch, with ConditionType.Or.
                        ConditionEditors.GroupConditionEditor(theme, state, ConditionType.Or, tint, modifier, children, name, colors, composer, 448);
                        composer.end(false);
                        return unit;
                    }
                case 12:
                    composer.startReplaceGroup(-470948457);
                    ConditionEditors.RangeConditionEditor(theme, state, tint, modifier, trailingIcon instanceof RangeCondition ? (RangeCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                case 13:
                    composer.startReplaceGroup(-470944261);
                    ConditionEditors.ListConditionEditor(theme, state, tint, modifier, trailingIcon instanceof ListCondition ? (ListCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                case 14:
                    composer.startReplaceGroup(-470940165);
                    ConditionEditors.DurationConditionEditor(theme, state, tint, modifier, trailingIcon instanceof DurationCondition ? (DurationCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                case 15:
                    {
                        composer.startReplaceGroup(-1714091232);
                        // The value in errorText decides between the named editor and the custom
                        // editor.
                        String namedValue = (String) errorText.getValue();
                        Unit shown;
                        if (namedValue == null) {
                            // The empty group gives the null case a group of its own, so both
                            // outcomes open a group at this position under different keys.
                            composer.startReplaceGroup(-1714108717);
                            composer.end(false);
                            shown = null;
                        } else {
                            composer.startReplaceGroup(-1714108716);
                            ConditionEditors.NamedConditionEditor(theme, state, namedValue, tint, modifier, colors, composer, 64);
                            composer.end(false);
                            shown = unit;
                        }
                        // Without a named value, fall back to the custom condition editor
                        if (shown == null) {
                            composer.startReplaceGroup(-1713995132);
                            CustomCondition converted;
                            if (trailingIcon != null) {
                                // Only a non-null condition is converted; a null condition leaves
                                // converted null.
                                converted = SharedUtils.toCustomCondition(trailingIcon);
                            } else {
                                converted = null;
                            }
                            boolean tintChanged = composer.changed(tint);
                            Object changeMapper = composer.rememberedValue();
                            // Rebuilt whenever tint changes, so the remembered mapper never keeps
                            // an outdated tint.
                            if (tintChanged || changeMapper == empty) {
                                changeMapper = new MapperLambda(tint, (byte) 1);
                                composer.updateRememberedValue(changeMapper);
                            }
                            ValueMapper onChange = (ValueMapper) changeMapper;
                            // Prefer the converted condition. Without one, use the stored
                            // condition only if it already is a CustomCondition, else null.
                            CustomCondition current = converted == null ? trailingIcon instanceof CustomCondition ? (CustomCondition) trailingIcon : null : converted;
                            // Bitwise | makes all three checks run on every pass. Each check is a
                            // composer call, and || would skip the later ones whenever an earlier
                            // one is true.
                            boolean inputsChanged = composer.changedInstance(trailingIcon) | composer.changedInstance(converted) | composer.changed(tint);
                            Object update = composer.rememberedValue();
                            if (inputsChanged || update == empty) {
                                // Rebuilt when the stored condition, its conversion or tint
                                // changes, so the update lambda never holds stale captures.
                                update = new ConditionUpdateLambda(trailingIcon, tint, converted, (byte) 3);
                                composer.updateRememberedValue(update);
                            }
                            ConditionEditors.CustomConditionEditor(theme, state, onChange, modifier, current, colors, false, (ValueMapper) update, converted != null, true, false, null, composer, 805339200,
                                    1568);
                            composer.end(false);
                        } else {
                            // Empty group for the case where the named editor already ran, so this
                            // position still holds a group.
                            composer.startReplaceGroup(-470935262);
                            composer.end(false);
                        }
                        composer.end(false);
                        return unit;
                    }
                case 16:
                    composer.startReplaceGroup(-470906305);
                    ConditionEditors.ScheduleConditionEditor(theme, state, tint, modifier, trailingIcon instanceof ScheduleCondition ? (ScheduleCondition) trailingIcon : null, colors, composer, 0x40 | ScheduleCondition.$stable << 12);
                    composer.end(false);
                    return unit;
                case 17:
                    {
                        composer.startReplaceGroup(-1713060699);
                        // The effect object is replaced whenever tint or the stored condition
                        // changes, so it never runs with old captures.
                        boolean effectInputsChanged = composer.changed(tint) | composer.changedInstance(trailingIcon);
                        Object effect = composer.rememberedValue();
                        if (effectInputsChanged || effect == empty) {
                            effect = new ConditionEffect(tint, trailingIcon, null, (byte) 0);
                            composer.updateRememberedValue(effect);
                        }
                        gy0.m((Function2) effect, composer, unit);
                        composer.end(false);
                        return unit;
                    }
                case 18:
                    {
                        composer.startReplaceGroup(-470894234);
                        // Rebuilt only when modifier changes. The branch for 26 and 27 also builds
                        // a CallbackEffect, but with a different variant byte.
                        boolean callbackChanged = composer.changed(modifier);
                        Object effect = composer.rememberedValue();
                        if (callbackChanged || effect == empty) {
                            effect = new CallbackEffect(modifier, null, (byte) 2);
                            composer.updateRememberedValue(effect);
                        }
                        gy0.m((Function2) effect, composer, unit);
                        composer.end(false);
                        return unit;
                    }
                case 19:
                    composer.startReplaceGroup(-470889921);
                    ConditionEditors.DateConditionEditor(theme, state, tint, modifier, trailingIcon instanceof DateCondition ? (DateCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                case 20:
                    composer.startReplaceGroup(-470885822);
                    ConditionEditors.ColorConditionEditor(theme, state, uiState, modifier, trailingIcon instanceof ColorCondition ? (ColorCondition) trailingIcon : null, colors, composer, 32832);
                    composer.end(false);
                    return unit;
                case 21:
                    {
                        composer.startReplaceGroup(-470881806);
                        TextCondition text;
                        if (trailingIcon instanceof TextCondition) {
                            text = (TextCondition) trailingIcon;
                        } else {
                            text = null;
                        }
                        ConditionEditors.TextConditionEditor(theme, uiState, modifier, text, colors, composer, 4096);
                        composer.end(false);
                        return unit;
                    }
                case 22:
                    {
                        composer.startReplaceGroup(-470878082);
                        NameCondition nameCondition;
                        if (trailingIcon instanceof NameCondition) {
                            nameCondition = (NameCondition) trailingIcon;
                        } else {
                            nameCondition = null;
                        }
                        ConditionEditors.NameConditionEditor(theme, uiState, modifier, nameCondition, colors, composer, 4096);
                        composer.end(false);
                        return unit;
                    }
                case 23:
                    {
                        composer.startReplaceGroup(-470873919);
                        ValueCondition valueCondition;
                        if (trailingIcon instanceof ValueCondition) {
                            valueCondition = (ValueCondition) trailingIcon;
                        } else {
                            valueCondition = null;
                        }
                        ConditionEditors.ValueConditionEditor(theme, tint, modifier, valueCondition, colors, composer, 4096);
                        composer.end(false);
                        return unit;
                    }
                case 24:
                    {
                        composer.startReplaceGroup(-470869765);
                        FlagCondition flag;
                        if (trailingIcon instanceof FlagCondition) {
                            flag = (FlagCondition) trailingIcon;
                        } else {
                            flag = null;
                        }
                        ConditionEditors.FlagConditionEditor(theme, tint, modifier, flag, colors, composer, 4096);
                        composer.end(false);
                        return unit;
                    }
                case 25:
                    composer.startReplaceGroup(-470865763);
                    ConditionEditors.StatusConditionEditor(theme, tint, modifier, trailingIcon instanceof StatusCondition ? (StatusCondition) trailingIcon : null, colors, composer, 4096);
                    composer.end(false);
                    return unit;
                // Types mapped to 26 and 27 share one branch and one effect.
                case 26:
                case 27:
                    {
                        composer.startReplaceGroup(-470858266);
                        boolean callbackChanged = composer.changed(modifier);
                        Object effect = composer.rememberedValue();
                        if (callbackChanged || effect == empty) {
                            effect = new CallbackEffect(modifier, null, (byte) 3);
                            composer.updateRememberedValue(effect);
                        }
                        gy0.m((Function2) effect, composer, unit);
                        composer.end(false);
                        return unit;
                    }
                case 28:
                    {
                        composer.startReplaceGroup(-470855899);
                        InputCondition input;
                        if (trailingIcon instanceof InputCondition) {
                            input = (InputCondition) trailingIcon;
                        } else {
                            input = null;
                        }
                        // The input editor also receives the current errorText value, which may be
                        // null.
                        ConditionEditors.InputConditionEditor(theme, tint, modifier, input, colors, (String) errorText.getValue(), composer, 4096);
                        composer.end(false);
                        return unit;
                    }
                case 29:
                    {
                        composer.startReplaceGroup(-470851689);
                        KeyCondition key;
                        if (trailingIcon instanceof KeyCondition) {
                            key = (KeyCondition) trailingIcon;
                        } else {
                            key = null;
                        }
                        ConditionEditors.KeyConditionEditor(theme, tint, modifier, key, colors, composer, 4096);
                        composer.end(false);
                        return unit;
                    }
                case 30:
                    {
                        composer.startReplaceGroup(-470847708);
                        ContentCondition contentCondition;
                        if (trailingIcon instanceof ContentCondition) {
                            contentCondition = (ContentCondition) trailingIcon;
                        } else {
                            contentCondition = null;
                        }
                        ConditionEditors.ContentConditionEditor(theme, uiState, modifier, contentCondition, colors, composer, 4096);
                        composer.end(false);
                        return unit;
                    }
                case 31:
                    {
                        composer.startReplaceGroup(-470843105);
                        ActionCondition action = trailingIcon instanceof ActionCondition ? (ActionCondition) trailingIcon : null;
                        // onDismiss is used only in this branch.
                        ConditionEditors.ActionConditionEditor(theme, this.onDismiss, modifier, action, colors, composer, 4096);
                        composer.end(false);
                        return unit;
                    }
                default:
                    // Reached for any index without a case, including 0.
                    throw BranchErrors.invalidBranch(-471010623, composer, false);
            }
        }
        // Reached only when shouldExecute returned false, since every branch returns earlier.
        composer.skipToGroupEnd();
        return unit;
    }
}
