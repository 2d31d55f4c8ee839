/*
 * Packs many unrelated no-argument UI actions into one ActionCallback type: saving condition
 * forms, switching dialogs, navigating, handling capabilities and resetting a widget picker. Each
 * constructor fills five untyped slots (first to fifth) and a kind byte, and invoke switches on
 * $$kind to cast the slots back and run the matching action. What a slot holds depends on the
 * kind, so a constructor must put each object in the slot that its kind's branch casts. Most save
 * branches keep an existing condition's id, or create one with FragmentStateUtil.randomUuid, then
 * hand a new condition to the Transformer in second.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.appwidget.AppWidgetHost;
import android.content.Context;
import android.content.Intent;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ActionTask implements ActionCallback
{
    public final byte $$kind;
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object fifth;
    public final Object first;

    /**
     * General constructor whose first slot is typed as a state. The other four slots are stored
     * untyped and are checked only by the casts in invoke.
     */
    public ActionTask(byte kind, MutableState2 first, Object fourth, Object third, Object second, Object fifth) {
        this.$$kind = kind;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.first = first;
    }

    /**
     * Puts the Transformer in second, which is the slot the save branches read as their onSave
     * target.
     */
    public ActionTask(Transformer second, Object fourth, MutableState2 first, MutableState2 third, MutableState2 fifth, byte kind) {
        this.$$kind = kind;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
    }

    public ActionTask(Transformer second, Object fourth, Object third, Object fifth, MutableState2 first, byte kind) {
        this.$$kind = kind;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.first = first;
    }

    /** The time-range card's save (kind 2) as ConditionCards.TimeRangeCondition holds hasEnd (v03: the same MutableState object). */
    public ActionTask(Transformer second, Object fourth, Object third, Object fifth, v03 first, byte kind) {
        // Delegates with a cast, so the object passed as first must be a MutableState2 at runtime,
        // or this line throws ClassCastException.
        this(second, fourth, third, fifth, (MutableState2) first, kind);
    }

    // R8's RuleTarget here is the build's StyleNode (the conditions' base class).
    public ActionTask(MutableState2 first, Transformer second, StyleNode fourth, MutableState2 third, MutableState2 fifth, byte kind) {
        // Slot order follows kind 3's casts: the target state is in first, the condition being
        // edited in fourth, and the minutes and mode states in third and fifth.
        this.$$kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    public ActionTask(Object fourth, Object second, Object fifth, MutableState2 first, MutableState2 third, byte kind) {
        this.$$kind = kind;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.first = first;
        this.third = third;
    }

    public ActionTask(Object fourth, Object first, Object third, Object second, Object fifth, byte kind) {
        this.$$kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
    }

    public ActionTask(MutableState2 first, MutableState2 third, ClockSource fourth, ColumnScope scope, AppWidgetHost second, MutableState2 fifth) {
        // Fixes the kind at 17. No case handles 17, so invoke runs the default branch, which
        // resets the widget picker using the ClockSource and the AppWidgetHost.
        this.$$kind = 17;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    public ActionTask(NavigationHost fourth, ActionCallback first, Destination third, String fifth, LaunchOptions second) {
        // Fixes the kind at 11, whose branch only forwards these four values to
        // NavigationHost.open.
        this.$$kind = 11;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
    }

    public ActionTask(Context fourth, MutableState2 first, Transformer second, String fifth, MutableState2 third) {
        // Fixes the kind at 0, the usage-access flow. ruleId in fifth may be null for a new
        // condition.
        this.$$kind = 0;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
    }

    /**
     * Always kind 15, which builds a PlaceInfo (a picked place) from four states.
     */
    public ActionTask(Transformer second, MutableState2 first, MutableState2 third, MutableState2 fourth, MutableState2 fifth) {
        this.$$kind = 15;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        byte kind = this.$$kind;
        // These locals are shared across the branches. index is kind 8's loop counter, and found
        // holds kind 8's first missing capability and kind 9's optional removed-result. Kinds 2, 4
        // and 6 use endTime and optionalText, which stay null unless a branch sets them.
        int index = 0;
        String empty = "";
        ReminderTime endTime = null;
        String optionalText = null;
        Object found = null;
        switch (kind) {
            case 0: {
                // R8's ComposeErrors.newId and UsageRule here are the build's FragmentStateUtil.randomUuid and LinkNode (the app-usage condition).
                Context context = (Context) fourth;
                MutableState2 appState = (MutableState2) first;
                Transformer onSave = (Transformer) second;
                String ruleId = (String) fifth;
                MutableState2 dialogState = (MutableState2) third;
                // Opens the system usage-access settings screen before saving, so the user can
                // grant access for the condition that is being saved.
                context.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS").addFlags(268435456));
                String value = (String) appState.getValue();
                // Saves only when an app has been picked. Without a pick nothing is saved, but the
                // dialog below still closes.
                if (value != null) {
                    // Editing keeps the condition's existing id. A new condition (ruleId null)
                    // gets a fresh UUID.
                    String id = ruleId == null ? FragmentStateUtil.randomUuid() : ruleId;
                    onSave.map(new LinkNode(value, id));
                }
                // Reached whether or not an app was picked, so the dialog closes in both cases.
                dialogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                // R8's GeofenceRule, PlaceResult and StringExt here are the build's OptionNode (the place condition), PlaceInfo and StringChecks.
                MutableState2 placeState = (MutableState2) first;
                Transformer onSave = (Transformer) second;
                OptionNode existing = (OptionNode) fourth;
                MutableState2 nameState = (MutableState2) third;
                MutableState2 radiusState = (MutableState2) fifth;
                PlaceInfo place = (PlaceInfo) placeState.getValue();
                // Without a picked place nothing is saved, and unlike kind 0 no dialog state is
                // changed here.
                if (place != null) {
                    String id;
                    // The id is reused only if an existing condition has a non-null id; otherwise
                    // a new UUID is made.
                    if (existing == null || (id = existing.id) == null) {
                        id = FragmentStateUtil.randomUuid();
                    }
                    String name = StringChecks.trim((String) nameState.getValue()).toString();
                    String description = place.address;
                    GeoPoint location = place.location;
                    double latitude = location.latitude;
                    double longitude = location.longitude;
                    // The radius is truncated to int before it is widened to double, so a state
                    // value of 150.7 is saved as 150.0.
                    double radius = ((Number) radiusState.getValue()).intValue();
                    onSave.map(new OptionNode(id, name, description, latitude, longitude, radius));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // R8's TimeWindowRule and ClockTime here are the build's GroupNode and ReminderTime; its TimeSelection is material3's TimePickerState (hour(), minute() are getHour(), getMinute()).
                Transformer onSave = (Transformer) second;
                GroupNode existing = (GroupNode) fourth;
                androidx.compose.material3.TimePickerState startPicker = (androidx.compose.material3.TimePickerState) third;
                androidx.compose.material3.TimePickerState endPicker = (androidx.compose.material3.TimePickerState) fifth;
                MutableState2 hasEndState = (MutableState2) first;
                String id;
                if (existing == null || (id = existing.id) == null) {
                    id = FragmentStateUtil.randomUuid();
                }
                // The seconds and the last field are set to 0, so only the picker's hour and
                // minute are kept.
                ReminderTime startTime = new ReminderTime(startPicker.getHour(), startPicker.getMinute(), 0, 0);
                // The end time is built only when hasEnd is true. Otherwise endTime stays null and
                // the GroupNode is saved with no end.
                if ((Boolean) hasEndState.getValue()) {
                    endTime = new ReminderTime(endPicker.getHour(), endPicker.getMinute(), 0, 0);
                    found = endTime;
                }
                onSave.map(new GroupNode(id, startTime, endTime));
                return Unit.INSTANCE;
            }
            case 3: {
                // R8's TimedRule, RuleTarget and RuleMode here are the build's MatchNode (the sustained condition), StyleNode and Trigger.
                MutableState2 targetState = (MutableState2) first;
                Transformer onSave = (Transformer) second;
                MatchNode existing = (MatchNode) fourth;
                MutableState2 minutesState = (MutableState2) third;
                MutableState2 modeState = (MutableState2) fifth;
                StyleNode target = (StyleNode) targetState.getValue();
                // No target condition has been chosen, so nothing is saved.
                if (target != null) {
                    String id;
                    if (existing == null || (id = existing.id) == null) {
                        id = FragmentStateUtil.randomUuid();
                    }
                    // The minutes are truncated to a whole number before the multiplication, so
                    // 2.5 minutes becomes 2 × 60000 = 120000 ms, not 150000.
                    long durationMs = 60000L * (long) ((Number) minutesState.getValue()).floatValue();
                    Trigger mode = (Trigger) modeState.getValue();
                    onSave.map(new MatchNode(id, target, durationMs, mode));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // R8's DeviceEventRule, DeviceEventType, Ranges and StringExt here are the build's DeviceStateCondition, DeviceSignal, kotlin.ranges.RangesKt and StringChecks.
                Transformer onSave = (Transformer) second;
                DeviceStateCondition existing = (DeviceStateCondition) fourth;
                MutableState2 typeState = (MutableState2) first;
                MutableState2 levelState = (MutableState2) third;
                MutableState2 nameState = (MutableState2) fifth;
                String id;
                if (existing == null || (id = existing.id) == null) {
                    id = FragmentStateUtil.randomUuid();
                }
                DeviceSignal type = (DeviceSignal) typeState.getValue();
                Integer level;
                // A level exists only for BATTERY_LOW. The text is parsed and clamped to 1..100,
                // so "0" gives 1, "250" gives 100, and text that does not parse gives 20. For
                // every other signal the level is null.
                if ((DeviceSignal) typeState.getValue() == DeviceSignal.BATTERY_LOW) {
                    Integer parsed = NumberParsing.toIntOrNull((String) levelState.getValue());
                    level = parsed != null ? kotlin.ranges.RangesKt.coerceIn(parsed.intValue(), 1, 100) : 20;
                } else {
                    level = null;
                }
                // A name is kept only for ON_WIFI and BLUETOOTH_CONNECTED, and only when it is not
                // blank. In every other case the condition is saved with a null name.
                if ((DeviceSignal) typeState.getValue() == DeviceSignal.ON_WIFI || (DeviceSignal) typeState.getValue() == DeviceSignal.BLUETOOTH_CONNECTED) {
                    String name = (String) nameState.getValue();
                    if (!StringChecks.isBlank(name)) {
                        optionalText = name;
                        found = optionalText;
                    }
                }
                onSave.map(new DeviceStateCondition(id, type, level, optionalText));
                return Unit.INSTANCE;
            }
            case 5: {
                // R8's PaymentType here is the build's ReminderType (the add card's target), as in kind 10.
                ReminderType selected = (ReminderType) fourth;
                MutableState2 showCardState = (MutableState2) first;
                MutableState2 typeState = (MutableState2) third;
                MutableState2 textState = (MutableState2) second;
                MutableState2 flagState = (MutableState2) fifth;
                // Choosing CARD does not set the type yet. It only shows the card picker, and kind
                // 10 later sets CARD together with the picked card's id. Any other type is applied
                // at once, and the text and flag are reset.
                if (selected == ReminderType.CARD) {
                    showCardState.setValue(Boolean.TRUE);
                } else {
                    typeState.setValue(selected);
                    textState.setValue("");
                    flagState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Transformer onSave = (Transformer) second;
                // R8's ProfileEntry here is the build's WebsitePreviewContent (height, url, title, scrollToSelector).
                WebsitePreviewContent existing = (WebsitePreviewContent) fourth;
                MutableState2 titleState = (MutableState2) first;
                MutableState2 noteState = (MutableState2) third;
                MutableState2 indexState = (MutableState2) fifth;
                // Both strings are trimmed. A note that is blank after trimming is stored as null,
                // not as an empty string.
                String title = StringChecks.trim((String) titleState.getValue()).toString();
                String note = StringChecks.trim((String) noteState.getValue()).toString();
                if (StringChecks.isBlank(note)) {
                    note = null;
                }
                // scrollToSelector is carried over from the entry being edited. A new entry gets
                // null.
                if (existing != null) {
                    optionalText = existing.scrollToSelector;
                    found = optionalText;
                }
                // The index state's number is truncated to int and passed as the first constructor
                // argument.
                int indexValue = ((Number) indexState.getValue()).intValue();
                onSave.map(new WebsitePreviewContent(indexValue, title, note, optionalText));
                return Unit.INSTANCE;
            }
            case 7: {
                // R8's TextEntry/EntryItem here are the build's KeyReference (a flashcard) and LeafNode (its SM2 condition).
                KeyReference existing = (KeyReference) fourth;
                Transformer onUpdate = (Transformer) second;
                Function2 onCreate = (Function2) fifth;
                MutableState2 titleState = (MutableState2) first;
                MutableState2 bodyState = (MutableState2) third;
                // Editing copies the existing card with the trimmed title and body. Creating a
                // card first builds a LeafNode, so that its id can link the new KeyReference.
                // onCreate then receives the card, with an empty list, together with a one-item
                // list that holds that LeafNode.
                if (existing != null) {
                    onUpdate.map(KeyReference.copy(existing, StringChecks.trim((String) titleState.getValue()).toString(),
                            StringChecks.trim((String) bodyState.getValue()).toString(), null, null, 12));
                } else {
                    LeafNode item = new LeafNode(null, 7);
                    String title = StringChecks.trim((String) titleState.getValue()).toString();
                    String body = StringChecks.trim((String) bodyState.getValue()).toString();
                    String itemId = item.id;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    onCreate.invoke(new KeyReference(title, body, itemId, emptyList), ArrayUtil.listOf(item));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Transformer onMissingCapability = (Transformer) second;
                Context context = (Context) fourth;
                Transformer onSave = (Transformer) third;
                Snapshot rule = (Snapshot) fifth;
                // Capabilities are checked only in DRIVE_ENDS mode. The list is
                // ActivityRecognition followed by the entries of LocationSourceDetector.policy.c.
                if ((AutoSaveMode) ((MutableState2) first).getValue() == AutoSaveMode.DRIVE_ENDS) {
                    List list = ArrayUtil.listOf(CapabilityCheck.ActivityRecognition);
                    MovementSource registry = LocationSourceDetector.policy;
                    ArrayList checks = CollectionUtils.plus(list, (Iterable) LocationSourceDetector.policy.c);
                    int size = checks.size();
                    // find the first capability that is not yet granted
                    while (index < size) {
                        Object item = checks.get(index);
                        index++;
                        CapabilityCheck check = (CapabilityCheck) item;
                        if (!check.isGranted(context)) {
                            found = item;
                            break;
                        }
                    }
                    CapabilityCheck missing = (CapabilityCheck) found;
                    // A missing capability is reported through onMissingCapability. When all are
                    // granted, BackgroundLocationPrompt may still ask for background location,
                    // using the same callback.
                    if (missing != null) {
                        onMissingCapability.map(missing);
                    } else {
                        BackgroundLocationPrompt.maybeRequestBackgroundLocation(context, onMissingCapability::map);
                    }
                }
                // The rule is saved in every mode, even when a capability was just reported as
                // missing.
                onSave.map(rule);
                return Unit.INSTANCE;
            }
            case 9: {
                // R8's MovementSource here is the task form's tick rules (the build's MovementSource is the movement profile).
                // R8's StringExt, RenderResult, RenderResultBatch, buildResults and resolveRequests here are the build's StringChecks, TaskResult, TaskContent, collectResults and collectEntries.
                ToolUseSession source = (ToolUseSession) fourth;
                List selected = (List) third;
                Transformer onSubmit = (Transformer) second;
                Function2 onRequestCapabilities = (Function2) fifth;
                String header = StringChecks.trim((String) ((MutableState2) first).getValue()).toString();
                ArrayList results = source.collectResults();
                List removed;
                // A non-empty selection becomes one TaskResult with status REMOVED. With an empty
                // selection found stays null, and listOfNullable adds nothing to the results.
                if (!selected.isEmpty()) {
                    removed = selected;
                } else {
                    removed = null;
                }
                if (removed != null) {
                    TaskStatus status = TaskStatus.REMOVED;
                    found = new TaskResult(removed, status, 0.0, 12);
                }
                ArrayList resultsWithRemoved = CollectionUtils.plus(results, ArrayUtil.listOfNullable(found));
                TaskContent batch = new TaskContent(header, resultsWithRemoved);
                ArrayList requests = source.collectEntries(selected);
                // When collectEntries gives no requests for the selection, the batch is submitted
                // directly. Otherwise the batch and the requests go to onRequestCapabilities
                // instead.
                if (requests.isEmpty()) {
                    onSubmit.map(batch);
                } else {
                    onRequestCapabilities.invoke(batch, requests);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // R8's CardOption here is the picked card's TargetRef; its id is actionId.
                TargetRef card = (TargetRef) fourth;
                MutableState2 typeState = (MutableState2) first;
                MutableState2 cardIdState = (MutableState2) third;
                MutableState2 dialogState = (MutableState2) second;
                MutableState2 flagState = (MutableState2) fifth;
                // Finishes the CARD choice started in kind 5: it sets the type to CARD, stores the
                // picked card's actionId, and closes both the picker and the flag with the same
                // FALSE.
                typeState.setValue(ReminderType.CARD);
                cardIdState.setValue(card.actionId);
                Boolean no = Boolean.FALSE;
                dialogState.setValue(no);
                flagState.setValue(no);
                return Unit.INSTANCE;
            }
            case 11:
                ((NavigationHost) fourth).open((ActionCallback) first, (Destination) third, (String) fifth, (LaunchOptions) second);
                return Unit.INSTANCE;
            case 12: {
                Context context = (Context) fourth;
                SessionViewModel viewModel = (SessionViewModel) second;
                // R8's ScreenStack is the build's TaskList (MainScreen's back stack).
                TaskList stack = (TaskList) fifth;
                MutableState2 menuState = (MutableState2) first;
                MutableState2 dialogState = (MutableState2) third;
                Boolean no = Boolean.FALSE;
                // Closes the menu and the dialog, clears the context's data through
                // AppLifecycleListener.clear, and drops the pending request.
                menuState.setValue(no);
                dialogState.setValue(no);
                AppLifecycleListener.clear(context);
                viewModel.pendingRequest.setValue(null);
                // Overwrites the last stack entry with HOME before ScreenStacks.push adds PLAN, so
                // the screen that was on top is no longer in the stack.
                stack.set(ArrayUtil.lastIndex(stack), Screen.HOME);
                ScreenStacks.push(stack, Screen.PLAN);
                return Unit.INSTANCE;
            }
            case 15: {
                Transformer onSave = (Transformer) second;
                MutableState2 locationState = (MutableState2) first;
                MutableState2 labelState = (MutableState2) third;
                MutableState2 addressState = (MutableState2) fourth;
                MutableState2 detailsState = (MutableState2) fifth;
                // The four state values are passed unchecked, so any of them may reach PlaceInfo
                // as null.
                GeoPoint location = (GeoPoint) locationState.getValue();
                String label = (String) labelState.getValue();
                String address = (String) addressState.getValue();
                String details = (String) detailsState.getValue();
                onSave.map(new PlaceInfo(location, label, address, details));
                return Unit.INSTANCE;
            }
            case 16: {
                Context context = (Context) fourth;
                MutableState2 codeState = (MutableState2) first;
                MutableState2 loadingState = (MutableState2) third;
                MutableState2 errorState = (MutableState2) second;
                MutableState2 messageState = (MutableState2) fifth;
                // Clears the code, loading state and error, then shows the login-confirmed message
                // from string resources.
                codeState.setValue(null);
                loadingState.setValue(Boolean.FALSE);
                errorState.setValue(null);
                messageState.setValue(context.getString(R.string.login_confirm_done));
                return Unit.INSTANCE;
            }
            // Kinds 13 and 14 are in LibraryDateInput.
            default: {
                // Runs for kind 17, set by the ClockSource constructor, and for any other kind
                // with no case above.
                MutableState2 dialogState = (MutableState2) first;
                MutableState2 queryState = (MutableState2) third;
                ClockSource clock = (ClockSource) fourth;
                AppWidgetHost host = (AppWidgetHost) second;
                MutableState2 widgetsState = (MutableState2) fifth;
                // Closes the dialog and clears the query before the pending widget id (held in
                // clock) is released and the error cleared.
                dialogState.setValue(Boolean.FALSE);
                queryState.setValue("");
                // The widget id is read from clock before the reset call, which then receives the
                // host, the clock, the widget list state and a null error.
                WidgetPickerKt.resetWidgetSelection(host, clock, widgetsState, clock.widgetId(), null);
                return Unit.INSTANCE;
            }
        }
    }
}
