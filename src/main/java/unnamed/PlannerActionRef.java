/*
 * Carries out one of four planner proposal actions on the PlannerViewModel bound as the receiver,
 * chosen by kind. Every kind reads the view model's planItems state flow and finds its target by
 * id. On success it writes a new list back into the same flow and then calls publish; a target
 * that is missing or already settled leaves the state untouched. Kind 3 also launches device
 * actions, kind 4 removes plans from PlanRepository and tells the planning service, and kind 5
 * writes to the calendar. A failed launch or write posts an error item through postError.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The planner's references to its proposal actions (moved out of ActionDispatcher2, kinds 3 to 6, with the
 * same constructor): 3 runEphemeral, 4 deletePlans, 5 saveCalendarEvent, 6 dismissCalendarEvent, each bound to
 * a PlannerViewModel and taking the proposal's id (kind 4: the chosen step ids).
 */
public final class PlannerActionRef extends FunctionReferenceAdapter implements cp1, ValueMapper {
    /**
     * Selects the branch taken in f, 3 to 6 as listed above; any other value makes f throw
     * IllegalStateException.
     */
    public final byte kind;

    /**
     * The first six arguments go to FunctionReferenceAdapter. The bound object becomes
     * this.receiver, which f casts to PlannerViewModel for every kind, so it must be one.
     */
    public PlannerActionRef(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    /**
     * Both entry points route to f, so the same reference serves as a ValueMapper and as a
     * one-argument function.
     */
    @Override
    public final Object map(Object value) {
        return f(value);
    }

    @Override
    public final Object invoke(Object value) {
        return f(value);
    }

    @Override
    public final Object f(Object obj) {
        byte b = this.kind;
        // Shared loop index starting at 0. Case 3 walks the unconditional steps with it and case 4
        // walks the handled completions, and each uses it only once per call.
        int i = 0;
        // unit starts as null. Case 3 returns it on an unknown action type, and cases 4 to 6 reuse
        // it as the slot for a search result; unit2 is what every normal path returns.
        Object unit = null;
        Object unit2 = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (b) {
            // Runs the actions of an unsaved ephemeral proposal found by id, then replaces that
            // proposal with the copy from copySaved.
            case 3:
                ((String) obj).getClass();
                PlannerViewModel plannerViewModel3 = (PlannerViewModel) obj2;
                plannerViewModel3.getClass();
                MutableStateFlow mutableState3 = plannerViewModel3.planItems;
                Iterable load = (List) mutableState3.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object next : load) {
                    if (next instanceof PlanProposal) {
                        arrayList.add(next);
                    }
                }
                // Finds the first PlanProposal whose id equals the argument; only that first match
                // decides whether anything runs.
                Object match = null;
                int i4 = 0;
                int size = arrayList.size();
                while (true) {
                    if (i4 < size) {
                        Object obj3 = arrayList.get(i4);
                        if (Intrinsics.areEqual(((PlanProposal) obj3).id, obj)) {
                            match = obj3;
                            break;
                        } else {
                            i4++;
                        }
                    } else {
                        break;
                    }
                }
                PlanProposal planProposal = (PlanProposal) match;
                // Nothing runs for a missing proposal, one already saved, or one that is not
                // ephemeral; the state is left as it was and Unit is returned.
                if (planProposal == null || planProposal.saved || !planProposal.ephemeral) {
                    return unit2;
                }
                Context context = plannerViewModel3.context;
                Iterable iterable = planProposal.plan.steps;
                // Only steps without a condition run here. A proposal whose steps all have
                // conditions launches nothing but is still marked below.
                ArrayList arrayList2 = new ArrayList();
                for (Object next2 : iterable) {
                    if (((Line) next2).condition == null) {
                        arrayList2.add(next2);
                    }
                }
                int size2 = arrayList2.size();
                while (i < size2) {
                    List<Span> list = (List<Span>) ((Line) arrayList2.get(i)).actions;
                    i++;
                    for (Span span : list) {
                        span.getClass();
                        // Holds the permissions this action needs that the device lacks. For
                        // DeviceAction and SetAlarmAction the Overlay capability is taken out of
                        // that set, so its absence alone does not block them.
                        Set unavailable = PlanPermissions.filterUnavailable(PlanPermissions.permissionsOfTrigger(span), context);
                        if ((span instanceof DeviceAction) || (span instanceof SetAlarmAction)) {
                            unavailable = SetOperations.minusFirst(unavailable, CapabilityCheck.Overlay);
                        }
                        // An action with any permission still missing is skipped without an error,
                        // and the loop goes on to the next action.
                        if (((Collection) unavailable).isEmpty()) {
                            if (span instanceof SetAlarmAction) {
                                // A failed launch posts a FromError item with a fresh id and the
                                // localised failure text, and the loop continues with the
                                // remaining actions.
                                if (!AlarmIntentLauncher.launchAlarmIntent(context, (SetAlarmAction) span, null)) {
                                    String generateId = PlannerViewModel.generateId();
                                    String string = context.getString(R.string.plan_issue_alarm_failed);
                                    string.getClass();
                                    plannerViewModel3.postError(new FromError(generateId, string));
                                }
                            } else if (span instanceof DeviceAction) {
                                Set set = DeviceActionLauncher.allowedSchemes;
                                if (!DeviceActionLauncher.launch(context, (DeviceAction) span, null)) {
                                    String generateId2 = PlannerViewModel.generateId();
                                    String string2 = context.getString(R.string.plan_issue_try_failed);
                                    string2.getClass();
                                    plannerViewModel3.postError(new FromError(generateId2, string2));
                                }
                            } else if (span instanceof HomeScreenNotificationAction) {
                                // A home-screen action is not launched. Its content is posted as a
                                // single-item AiResponse with empty text.
                                String generateId4 = PlannerViewModel.generateId();
                                List contentList = java.util.Collections.singletonList(((HomeScreenNotificationAction) span).content);
                                plannerViewModel3.postError(new AiResponse(generateId4, "", null, contentList, null, null, null, 116));
                            } else if (!(span instanceof NotificationAction) && !(span instanceof AlertAction) && !(span instanceof OverlayAction)) {
                                ya2.c();
                                return unit;
                            }
                        }
                    }
                }
                // The list is read again rather than reusing the lookup snapshot. Every
                // PlanProposal with the argument's id is replaced by its copySaved copy, while
                // other items keep their place and order.
                Iterable iterable2 = (Iterable) mutableState3.getValue();
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable2, 10));
                for (PlanBase planBase : (Iterable<PlanBase>) iterable2) {
                    if (planBase instanceof PlanProposal) {
                        PlanProposal planProposal2 = (PlanProposal) planBase;
                        if (Intrinsics.areEqual(planProposal2.id, obj)) {
                            planBase = PlanProposal.copySaved(planProposal2, null, 59);
                        }
                    }
                    arrayList3.add(planBase);
                }
                // Each kind writes the new list first and then publishes; the flow's value is
                // swapped for a fresh list, not edited in place.
                mutableState3.setValue(arrayList3);
                plannerViewModel3.publish();
                return unit2;
            case 4:
                ((Collection) obj).getClass();
                PlannerViewModel plannerViewModel4 = (PlannerViewModel) obj2;
                plannerViewModel4.getClass();
                MutableStateFlow mutableState4 = plannerViewModel4.planItems;
                Iterable iterable3 = (List) mutableState4.getValue();
                // The argument is a collection of step ids; turning it into a set makes duplicates
                // harmless and lookups cheap.
                Set set2 = CollectionsKt.toSet((Iterable) obj);
                ArrayList arrayList4 = new ArrayList();
                for (Object next3 : iterable3) {
                    if (next3 instanceof StepCompletion) {
                        arrayList4.add(next3);
                    }
                }
                ArrayList arrayList5 = new ArrayList();
                int size3 = arrayList4.size();
                int i8 = 0;
                while (i8 < size3) {
                    Object obj4 = arrayList4.get(i8);
                    i8++;
                    StepCompletion stepCompletion = (StepCompletion) obj4;
                    // A completion is acted on only when its stepId was chosen and it is not yet
                    // done. Example: with ids {a, b} and completions a (not done), b (done) and c,
                    // only a is handled.
                    if (set2.contains(stepCompletion.stepId) && !stepCompletion.done) {
                        arrayList5.add(obj4);
                    }
                }
                // With nothing to act on, the state is not written and publish is not called.
                if (!arrayList5.isEmpty()) {
                    int size4 = arrayList5.size();
                    int i5 = 0;
                    while (i5 < size4) {
                        Object obj5 = arrayList5.get(i5);
                        i5++;
                        StepCompletion stepCompletion2 = (StepCompletion) obj5;
                        // The plan is looked up by planId in the plans. A plan that is not
                        // found is skipped without an error.
                        Iterable iterable4 = (Iterable) PlanRepository.plansFlow.getValue();
                        Iterator it = iterable4.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                unit = it.next();
                                if (Intrinsics.areEqual(((Plan) unit).id, stepCompletion2.planId)) {
                                    break;
                                }
                            } else {
                                // unit is reset to null when the search ends without a match, so a
                                // result left from an earlier completion is never reused.
                                unit = null;
                                break;
                            }
                        }
                        Plan plan = (Plan) unit;
                        if (plan != null) {
                            PlanRepository.INSTANCE.removePlan(plan);
                        }
                        String str = plannerViewModel4.pendingPlanId;
                        // The planning session is told only while one is open.
                        if (str != null) {
                            plannerViewModel4.service.onPlanDeleted(str, stepCompletion2.planId, stepCompletion2.label);
                        }
                    }
                    // Collects the stepIds that were handled, so the rewrite below can mark each
                    // matching completion.
                    HashSet hashSet = new HashSet();
                    int size5 = arrayList5.size();
                    while (i < size5) {
                        Object obj6 = arrayList5.get(i);
                        i++;
                        hashSet.add(((StepCompletion) obj6).stepId);
                    }
                    ArrayList arrayList6 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable3, 10));
                    // Every StepCompletion whose stepId was handled is rebuilt with done set to
                    // true, keeping its planId and label. All other items, and the list order, are
                    // unchanged.
                    for (Object next4 : iterable3) {
                        if (next4 instanceof StepCompletion) {
                            StepCompletion stepCompletion3 = (StepCompletion) next4;
                            String str2 = stepCompletion3.stepId;
                            if (hashSet.contains(str2)) {
                                String str3 = stepCompletion3.planId;
                                String str4 = stepCompletion3.label;
                                str2.getClass();
                                str3.getClass();
                                str4.getClass();
                                next4 = new StepCompletion(str2, str3, str4, true);
                            }
                        }
                        arrayList6.add(next4);
                    }
                    mutableState4.setValue(arrayList6);
                    plannerViewModel4.publish();
                }
                return unit2;
            case 5:
                ((String) obj).getClass();
                PlannerViewModel plannerViewModel5 = (PlannerViewModel) obj2;
                plannerViewModel5.getClass();
                MutableStateFlow mutableState5 = plannerViewModel5.planItems;
                Iterable load2 = (List) mutableState5.getValue();
                ArrayList arrayList7 = new ArrayList();
                for (Object next5 : load2) {
                    if (next5 instanceof CalendarEventProposal) {
                        arrayList7.add(next5);
                    }
                }
                // Uses the same first-match search as kind 3, here over CalendarEventProposal
                // items.
                int i6 = 0;
                int size6 = arrayList7.size();
                while (true) {
                    if (i6 < size6) {
                        Object obj7 = arrayList7.get(i6);
                        if (Intrinsics.areEqual(((CalendarEventProposal) obj7).id, obj)) {
                            unit = obj7;
                            break;
                        } else {
                            i6++;
                        }
                    } else {
                        break;
                    }
                }
                CalendarEventProposal calendarEventProposal2 = (CalendarEventProposal) unit;
                // A proposal that is missing, already saved or already declined is left alone.
                if (calendarEventProposal2 == null || calendarEventProposal2.saved || calendarEventProposal2.declined) {
                    return unit2;
                }
                // The draft is written through ContactsCalendarReader, and a null result counts as
                // failure. Failure posts an error_calendar_add item and leaves the proposal as it
                // was, so the same call can be tried again.
                if (new ContactsCalendarReader(plannerViewModel5.context, (short) 3).insertCalendarEvent(calendarEventProposal2.draft) == null) {
                    String generateId3 = PlannerViewModel.generateId();
                    String string3 = plannerViewModel5.context.getString(R.string.error_calendar_add);
                    string3.getClass();
                    plannerViewModel5.postError(new FromError(generateId3, string3));
                } else {
                    // On success the list is rebuilt from the snapshot taken at the start of this
                    // call, with each proposal of that id replaced by its masked copy.
                    Iterable<PlanBase> iterable6 = (Iterable<PlanBase>) load2;
                    ArrayList arrayList8 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable6, 10));
                    for (PlanBase planBase2 : iterable6) {
                        if (planBase2 instanceof CalendarEventProposal) {
                            CalendarEventProposal calendarEventProposal22 = (CalendarEventProposal) planBase2;
                            if (Intrinsics.areEqual(calendarEventProposal22.id, obj)) {
                                planBase2 = CalendarEventProposal.copy$default(calendarEventProposal22, 11);
                            }
                        }
                        arrayList8.add(planBase2);
                    }
                    mutableState5.setValue(arrayList8);
                    plannerViewModel5.publish();
                }
                return unit2;
            case 6:
                ((String) obj).getClass();
                PlannerViewModel plannerViewModel6 = (PlannerViewModel) obj2;
                plannerViewModel6.getClass();
                MutableStateFlow mutableState6 = plannerViewModel6.planItems;
                Iterable load3 = (List) mutableState6.getValue();
                ArrayList arrayList9 = new ArrayList();
                for (Object next6 : load3) {
                    if (next6 instanceof CalendarEventProposal) {
                        arrayList9.add(next6);
                    }
                }
                int i7 = 0;
                int size7 = arrayList9.size();
                while (true) {
                    if (i7 < size7) {
                        Object obj8 = arrayList9.get(i7);
                        if (Intrinsics.areEqual(((CalendarEventProposal) obj8).id, obj)) {
                            unit = obj8;
                            break;
                        } else {
                            i7++;
                        }
                    } else {
                        break;
                    }
                }
                // Kind 6 checks the same conditions as kind 5 but writes nothing to the calendar.
                // It only swaps the proposal for a differently masked copy and publishes.
                CalendarEventProposal calendarEventProposal23 = (CalendarEventProposal) unit;
                if (calendarEventProposal23 == null || calendarEventProposal23.saved || calendarEventProposal23.declined) {
                    return unit2;
                }
                Iterable<PlanBase> iterable7 = (Iterable<PlanBase>) load3;
                ArrayList arrayList10 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable7, 10));
                for (PlanBase planBase3 : iterable7) {
                    if (planBase3 instanceof CalendarEventProposal) {
                        CalendarEventProposal calendarEventProposal24 = (CalendarEventProposal) planBase3;
                        if (Intrinsics.areEqual(calendarEventProposal24.id, obj)) {
                            planBase3 = CalendarEventProposal.copy$default(calendarEventProposal24, 7);
                        }
                    }
                    arrayList10.add(planBase3);
                }
                mutableState6.setValue(arrayList10);
                plannerViewModel6.publish();
                return unit2;
            default:
                // Kinds outside 3 to 6 are rejected here, with the kind named in the message.
                throw new IllegalStateException("no planner action of kind " + b);
        }
    }
}
