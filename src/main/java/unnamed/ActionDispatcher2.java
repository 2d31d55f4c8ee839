/*
 * Turns single-argument calls into actions on a bound receiver. Both map and invoke route to f,
 * which switches on kind to pick one action: setting planner composer text or images, folding
 * progress events into planner state, cancelling scheduled condition flips, toggling ids in shared
 * sets and lists, and editing chat payloads in a session. Most shared list and set updates run
 * getValue/compareAndSet loops, so a concurrent writer forces a retry instead of being
 * overwritten. Side-effect kinds return Unit; delegating kinds return the receiver's result
 * unchanged. The one-argument constructor always builds kind 7.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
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

public final class ActionDispatcher2 extends FunctionReferenceAdapter implements cp1, ValueMapper {
    public final byte kind;

    @Override
    public final Object map(Object value) {
        // Both entry points hand the value to f, so mapping and invoking give the same result for
        // the same kind.
        return f(value);
    }

    @Override
    public final Object invoke(Object value) {
        return f(value);
    }

    // kind selects which bound function this reference stands for
    @Override
    public final Object f(Object obj) {
        // Kind is read once and reused by the nested switch that serves kinds 9 and 10.
        byte b = this.kind;
        // In kind 7, i ends as the index of the newest active tool entry, or -1 when there is
        // none.
        int i = 0;
        // Starts null: kinds 22 and 23 store their search result here, and kind 7 returns it for
        // an event type it does not handle.
        Object unit = null;
        Object unit2 = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (b) {
            case 1:
                ((String) obj).getClass();
                PlannerViewModel plannerViewModel = (PlannerViewModel) obj2;
                plannerViewModel.getClass();
                MutableStateFlow mutableState = plannerViewModel.composerText;
                mutableState.getClass();
                // Unlike the list updates below, this replaces the composer text outright with no
                // compare-and-set retry.
                mutableState.setValue(obj);
                return unit2;
            case 2:
                ((List) obj).getClass();
                PlannerViewModel plannerViewModel2 = (PlannerViewModel) obj2;
                plannerViewModel2.getClass();
                MutableStateFlow mutableState2 = plannerViewModel2.composerImages;
                mutableState2.getClass();
                mutableState2.setValue(obj);
                return unit2;
            // Kinds 3 to 6 (the planner's proposal actions) are in PlannerActionRef.
            // Applies a progress event to plannerState. ToolStart appends an active entry,
            // ToolFinish finishes the latest active entry and ModeChange replaces the flag.
            case 7:
                ((PlannerEvent) obj).getClass();
                PlannerViewModel plannerViewModel7 = (PlannerViewModel) obj2;
                MutableStateFlow mutableState7 = plannerViewModel7.plannerState;
                // A snapshot is taken here, each branch builds a replacement, and one write at the
                // end publishes it.
                PlannerState plannerState = (PlannerState) mutableState7.getValue();
                if (obj instanceof ToolCallStarted) {
                    List list2 = plannerState.items;
                    Context context2 = plannerViewModel7.context;
                    ToolCallStarted toolStart = (ToolCallStarted) obj;
                    String str5 = toolStart.name;
                    Number number;
                    // Known tool names map to string resources; any other name leaves number null
                    // and falls through to the generated label.
                    switch (str5) {
                        case "list_apps":
                            number = R.string.tool_list_apps;
                            break;
                        case "weather_forecast":
                            number = R.string.tool_weather_forecast;
                            break;
                        case "read_app_usage":
                            number = R.string.tool_read_app_usage;
                            break;
                        case "propose_calendar_event":
                            number = R.string.tool_propose_calendar_event;
                            break;
                        case "search_contacts":
                            number = R.string.tool_search_contacts;
                            break;
                        case "read_clipboard":
                            number = R.string.tool_read_clipboard;
                            break;
                        case "read_calendar":
                            number = R.string.tool_read_calendar;
                            break;
                        case "list_widgets":
                            number = R.string.tool_list_widgets;
                            break;
                        case "list_bluetooth_devices":
                            number = R.string.tool_list_bluetooth_devices;
                            break;
                        case "read_reverse_geocode":
                            number = R.string.tool_reverse_geocode;
                            break;
                        case "list_plans":
                            number = R.string.tool_list_plans;
                            break;
                        case "search_places_nearby":
                            number = R.string.tool_search_places_nearby;
                            break;
                        case "web_search":
                            number = R.string.tool_web_search;
                            break;
                        case "describe_place":
                            number = R.string.tool_describe_place;
                            break;
                        case "search_places":
                            number = R.string.tool_search_places;
                            break;
                        case "list_calendars":
                            number = R.string.tool_list_calendars;
                            break;
                        case "generate_deck":
                            number = R.string.tool_generate_deck;
                            break;
                        case "get_plan":
                            number = R.string.tool_get_plan;
                            break;
                        default:
                            number = null;
                            break;
                    }
                    String toolLabel;
                    // The fallback label turns underscores into spaces and upper-cases the first
                    // character with Locale.ROOT, so "fetch_route" becomes "Fetch route".
                    if (number == null || (toolLabel = context2.getString(number.intValue())) == null) {
                        toolLabel = str5.replace('_', ' ');
                        toolLabel.getClass();
                        // An empty name is left as it is, because charAt(0) would throw on it.
                        if (toolLabel.length() > 0) {
                            StringBuilder sb = new StringBuilder();
                            String valueOf = String.valueOf(toolLabel.charAt(0));
                            valueOf.getClass();
                            String upperCase = valueOf.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            sb.append(upperCase);
                            sb.append(toolLabel.substring(1));
                            toolLabel = sb.toString();
                        }
                    }
                    // The new entry is marked active (true) and keeps the event's own label, and
                    // the flag becomes null.
                    plannerState = new PlannerState(CollectionsKt.plus(list2, new ToolEntry(toolLabel, toolStart.label, true)), null);
                } else if (obj instanceof ToolCallFinished) {
                    List list3 = plannerState.items;
                    // Starts past the last element and walks backwards, so the newest active entry
                    // wins.
                    ListIterator listIterator = list3.listIterator(list3.size());
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            i = -1;
                            break;
                        }
                        ToolEntry toolEntry = (ToolEntry) listIterator.previous();
                        if (toolEntry != null && toolEntry.active) {
                            // After previous(), nextIndex() is the index of the element just
                            // returned; for [A active, B done, C active] this finds C at 2.
                            i = listIterator.nextIndex();
                            break;
                        }
                    }
                    // With no active entry the items stay as they are, but the same state is still
                    // written back below.
                    if (i >= 0) {
                        // Edits a copy, so the list held by the old state object is not changed.
                        List mutableList = CollectionsKt.toMutableList(plannerState.items);
                        Object obj9 = mutableList.get(i);
                        obj9.getClass();
                        mutableList.set(i, ToolEntry.finish((ToolEntry) obj9));
                        plannerState = new PlannerState(mutableList, plannerState.flag);
                    }
                } else if (obj instanceof ModeChange) {
                    Boolean enabled = ((ModeChange) obj).enabled;
                    List items = plannerState.items;
                    PlannerState empty = PlannerState.EMPTY;
                    plannerState.getClass();
                    items.getClass();
                    // Keeps the items and takes the event's enabled value as the flag, even when
                    // it is null.
                    plannerState = new PlannerState(items, enabled);
                } else {
                    ya2.c();
                    // For this event type the state is not written, and null is returned instead
                    // of Unit.
                    return unit;
                }
                // This single write publishes the result of all three handled event types.
                mutableState7.setValue(plannerState);
                return unit2;
            case 8:
                // Passes the continuation through and returns whatever the receiver's call
                // returns.
                return ((SuspendCall) obj2).call((Continuation) obj);
            case 9:
            case 10:
                // Kinds 9 and 10 both unbox the id and cancel with the same action string, so
                // their effect is identical.
                int intValue = ((Number) obj).intValue();
                switch (b) {
                    case 9:
                        ((ConditionScheduler) obj2).cancelScheduled(intValue, "com.example.plando.CONDITION_FLIP");
                        break;
                    case 10:
                        ((ConditionScheduler) obj2).cancelScheduled(intValue, "com.example.plando.CONDITION_FLIP");
                        break;
                }
                return unit2;
            case 13:
                ((String) obj).getClass();
                DeckViewModel deckViewModel = (DeckViewModel) obj2;
                deckViewModel.getClass();
                MutableStateFlow mutableState9 = MinimizedStore.state;
                Object value2;
                Set set3;
                do {
                    // Toggles the id: present means removed, absent means added. From {a, b}, "b"
                    // gives {a} and "c" gives {a, b, c}; a failed compareAndSet rereads and tries
                    // again.
                    value2 = mutableState9.getValue();
                    set3 = (Set) value2;
                    if (set3.contains(obj)) {
                        set3 = SetOperations.minusFirst(set3, obj);
                    } else {
                        set3 = SetOperations.plusElement(set3, obj);
                    }
                } while (!mutableState9.compareAndSet(value2, set3));
                return unit2;
            case 14:
                int intValue2 = ((Number) obj).intValue();
                ((DeckViewModel) obj2).getClass();
                AppScope2 appScope2 = AppStatus.scope;
                // Values below 1 are raised to 1, so 0 or -3 become 1 and 5 stays 5.
                int symbol = intValue2 < 1 ? 1 : intValue2;
                MutableStateFlow mutableState10 = AppStatus.state;
                Integer integer = Integer.valueOf(symbol);
                mutableState10.getClass();
                // The clamped value is stored before the refresh job is launched.
                mutableState10.setValue(integer);
                // The refresh job gets the same raised value that is stored in state.
                // R8's RefreshJob here is not the build's RefreshJob (a form's search match): StatusRefreshJob.
                kj.C(AppStatus.scope, null, null, new StatusRefreshJob(symbol, null), 3);
                return unit2;
            case 15:
                ((JobCompletionHandler) obj2).invoke((Throwable) obj);
                return unit2;
            case 16:
            case 17:
                // Kinds 16 and 17 delegate alike and return the receiver's result directly.
                return ((SessionManager) obj2).getAccessToken((Continuation) obj);
            case 18:
                ((String) obj).getClass();
                // Kinds 18 and 19 run the same lookup, with the receiver as the list to search.
                return MutableStateFlowFactory.findByIdIn((String) obj, (List) obj2);
            case 19:
                ((String) obj).getClass();
                return MutableStateFlowFactory.findByIdIn((String) obj, (List) obj2);
            case 21:
                ((String) obj).getClass();
                ((Session) obj2).removeItem((String) obj);
                return unit2;
            // Adds the payload text to pinned only when StringsKt.isBlank returns false for it, then removes
            // the payload. An unknown id does nothing.
            case 22:
                ((String) obj).getClass();
                Session session = (Session) obj2;
                session.getClass();
                // A linear scan keeps the first payload whose id equals the argument; if none
                // matches, unit stays null.
                for (Object next7 : (Iterable) session.items.getValue()) {
                    if (Intrinsics.areEqual(((ChatPayload) next7).id, obj)) {
                        unit = next7;
                        break;
                    }
                }
                ChatPayload chatPayload = (ChatPayload) unit;
                if (chatPayload != null) {
                    String str6 = chatPayload.text;
                    if (!StringsKt.isBlank(str6)) {
                        MutableStateFlow mutableState11 = session.selected;
                        Object value3;
                        do {
                            value3 = mutableState11.getValue();
                        } while (!mutableState11.compareAndSet(value3, CollectionsKt.plus((List) value3, str6)));
                    }
                    // A found payload is removed even when its text is blank; only the pinning is
                    // skipped.
                    session.removeItem((String) obj);
                }
                return unit2;
            case 23:
                ((String) obj).getClass();
                Session session2 = (Session) obj2;
                session2.getClass();
                // The scan ends with unit set to the first matching payload, or null once the
                // items run out.
                Iterator it3 = ((Iterable) session2.items.getValue()).iterator();
                while (true) {
                    if (it3.hasNext()) {
                        unit = it3.next();
                        if (Intrinsics.areEqual(((ChatPayload) unit).id, obj)) {
                            break;
                        }
                    } else {
                        unit = null;
                        break;
                    }
                }
                ChatPayload chatPayload2 = (ChatPayload) unit;
                // A payload is rerun only if it exists and StringsKt.isBlank returns false for its text.
                if (chatPayload2 != null && !StringsKt.isBlank(chatPayload2.text)) {
                    String str7 = chatPayload2.sessionKey;
                    // A payload with a session key first has that session dropped from the
                    // repository, so the rerun does not reuse it.
                    if (str7 != null) {
                        PlanningService planningService = session2.repository;
                        planningService.getClass();
                        planningService.sessions.remove(str7);
                    }
                    // The item is updated before the job is launched, and both are keyed by the
                    // same id.
                    session2.updateItem((String) obj, new StepSpec((byte) 13));
                    session2.launchJob((String) obj, new StarterTurnBlock(session2, chatPayload2, null, (byte) 0));
                }
                return unit2;
            case 24:
                ((String) obj).getClass();
                Session session3 = (Session) obj2;
                session3.getClass();
                MutableStateFlow mutableState12 = session3.pendingIds;
                Object value4;
                List list4;
                do {
                    // Same toggle as for the set above: ["x", "y"] with "y" gives ["x"], and with
                    // "z" gives ["x", "y", "z"].
                    value4 = mutableState12.getValue();
                    list4 = (List) value4;
                    if (list4.contains(obj)) {
                        list4 = CollectionsKt.minus(list4, obj);
                    } else {
                        list4 = CollectionsKt.plus(list4, obj);
                    }
                } while (!mutableState12.compareAndSet(value4, list4));
                return unit2;
            case 25:
                ((String) obj).getClass();
                MutableStateFlow mutableState13 = ((Session) obj2).customIds;
                // The label is stored as returned by StringsKt.trim. An empty result, or one already in
                // labels, is not added.
                String string4 = StringsKt.trim((String) obj).toString();
                // For example, "  gym " is stored as "gym", and a later " gym" is skipped because
                // "gym" is already there.
                if (string4.length() != 0 && !((List) mutableState13.getValue()).contains(string4)) {
                    Object value5;
                    do {
                        value5 = mutableState13.getValue();
                    } while (!mutableState13.compareAndSet(value5, CollectionsKt.plus((List) value5, string4)));
                }
                return unit2;
            case 26:
                ((String) obj).getClass();
                Session session4 = (Session) obj2;
                session4.getClass();
                MutableStateFlow mutableState14 = session4.customIds;
                Object value6;
                do {
                    value6 = mutableState14.getValue();
                } while (!mutableState14.compareAndSet(value6, CollectionsKt.minus((List) value6, obj)));
                return unit2;
            case 27:
                ((String) obj).getClass();
                ((Session) obj2).finishItem((String) obj);
                return unit2;
            // Kinds 0, 11, 20 and 28 are in LibraryActionDispatcher.
            default:
                // Any kind without its own case treats the receiver as Criteria and returns its
                // test result.
                return ((Criteria) obj2).test(obj);
        }
    }

    /**
     * The first six arguments pass unchanged to the function-reference base, and b chooses the
     * action f performs.
     */
    public ActionDispatcher2(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    /**
     * Binds a one-argument reference to PlannerViewModel's applyProgress and fixes kind 7, which
     * handles progress events.
     */
    public ActionDispatcher2(Object obj) {
        super(1, obj, PlannerViewModel.class, "applyProgress", "applyProgress(Lcom/example/plando/ai/TurnProgress;)V", 0);
        this.kind = 7;
    }
}
