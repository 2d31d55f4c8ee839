/*
 * Bundles many small one-argument callbacks into one ValueMapper: the kind byte picks which body
 * map runs, and four untyped slots hold the values that body captured when the instance was built.
 * Each constructor stores its arguments in the slot layout that the matching case of map casts
 * back, so kind and slot types must agree or map fails with a ClassCastException. The bodies
 * update Compose state, register lifecycle observers or a broadcast receiver and return an
 * ObserverHandle, fill a lazy list, move a MapLibre camera, rewrite a line's condition node, fill
 * a JSON object, merge synced conversation and message changes, or supply an app-widget host view.
 * All fields are final, so every effect goes through the captured objects or the input.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Result.Failure;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.example.plando.MainActivity;
import com.example.plando.application.PlandoApplication;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;

/**
 * Lets one class stand in for many lambdas; bodies that produce no value of their own return
 * UnitResult.INSTANCE.
 */
public final class CapturingFunction implements ValueMapper {
    /**
     * Chooses the branch of map; set once in the constructor and never changed.
     */
    public final byte kind;
    /**
     * The meaning and type of each slot depends on kind, so read the slots only through the case
     * for that kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a kind 1 instance; the arguments go into the slots out of order (writeState to third,
     * currentState to fourth, updateState to first, callbackState to second), which is exactly
     * where case 1 reads them back.
     */
    public CapturingFunction(MutableState2 writeState, MutableState2 currentState, MutableState2 updateState, MutableState2 callbackState) {
        this.kind = 1;
        this.third = writeState;
        this.fourth = currentState;
        this.first = updateState;
        this.second = callbackState;
    }

    /**
     * Builds a kind 16 instance: writeCheck goes to first, resultRef to second, changes to third
     * and messageChanges to fourth, matching the casts in case 16.
     */
    public CapturingFunction(StateBox resultRef, ArrayList changes, ArrayList messageChanges, ComposableContent writeCheck) {
        this.kind = 16;
        this.second = resultRef;
        this.third = changes;
        this.fourth = messageChanges;
        this.first = writeCheck;
    }

    /**
     * The caller supplies kind; owner goes to first, tasks to second, startState to third and
     * stopState to fourth, the layout cases 3 and 4 read, so the owner must be a LifecycleOwner
     * for kind 3 and a Context for kind 4.
     */
    public CapturingFunction(Object owner, MutableState2 startState, MutableState2 stopState, TaskList tasks, byte kind) {
        this.kind = kind;
        this.first = owner;
        this.third = startState;
        this.fourth = stopState;
        this.second = tasks;
    }

    /**
     * Builds a kind 14 instance; replacement and state are crossed into third and second to fit
     * case 14's reads.
     */
    public CapturingFunction(String name, StyleNode replacement, SyncState state, StyleNode fallback) {
        this.kind = 14;
        this.first = name;
        this.third = replacement;
        this.second = state;
        this.fourth = fallback;
    }

    /**
     * Stores the four values in the slot of the same name; used for the kinds whose layout needs
     * no reordering.
     */
    public CapturingFunction(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object map(Object input) {
        // Copies the fields into locals once so every branch works from the same four values.
        byte kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // each kind is a separate lambda body sharing the four captured values
        // (2, 5, 7, 8, 12 and 13 are in
        // LibraryCapturingFunction, out of the build)
        switch (kind) {
            // Clears actionState first, then hands content the cached state, the stored node and
            // the incoming node, so content always runs with the pending action already reset.
            case 0: {
                ComposableContent content = (ComposableContent) first;
                SyncState cachedState = (SyncState) second;
                MutableState2 actionState = (MutableState2) third;
                ObservableValue storageState = (MutableState2) fourth;
                StyleNode node = (StyleNode) input;
                // getClass is called only to throw a NullPointerException on a null input before
                // any state changes.
                node.getClass();
                actionState.setValue(null);
                content.invoke(cachedState, (StyleNode) storageState.getValue(), node);
                return unit;
            }
            case 1: {
                MutableState2 writeState = (MutableState2) third;
                MutableState2 currentState = (MutableState2) fourth;
                MutableState2 updateState = (MutableState2) first;
                MutableState2 callbackState = (MutableState2) second;
                StyleNode incoming = (StyleNode) input;
                incoming.getClass();
                // writeState is read before it is reset below; when it is true the incoming node
                // is stored as is, otherwise the result of StateFlowFactory.select on the current
                // and incoming nodes is stored. Example: writeState true, current A, incoming B
                // leaves B in currentState.
                currentState.setValue(!((Boolean) writeState.getValue()).booleanValue()
                        ? StateFlowFactory.select((StyleNode) currentState.getValue(), incoming) : incoming);
                // After storing the node, the update mode is set and both callbackState and
                // writeState drop to false, so a second call with no new write goes through
                // select.
                updateState.setValue(ComeBackMode.WHEN);
                Boolean off = Boolean.FALSE;
                callbackState.setValue(off);
                writeState.setValue(off);
                return unit;
            }
            case 3: {
                // R8's LifecycleProvider and ScopeHandle here are androidx's LifecycleOwner and DisposableEffectScope.
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) first;
                MutableState2 startCallback = (MutableState2) third;
                MutableState2 stopCallback = (MutableState2) fourth;
                TaskList taskList = (TaskList) second;
                ((androidx.compose.runtime.DisposableEffectScope) input).getClass();
                // R8's ObserverAdapter kind 0 here; the build's ObserverAdapter is an HTTP event listener.
                StartStopObserver observer = new StartStopObserver(startCallback, stopCallback, taskList);
                // The observer only starts receiving events once added to the owner's lifecycle;
                // the handle returned carries the owner, the observer and tag 0 as the effect's
                // result.
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new ObserverHandle(lifecycleOwner, observer, (byte) 0);
            }
            case 4: {
                Context context = (Context) first;
                MutableState2 captureScreenState = (MutableState2) third;
                MutableState2 launcherState = (MutableState2) fourth;
                TaskList taskList = (TaskList) second;
                // R8's ScopeHandle here is androidx's DisposableEffectScope, as in kind 3.
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) input;
                scope.getClass();
                // The receiver shares the two states and the task list with the composition; the
                // filter limits it to screen-on and user-present broadcasts.
                ScreenReceiver receiver = new ScreenReceiver(captureScreenState, launcherState, taskList);
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.SCREEN_ON");
                filter.addAction("android.intent.action.USER_PRESENT");
                // From API 33 the overload that takes a flags value is used; both paths cast the
                // context to the main activity, so any other Context fails here.
                if (Build.VERSION.SDK_INT >= 33) {
                    ((MainActivity) context).registerReceiver(receiver, filter, 4);
                } else {
                    ((MainActivity) context).registerReceiver(receiver, filter);
                }
                // Unlike kinds 3 and 6, this handle keeps the effect scope, the context and the
                // receiver rather than a lifecycle owner.
                return new ObserverHandle(scope, context, receiver);
            }
            case 6: {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) first;
                CoroutineScope scope = (CoroutineScope) second;
                ClockSource clockSource = (ClockSource) third;
                Context context = (Context) fourth;
                ((androidx.compose.runtime.DisposableEffectScope) input).getClass();
                // The observer gets the coroutine scope, the clock and the context; the returned
                // handle carries tag 5 with the owner and observer.
                UpdateResumeObserver observer = new UpdateResumeObserver(scope, clockSource, context);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new ObserverHandle(lifecycleOwner, observer, (byte) 5);
            }
            case 9: {
                HolderOwner holderOwner = (HolderOwner) first;
                IdProvider idGetter = (IdProvider) second;
                IndexProvider indexGetter = (IndexProvider) third;
                ValueGetter valueGetter = (ValueGetter) fourth; // R8's ValueProvider (the build's ValueProvider is the contact sort keys)
                // The input is never read; the holder is replaced on the owner as a side effect
                // and the owner is returned wrapped with tag 8.
                holderOwner.holder = new IndexedHolder(idGetter, indexGetter, valueGetter); // R8's Holder (the build's Holder is a saved spot's hooks)
                return new HolderResult(holderOwner, (byte) 8);
            }
            case 10: {
                List contentItems = (List) first;
                List headerItems = (List) second;
                ValueMapper onItem = (ValueMapper) third;
                // R8's ListContext: the notices' metadata, which holds each library's licences.
                LibraryMetadata listContext = (LibraryMetadata) fourth;
                androidx.compose.foundation.lazy.LazyListScope lazyList = (androidx.compose.foundation.lazy.LazyListScope) input;
                lazyList.getClass();
                // These three fixed nodes always come first, whether or not there is content.
                Scope.addNode(lazyList, null, AlertUiSupport.enterSpec, 3);
                Scope.addNode(lazyList, null, AlertUiSupport.exitSpec, 3);
                Scope.addNode(lazyList, null, AlertUiSupport.hoverSpec, 3);
                // With no content items only the press node follows and the header items are not
                // emitted at all. Example: 0 content items and 3 header items yields four nodes
                // and no item rows.
                if (contentItems.isEmpty()) {
                    Scope.addNode(lazyList, null, AlertUiSupport.pressSpec, 3);
                } else {
                    Scope.addNode(lazyList, null, AlertUiSupport.releaseSpec, 3);
                    CaseDispatchFunction headerKeys = new CaseDispatchFunction((byte) 14);
                    int headerCount = headerItems.size();
                    // R8's IndexedFunction is the build's ItemBinder (the key of the item at an index).
                    ItemBinder headerKey = new ItemBinder(headerKeys, headerItems, (byte) 14);
                    ListIndexFunction headerType = new ListIndexFunction(headerItems, (byte) 7);
                    ItemBuilder headerBuilder = new ItemBuilder(headerItems, onItem, (byte) 2);
                    // Headers are emitted as lazy items with a key and a content type per index,
                    // built from the header list and onItem.
                    lazyList.items(headerCount, headerKey, headerType, new ComposableHost(802480018, true, headerBuilder));
                    // A single section node built from the content list sits between the header
                    // rows and the content rows.
                    LazyListBuilder sectionBuilder = new LazyListBuilder(contentItems, (byte) 0);
                    Scope.addNode(lazyList, null, new ComposableHost(836847573, true, sectionBuilder), 3);
                    CaseDispatchFunction contentKeys = new CaseDispatchFunction((byte) 15);
                    int contentCount = contentItems.size();
                    ItemBinder contentKey = new ItemBinder(contentKeys, contentItems, (byte) 15);
                    ListIndexFunction contentType = new ListIndexFunction(contentItems, (byte) 8);
                    // Content rows differ from header rows in also receiving listContext; both
                    // item lists use the same ComposableHost group key.
                    GroupedItemBuilder contentBuilder = new GroupedItemBuilder(contentItems, listContext, onItem, (byte) 2);
                    lazyList.items(contentCount, contentKey, contentType, new ComposableHost(802480018, true, contentBuilder));
                }
                return unit;
            }
            case 11: {
                MapViewHolder mapState = (MapViewHolder) first;
                GeoPoint point = (GeoPoint) second;
                GeoPoint center = (GeoPoint) third;
                Action onCentered = (Action) fourth;
                ((MapView) input).getClass();
                MapLibreMap map = mapState.map;
                // Until the holder has a map, the call does nothing, not even attaching the point.
                if (map != null) {
                    MapCamera.attachPoint(mapState, point);
                    // The camera moves only when a center is given: it animates to that coordinate
                    // at zoom 15 over 500 ms, and onCentered runs right after the animation is
                    // requested rather than when it ends.
                    if (center != null) {
                        CameraPosition.Builder builder = new CameraPosition.Builder();
                        double latitude = center.latitude;
                        double longitude = center.longitude;
                        map.animateCamera(CameraUpdateFactory.newCameraPosition(builder.target(new LatLng(latitude, longitude))
                                .zoom(15.0).build()), 500);
                        onCentered.perform();
                    }
                }
                return unit;
            }
            case 14: {
                String name = (String) first;
                StyleNode replacement = (StyleNode) third;
                SyncState state = (SyncState) second;
                StyleNode fallback = (StyleNode) fourth;
                Line line = (Line) input;
                line.getClass();
                // R8's Line.node is the step's condition.
                StyleNode node = line.condition;
                StyleNode updated;
                // A line with no condition, or one that becomes null at any step, ends with
                // fallback as its new condition.
                if (node != null) {
                    // When a replacement exists, nodes named name are first rewritten through
                    // NameMatcher; the result is checked for null again below.
                    if (replacement != null) {
                        node = node.replaceByName(name, new NameMatcher(replacement, (byte) 2));
                    }
                    if (node != null) {
                        // One fresh UUID per call is shared by the StyleUpdater and the Flattener,
                        // tying the second pass to what the first pass produced in this call.
                        String random = FragmentStateUtil.randomUuid();
                        updated = node.replaceByName(name, new StyleUpdater(state, random, fallback))
                                .transform(new Flattener(random, (byte) 2));
                        if (updated == null) {
                            updated = fallback;
                        }
                    } else {
                        updated = fallback;
                    }
                } else {
                    updated = fallback;
                }
                // The computed condition is passed as copyWith's third argument; the other nulls
                // and 11 go through unchanged.
                return Line.copyWith(line, null, null, updated, null, 11);
            }
            case 15: {
                String category = (String) first;
                String message = (String) second;
                String contactEmail = (String) third;
                String device = (String) fourth;
                kotlinx.serialization.json.JsonObjectBuilder builder = (kotlinx.serialization.json.JsonObjectBuilder) input;
                builder.getClass();
                // category and message are written on every call, with no blank check.
                JsonFields.put(builder, "category", category);
                JsonFields.put(builder, "message", message);
                // contact_email is added only when it is non-null and not blank. Example: "  " is
                // dropped, "a@b" is written.
                if (contactEmail != null) {
                    if (StringChecks.isBlank(contactEmail)) {
                        contactEmail = null;
                    }
                    if (contactEmail != null) {
                        JsonFields.put(builder, "contact_email", contactEmail);
                    }
                }
                // device is likewise left out when blank.
                if (StringChecks.isBlank(device)) {
                    device = null;
                }
                if (device != null) {
                    JsonFields.put(builder, "device", device);
                }
                return unit;
            }
            case 16: {
                StateBox resultRef = (StateBox) second;
                ArrayList changes = (ArrayList) third;
                ArrayList messageChanges = (ArrayList) fourth;
                ComposableContent writeCheck = (ComposableContent) first;
                // The input is the current list of conversations; changes hold conversation-level
                // changes and messageChanges hold message changes linked by parentId.
                Iterable conversations = (List) input;
                conversations.getClass();
                // canWrite adapts writeCheck to the two-argument check used for conversation
                // upserts.
                CallbackWrapper canWrite = new CallbackWrapper(writeCheck, (byte) 3);
                ArrayList deletes = new ArrayList<>();
                int changeCount = changes.size();
                int changeIndex = 0;
                while (changeIndex < changeCount) {
                    Object change = changes.get(changeIndex);
                    changeIndex++;
                    if (((SyncEntry) change).kind == ChangeType.Delete) {
                        deletes.add(change);
                    }
                }
                // deletedKeys gathers the opId of every Delete change; it is reported in the
                // result and also used to skip message changes for deleted parents.
                HashSet deletedKeys = new HashSet<>();
                int deleteCount = deletes.size();
                int deleteIndex = 0;
                while (deleteIndex < deleteCount) {
                    Object change = deletes.get(deleteIndex);
                    deleteIndex++;
                    deletedKeys.add(((SyncEntry) change).opId);
                }
                // The index is sized from the input size with a floor of 16; if two conversations
                // share an id the later one wins.
                int capacity = MathUtils.mapCapacity(CollectionUtils2.sizeOrDefault(conversations, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap byId = new LinkedHashMap<>(initialCapacity);
                for (Object conversation : conversations) {
                    byId.put(((ConversationRecord) conversation).id, conversation);
                }
                HashSet rejected = new HashSet<>();
                HashSet failed = new HashSet<>();
                LinkedHashMap updated = new LinkedHashMap<>();
                ArrayList upserts = new ArrayList<>();
                int upsertScan = 0;
                while (upsertScan < changeCount) {
                    Object change = changes.get(upsertScan);
                    upsertScan++;
                    if (((SyncEntry) change).kind == ChangeType.Upsert) {
                        upserts.add(change);
                    }
                }
                int upsertCount = upserts.size();
                int upsertIndex = 0;
                while (upsertIndex < upsertCount) {
                    Object change = upserts.get(upsertIndex);
                    upsertIndex++;
                    SyncEntry entry = (SyncEntry) change;
                    JsonObject json = entry.doc;
                    String name = entry.entity;
                    String key = entry.opId;
                    // Upserts without a document are skipped outright and counted neither as
                    // rejected nor as failed.
                    if (json != null) {
                        Object decoded;
                        // A decoding error is caught into a Failure so one bad document only marks
                        // that change as failed instead of aborting the batch.
                        try {
                            decoded = CallHomeIconSource.decodeConversation(json);
                        } catch (Throwable decodeError) {
                            decoded = new Failure(decodeError);
                        }
                        if (ResultUtils.exceptionOrNull(decoded) == null) {
                            ConversationRecord record = (ConversationRecord) decoded;
                            // The check gets the key and the existing conversation, which is null
                            // for a new one; a refusal records the pair (entity, opId) in
                            // rejected.
                            if (!(Boolean) canWrite.invoke(key, byId.get(key))) {
                                rejected.add(new Pair(name, key));
                            } else {
                                ConversationRecord existing = (ConversationRecord) byId.get(key);
                                // The decoded record keeps the existing conversation's messages,
                                // or an empty list if new; messages are only ever changed by the
                                // message changes below.
                                updated.put(key, ConversationRecord.copy(record, 0L,
                                        existing != null ? existing.messages : EmptyList.INSTANCE, 15));
                            }
                        } else {
                            failed.add(new Pair(name, key));
                        }
                    }
                }
                int messageChangeCount = messageChanges.size();
                int messageChangeIndex = 0;
                while (messageChangeIndex < messageChangeCount) {
                    Object change = messageChanges.get(messageChangeIndex);
                    messageChangeIndex++;
                    String parentKey = ((SyncEntry) change).parentId;
                    // A message change pulls its parent into updated only when the parent is not
                    // deleted, not already updated and present in the input. Example: a message
                    // for existing c1 with no c1 upsert adds c1 unchanged so its messages get
                    // reprocessed.
                    if (parentKey == null || deletedKeys.contains(parentKey) || updated.containsKey(parentKey)) {
                        continue;
                    }
                    ConversationRecord existing = (ConversationRecord) byId.get(parentKey);
                    if (existing == null) {
                        continue;
                    }
                    updated.put(parentKey, existing);
                }
                // put below only replaces values for keys already in updated, which is not a
                // structural change, so iterating the entry set while doing it does not throw
                // ConcurrentModificationException.
                for (Map.Entry entry : (Set<Map.Entry>) updated.entrySet()) {
                    String conversationKey = (String) entry.getKey();
                    ConversationRecord conversation = (ConversationRecord) entry.getValue();
                    LinkedHashMap messagesById = new LinkedHashMap<>();
                    // Each existing message is keyed by id with its list position, so later
                    // changes can replace it in place.
                    Iterator iterator = conversation.messages.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextPosition = position + 1;
                        // A negative position means the int counter overflowed; iteration stops
                        // with an error rather than storing wrong positions.
                        if (position < 0) {
                            GeofenceTransitions.throwIndexOverflow();
                            throw null;
                        }
                        MessageRecord message = (MessageRecord) item;
                        String id = message.getId();
                        Integer boxedPosition = position;
                        messagesById.put(id, new Pair(boxedPosition, message));
                        position = nextPosition;
                    }
                    ArrayList children = new ArrayList<>();
                    int childScan = 0;
                    // Changes for this conversation are taken in their original order, so later
                    // changes to the same message override earlier ones.
                    while (childScan < messageChangeCount) {
                        Object change = messageChanges.get(childScan);
                        childScan++;
                        if (Equality.areEqual(((SyncEntry) change).parentId, conversationKey)) {
                            children.add(change);
                        }
                    }
                    int childCount = children.size();
                    int childIndex = 0;
                    while (childIndex < childCount) {
                        Object change = children.get(childIndex);
                        childIndex++;
                        SyncEntry child = (SyncEntry) change;
                        ChangeType type = child.kind;
                        String name = child.entity;
                        String messageKey = child.opId;
                        // Ordinal 0 is handled as an upsert and ordinal 1 as a delete; any other
                        // ordinal throws.
                        int ordinal = type.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Preconditions.throwMissingBranch();
                                return null;
                            }
                            // Removing an unknown message id leaves the map unchanged.
                            messagesById.remove(messageKey);
                        } else {
                            JsonObject json = child.doc;
                            if (json != null) {
                                Object decoded;
                                try {
                                    decoded = CallHomeIconSource.decodeMessage(json);
                                } catch (Throwable decodeError) {
                                    decoded = new Failure(decodeError);
                                }
                                if (!(decoded instanceof Failure)) {
                                    MessageRecord message = (MessageRecord) decoded;
                                    Pair previous = (Pair) messagesById.get(messageKey);
                                    MessageRecord previousMessage;
                                    if (previous != null) {
                                        previousMessage = (MessageRecord) previous.getSecond();
                                    } else {
                                        previousMessage = null;
                                    }
                                    JsonObject previousJson;
                                    if (previousMessage != null) {
                                        // The previous message is turned back into JSON with
                                        // schemaVersion 1 added or overwritten. Example: fields
                                        // {text:"hi"} become {text:"hi", schemaVersion:1}; an
                                        // empty field map gives just {schemaVersion:1}.
                                        Map fields = CallHomeIconSource.toFieldMap(previousMessage);
                                        JsonPrimitive version = JsonElements.primitive(1);
                                        Map versioned;
                                        if (fields.isEmpty()) {
                                            versioned = Collections.singletonMap("schemaVersion", version);
                                        } else {
                                            AbstractMap copy = new LinkedHashMap<>(fields);
                                            copy.put("schemaVersion", version);
                                            versioned = copy;
                                        }
                                        previousJson = new JsonObject(versioned);
                                    } else {
                                        previousJson = null;
                                    }
                                    // Unlike conversations, message writes are checked with the
                                    // collection name "messages", the key and the previous JSON,
                                    // which is null for a new message.
                                    Boolean allowed = (Boolean) writeCheck.invoke("messages", messageKey, previousJson);
                                    if (allowed) {
                                        Integer requested = child.ord;
                                        // Without an explicit ord the message is placed after all
                                        // others. Example: three messages at positions 0 to 2 and
                                        // a new one without ord get position 3; an existing key
                                        // without ord also gets 3 and moves to the end.
                                        Integer index = requested != null ? requested.intValue() : messagesById.size();
                                        messagesById.put(messageKey, new Pair(index, message));
                                    } else {
                                        rejected.add(new Pair(name, messageKey));
                                    }
                                }
                                // A failed decode is recorded in failed and leaves the message map
                                // untouched.
                                if (ResultUtils.exceptionOrNull(decoded) != null) {
                                    failed.add(new Pair(name, messageKey));
                                }
                            }
                        }
                    }
                    Collection pairs = messagesById.values();
                    // The (position, message) pairs are sorted with the comparator and unwrapped
                    // to plain messages before the conversation is stored back.
                    Iterable sorted = CollectionUtils.sortedWith((Iterable) pairs, new SortComparator((byte) 8));
                    int sortedCapacity = CollectionUtils2.sizeOrDefault(sorted, 10);
                    ArrayList ordered = new ArrayList<>(sortedCapacity);
                    for (Pair pair : (Iterable<Pair>) sorted) {
                        ordered.add((MessageRecord) pair.getSecond());
                    }
                    updated.put(conversationKey, ConversationRecord.copy(conversation, 0L, ordered, 15));
                }
                // Deleted keys are returned beside the updated list rather than removed from it;
                // resultRef also receives the rejected and failed sets, which the returned pair
                // leaves out.
                Collection values = updated.values();
                List result = CollectionUtils.toList((Iterable) values);
                resultRef.value = new SyncSets(result, deletedKeys, rejected, failed);
                return new Pair(result, deletedKeys);
            }
            // Every kind not matched above lands here, so the slots must hold a Context, the
            // application, widget state and provider info.
            default: {
                Context context = (Context) first;
                PlandoApplication application = (PlandoApplication) second;
                WidgetState widgetState = (WidgetState) third;
                AppWidgetProviderInfo appWidgetInfo = (AppWidgetProviderInfo) fourth;
                ((Context) input).getClass();
                int appWidgetId = widgetState.appWidgetId;
                HashMap wrappers = WidgetRegistry.wrappers;
                // Removing the cached holder means a cached view is reused at most once; the next
                // call for the same id builds a new one.
                WidgetViewHolder cached = (WidgetViewHolder) WidgetRegistry.widgets.remove(Integer.valueOf(appWidgetId));
                View widgetView;
                if (cached != null) {
                    MutableContextWrapper wrapper = cached.contextWrapper;
                    widgetView = cached.widgetView;
                    // A View can have only one parent, so the cached view is detached from its old
                    // container before it is handed out again.
                    ViewParent parent = widgetView.getParent();
                    ViewGroup group;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    if (group != null) {
                        group.removeView(widgetView);
                    }
                    // The reused view keeps its wrapper, which is re-pointed at the current
                    // context and stored again under the widget id.
                    wrapper.setBaseContext(context);
                    wrappers.put(appWidgetId, wrapper);
                } else {
                    // A new wrapper lets the base context be swapped later when this view is
                    // reused; the host view is created through the application's widget host.
                    MutableContextWrapper wrapper = new MutableContextWrapper(context);
                    AppWidgetHostView hostView = application.getAppWidgetHost()
                            .createView(new InflaterContextWrapper(wrapper), appWidgetId, appWidgetInfo);
                    hostView.setAppWidget(appWidgetId, appWidgetInfo);
                    // Both paths leave the wrapper in wrappers under the widget id, replacing any
                    // earlier entry.
                    wrappers.put(appWidgetId, wrapper);
                    widgetView = hostView;
                }
                return widgetView;
            }
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
