/*
 * Composable lambda over eight untyped slots, dispatched on $kind inside invoke: each case casts
 * the slots back to the types its target needs and calls that target with the composer taken from
 * obj. Kinds 0 and 1 forward straight to ConditionCards.ConditionPicker and
 * AlertUiSupport.PlandoNavHost with fixed changed flags. Kind 3 reads the changed flags from obj2,
 * picks a page by the GateEditorPage ordinal, remembers the session's callbacks in slot order, and
 * renders either ConditionScaffold or ConditionCards.ConditionEditor. Any other kind returns Unit
 * without composing anything.
 */
package unnamed;
import kotlin.jvm.internal.FunctionBase;
import kotlin.Unit;

import android.content.Context;

import com.sepamo.app.R;

/**
 * The condition picker's restart block (kind 0): composes ConditionCards.ConditionPicker again with the
 * eight generic slots it captured; kind 1, the navigation host's (AlertUiSupport.PlandoNavHost); kind 3, a card's
 * tick-rules page (TickRulePages): the gate picker or a new tick-off's editor, by the page the rules' session shows
 * (the TwoArgFunction's other bodies went to GateLambdaBlock).
 */
public final class ComposeLambdaBlock implements TwoArgFunction {
    public final byte $kind;
    /**
     * The slots have no fixed meaning; which type sits in which slot depends on the constructor
     * used and on the case that reads it.
     */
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

        // Kind 2 and any other unlisted kind fall through to default and compose nothing.
        switch (kind) {
            case 0: {
                ComposeScope composeScope = ComposeScope.of(first);
                Line line = (Line) third;
                ValueMapper onSave = (ValueMapper) second;
                ValueMapper onClear = (ValueMapper) fourth;
                Action onBack = (Action) fifth;
                Action onDeleteRequest = (Action) sixth;
                java.lang.String canDeleteReason = (java.lang.String) seventh;
                java.lang.String esComposer = (java.lang.String) eighth;
                UiComposer composer = (UiComposer) obj;
                // obj2 is not read in this case; the changed flags passed on are a fixed value.
                ConditionCards.ConditionPicker(composeScope, line, onSave, onClear, onBack, onDeleteRequest, canDeleteReason, esComposer, composer, Composer.updateChangedFlags(3521));
                return result;
            }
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
            case 3: {
                GateEditorPage stateValue = (GateEditorPage) second;
                ComposeScope composeScope2 = ComposeScope.of(first);
                Line line2 = (Line) third;
                ToolUseSession toolUseSession = (ToolUseSession) fourth;
                Action action = (Action) fifth;
                ContentBase contentBase = (ContentBase) sixth;
                TickWords tickWords = (TickWords) seventh;
                Context context = (Context) eighth;
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // shouldExecute checks the low bits of obj2's changed flags; when it returns
                // false, skipToGroupEnd in the else branch keeps the earlier output.
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Ordinal 0 takes the scaffold branch and 1 takes the editor branch; any other
                    // value is rejected with the exception built by
                    // FragmentStateUtil.newLayerConfig.
                    int ordinal = stateValue.ordinal();
                    Object emptySlot = EmptySlot.marker;
                    if (ordinal == 0) {
                        composer4.startReplaceGroup(-231404417);
                        java.lang.String title = StringResources.stringResource(R.string.gate_pick_title, composer4);
                        java.lang.String subtitle = StringResources.stringResource(R.string.gate_pick_subtitle, composer4);
                        java.lang.String doneLabel = StringResources.stringResource(R.string.action_done, composer4);
                        // The cached action is reused unless toolUseSession changed or the slot
                        // still holds EmptySlot.marker, in which case a fresh StateSwitchAction is
                        // built and stored. For example, on first composition the slot is empty,
                        // so kind 1 is created; on later passes with the same session the stored
                        // instance comes back.
                        boolean sessionChanged = composer4.changed(toolUseSession);
                        java.lang.Object remembered = composer4.rememberedValue();
                        if (sessionChanged || remembered == emptySlot) {
                            remembered = new StateSwitchAction(toolUseSession, (byte) 1);
                            composer4.updateRememberedValue(remembered);
                        }
                        Action titleAction = (Action) remembered;
                        // rememberedValue reads slots by position, so these three blocks must keep
                        // their order and count; reordering them would hand each action another
                        // one's cached value.
                        boolean sessionChanged2 = composer4.changed(toolUseSession);
                        java.lang.Object remembered2 = composer4.rememberedValue();
                        if (sessionChanged2 || remembered2 == emptySlot) {
                            remembered2 = new StateSwitchAction(toolUseSession, (byte) 2);
                            composer4.updateRememberedValue(remembered2);
                        }
                        Action doneAction = (Action) remembered2;
                        boolean sessionChanged3 = composer4.changed(toolUseSession);
                        java.lang.Object remembered3 = composer4.rememberedValue();
                        if (sessionChanged3 || remembered3 == emptySlot) {
                            remembered3 = new StateSwitchAction(toolUseSession, (byte) 3);
                            composer4.updateRememberedValue(remembered3);
                        }
                        Action dismissAction = (Action) remembered3;
                        // The title, done and dismiss actions are StateSwitchAction kinds 1, 2 and
                        // 3, and the body is a remembered ComposableBlock of kind 18 over the
                        // session, line and context.
                        ConditionScaffold.render(composeScope2, title, titleAction, subtitle, false, doneLabel, doneAction, dismissAction, ComposableLambdas.remember(2143275780, new ComposableBlock(toolUseSession, line2, context, (byte) 18), composer4), composer4, 805306368, 136);
                        composer4.endGroup(false);
                        return result;
                    } else if (ordinal != 1) {
                        throw FragmentStateUtil.newLayerConfig(1793615794, composer4, false);
                    } else {
                        composer4.startReplaceGroup(1793615363);
                        // The same positional remember pattern applies here: SessionConsumer kind
                        // 0 handles changes, StateSwitchAction kind 0 handles back, and
                        // SessionConsumer kind 1 handles selection.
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
                            remembered2 = new StateSwitchAction(toolUseSession, (byte) 0);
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
                        // Going back is allowed only past the first step: index 0 gives false, and
                        // a current value not found in steps gives indexOf -1, which is also
                        // false.
                        boolean canGoBack = toolUseSession.steps.indexOf(toolUseSession.getCurrent()) > 0;
                        TaskNode current = toolUseSession.getCurrent();
                        boolean hasTickBack;
                        // tickWords.back maps the current step's status and ranking to a string
                        // resource id; the flag is true only for a non-null id other than
                        // tick_back_never, and false when there is no current step.
                        if (current != null) {
                            TaskStatus cadence = current.status();
                            Ranking timing = current.ranking();
                            Integer backText = (Integer) tickWords.back.invoke(cadence, timing);
                            hasTickBack = backText != null && backText.intValue() != R.string.tick_back_never;
                        } else {
                            hasTickBack = false;
                        }
                        java.lang.String esComposer4 = null;
                        // The summary text is built only when contentBase is present; when there
                        // is no current step it summarizes the first entry of steps, formatted
                        // with the card title.
                        if (contentBase != null) {
                            TaskNode current2 = toolUseSession.getCurrent();
                            if (current2 == null) {
                                current2 = (TaskNode) CollectionUtils.first(toolUseSession.steps);
                            }
                            esComposer4 = current2.summarize(EmptyLists.INSTANCE).format(PickerHelpers.cardTitle(contentBase, context));
                        }
                        // A missing summary is passed on as an empty string, never as null.
                        ConditionCards.ConditionEditor(composeScope2, line2, onChange, action, null, onBack, true, onSelect, canGoBack, false, hasTickBack, esComposer4 == null ? "" : esComposer4, composer4, 1572928, 264);
                        composer4.endGroup(false);
                        return result;
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return result;
            }
            default:
                return result;
        }
    }

    /**
     * The parameter order differs from the slot names: obj goes to first, obj2 to third, and the
     * two mappers to second and fourth; the int argument is not stored.
     */
    public ComposeLambdaBlock(java.lang.Object obj, java.lang.Object obj2, ValueMapper mapper, ValueMapper mapper2, java.lang.Object function, java.lang.Object function2, java.lang.Object obj3, java.lang.Object obj4, int i, byte kind) {
        this.$kind = kind;
        this.first = obj;
        this.third = obj2;
        this.second = mapper;
        this.fourth = mapper2;
        this.fifth = function;
        this.sixth = function2;
        this.seventh = obj3;
        this.eighth = obj4;
    }

    /**
     * In this kind 3 constructor the page goes into second and the scope into first, matching the
     * casts in case 3.
     */
    public ComposeLambdaBlock(GateEditorPage stateValue, ComposeScope composeScope, Line line, ToolUseSession toolUseSession, Action action, ContentBase contentBase, TickWords tickWords, Context context) {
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
}
