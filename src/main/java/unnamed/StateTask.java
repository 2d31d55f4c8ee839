/*
 * Holds up to seven captured values and a kind byte, and on invoke turns them into one action
 * chosen by kind. Kinds 0, 1, 2 and 6 read state holders and form inputs, build a rule or content
 * object, and hand it to a ValueMapper's map. Kinds 4, 5 and 7 set or clear some states right
 * away, then pass a new StateUpdateCoroutine and a CoroutineScope to BuildersKt.C. Each dedicated
 * constructor fixes the kind and the slot each argument lands in. The casts in invoke must match
 * those slots, or they throw ClassCastException.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Set;

public final class StateTask implements ActionCallback {
    /**
     * Selects the invoke branch. The dedicated constructors set 0, 1, 5, 6 or 7, and the general
     * one accepts any byte. A kind with no case, such as 3, makes invoke return Unit with no
     * effect.
     */
    public final byte kind;

    /**
     * The seven slots are untyped and change meaning with the kind. For example, input is a
     * BadgeNode for kind 0, a TaskNode for kind 1 and a category state for kind 2.
     */
    public final Object owner;
    public final MutableState2 state;
    public final Object flag;
    public final Object input;
    public final Object value;
    public final Object extra;
    public final Object option;

    /**
     * Takes the kind as an argument, so it can build kinds 2 and 4, which have no dedicated
     * constructor. After state, the arguments go to flag, extra, input, value and option, the same
     * order in which kinds 2 and 4 read them back.
     */
    public StateTask(Object owner, MutableState2 state, MutableState2 flag, MutableState2 extra, MutableState2 input, MutableState2 value, MutableState2 option, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.flag = flag;
        this.extra = extra;
        this.input = input;
        this.value = value;
        this.option = option;
    }

    /** Kind 1 as the card rule editor (ConditionCards.ruleCard) calls it: its save callback and expanded state under their wider types. */
    public StateTask(TaskNode input, String value, String option, String flag, ContentBase extra, Transformer owner, MutableState state) {
        this(input, value, option, flag, extra, (ValueMapper) owner, (MutableState2) state);
    }

    /**
     * Kind 1: owner receives the finished rule through map, and state is read as a Boolean that
     * decides whether the rule is wrapped as recurring.
     */
    public StateTask(TaskNode input, String value, String option, String flag, ContentBase extra, ValueMapper owner, MutableState2 state) {
        this.kind = 1;
        this.input = input;
        this.value = value;
        this.option = option;
        this.flag = flag;
        this.extra = extra;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Kind 0: the two picker states supply the start and end hour and minute. Input may be null,
     * which gives a new rule with a fresh id.
     */
    public StateTask(ValueMapper owner, BadgeNode input, androidx.compose.material3.TimePickerState value, androidx.compose.material3.TimePickerState option, MutableState2 state, MutableState2 flag, MutableState2 extra) {
        this.kind = 0;
        this.owner = owner;
        this.input = input;
        this.value = value;
        this.option = option;
        this.state = state;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Kind 6: input may be null for a new condition. State must hold a non-null package name, or
     * invoke saves nothing.
     */
    public StateTask(ValueMapper owner, NotificationCondition input, MutableState2 state, MutableState2 flag, MutableState2 extra, MutableState2 value, MutableState2 option) {
        this.kind = 6;
        this.owner = owner;
        this.input = input;
        this.state = state;
        this.flag = flag;
        this.extra = extra;
        this.value = value;
        this.option = option;
    }

    /**
     * Kind 7: invoke sets two of these states and then passes every slot on to the coroutine.
     */
    public StateTask(CoroutineScope owner, MutableState2 state, MutableState2 flag, MutableState2 extra, MutableState2 option, androidx.core.view.ContentInfoCompat input, String value) { // ContentHolder: core's ContentInfoCompat
        this.kind = 7;
        this.owner = owner;
        this.state = state;
        this.flag = flag;
        this.extra = extra;
        this.input = input;
        this.value = value;
        this.option = option;
    }
    /**
     * Kind 5: input may be null. When present it must also be a CancelHandle, because invoke casts
     * it.
     */
    public StateTask(Context owner, MutableState2 state, TaskList input, CoroutineScope value, MutableState2 flag, MutableState2 extra, MutableState2 option) {
        this.kind = 5;
        this.owner = owner;
        this.state = state;
        this.input = input;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
        this.option = option;
    }
    @Override
    public final Object invoke() {
        Unit unit1 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ValueMapper itemDao = (ValueMapper) this.owner;
                BadgeNode existingRule = (BadgeNode) this.input;
                androidx.compose.material3.TimePickerState startTime = (androidx.compose.material3.TimePickerState) this.value;
                androidx.compose.material3.TimePickerState endTime = (androidx.compose.material3.TimePickerState) this.option;
                MutableState2 selectedDays = (MutableState2) this.state;
                MutableState2 isStartNow = (MutableState2) this.flag;
                MutableState2 hasEndTime = (MutableState2) this.extra;

                // Editing keeps the existing rule's id. A null rule or a null id gets a new random
                // UUID instead.
                String ruleId = existingRule != null ? existingRule.id : null;
                if (ruleId == null) {
                    ruleId = FragmentStateUtil.randomUuid();
                }

                Set days = (Set) selectedDays.getValue();
                // Start is left null when the rule starts now. End is left null when the rule
                // starts now or has no end. With isStartNow false, hasEndTime true and pickers at
                // 8:30 and 17:00, the rule gets ReminderTime(8, 30, 0, 0) and ReminderTime(17, 0,
                // 0, 0).
                ReminderTime startTimeData = ((Boolean) isStartNow.getValue()).booleanValue() ? null : new ReminderTime(startTime.getHour(), startTime.getMinute(), 0, 0);
                ReminderTime endTimeData = (((Boolean) isStartNow.getValue()).booleanValue() || !((Boolean) hasEndTime.getValue()).booleanValue()) ? null : new ReminderTime(endTime.getHour(), endTime.getMinute(), 0, 0);

                BadgeNode newRule = new BadgeNode(ruleId, days, startTimeData, endTimeData);
                itemDao.map(newRule);
                return unit1;

            case 1:
                TaskNode originalTask = (TaskNode) this.input;
                String updatedTitle = (String) this.value;
                String updatedDescription = (String) this.option;
                String mediaPath = (String) this.flag;
                ContentBase eventDate = (ContentBase) this.extra;
                ValueMapper taskDao = (ValueMapper) this.owner;
                MutableState2 isRecurring = (MutableState2) this.state;

                // Every save here gets a fresh id, unlike kinds 0 and 6, which reuse an existing
                // one. The id is handed to summarize on the original task as a one-element list.
                String newId = FragmentStateUtil.randomUuid();

                List idList = GeofenceTransitions.listOf(newId);

                TaskResult taskResult = originalTask.summarize(idList);

                // The new rule's title is taskResult.format applied to the edited title, not the
                // raw input.
                String resolvedTitle = taskResult.format(updatedTitle);

                String finalDescription = updatedDescription;
                String finalMediaPath = mediaPath;

                StyleNode taskRule = new WrapperNode(newId, resolvedTitle, null, null, 28);

                // recordChange runs before the rule is mapped. Besides the description, media path
                // and date, it receives a date rebuilt from eventDate's entries combined with
                // taskResult by K0.
                PlanRepository.INSTANCE.recordChange(finalDescription, finalMediaPath, eventDate, RuleHelpers.withEntries(eventDate, CollectionUtils.K0(RuleHelpers.entriesOf(eventDate), taskResult)));

                // When recurring, the rule is wrapped in a NotNode with a second fresh UUID;
                // otherwise the WrapperNode is mapped as it is.
                StyleNode recurringRule = ((Boolean) isRecurring.getValue()) ?
                        new NotNode(taskRule, FragmentStateUtil.randomUuid()) :
                        taskRule;

                taskDao.map(recurringRule);
                return unit1;

            case 2:
                ValueMapper viewModel = (ValueMapper) this.owner;
                MutableState2 selectedMode = (MutableState2) this.state;
                MutableState2 selectedRange = (MutableState2) this.flag;
                MutableState2 customHoursString = (MutableState2) this.extra;
                MutableState2 selectedCategory = (MutableState2) this.input;
                MutableState2 appPackage = (MutableState2) this.value;
                MutableState2 maxAppsString = (MutableState2) this.option;

                Integer valCustomHoursInt = null;
                // Custom hours are set only for the LAST_HOURS range and stay null for every other
                // range. The value from c0 goes to MathUtil.o with bounds 1 and 168, and a null
                // from c0 falls back to 24.
                if (selectedRange.getValue() == UsageRange.LAST_HOURS) {
                    String hoursInput = (String) customHoursString.getValue();
                    Integer intVal = NumberParser.c0(hoursInput);
                    valCustomHoursInt = intVal != null ? MathUtil.o(intVal.intValue(), 1, 168) : 24;
                }

                Category category = null;

                // Category and app package are filled only in the CATEGORY and SINGLE_APP modes
                // respectively, so the content carries at most one of them.
                if (selectedMode.getValue() == UsageView.CATEGORY) {
                    category = (Category) selectedCategory.getValue();
                }

                String appPackageName = null;
                if (selectedMode.getValue() == UsageView.SINGLE_APP) {
                    appPackageName = StringChecks.O0((String) appPackage.getValue()).toString();
                }

                // Max apps stays 5 when c0 yields null; otherwise the value goes to MathUtil.o
                // with bounds 1 and 20.
                int valMaxAppsInt = 5;
                String maxAppsString2 = (String) maxAppsString.getValue();
                Integer parsedMax = NumberParser.c0(maxAppsString2);
                if (parsedMax != null) {
                    int rawValue = parsedMax.intValue();
                    valMaxAppsInt = MathUtil.o(rawValue, 1, 20);
                }

                UsageDashboardContent usageRule = new UsageDashboardContent((UsageView) selectedMode.getValue(), (UsageRange) selectedRange.getValue(), valCustomHoursInt, category, appPackageName, valMaxAppsInt);
                viewModel.map(usageRule);
                return unit1;

            case 6:
                ValueMapper viewModel2 = (ValueMapper) this.owner;
                NotificationCondition existingRule2 = (NotificationCondition) this.input;
                MutableState2 selectedPackageName = (MutableState2) this.state;
                MutableState2 selectedAppLabel = (MutableState2) this.flag;
                MutableState2 matchText_State = (MutableState2) this.extra;
                MutableState2 selectedMatchMode = (MutableState2) this.value;
                MutableState2 selectedAction = (MutableState2) this.option;

                String packageName = (String) selectedPackageName.getValue();
                // With no selected package, the branch returns early and map is never called.
                if (packageName == null) {
                    return unit1;
                }

                // Same id rule as kind 0: reuse the existing condition's id, otherwise create a
                // fresh UUID.
                String id = existingRule2 != null ? existingRule2.id : null;
                if (id == null) {
                    id = FragmentStateUtil.randomUuid();
                }

                String appLabel = (String) selectedAppLabel.getValue();
                // The label falls back to the package name, which is non-null at this point, so
                // the condition always gets a label.
                if (appLabel == null) {
                    appLabel = packageName;
                }

                String valPhrase = StringChecks.O0((String) matchText_State.getValue()).toString();
                String matchText = valPhrase;
                // Match text goes through O0 first. When q0 is true for the result, the condition
                // stores null instead of the text.
                if (StringChecks.q0(matchText)) {
                    matchText = null;
                }

                String finalMatchText = matchText;
                NotificationTextField matchMode = (NotificationTextField) selectedMatchMode.getValue();

                TextMatchMode action = (TextMatchMode) selectedAction.getValue();
                NotificationCondition notificationCondition = new NotificationCondition(id, packageName, appLabel, finalMatchText, matchMode, action, null, null);

                viewModel2.map(notificationCondition);
                return unit1;

            case 4:
                CoroutineScope viewModelScope = (CoroutineScope) this.owner;
                MutableState2 operationState = (MutableState2) this.state;
                MutableState2 lastOperation = (MutableState2) this.flag;
                MutableState2 loginBytes = (MutableState2) this.extra;
                MutableState2 secretBytes = (MutableState2) this.input;
                MutableState2 credentialId = (MutableState2) this.value;
                MutableState2 transports = (MutableState2) this.option;

                // Both states are set before the coroutine is built, and the same state objects
                // are then passed into StateUpdateCoroutine along with the other four states.
                operationState.setValue(Boolean.TRUE);
                lastOperation.setValue(null);

                // invoke returns Unit right after this call and reads no result from it.
                BuildersKt.C(viewModelScope, null, null, new StateUpdateCoroutine(loginBytes, secretBytes, credentialId, operationState, transports, lastOperation, null), 3);
                return unit1;

            case 5:
                Context context2 = (Context) this.owner;
                MutableState2 readyState = (MutableState2) this.state;
                TaskList savedInstanceState = (TaskList) this.input;
                CoroutineScope viewModelScope2 = (CoroutineScope) this.value;
                MutableState2 enablePasskeyHandler = (MutableState2) this.flag;
                MutableState2 passkeyHandler = (MutableState2) this.extra;
                MutableState2 passkeyCredentialId = (MutableState2) this.option;

                AiDisclosureStore aiDisclosureStore2 = AiDisclosureStore.INSTANCE;
                // The acceptance flag is written through AiDisclosureStore under the key
                // account_terms_accepted_v1 before any state is changed.
                AiDisclosureStore.writeEncryptedBoolean(context2, "account_terms_accepted_v1", true);
                readyState.setValue(Boolean.FALSE);

                // A null input is skipped; a non-null one is cast to CancelHandle and its a is
                // called.
                if (savedInstanceState != null) {
                    ((CancelHandle) savedInstanceState).a();
                }

                // The enable flag is set and the handler and credential are cleared first. The
                // coroutine then receives the context, the enable flag and the handler state.
                enablePasskeyHandler.setValue(Boolean.TRUE);
                passkeyHandler.setValue(null);
                passkeyCredentialId.setValue(null);

                // MultiStepCoroutine kind 6 (R8's merged coroutine) is the planner's turn in the build: the passkey enabling is StateUpdateCoroutine's
                BuildersKt.C(viewModelScope2, null, null, new StateUpdateCoroutine(context2, enablePasskeyHandler, passkeyHandler, null), 3);
                return unit1;
            case 7:
                CoroutineScope viewModelScope3 = (CoroutineScope) this.owner;
                MutableState2 isPaused = (MutableState2) this.state;
                MutableState2 hasSeenOnboarding = (MutableState2) this.flag;
                androidx.core.view.ContentInfoCompat content = (androidx.core.view.ContentInfoCompat) this.input; // ContentHolder: core's ContentInfoCompat
                String initialAction = (String) this.value;
                MutableState2 showInfoDialog = (MutableState2) this.extra;
                MutableState2 timeRemaining = (MutableState2) this.option;

                // Same order as kind 4: isPaused becomes true and hasSeenOnboarding is cleared.
                // Then both, together with content, initialAction and the other two states, go to
                // a new StateUpdateCoroutine.
                isPaused.setValue(Boolean.TRUE);
                hasSeenOnboarding.setValue(null);

                BuildersKt.C(viewModelScope3, null, null, new StateUpdateCoroutine(content, initialAction, showInfoDialog, isPaused, timeRemaining, hasSeenOnboarding, null), 3);
                return unit1;
            // Reached by 2-free gaps such as kind 3, and by any byte not listed above, with no
            // side effects.
            default:
                return unit1;
        }
    }
}
