/*
 * Runs one small UI task when invoked, chosen by kind. Each branch casts the three argument slots
 * back to the types it needs, usually builds or picks a value and hands it to a callback, and
 * often then writes false to a Boolean state that keeps a picker, dialog or sheet open. Most
 * branches return Unit, while kind 23 returns what the item lookup loads. The constructors differ
 * only in which parameter fills which slot: any MutableState2 parameter goes to third, and the
 * first constructor fixes kind 1 with the date picker in second.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A clock action picked (kind 0), the add form's date and time pickers' confirms (kinds 1, 2), the condition cards' saves (kinds 3, 6, 7, 8: the NOT card, the
 * agentic check, the activity card, the alarm card), the birthdays card's save (9), a log card picked for the session card (10), an example's label as the
 * planner's prompt (12), an image added to a list (13), the planner's camera capture into the app's cache (14), the AI disclosure's agreement (15), a capture's undo (21),
 * a picked value handed on (4, 5), search opened (16), a bottom sheet hidden (18), a picked condition handed on (20), a link opened
 * (11, 24, 25), a key's handle unregistered (22), a listed item looked up (23), a page
 * asked for (27) and the request to become the home app (the default); the Action's library kinds 17, 19, 26 and 28 are in LibrarySmallUiTasks (out). The three Object fields hold the task's
 * arguments and are cast back in invoke, so each constructor call must put the right types in the slots its
 * kind reads.
 */
public final class ActionCoroutine implements ActionCallback {
    /**
     * Selects the branch in invoke. Any value without its own case, including 17, 19, 26 and 28,
     * falls to the default branch, which requests the home role.
     */
    public final byte kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Slot order matches what case 1 reads: the picker state goes in second, the date callback in
     * first and the open flag in third.
     */
    public ActionCoroutine(androidx.compose.material3.DatePickerState dateSource, ValueMapper callback, MutableState2 state) {
        this.kind = 1;
        this.second = dateSource;
        this.first = callback;
        this.third = state;
    }

    /**
     * Puts the state in third, obj in first and obj2 in second, the same slots as the four-object
     * constructor; only the parameter order differs.
     */
    public ActionCoroutine(MutableState2 state, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.third = state;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Same slot mapping as the constructor above, with the state given second among the
     * parameters.
     */
    public ActionCoroutine(Object obj, MutableState2 state, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = state;
        this.second = obj2;
    }

    public ActionCoroutine(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        String str = null;
        switch (this.kind) {
            case 0:
                ValueMapper constraintsCallback = (ValueMapper) this.first;
                final ClockActionKind actionKind = (ClockActionKind) this.second;
                MutableState2 v = (MutableState2) this.third;
                ClockAction clockAction;
                // Only the five ordinals below are handled; any other goes to the missing-branch
                // call.
                switch (actionKind.ordinal()) {
                    case 0:
                        clockAction = CreateAlarmAction.INSTANCE;
                        break;
                    case 1:
                        // Timer length is read from the text state as whole seconds. Text that
                        // does not parse gives 10, and anything under 1 becomes 1, so "abc" gives
                        // 10000 ms, "0" or "-5" gives 1000 ms and "90" gives 90000 ms.
                        Long parsed = NumberParsing.toLongOrNull((String) v.getValue());
                        long seconds = parsed != null ? parsed.longValue() : 10L;
                        if (seconds < 1) {
                            seconds = 1;
                        }
                        clockAction = new TimerAction(seconds * 1000);
                        break;
                    case 2:
                        clockAction = ViewAlarmsAction.INSTANCE;
                        break;
                    case 3:
                        clockAction = ShowTimersAction.INSTANCE;
                        break;
                    case 4:
                        // R8's SetAlarmAction here (the build's SetAlarmAction is the step action): the fifth pick.
                        clockAction = DismissAlarmAction.INSTANCE;
                        break;
                    default:
                        Preconditions.throwMissingBranch();
                        return null;
                }
                constraintsCallback.map(clockAction);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.material3.DatePickerState dateSource = (androidx.compose.material3.DatePickerState) this.second;
                ValueMapper valueCallback = (ValueMapper) this.first;
                MutableState2 v2 = (MutableState2) this.third;
                Number selected = dateSource.getSelectedDateMillis();
                // With no date selected nothing is handed on, yet the picker is still closed
                // below.
                if (selected != null) {
                    // The epoch millis are midnight UTC of the picked day, so they are read in UTC.
                    valueCallback.map(ZoneConversions.toLocalDateTime(ResponseUtils.fromMillis(selected.longValue()), DefaultZone.INSTANCE).date());
                }
                v2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ValueMapper constraintsCallback2 = (ValueMapper) this.first;
                androidx.compose.material3.TimePickerState timeRange = (androidx.compose.material3.TimePickerState) this.second;
                MutableState2 v3 = (MutableState2) this.third;
                // Only hour and minute come from the picker; the last two fields are fixed at 0.
                constraintsCallback2.map(new ReminderTime(timeRange.getHour(), timeRange.getMinute(), 0, 0));
                v3.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                MutableState2 v4 = (MutableState2) this.third;
                ValueMapper constraintsCallback3 = (ValueMapper) this.first;
                final NotNode notNode = (NotNode) this.second;
                StyleNode condition = (StyleNode) v4.getValue();
                // Saving is skipped while no inner condition is chosen. An edited card whose node
                // has an id keeps that id, and a new card (null node) gets a fresh random UUID.
                if (condition != null) {
                    if (notNode == null || (str = notNode.id) == null) {
                        str = FragmentStateUtil.randomUuid();
                    }
                    constraintsCallback3.map(new NotNode(condition, str));
                }
                return Unit.INSTANCE;
            case 4:
                ValueMapper constraintsCallback4 = (ValueMapper) this.first;
                PlandoPayload plandoPayload = (PlandoPayload) this.second;
                MutableState2 v5 = (MutableState2) this.third;
                constraintsCallback4.map(plandoPayload.value);
                v5.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                ChoiceEntry choiceEntry = (ChoiceEntry) this.first;
                MutableState2 v6 = (MutableState2) this.third;
                MutableState2 v7 = (MutableState2) this.second;
                v6.setValue(choiceEntry.option.value);
                v7.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                ValueMapper constraintsCallback5 = (ValueMapper) this.first;
                final CheckTarget checkTarget = (CheckTarget) this.second;
                MutableState2 v8 = (MutableState2) this.third;
                // Same id rule as the NOT card: the existing id is kept, otherwise a random UUID
                // is made. The text is trimmed before it is stored, so "  is it raining? " is
                // saved as "is it raining?", and the third argument is always null.
                if (checkTarget == null || (str = checkTarget.id) == null) {
                    str = FragmentStateUtil.randomUuid();
                }
                final CheckTarget updatedTarget = new CheckTarget(str, StringChecks.trim((String) v8.getValue()).toString(), null);
                constraintsCallback5.map(updatedTarget);
                return Unit.INSTANCE;
            case 7:
                ValueMapper constraintsCallback6 = (ValueMapper) this.first;
                final TextNode textNode = (TextNode) this.second;
                MutableState2 v9 = (MutableState2) this.third;
                // Keeps the existing id or makes a random UUID, and stores the activity type
                // exactly as it is held in the state.
                if (textNode == null || (str = textNode.id) == null) {
                    str = FragmentStateUtil.randomUuid();
                }
                ActivityType alignment2 = (ActivityType) v9.getValue();
                final TextNode textNode1 = new TextNode(str, alignment2);
                constraintsCallback6.map(textNode1);
                return Unit.INSTANCE;
            case 8:
                ValueMapper constraintsCallback7 = (ValueMapper) this.first;
                InputNode inputNode = (InputNode) this.second;
                MutableState2 v10 = (MutableState2) this.third;
                // A new alarm card starts as a node with a fresh id and 30. Copy is then given the
                // state's number, which must be non-null because it is unboxed through Number.
                if (inputNode == null) {
                    String newId = FragmentStateUtil.randomUuid();
                    inputNode = new InputNode(newId, 30);
                }
                final InputNode updatedNode = InputNode.copy(inputNode, null, ((Number) v10.getValue()).intValue(), 1);
                constraintsCallback7.map(updatedNode);
                return Unit.INSTANCE;
            case 9:
                Function2 function2 = (Function2) this.first;
                ContactEventCondition contactEventCondition = (ContactEventCondition) this.second;
                MutableState2 v11 = (MutableState2) this.third;
                String str2 = contactEventCondition.id;
                String trimmed = StringChecks.trim((String) v11.getValue()).toString();
                // Text that is empty or only whitespace after trimming is passed as null rather
                // than as an empty string. The condition's own id is reused, and the condition
                // itself is sent as a one-element list.
                if (StringChecks.isBlank(trimmed)) {
                    trimmed = null;
                }
                function2.invoke(new ContactEventContent(str2, trimmed), GeofenceTransitions.listOf(contactEventCondition));
                return Unit.INSTANCE;
            case 10:
                final TargetRef targetRef = (TargetRef) this.first;
                MutableState2 v12 = (MutableState2) this.third;
                MutableState2 v13 = (MutableState2) this.second;
                // The picked log's action id becomes the session card's value before the picker
                // closes.
                v12.setValue(targetRef.actionId);
                v13.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                Action onDone = (Action) this.first;
                androidx.compose.ui.platform.UriHandler checkBoxState = (androidx.compose.ui.platform.UriHandler) this.second;
                String uriString = (String) this.third;
                // A failure to open the link is swallowed and onDone runs either way, so the
                // follow-up still happens when no app can handle the URI.
                try {
                    checkBoxState.openUri(uriString);
                } catch (Throwable ignored) {
                }
                onDone.runTask();
                return Unit.INSTANCE;
            case 12:
                ValueMapper constraintsCallback8 = (ValueMapper) this.first;
                // The label is resolved from its string resource through the given Context, so it
                // follows that Context's locale.
                String string2 = ((Context) this.second).getString(((Shortcut) this.third).labelRes);
                constraintsCallback8.map(string2);
                return Unit.INSTANCE;
            case 13:
                ValueMapper constraintsCallback9 = (ValueMapper) this.first;
                List list = (List) this.second;
                Uri imageUri = (Uri) this.third;
                // The callback receives the given list combined with the new image Uri.
                constraintsCallback9.map(CollectionUtils.plus(list, imageUri));
                return Unit.INSTANCE;
            case 14:
                Context context = (Context) this.first;
                MutableState2 v14 = (MutableState2) this.third;
                ResultCallback launcher = (ResultCallback) this.second;
                // Each capture gets its own cache file, named from the current millis between
                // "camera_" and ".jpg". FileProvider needs a provider declared under the package
                // name plus ".fileprovider" whose paths cover the cache directory, or
                // getUriForFile throws. The Uri is stored before the camera launch and stays
                // stored even if launching throws, because that error is swallowed.
                File file2 = new File(context.getCacheDir(), ComposeSlotTable.wrap(System.currentTimeMillis(), "camera_", ".jpg"));
                Uri uriC = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file2);
                v14.setValue(uriC);
                try {
                    launcher.launch(uriC);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            case 15:
                Context context2 = (Context) this.first;
                MutableState2 v15 = (MutableState2) this.third;
                MutableState2 v16 = (MutableState2) this.second;
                // The agreement is persisted under its key and also set in the static flag, so the
                // current process sees it without reading storage again. Then the acknowledged
                // state turns true and the dialog flag turns false.
                AiDisclosureStore.writeEncryptedBoolean(context2, "ai_disclosure_acknowledged_v5", true);
                AiDisclosureStore.acknowledged = true;
                v15.setValue(Boolean.TRUE);
                v16.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                MutableState2 v17 = (MutableState2) this.third;
                MutableState2 v18 = (MutableState2) this.first;
                // R8's PageState, SearchMode and AlertUiSupport.open: the screen stack, Screen and ScreenStacks.push.
                TaskList app = (TaskList) this.second;
                // Both open flags are cleared before the search screen is pushed onto the stack.
                v17.setValue(Boolean.FALSE);
                v18.setValue(Boolean.FALSE);
                ScreenStacks.push(app, Screen.SEARCH);
                return Unit.INSTANCE;
            case 18:
                // R8's ContinuationImpl2 and isActive here: a bottom sheet's state and whether it shows.
                androidx.compose.material3.SheetState selectionRegistrarOnPositionedCallback = (androidx.compose.material3.SheetState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                MutableState2 v19 = (MutableState2) this.third;
                // Nothing happens once the sheet is hidden, and the flag is then left
                // set.
                if (selectionRegistrarOnPositionedCallback.isVisible()) {
                    // The hide runs as a coroutine launched on the given scope with default
                    // context and start. The flag is cleared at once, not after the hide finishes.
                    final BottomSheetNode bottomSheetNode = new BottomSheetNode(selectionRegistrarOnPositionedCallback, null, (byte) 3);
                    BuildersKt.launch(coroutineScope, null, null, bottomSheetNode, 3);
                    v19.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 20:
                ValueMapper constraintsCallback10 = (ValueMapper) this.first;
                MutableState2 v20 = (MutableState2) this.third;
                // R8's ConditionHolder: a condition node, as the condition cards hand on.
                StyleNode conditionHolder = (StyleNode) this.second;
                constraintsCallback10.map(conditionHolder);
                v20.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                final TargetRef targetRef2 = (TargetRef) this.first;
                final ContentBase contentBase = (ContentBase) this.second;
                final ContentBase contentBase2 = (ContentBase) this.third;
                // Both contents are passed in slot order, second then third, under the ref's plan
                // and action ids.
                PlanRepository.INSTANCE.recordChange(targetRef2.planId, targetRef2.actionId, contentBase, contentBase2);
                return Unit.INSTANCE;
            case 22:
                final String str3 = (String) this.first;
                // R8's StateBox and StepGraphController here are HandleBox and HandleRegistry.
                final HandleBox stateBox = (HandleBox) this.second;
                final Action action = (Action) this.third;
                // The entry is removed only if the key still maps to this box's handle, compared
                // by identity, so a different handle registered under the same key is left in
                // place. The action and the refresh run only after a removal, and still inside the
                // lock. An unset handle ends in an uninitialized-property exception.
                synchronized (HandleRegistry.lock) {
                    LinkedHashMap linkedHashMap = HandleRegistry.handles;
                    Object obj = linkedHashMap.get(str3);
                    Object handle = stateBox.handle;
                    if (handle == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("handle");
                        throw null;
                    }
                    if (obj == (StateObject) handle) {
                        linkedHashMap.remove(str3);
                        action.runTask();
                        HandleRegistry.refresh();
                    }
                }
                return Unit.INSTANCE;
            case 23:
                // R8's ScopeKey, ActionDispatcher2, Payload and FreezerIconSource here are IconScope, ItemsSource,
                // DetailsPayload and ItemLookup.
                final IconScope scopeKey = (IconScope) this.first;
                ItemsSource actionDispatcher2 = (ItemsSource) this.second;
                DetailsPayload payload = (DetailsPayload) this.third;
                // This branch returns the lookup's result instead of Unit, and the items list is
                // read again on each invoke.
                ItemLookup iconSource = scopeKey.iconSource;
                List items = actionDispatcher2.items();
                return iconSource.load(payload.details.id, items);
            case 24:
                Context context3 = (Context) this.first;
                final WebLink webLink = (WebLink) this.second;
                Action action2 = (Action) this.third;
                String str4 = webLink.url;
                // A null url skips the open, and a parse or launch failure is swallowed. In every
                // case the follow-up action runs afterwards.
                if (str4 != null) {
                    try {
                        Uri linkUri = Uri.parse(str4);
                        IntentLauncher.launch(context3, new Intent("android.intent.action.VIEW", linkUri));
                    } catch (Throwable ignored) {
                    }
                }
                action2.runTask();
                return Unit.INSTANCE;
            case 25:
                Context context4 = (Context) this.first;
                ChannelLink channelLink = (ChannelLink) this.second;
                Action action3 = (Action) this.third;
                String str5 = channelLink.channel.url;
                // Same as kind 24, with the url taken from the link's channel.
                if (str5 != null) {
                    try {
                        Uri channelUri = Uri.parse(str5);
                        IntentLauncher.launch(context4, new Intent("android.intent.action.VIEW", channelUri));
                    } catch (Throwable ignored) {
                    }
                }
                action3.runTask();
                return Unit.INSTANCE;
            case 27:
                // R8's Flows here is BrowserState (the build's Flows holds static helpers).
                BrowserState browserState = (BrowserState) this.first;
                PageRequest pageRequest = (PageRequest) this.second;
                MutableState2 v21 = (MutableState2) this.third;
                // The flag is set true before the request's value is submitted.
                v21.setValue(Boolean.TRUE);
                browserState.submit(pageRequest.value);
                return Unit.INSTANCE;
            default:
                Context context5 = (Context) this.first;
                LauncherFallback fallback = (LauncherFallback) this.second;
                ResultCallback launcher2 = (ResultCallback) this.third;
                Unit unit2 = Unit.INSTANCE;
                Intent roleIntent = null;
                // getSystemService can return null, and a request intent is built only when the
                // home role is available and not yet held. In every other case, including when
                // this app already holds the role, the fallback runs.
                RoleManager roleManager = context5.getSystemService(RoleManager.class);
                if (roleManager != null && roleManager.isRoleAvailable("android.app.role.HOME")
                        && !roleManager.isRoleHeld("android.app.role.HOME")) {
                    roleIntent = roleManager.createRequestRoleIntent("android.app.role.HOME");
                }
                if (roleIntent == null) {
                    fallback.onFailure();
                } else {
                    Object result;
                    // A launch that throws is captured as a Result failure, and any such failure
                    // also runs the fallback, so a launch error and an unavailable role end the
                    // same way.
                    try {
                        launcher2.launch(roleIntent);
                        result = unit2;
                    } catch (Throwable th3) {
                        result = new Failure(th3);
                    }
                    if (ResultUtils.exceptionOrNull(result) != null) {
                        fallback.onFailure();
                    }
                }
                return unit2;
        }
    }
}
