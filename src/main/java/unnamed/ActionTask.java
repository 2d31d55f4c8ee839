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

/**
 * One callback type serves many unrelated actions: $$kind picks the branch in run(), and the five
 * Object slots hold whatever that branch casts them to. A constructor must fill each slot with the
 * type its branch reads, or run() throws ClassCastException.
 */
public final class ActionTask implements ActionCallback
{
    public final byte $$kind;
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object fifth;
    public final Object first;

    public ActionTask(byte kind, MutableState2 first, Object fourth, Object third, Object second, Object fifth) {
        this.$$kind = kind;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.first = first;
    }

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

    /**
     * Always kind 17, which run() handles in the default branch.
     */
    public ActionTask(MutableState2 first, MutableState2 third, ClockSource fourth, ColumnScope scope, AppWidgetHost second, MutableState2 fifth) {
        this.$$kind = 17;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * Always kind 11, which only forwards the slots to NavigationHost.open.
     */
    public ActionTask(NavigationHost fourth, ActionCallback first, Destination third, String fifth, LaunchOptions second) {
        this.$$kind = 11;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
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
        // These locals are shared by every branch: index is used only by the capability scan in
        // case 8, and found holds whichever value that branch later reads.
        int index = 0;
        String empty = "";
        ReminderTime endTime = null;
        String optionalText = null;
        Object found = null;
        switch (kind) {
            case 5: {
                // R8's PaymentType here is the build's ReminderType (the add card's target), as in kind 10.
                ReminderType selected = (ReminderType) fourth;
                MutableState2 showCardState = (MutableState2) first;
                MutableState2 typeState = (MutableState2) third;
                MutableState2 textState = (MutableState2) second;
                MutableState2 flagState = (MutableState2) fifth;
                // Choosing CARD only opens the card picker; the type is set in case 10 once a card
                // is picked. Other types take effect at once and clear the text and flag.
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
                String title = StringChecks.trim((String) titleState.getValue()).toString();
                String note = StringChecks.trim((String) noteState.getValue()).toString();
                // A blank note is stored as null, not as an empty string.
                if (StringChecks.isBlank(note)) {
                    note = null;
                }
                // A new entry passes a null id; an edited one keeps its own.
                if (existing != null) {
                    optionalText = existing.scrollToSelector;
                    found = optionalText;
                }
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
                if (existing != null) {
                    onUpdate.map(KeyReference.copy(existing, StringChecks.trim((String) titleState.getValue()).toString(),
                            StringChecks.trim((String) bodyState.getValue()).toString(), null, null, 12));
                } else {
                    // A new entry gets a fresh item whose id becomes the entry's id, and both are
                    // handed to onCreate together.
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
                // Only DRIVE_ENDS needs capability checks; every other trigger goes straight to
                // onSave.
                if ((AutoSaveMode) ((MutableState2) first).getValue() == AutoSaveMode.DRIVE_ENDS) {
                    List list = ArrayUtil.listOf(CapabilityCheck.ActivityRecognition);
                    MovementSource registry = LocationSourceDetector.policy;
                    // ActivityRecognition is checked first, then the registry's required checks,
                    // so the first missing one reported follows this order.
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
                    // A missing capability is reported; if all are granted, the permission flow
                    // starts instead.
                    if (missing != null) {
                        onMissingCapability.map(missing);
                    } else {
                        BackgroundLocationPrompt.maybeRequestBackgroundLocation(context, onMissingCapability::map);
                    }
                }
                // The rule is saved in every case, even while a capability is still missing.
                onSave.map(rule);
                return Unit.INSTANCE;
            }
            case 9: {
                // R8's MovementSource here is the task form's tick rules (the build's MovementSource is the movement profile).
                ToolUseSession source = (ToolUseSession) fourth;
                List selected = (List) third;
                Transformer onSubmit = (Transformer) second;
                Function2 onRequestCapabilities = (Function2) fifth;
                String header = StringChecks.trim((String) ((MutableState2) first).getValue()).toString();
                ArrayList results = source.collectResults();
                List removed;
                // An empty selection adds no REMOVED result; listOfNullable then contributes
                // nothing to the batch.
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
                // The batch is submitted directly only when the selection needs no capability
                // requests; otherwise it goes out together with the requests.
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
                // Picking a card commits the CARD type with its id, then closes the picker and
                // clears the flag.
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
                // Both menu and dialog are closed before navigating.
                menuState.setValue(no);
                dialogState.setValue(no);
                AppLifecycleListener.clear(context);
                viewModel.pendingRequest.setValue(null);
                // The top entry is replaced by HOME before PLAN is pushed, so the stack ends with
                // HOME then PLAN.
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
                // Clears the code, loading flag and error, then shows the confirmation message.
                codeState.setValue(null);
                loadingState.setValue(Boolean.FALSE);
                errorState.setValue(null);
                messageState.setValue(context.getString(R.string.login_confirm_done));
                return Unit.INSTANCE;
            }
            // Kinds 0 to 4 are in ConditionSaveTask, 13 and 14 in LibraryDateInput.
            default: {
                MutableState2 dialogState = (MutableState2) first;
                MutableState2 queryState = (MutableState2) third;
                ClockSource clock = (ClockSource) fourth;
                AppWidgetHost host = (AppWidgetHost) second;
                MutableState2 widgetsState = (MutableState2) fifth;
                // Closes the dialog and clears the query before the pending widget id (held in
                // clock) is released and the error cleared.
                dialogState.setValue(Boolean.FALSE);
                queryState.setValue("");
                WidgetPickerKt.resetWidgetSelection(host, clock, widgetsState, clock.widgetId(), null);
                return Unit.INSTANCE;
            }
        }
    }
}
