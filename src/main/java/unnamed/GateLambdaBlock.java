package unnamed;
import kotlin.jvm.internal.FunctionBase;
import kotlin.Unit;

import android.content.Context;

import com.sepamo.app.R;

/**
 * Four composable bodies moved out of the class ConditionCards calls ComposeLambdaBlock (its kinds 1 to 4:
 * the alert navigation host, the date picker's content, the gate picker, a step card). $kind selects the body, and the eight
 * generic slots hold its captures, whose types differ per kind. Each constructor fixes both the
 * kind and which slot holds what, so the casts in invoke must match the constructor that built the
 * instance.
 */
public final class GateLambdaBlock implements TwoArgFunction {
    public final byte $kind;
    public final java.lang.Object eighth;
    public final java.lang.Object fifth;
    public final java.lang.Object first;
    public final java.lang.Object fourth;
    public final java.lang.Object seventh;
    public final java.lang.Object second;
    public final java.lang.Object sixth;
    public final java.lang.Object third;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        byte kind = $kind;
        Unit result = Unit.INSTANCE;
        java.lang.Object eighth = this.eighth;
        java.lang.Object seventh = this.seventh;
        java.lang.Object first = this.first;
        java.lang.Object sixth = this.sixth;
        java.lang.Object fourth = this.fourth;
        java.lang.Object second = this.second;
        java.lang.Object fifth = this.fifth;
        java.lang.Object third = this.third;

        switch (kind) {
            case 1: {
                DeckViewModel deckViewModel = (DeckViewModel) first;
                SearchModel searchModel = (SearchModel) third;
                ValueMapper onEdit = (ValueMapper) second;
                ValueMapper onSave2 = (ValueMapper) fourth;
                ValueMapper onClear2 = (ValueMapper) fifth;
                ValueMapper onBack2 = (ValueMapper) sixth;
                ValueMapper onDeleteRequest2 = (ValueMapper) seventh;
                ValueMapper canDeleteReason2 = (ValueMapper) eighth;
                UiComposer composer2 = (UiComposer) obj;
                AlertUiSupport.PlandoNavHost(deckViewModel, searchModel, onEdit, onSave2, onClear2, onBack2, onDeleteRequest2, canDeleteReason2, composer2, Composer.updateChangedFlags(1));
                return result;
            }
            case 2: {
                // The Long may be null, and it is passed to the picker unchanged.
                java.lang.Long l = (java.lang.Long) first;
                ValueMapper esComposer3 = (ValueMapper) second;
                CalendarModel calendarModel = (CalendarModel) third;
                IntRangeValue intRangeValue = (IntRangeValue) fourth;
                DateFormatter dateFormatter = (DateFormatter) fifth;
                Section section = (Section) sixth;
                PickerColors pickerColors = (PickerColors) seventh;
                PickerSettings pickerSettings = (PickerSettings) eighth;
                UiComposer composer3 = (UiComposer) obj;
                DatePickerContent.content(l, esComposer3, calendarModel, intRangeValue, dateFormatter, section, pickerColors, pickerSettings, composer3, Composer.updateChangedFlags(1));
                return result;
            }
            // Kind 3 comes only from the StateValue constructor. It branches on the StateValue
            // ordinal, so a new constant needs its own branch here.
            case 3: {
                StateValue stateValue = (StateValue) second;
                ComposeScope composeScope2 = ComposeScope.of(first);
                Line line2 = (Line) third;
                ToolUseSession toolUseSession = (ToolUseSession) fourth;
                Action action = (Action) fifth;
                ContentBase contentBase = (ContentBase) sixth;
                TickWords tickWords = (TickWords) seventh;
                Context context = (Context) eighth;
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    int ordinal = stateValue.ordinal();
                    EmptySlot emptySlot = SlotDefaults.EMPTY;
                    // Ordinal 0 shows the pick screen and ordinal 1 the editor. Any other ordinal
                    // throws below.
                    if (ordinal == 0) {
                        composer4.startReplaceGroup(-231404417);
                        java.lang.String title = StringResources.stringResource(R.string.gate_pick_title, composer4);
                        java.lang.String subtitle = StringResources.stringResource(R.string.gate_pick_subtitle, composer4);
                        java.lang.String doneLabel = StringResources.stringResource(R.string.action_done, composer4);
                        // Each remembered callback is rebuilt only when the session changes or its
                        // slot is empty, so recompositions with the same session reuse the same
                        // Action instances. Remembered slots are read positionally, so these three
                        // calls must keep their order.
                        boolean sessionChanged = composer4.changed(toolUseSession);
                        java.lang.Object remembered = composer4.rememberedValue();
                        if (sessionChanged || remembered == emptySlot) {
                            remembered = new SessionAction(toolUseSession, (byte) 1);
                            composer4.updateRememberedValue(remembered);
                        }
                        Action titleAction = (Action) remembered;
                        boolean sessionChanged2 = composer4.changed(toolUseSession);
                        java.lang.Object remembered2 = composer4.rememberedValue();
                        if (sessionChanged2 || remembered2 == emptySlot) {
                            remembered2 = new SessionAction(toolUseSession, (byte) 2);
                            composer4.updateRememberedValue(remembered2);
                        }
                        Action doneAction = (Action) remembered2;
                        boolean sessionChanged3 = composer4.changed(toolUseSession);
                        java.lang.Object remembered3 = composer4.rememberedValue();
                        if (sessionChanged3 || remembered3 == emptySlot) {
                            remembered3 = new SessionAction(toolUseSession, (byte) 3);
                            composer4.updateRememberedValue(remembered3);
                        }
                        Action dismissAction = (Action) remembered3;
                        ConditionScaffold.render(composeScope2, title, titleAction, subtitle, false, doneLabel, doneAction, dismissAction, ComposableLambdas.remember(2143275780, new ComposableBlock(toolUseSession, line2, context, (byte) 18), composer4), composer4, 805306368, 136);
                        composer4.endGroup(false);
                        return result;
                    } else if (ordinal != 1) {
                        // The exception comes from the helper, so this branch never returns
                        // normally.
                        throw FragmentStateUtil.newLayerConfig(1793615794, composer4, false);
                    } else {
                        composer4.startReplaceGroup(1793615363);
                        // As in the pick branch, the three remembered callbacks depend on the
                        // session and must keep their order.
                        boolean sessionChanged = composer4.changed(toolUseSession);
                        java.lang.Object remembered = composer4.rememberedValue();
                        if (sessionChanged || remembered == emptySlot) {
                            remembered = new SessionConsumer(toolUseSession, (byte) 0);
                            composer4.updateRememberedValue(remembered);
                        }
                        ValueMapper onChange = (ValueMapper) remembered;
                        boolean sessionChanged2 = composer4.changed(toolUseSession);
                        java.lang.Object remembered2 = composer4.rememberedValue();
                        if (sessionChanged2 || remembered2 == emptySlot) {
                            remembered2 = new SessionAction(toolUseSession, (byte) 0);
                            composer4.updateRememberedValue(remembered2);
                        }
                        Action onBack = (Action) remembered2;
                        boolean sessionChanged3 = composer4.changed(toolUseSession);
                        java.lang.Object remembered3 = composer4.rememberedValue();
                        if (sessionChanged3 || remembered3 == emptySlot) {
                            remembered3 = new SessionConsumer(toolUseSession, (byte) 1);
                            composer4.updateRememberedValue(remembered3);
                        }
                        ValueMapper onSelect = (ValueMapper) remembered3;
                        // True only when the current step comes after the first. A current step
                        // not found in steps gives an index of -1 and so false.
                        boolean canGoBack = toolUseSession.steps.indexOf(toolUseSession.getCurrent()) > 0;
                        TaskNode current = toolUseSession.getCurrent();
                        boolean hasTickBack;
                        if (current != null) {
                            Cadence cadence = current.getCadence();
                            Timing timing = current.getTiming();
                            Integer backText = (Integer) tickWords.back.invoke(cadence, timing);
                            // A back text counts only when it exists and isn't the tick_back_never
                            // string.
                            hasTickBack = backText != null && backText.intValue() != R.string.tick_back_never;
                        } else {
                            hasTickBack = false;
                        }
                        java.lang.String esComposer4 = null;
                        if (contentBase != null) {
                            TaskNode current2 = toolUseSession.getCurrent();
                            // With no current step, the first step is summarized instead.
                            if (current2 == null) {
                                current2 = (TaskNode) CollectionUtils.first(toolUseSession.steps);
                            }
                            esComposer4 = current2.summarize(EmptyLists.INSTANCE).format(GeofenceTransitions.label(contentBase, context));
                        }
                        // When contentBase is null there is no summary, and an empty string is
                        // passed instead.
                        ConditionCards.ConditionEditor(composeScope2, line2, onChange, action, null, onBack, true, onSelect, canGoBack, false, hasTickBack, esComposer4 == null ? "" : esComposer4, composer4, 1572928, 264);
                        composer4.endGroup(false);
                        return result;
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return result;
            }
            // Every kind other than 0 to 3 lands here. The StepCard constructor sets kind 4.
            default: {
                Line line3 = (Line) third;
                Action onRemove = (Action) fifth;
                ValueMapper onChange = (ValueMapper) second;
                ValueMapper onKeyChange = (ValueMapper) fourth;
                Action canRunCondition = (Action) sixth;
                ValueMapper esComposer2 = (ValueMapper) first;
                ValueMapper block = (ValueMapper) seventh;
                ComposeModifier title = (ComposeModifier) eighth;
                UiComposer composer5 = (UiComposer) obj;
                ComposeHelpers.StepCard(line3, onRemove, onChange, onKeyChange, canRunCondition, esComposer2, block, title, composer5, Composer.updateChangedFlags(9));
                return result;
            }
        }
    }

    /**
     * Here second holds the StateValue and first the scope, which the casts in kind 3 rely on.
     */
    public GateLambdaBlock(StateValue stateValue, ComposeScope composeScope, Line line, ToolUseSession toolUseSession, Action action, ContentBase contentBase, TickWords tickWords, Context context) {
        this.$kind = 3;
        this.second = stateValue;
        this.first = composeScope;
        this.third = line;
        this.fourth = toolUseSession;
        this.fifth = action;
        this.sixth = contentBase;
        this.seventh = tickWords;
        this.eighth = context;
    }

    /**
     * The int is unused. The mapper passed sixth is stored in first.
     */
    public GateLambdaBlock(Line line, Action onRemove, ValueMapper onChange, ValueMapper onKeyChange, Action canRunCondition, ValueMapper mapper, ValueMapper block, ComposeModifier composeModifier, int i) {
        this.$kind = 4;
        this.third = line;
        this.fifth = onRemove;
        this.second = onChange;
        this.fourth = onKeyChange;
        this.sixth = canRunCondition;
        this.first = mapper;
        this.seventh = block;
        this.eighth = composeModifier;
    }

    /**
     * The int is unused, and the slots follow the parameter order.
     */
    public GateLambdaBlock(java.lang.Long l, ValueMapper mapper, CalendarModel calendarModel, IntRangeValue intRangeValue, DateFormatter dateFormatter, Section section, PickerColors pickerColors, PickerSettings pickerSettings, int i) {
        this.$kind = 2;
        this.first = l;
        this.second = mapper;
        this.third = calendarModel;
        this.fourth = intRangeValue;
        this.fifth = dateFormatter;
        this.sixth = section;
        this.seventh = pickerColors;
        this.eighth = pickerSettings;
    }
}
