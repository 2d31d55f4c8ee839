/*
 * Packs many small UI callbacks into one Fn0. invoke switches on kind and reads its arguments back
 * from the four Object slots, whose types and order differ by kind. Most kinds read state holders,
 * build a model object (reusing an existing id or drawing a random UUID) and hand it to a
 * ValueMapper. Kinds 7, 9, 10, 11 and 19 first look for missing requirements and route to a
 * callback instead when any are found. Other kinds reset states, edit or cancel plans, show a
 * toast or open navigation, then run a follow-up Action. Kinds with no case of their own,
 * including 26, run the navigation branch.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.widget.Toast;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class SuspendTask implements ActionCallback, Fn0 {
    // Selects which action run() performs
    public final byte kind;
    /**
     * Each constructor fixes which argument lands in which slot, and the matching case in invoke
     * casts them back in that order. The two must change together, or invoke fails with a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 8: the handler goes in first, and the range, account and count states go in second,
     * third and fourth.
     */
    public SuspendTask(ValueMapper handler, MutableState2 rangeState, MutableState2 accountState, MutableState2 countState) {
        kind = 8;
        this.first = handler;
        this.second = rangeState;
        this.third = accountState;
        this.fourth = countState;
    }

    /**
     * Kind 19: the session goes in fourth, the task list in second, the handler in first and the
     * callback in third.
     */
    public SuspendTask(ToolUseSession session, TaskList taskList, ValueMapper handler, Function2 callback) {
        kind = 19;
        this.fourth = session;
        this.second = taskList;
        this.first = handler;
        this.third = callback;
    }

    /**
     * Kind 4 builds a ContainsNode (the sustained condition). Existing may be null, in which case a new id is generated.
     */
    public SuspendTask(MutableState2 nodeState, ValueMapper handler, ContainsNode existing, MutableState2 minutesState) {
        kind = 4;
        this.second = nodeState;
        this.first = handler;
        this.fourth = existing;
        this.third = minutesState;
    }

    /** Kind 4 as ConditionCards.SustainedCondition holds its states (v03: the same MutableState objects). */
    public SuspendTask(v03 nodeState, ValueMapper handler, ContainsNode existing, v03 minutesState) {
        this((MutableState2) nodeState, handler, existing, (MutableState2) minutesState);
    }

    /**
     * Kind 16: four states that invoke resets, the third to Boolean.FALSE and the other three to
     * null.
     */
    public SuspendTask(MutableState2 secondState, MutableState2 thirdState, MutableState2 firstState, MutableState2 fourthState) {
        kind = 16;
        this.second = secondState;
        this.third = thirdState;
        this.first = firstState;
        this.fourth = fourthState;
    }

    /**
     * General form for kinds whose first slot is a ValueMapper. The caller supplies the kind and
     * must name a case whose casts fit these arguments.
     */
    public SuspendTask(Object fourth, ValueMapper handler, Object second, Object third, byte kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = handler;
        this.second = second;
        this.third = third;
    }

    /**
     * General form with no typed slot. The caller supplies the kind and must order the arguments
     * the way that kind's case reads them.
     */
    public SuspendTask(Object first, Object fourth, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 6: a null id makes invoke generate one.
     */
    public SuspendTask(String id, ValueMapper handler, TaskList taskList, MutableState2 typeState) {
        kind = 6;
        this.fourth = id;
        this.first = handler;
        this.third = taskList;
        this.second = typeState;
    }

    /**
     * Kind 26, which invoke serves from its default branch; the scope argument is not stored.
     */
    public SuspendTask(ComposeScope scope, Action onDone, Context context, GeoPoint destination, TravelMode mode) {
        kind = 26;
        this.first = onDone;
        this.fourth = context;
        this.second = destination;
        this.third = mode;
    }

    @Override
    public final Object invoke() {
        byte k = kind;
        // Kinds 7, 9, 10 and 11 pass this empty list to findMissing, and the null locals stand for
        // absent text, account id and content.
        List emptyList = Lists.EMPTY;
        String noText = null;
        Long noLong = null;
        ContentBase contentBase = null;
        Object unit = UnitValue.INSTANCE;
        Object th = third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (k) {
            case 0:
                ValueMapper valueMapper = (ValueMapper) first;
                NotificationAction noteEntry = (NotificationAction) fourth;
                AnimatedState animatedState = (MutableState2) second;
                AnimatedState animatedState2 = (MutableState2) th;
                // Editing keeps the existing action's id and content, while a new action gets a
                // random UUID and null content. Both text states are trimmed.
                String str = noteEntry != null ? noteEntry.id : null;
                if (str == null) {
                    str = FragmentStateUtil.randomUuid();
                }
                valueMapper.map(new NotificationAction(str, StringChecks.trim((String) animatedState.getValue()).toString(), StringChecks.trim((String) animatedState2.getValue()).toString(), noteEntry != null ? noteEntry.content : contentBase));
                return unit;
            case 1:
                Context context = (Context) fourth;
                ValueMapper valueMapper2 = (ValueMapper) first;
                Span parkingSpot = (Span) second;
                ValueMapper valueMapper3 = (ValueMapper) th;
                context.getClass();
                valueMapper2.getClass();
                // Context and the request handler must be non-null. Each capability is passed to
                // the request handler only when it is not yet granted, and the action is forwarded
                // at the end whatever the checks found.
                CapabilityCheck capabilityCheck = CapabilityCheck.DndAccess;
                if (!capabilityCheck.isGranted(context)) {
                    valueMapper2.map(capabilityCheck);
                }
                CapabilityCheck capabilityCheck2 = CapabilityCheck.BatteryUnrestricted;
                if (!capabilityCheck2.isGranted(context)) {
                    valueMapper2.map(capabilityCheck2);
                }
                // Exact alarms are requested whenever the action is an alert that escalates.
                // Otherwise they are requested only if some node of the action's card sets the flag.
                if (!(parkingSpot instanceof AlertAction) || ((AlertAction) parkingSpot).escalation == null) {
                    // Nothing is visited when the action has no content. Otherwise the
                    // SessionFlagVisitor walks the content and can set changeRequired.flag, which
                    // decides whether exact alarms are requested.
                    FlagHolder changeRequired = new FlagHolder();
                    ContentBase resolveNode = ParkingIconCache.contentOf(parkingSpot);
                    if (resolveNode != null) {
                        CallHomeIconSource.visit(resolveNode, new SessionFlagVisitor(changeRequired, (byte) 3));
                    }
                    if (changeRequired.flag) {
                        ConditionUtil.requestExactAlarms(context, valueMapper2);
                    }
                } else {
                    ConditionUtil.requestExactAlarms(context, valueMapper2);
                }
                valueMapper3.map(parkingSpot);
                return unit;
            case 2:
                List jobs = (List) fourth;
                ValueMapper valueMapper4 = (ValueMapper) first;
                MutableState2 queryState = (MutableState2) second;
                MutableState2 expandedState = (MutableState2) th;
                // With an empty job list nothing is chosen, and the query and expanded states stay
                // as they are. Otherwise the first job's item is handed on, the query is cleared
                // and the list is collapsed.
                RefreshJob refreshJob = (RefreshJob) CollectionUtils.firstOrNull(jobs);
                if (refreshJob != null) {
                    valueMapper4.map(refreshJob.item);
                    queryState.setValue("");
                    expandedState.setValue(Boolean.FALSE);
                }
                return unit;
            case 3:
                RefreshJob refreshJob2 = (RefreshJob) fourth;
                ValueMapper valueMapper5 = (ValueMapper) first;
                MutableState2 queryState2 = (MutableState2) second;
                MutableState2 expandedState2 = (MutableState2) th;
                // Same as kind 2, but for one given job.
                valueMapper5.map(refreshJob2.item);
                queryState2.setValue("");
                expandedState2.setValue(Boolean.FALSE);
                return unit;
            case 4:
                AnimatedState animatedState3 = (MutableState2) second;
                ValueMapper valueMapper6 = (ValueMapper) first;
                ContainsNode delayedNode = (ContainsNode) fourth;
                AnimatedState animatedState4 = (MutableState2) th;
                // Nothing is produced until a condition has been chosen in the node state.
                StyleNode styleNode = (StyleNode) animatedState3.getValue();
                if (styleNode != null) {
                    String str2 = delayedNode != null ? delayedNode.id : null;
                    if (str2 == null) {
                        str2 = FragmentStateUtil.randomUuid();
                    }
                    // The cast binds before the multiplication, so fractional minutes are dropped
                    // first: 2.7 minutes becomes 2 and then 120000 ms.
                    long delayMillis = (long) ((Number) animatedState4.getValue()).floatValue() * 60000L;
                    valueMapper6.map(new ContainsNode(str2, styleNode, delayMillis));
                }
                return unit;
            case 5:
                ValueMapper valueMapper7 = (ValueMapper) first;
                PlaceQuery placeQuery = (PlaceQuery) fourth;
                AnimatedState radiusState = (MutableState2) second;
                AnimatedState placeState = (MutableState2) th;
                // The radius state is read through intValue and widened, so a stored 250.6 becomes
                // 250.0.
                double radius = ((Number) radiusState.getValue()).intValue();
                if (placeQuery == null) {
                    PlaceId placeId = (PlaceId) placeState.getValue();
                    String newId = FragmentStateUtil.randomUuid();
                    // A new query starts from radius 200 with an upper bound of max(3000, min(100,
                    // 5000) + 200), which is 3000.
                    double maxRadius = Math.max(3000.0d, Math.min(100.0d, 5000.0d) + 200.0d);
                    placeQuery = new PlaceQuery(newId, placeId, 200.0d, maxRadius);
                }
                // The copy takes the chosen place and radius. Its upper bound is the radius plus
                // half of it, with that half capped at 5000, and never below 3000: radius 1000
                // gives 3000, 4000 gives 6000 and 12000 gives 17000.
                valueMapper7.map(PlaceQuery.copy(placeQuery, null, (PlaceId) placeState.getValue(), radius, Math.max(3000.0d, Math.min(0.5d * radius, 5000.0d) + radius), 1));
                return unit;
            case 6:
                String str3 = (String) fourth;
                ValueMapper valueMapper8 = (ValueMapper) first;
                TaskList taskList = (TaskList) th;
                AnimatedState animatedState6 = (MutableState2) second;
                if (str3 == null) {
                    str3 = FragmentStateUtil.randomUuid();
                }
                StyleNode groupNode;
                // Only Or builds an AnyOfNode; any other type builds an AllOfNode. Both get a new
                // ArrayList built from the task list, so later additions or removals on the task
                // list do not reach the node.
                if ((ConditionType) animatedState6.getValue() == ConditionType.Or) {
                    taskList.getClass();
                    groupNode = new AnyOfNode(str3, new ArrayList(taskList));
                } else {
                    taskList.getClass();
                    groupNode = new AllOfNode(str3, new ArrayList(taskList));
                }
                valueMapper8.map(groupNode);
                return unit;
            case 7:
                RequirementChecker checker = (RequirementChecker) fourth;
                ValueMapper valueMapper9 = (ValueMapper) first;
                ContentBase delta = (ContentBase) second;
                Function2 callback = (Function2) th;
                // When nothing is missing, the content goes to the handler. Otherwise the handler
                // is skipped and the callback receives the content and the missing list. Kinds 9,
                // 10 and 11 repeat this for their own content types.
                ArrayList missing = checker.findMissing(emptyList);
                if (missing.isEmpty()) {
                    valueMapper9.map(delta);
                } else {
                    callback.invoke(delta, missing);
                }
                return unit;
            case 8:
                ValueMapper valueMapper10 = (ValueMapper) first;
                AnimatedState rangeState = (MutableState2) second;
                AnimatedState accountState = (MutableState2) th;
                AnimatedState countState = (MutableState2) fourth;
                CalendarWindow calendarRange = (CalendarWindow) rangeState.getValue();
                CalendarInfo calendarAccount = (CalendarInfo) accountState.getValue();
                // A missing account leaves the account id null rather than failing.
                Long accountId = calendarAccount != null ? Long.valueOf(calendarAccount.id) : noLong;
                int count = ((Number) countState.getValue()).intValue();
                valueMapper10.map(new ShowCalendarContent(calendarRange, accountId, count));
                return unit;
            case 9:
                RequirementChecker checker2 = (RequirementChecker) fourth;
                ValueMapper valueMapper11 = (ValueMapper) first;
                SessionContent sessionContent = (SessionContent) second;
                Function2 callback2 = (Function2) th;
                ArrayList missing2 = checker2.findMissing(emptyList);
                if (missing2.isEmpty()) {
                    valueMapper11.map(sessionContent);
                } else {
                    callback2.invoke(sessionContent, missing2);
                }
                return unit;
            case 10:
                RequirementChecker checker3 = (RequirementChecker) fourth;
                ValueMapper valueMapper12 = (ValueMapper) first;
                ChecklistContent checklistContent = (ChecklistContent) second;
                Function2 callback3 = (Function2) th;
                ArrayList missing3 = checker3.findMissing(emptyList);
                if (missing3.isEmpty()) {
                    valueMapper12.map(checklistContent);
                } else {
                    callback3.invoke(checklistContent, missing3);
                }
                return unit;
            case 11:
                RequirementChecker checker4 = (RequirementChecker) fourth;
                ValueMapper valueMapper13 = (ValueMapper) first;
                TaskListContent taskListContent = (TaskListContent) second;
                Function2 callback4 = (Function2) th;
                ArrayList missing4 = checker4.findMissing(emptyList);
                if (missing4.isEmpty()) {
                    valueMapper13.map(taskListContent);
                } else {
                    callback4.invoke(taskListContent, missing4);
                }
                return unit;
            case 12:
                AgenticContent agenticContent = (AgenticContent) first;
                Function2 callback5 = (Function2) fourth;
                AnimatedState animatedState7 = (MutableState2) second;
                AnimatedState animatedState8 = (MutableState2) th;
                // This kind never uses a handler. The callback gets the content and a one-item
                // list holding a check target built from the first state. The content's text is
                // null when the second state trims to blank, and both objects share the reused or
                // new id.
                String str4 = agenticContent != null ? agenticContent.conditionId : null;
                if (str4 == null) {
                    str4 = FragmentStateUtil.randomUuid();
                }
                CheckTarget checkTarget = new CheckTarget(str4, StringChecks.trim((String) animatedState7.getValue()).toString(), null);
                String string = StringChecks.trim((String) animatedState8.getValue()).toString();
                if (StringChecks.isBlank(string)) {
                    string = noText;
                }
                callback5.invoke(new AgenticContent(str4, string), ListBuilders.listOf(checkTarget));
                return unit;
            case 13:
                ReminderDateTime startTime = (ReminderDateTime) fourth;
                ValueMapper valueMapper14 = (ValueMapper) first;
                RowNode rowNode = (RowNode) second;
                ReminderDateTime endTime = (ReminderDateTime) th;
                // Without a start time nothing is emitted; the end time may be null.
                if (startTime != null) {
                    String str5 = rowNode != null ? rowNode.id : null;
                    if (str5 == null) {
                        str5 = FragmentStateUtil.randomUuid();
                    }
                    valueMapper14.map(new RowNode(str5, startTime, endTime));
                }
                return unit;
            case 16:
                MutableState2 mutableState2 = (MutableState2) second;
                MutableState2 mutableState22 = (MutableState2) th;
                MutableState2 mutableState23 = (MutableState2) first;
                MutableState2 mutableState24 = (MutableState2) fourth;
                // Clears the selection: second, first and fourth go to null, and third goes to
                // false.
                mutableState2.setValue(null);
                mutableState22.setValue(Boolean.FALSE);
                mutableState23.setValue(null);
                mutableState24.setValue(null);
                return unit;
            case 19:
                ToolUseSession session = (ToolUseSession) fourth;
                TaskList taskList2 = (TaskList) second;
                ValueMapper valueMapper15 = (ValueMapper) first;
                Function2 callback6 = (Function2) th;
                Iterable iterable = session.nodes;
                ArrayList arrayList = new ArrayList<>();
                // Gathers every id that RuleHelpers.collectIds reports for each of the session's
                // nodes.
                for (ContentBase node : (Iterable<ContentBase>) iterable) {
                    CollectionOps.addAll(arrayList, RuleHelpers.collectIds(node));
                }
                Set idSet = CollectionUtils.toSet(arrayList);
                ArrayList arrayList2 = new ArrayList<>();
                ListIterator cursorIterator = taskList2.listIterator();
                while (true) {
                    ListIterator cursor = cursorIterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    Object next = cursor.next();
                    // Keeps the task list entries whose name is among those ids, in list order.
                    if (idSet.contains(((StyleNode) next).getName())) {
                        arrayList2.add(next);
                    }
                }
                // If no entry is referenced, the session is handed to the handler. Otherwise the
                // callback receives the session and the referenced entries.
                if (arrayList2.isEmpty()) {
                    valueMapper15.map(session);
                } else {
                    callback6.invoke(session, arrayList2);
                }
                return unit;
            case 20:
                Action action = (Action) fourth;
                ValueMapper valueMapper16 = (ValueMapper) first;
                Context context2 = (Context) second;
                Plan plan = (Plan) th;
                // The action runs before the prompt is built, and the prompt is built only when a
                // handler is present; the plan name fills its placeholder.
                action.run();
                if (valueMapper16 != null) {
                    String string2 = context2.getString(R.string.editor_ask_ai_prompt, plan.name);
                    string2.getClass();
                    valueMapper16.map(string2);
                }
                return unit;
            case 21:
                DialogViewModel viewModel = (DialogViewModel) first;
                Plan plan2 = (Plan) fourth;
                Object[] copyArgs = new Object[1];
                Line line = (Line) second;
                Context context3 = (Context) th;
                copyArgs[0] = line.name;
                // The step name fills the copy-name string resource. The result goes with the step
                // into ActionLambda2 tag 4, which PlanRepository.updatePlan receives for this
                // plan.
                String string3 = context3.getString(R.string.step_copy_name, copyArgs);
                string3.getClass();
                viewModel.getClass();
                PlanRepository.INSTANCE.updatePlan(plan2, new ActionLambda2(line, string3, (byte) 4));
                return unit;
            case 22:
                Plan plan3 = (Plan) first;
                String expectedName = (String) fourth;
                PendingCondition pendingCondition2 = (PendingCondition) second;
                Action action2 = (Action) th;
                String planName = plan3.name;
                List steps = plan3.steps;
                // The plan is removed only when its name still equals the expected name and
                // CollectionUtils.singleOrNull returns a step with no condition and no actions.
                // The follow-up action runs in every case.
                if (Checks.areEqual(planName, expectedName)) {
                    Line onlyStep = (Line) CollectionUtils.singleOrNull(steps);
                    if (onlyStep != null && onlyStep.condition == null && onlyStep.actions.isEmpty()) {
                        pendingCondition2.getClass();
                        PlanRepository repository = PlanRepository.INSTANCE;
                        for (Line step : (List<Line>) steps) {
                            ScheduledItemManager manager = ScheduledItemManager.instance;
                            Context appContext = PlanRepository.appContext;
                            // appContext must be initialised before this runs. If it is not, an
                            // exception is thrown and neither the save nor the follow-up action
                            // happens.
                            if (appContext == null) {
                                Checks.throwUninitializedPropertyAccessException("appContext");
                                throw null;
                            }
                            ScheduledItemManager.cancelItem(appContext, step.actions, EmptySetObject.INSTANCE);
                        }
                        // Saves the plan list from plansState with this plan removed.
                        PlanRepository.savePlans(CollectionUtils.minus((Iterable) PlanRepository.plansState.getValue(), plan3), true);
                    }
                }
                action2.run();
                return unit;
            case 23:
                Plan plan4 = (Plan) first;
                Plan previousPlan = (Plan) fourth;
                Plan currentPlan = (Plan) second;
                Set removedSet = (Set) th;
                // Cancels scheduled items for every step of the first plan, passing the removed
                // set. The same appContext rule as in kind 22 applies.
                for (Line step2 : (List<Line>) plan4.steps) {
                    ScheduledItemManager manager2 = ScheduledItemManager.instance;
                    Context appContext2 = PlanRepository.appContext;
                    if (appContext2 == null) {
                        Checks.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }
                    ScheduledItemManager.cancelItem(appContext2, step2.actions, removedSet);
                }
                // An edit is stamped on the current plan's id only when the previous plan differs
                // from the first plan.
                if (!previousPlan.equals(plan4)) {
                    PlanRepository repository2 = PlanRepository.INSTANCE;
                    PlanRepository.stampEdit(currentPlan.id);
                }
                return unit;
            case 24:
                TargetRef target = (TargetRef) first;
                String listName = (String) fourth;
                Context context4 = (Context) second;
                Action action3 = (Action) th;
                // An AddedResult reports the target name, falling back to the target title when
                // the name is blank; any other result shows the failure text. Duration 0 is
                // Toast.LENGTH_SHORT, and the action runs after the toast in both cases.
                ResultMarker result = InlineCalculator.evaluate(target.actionId, listName);
                String message;
                if (result instanceof AddedResult) {
                    String addedName = ((AddedResult) result).targetName;
                    message = context4.getString(R.string.add_added_to, StringChecks.isBlank(addedName) ? target.title : addedName);
                } else {
                    message = context4.getString(R.string.add_failed);
                }
                Toast.makeText(context4, message, 0).show();
                action3.run();
                return unit;
            case 25:
                Holder holder = (Holder) first;
                GeoPoint startPoint = (GeoPoint) fourth;
                GeoPoint endPoint = (GeoPoint) second;
                Action action4 = (Action) th;
                ((Function2) holder.callback).invoke(startPoint, endPoint);
                action4.run();
                return unit;
            default:
                Action action5 = (Action) first;
                Context context5 = (Context) fourth;
                GeoPoint destination = (GeoPoint) second;
                TravelMode travelMode = (TravelMode) th;
                // Any Throwable is swallowed, so the action below always runs. That includes a
                // null coordinate failing getClass(), an unknown travel mode raising
                // UnknownContentException, and a failure inside openNavigation.
                try {
                    Set set = DeviceActionLauncher.allowedSchemes;
                    Double d = destination.latitude;
                    d.getClass();
                    double doubleValue = d.doubleValue();
                    Double d2 = destination.longitude;
                    d2.getClass();
                    double doubleValue2 = d2.doubleValue();
                    // Ordinals 0 to 4 each pick a mode string for openNavigation; any other
                    // ordinal throws.
                    int ordinal = travelMode.ordinal();
                    String mode;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                mode = "walking";
                            } else if (ordinal == 3) {
                                mode = "bicycling";
                            } else {
                                if (ordinal != 4) {
                                    throw new UnknownContentException();
                                }
                                mode = "transit";
                            }
                        } else {
                            mode = "bicycling";
                        }
                    } else {
                        mode = "driving";
                    }
                    DeviceActionLauncher.openNavigation(context5, doubleValue, doubleValue2, mode);
                } catch (Throwable unused) {
                }
                action5.run();
                return unit;
        }
    }
}
