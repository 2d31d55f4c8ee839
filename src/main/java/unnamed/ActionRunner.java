/*
 * Turns six captured values into a no-argument callback whose body is picked by kind. Kind 0
 * builds a ButtonNode for onSave, 1 checks usage-stats access before handing on a LinkNode, 2
 * builds a ResultState, 3 starts or stops recording, 4 and 8 reset groups of states, 5 runs a
 * ScopedActionLambda, and 7 carries out a search submit. Every other kind, 9 included, takes the
 * Phase branch. The typed constructors each fix one kind and fill the slots that branch reads; the
 * two general ones take the kind from the caller.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material3.TimePickerState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.sepamo.app.R;

import java.util.Iterator;

/**
 * One action type for many callbacks. The constructor fixes kind and which slot holds what, and
 * invoke() casts each slot back by the same layout. Building with a kind whose layout does not
 * match throws ClassCastException when it runs.
 */
// R8's Action here is the build's ActionCallback (both Function0): the condition card casts its save to it.
public final class ActionRunner implements ActionCallback {
    /**
     * Read on every invoke() to pick the branch; it is final, so an instance never switches
     * branch.
     */
    public final byte kind;
    // Captured values; what each one holds depends on kind.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 4: invoke() flips toggled, sets cleared and cleared2 to null, sets text to an empty
     * string, and sets both flag states to false. The slots are filled in the order third, fourth,
     * fifth, sixth, first, second, which is the order that branch reads them back.
     */
    public ActionRunner(MutableState2 toggled, MutableState2 cleared, MutableState2 cleared2, MutableState2 text, MutableState2 flag, MutableState2 flag2) {
        this.kind = 4;
        this.third = toggled;
        this.fourth = cleared;
        this.fifth = cleared2;
        this.sixth = text;
        this.first = flag;
        this.second = flag2;
    }

    /**
     * Kind 1: valueState goes to third, context to second, onGranted to first, id to sixth, and
     * the two dialog states to fourth and fifth. id may be null, in which case invoke() makes a
     * new one when access is granted.
     */
    public ActionRunner(MutableState2 valueState, Context context, ValueMapper onGranted, String id, MutableState2 pendingValue, MutableState2 showDialog) {
        this.kind = 1;
        this.third = valueState;
        this.second = context;
        this.first = onGranted;
        this.sixth = id;
        this.fourth = pendingValue;
        this.fifth = showDialog;
    }

    /**
     * Kind 3: recordingState is a captured value, so the branch taken follows the state given
     * here, not any later change of it.
     */
    public ActionRunner(RecordingState recordingState, Action stopAction, Context context, Action startAction, ValueMapper onRequestPermission, MutableState2 permissionRequested) {
        this.kind = 3;
        this.second = recordingState;
        this.fourth = stopAction;
        this.fifth = context;
        this.sixth = startAction;
        this.first = onRequestPermission;
        this.third = permissionRequested;
    }

    /**
     * General form for branches where first holds a plain value and the other five slots hold
     * states, as kinds 2 and 8 read them. Note that the sixth parameter is stored in second.
     */
    public ActionRunner(Object first, MutableState2 third, MutableState2 fourth, MutableState2 fifth, MutableState2 sixth, MutableState2 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
    }

    /**
     * Stores each argument in the slot of the same name. Kinds 0, 5 and 7 can only be built here,
     * since no other constructor both takes their slot types and accepts a kind.
     */
    public ActionRunner(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 9: the time pickers are stored, not their values, so invoke() uses the hour and minute
     * they show at call time.
     */
    public ActionRunner(Phase phase, Function2 onChange, ForecastSpan span, TimePickerState startTime, TimePickerState endTime, MutableState2 dateState) {
        this.kind = 9;
        this.first = phase;
        this.second = onChange;
        this.fourth = span;
        this.fifth = startTime;
        this.sixth = endTime;
        this.third = dateState;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ValueMapper onSave = (ValueMapper) this.first;
                ButtonNode existing = (ButtonNode) this.second;
                ObservableValue scopeState = (MutableState2) this.third;
                ObservableValue appState = (MutableState2) this.fourth;
                ObservableValue categoryState = (MutableState2) this.fifth;
                ObservableValue countState = (MutableState2) this.sixth;
                String id;
                // Editing keeps the existing node's id; a null node, or one whose id is null, gets
                // a fresh id from randomUuid().
                if (existing == null || (id = existing.id) == null) {
                    id = FragmentStateUtil.randomUuid();
                }
                AppScope value = (AppScope) scopeState.getValue();
                AppScope value2 = (AppScope) scopeState.getValue();
                AppScope appScope = AppScope.SPECIFIC_APP;
                // The app name is kept, trimmed, only when the scope is SPECIFIC_APP, and the
                // category only when it is CATEGORY. For any other scope both go into the node as
                // null.
                String trim = value2 == appScope ? StringChecks.trim((String) appState.getValue()).toString() : null;
                AppScope value3 = (AppScope) scopeState.getValue();
                AppScope appScope2 = AppScope.CATEGORY;
                Category category = value3 == appScope2 ? (Category) categoryState.getValue() : null;
                // The count text falls back to 1 when it does not parse and is raised to 1 when it
                // is below 1: "3" gives 3, "0" gives 1, "abc" gives 1.
                Integer intOrNull = NumberParser.toIntOrNull((String) countState.getValue());
                int intValue = intOrNull != null ? intOrNull.intValue() : 1;
                if (intValue < 1) {
                    intValue = 1;
                }
                onSave.invoke(new ButtonNode(id, value, trim, category, intValue));
                return Unit.INSTANCE;
            }
            case 1: {
                ObservableValue valueState = (MutableState2) this.third;
                Context context = (Context) this.second;
                ValueMapper onGranted = (ValueMapper) this.first;
                String str = (String) this.sixth;
                MutableState2 pendingValue = (MutableState2) this.fourth;
                MutableState2 showDialog = (MutableState2) this.fifth;
                String str2 = (String) valueState.getValue();
                // With no value selected nothing happens: no dialog and no callback.
                if (str2 != null) {
                    Object systemService = context.getSystemService("appops");
                    systemService.getClass();
                    // Mode 0 from AppOpsManager is MODE_ALLOWED, checked for this app's own uid
                    // and package; only then is a LinkNode handed to onGranted.
                    if (((AppOpsManager) systemService).unsafeCheckOpNoThrow("android:get_usage_stats", Process.myUid(), context.getPackageName()) == 0) {
                        // A null id is replaced by randomUuid() on each granted call; a given id
                        // is reused every time.
                        if (str == null) {
                            str = FragmentStateUtil.randomUuid();
                        }
                        onGranted.invoke(new LinkNode(str2, str));
                    } else {
                        // Without access, the value is parked in pendingValue, the dialog flag is
                        // set, and onGranted is not called.
                        pendingValue.setValue(str2);
                        showDialog.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ValueMapper onApply = (ValueMapper) this.first;
                ObservableValue disabledState = (MutableState2) this.third;
                ObservableValue placeState = (MutableState2) this.fourth;
                ObservableValue phaseState = (MutableState2) this.fifth;
                ObservableValue spanState = (MutableState2) this.sixth;
                ObservableValue modeState = (MutableState2) this.second;
                DestinationInfo destinationInfo = null;
                // A destination is made only when the disabled flag is false and a place is
                // chosen. Otherwise ResultState gets a null destination, while phase, span and
                // mode are still passed on.
                if (!((Boolean) disabledState.getValue()).booleanValue()) {
                    PlaceInfo place = (PlaceInfo) placeState.getValue();
                    if (place != null) {
                        GeoPoint location = place.location;
                        // The location is copied into a new GeoPoint, so the result does not share
                        // the place's GeoPoint object.
                        destinationInfo = new DestinationInfo(new GeoPoint(location.latitude, location.longitude), place.name, place.label, place.address);
                    }
                }
                Phase value4 = (Phase) phaseState.getValue();
                ForecastSpan value5 = (ForecastSpan) spanState.getValue();
                Bounds value6 = (Bounds) modeState.getValue();
                onApply.invoke(new ResultState(destinationInfo, value4, value5, value6));
                return Unit.INSTANCE;
            }
            case 3: {
                RecordingState recordingState = (RecordingState) this.second;
                Action stopAction = (Action) this.fourth;
                Context context2 = (Context) this.fifth;
                Action startAction = (Action) this.sixth;
                ValueMapper onRequestPermission = (ValueMapper) this.first;
                MutableState2 permissionRequested = (MutableState2) this.third;
                Unit result = Unit.INSTANCE;
                // Ordinal 0 starts recording or asks for the microphone, 1 stops it, and 2 does
                // nothing and returns Unit. Any other ordinal calls BranchErrors.noMatch() and
                // returns null.
                int ordinal = recordingState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            BranchErrors.noMatch();
                            result = null;
                        }
                    } else {
                        stopAction.invoke();
                    }
                } else {
                    CapabilityCheck capabilityCheck = CapabilityCheck.Microphone;
                    context2.getClass();
                    if (capabilityCheck.isGranted(context2)) {
                        startAction.invoke();
                    } else {
                        // The requested flag is set before onRequestPermission runs, so it already
                        // reads true when the request is handed on.
                        permissionRequested.setValue(Boolean.TRUE);
                        onRequestPermission.invoke(capabilityCheck);
                    }
                }
                return result;
            }
            case 4: {
                MutableState2 mutableState4 = (MutableState2) this.third;
                MutableState2 mutableState5 = (MutableState2) this.fourth;
                MutableState2 mutableState6 = (MutableState2) this.fifth;
                MutableState2 mutableState7 = (MutableState2) this.sixth;
                MutableState2 mutableState8 = (MutableState2) this.first;
                MutableState2 mutableState9 = (MutableState2) this.second;
                // Flips the toggle, so true becomes false. The stored value must be a non-null
                // Boolean or the unboxing throws.
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                mutableState5.setValue(null);
                mutableState6.setValue(null);
                mutableState7.setValue("");
                Boolean bool = Boolean.FALSE;
                mutableState8.setValue(bool);
                mutableState9.setValue(bool);
                return Unit.INSTANCE;
            }
            case 5: {
                Context context3 = (Context) this.first;
                Line line = (Line) this.second;
                DialogViewModel viewModel = (DialogViewModel) this.third;
                Plan plan = (Plan) this.fourth;
                CoroutineScope scope = (CoroutineScope) this.fifth;
                SettingsState settings = (SettingsState) this.sixth;
                String string = context3.getString(R.string.step_removed, line.name);
                string.getClass();
                // All six captured values go on unchanged to a ScopedActionLambda of kind 5, which
                // is run at once.
                new ScopedActionLambda(context3, line, viewModel, plan, scope, settings, (byte) 5).invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.first; // Compose's keyboard controller (was KeyboardController)
                SearchViewModel searchViewModel = (SearchViewModel) this.second;
                Context context4 = (Context) this.third;
                Action onDismiss = (Action) this.fourth;
                ObservableValue input = (ObservableValue) this.fifth;
                ObservableValue resultsState = (ObservableValue) this.sixth;
                // The keyboard controller may be null, in which case hiding is skipped.
                if (keyboard != null) {
                    keyboard.hide();
                }
                String value7 = (String) input.getValue();
                // The action is chosen from the view model's current results, while a command is
                // later run from resultsState; both are read at the moment of submit.
                SearchResults results = (SearchResults) searchViewModel.uiState.results.getValue();
                PatternMatcher pattern = QueryPatterns.whitespace;
                value7.getClass();
                results.getClass();
                String query = StringChecks.trim(value7).toString();
                Object searchAction;
                // An empty trimmed query gives NoAction. Otherwise a selected command wins, then
                // the first app whose label textEquals the query, and only then a web search.
                if (query.length() != 0) {
                    CommandItem selected = null;
                    Iterator it = results.commands.iterator();
                    while (it.hasNext()) {
                        CommandItem candidate = (CommandItem) it.next();
                        if (candidate.selected) {
                            selected = candidate;
                            break;
                        }
                    }
                    if (selected != null) {
                        searchAction = new RunCommand(selected.id);
                    } else {
                        AppResult match = null;
                        Iterator it2 = results.apps.iterator();
                        while (it2.hasNext()) {
                            AppResult candidate = (AppResult) it2.next();
                            if (NumberParser.textEquals(candidate.label, query, true)) {
                                match = candidate;
                                break;
                            }
                        }
                        if (match != null) {
                            searchAction = new LaunchAppAction(match.packageName);
                        } else {
                            // The web query is the trimmed text split on QueryPatterns.whitespace
                            // and joined again with single spaces.
                            String words = CollectionUtils.joinToString(QueryPatterns.whitespace.split(0, query), " ", null, null, null, 62);
                            searchAction = new WebSearch(words);
                        }
                    }
                } else {
                    searchAction = NoAction.instance;
                }
                if (searchAction instanceof LaunchAppAction) {
                    Launchers.launchApp(context4, ((LaunchAppAction) searchAction).packageName);
                    onDismiss.invoke();
                } else if (searchAction instanceof RunCommand) {
                    CommandItem command = null;
                    // The command is looked up again by id in resultsState. If that list no longer
                    // holds it, nothing runs and onDismiss is not called.
                    Iterator it3 = ((SearchResults) resultsState.getValue()).commands.iterator();
                    while (it3.hasNext()) {
                        CommandItem candidate = (CommandItem) it3.next();
                        if (candidate.id.equals(((RunCommand) searchAction).commandId)) {
                            command = candidate;
                            break;
                        }
                    }
                    if (command != null) {
                        command.action.invoke();
                        // After a command runs, onDismiss follows only for commands marked
                        // dismissOnRun.
                        if (command.dismissOnRun) {
                            onDismiss.invoke();
                        }
                    }
                } else if (searchAction instanceof WebSearch) {
                    String str6 = ((WebSearch) searchAction).query;
                    Intent intent = new Intent("android.intent.action.WEB_SEARCH");
                    intent.putExtra("query", str6);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when
                    // the context is not an Activity.
                    intent.addFlags(268435456);
                    try {
                        // If no activity handles WEB_SEARCH, the query goes to
                        // SearchComposables.browserSearchIntent instead. Any exception from either
                        // start is dropped, and onDismiss still runs afterwards.
                        if (intent.resolveActivity(context4.getPackageManager()) != null) {
                            context4.startActivity(intent);
                        } else {
                            context4.startActivity(SearchComposables.browserSearchIntent(str6));
                        }
                    } catch (Throwable e) {
                        // No app could run the search; nothing else to do.
                    }
                    onDismiss.invoke();
                } else if (!searchAction.equals(NoAction.instance)) {
                    BranchErrors.noMatch();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                LoginState loginState = (LoginState) this.first;
                MutableState2 email = (MutableState2) this.third;
                MutableState2 password = (MutableState2) this.fourth;
                MutableState2 passwordConfirm = (MutableState2) this.fifth;
                MutableState2 terms = (MutableState2) this.sixth;
                MutableState2 marketing = (MutableState2) this.second;
                // loginState goes into the state named email, the states named password and terms
                // become null, passwordConfirm becomes an empty string, and marketing becomes
                // false.
                email.setValue(loginState);
                password.setValue(null);
                passwordConfirm.setValue("");
                terms.setValue(null);
                marketing.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                Phase phase = (Phase) this.first;
                Function2 onChange = (Function2) this.second;
                ForecastSpan span = (ForecastSpan) this.fourth;
                TimePickerState startTime = (TimePickerState) this.fifth;
                TimePickerState endTime = (TimePickerState) this.sixth;
                ObservableValue dateState = (MutableState2) this.third;
                // Phase ordinal 1 gets an hours-only span, ordinal 4 a time-window span, and every
                // other ordinal is passed to onChange with a null span.
                int ordinal2 = phase.ordinal();
                if (ordinal2 != 1) {
                    if (ordinal2 != 4) {
                        onChange.invoke(phase, null);
                    } else {
                        // Start and end take hour and minute from the pickers, with the other two
                        // fields 0, and the date comes from dateState as it is now.
                        ReminderTime reminderTime2 = new ReminderTime(startTime.getHour(), startTime.getMinute(), 0, 0);
                        ReminderTime reminderTime3 = new ReminderTime(endTime.getHour(), endTime.getMinute(), 0, 0);
                        onChange.invoke(phase, new ForecastSpan(null, reminderTime2, reminderTime3, (ReminderDate) dateState.getValue(), 1));
                    }
                } else {
                    Integer hours;
                    // Hours come from the current span, or from the first entry of
                    // ForecastSpan.hourOptions when there is no span or it has no hours:
                    // span.hours 6 gives 6, while a null span gives that first option.
                    int intValue2 = (span == null || (hours = span.hours) == null) ? ((Number) CollectionUtils.first(ForecastSpan.hourOptions)).intValue() : hours.intValue();
                    Integer valueOf = Integer.valueOf(intValue2);
                    onChange.invoke(phase, new ForecastSpan(valueOf, null, null, null, 14));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
