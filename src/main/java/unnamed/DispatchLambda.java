/*
 * A single mapper object stands in for many different callbacks. kind picks the branch that map
 * runs, and the three slots primary, secondary and tertiary carry the values that branch casts and
 * uses. When captures is set, the captured fields carry those values instead. f, invoke and map
 * all lead to the same dispatch, so one instance can be passed wherever ValueMapper or cp1 is
 * expected. Branches include lifecycle observer registration, lazy-list item setup, form state
 * updates, fling steps, map view creation, node remapping, row placement and widget host views.
 * Most branches return Unit.INSTANCE; a few return an object the caller keeps, such as a remover,
 * a view or a remapped node.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.gestures.Orientation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.session.MediaController;
import android.net.Uri;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.maplibre.android.MapLibre;
import org.maplibre.android.maps.MapView;
import androidx.compose.ui.unit.LayoutDirection;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import com.example.plando.application.PlandoApplication;

/**
 * One Transformer serves many callbacks. kind selects the branch in map, and the types held in
 * primary, secondary and tertiary depend on kind. map holds kinds 0 to 4, 6, 8, 10, 12, 14, 15, 19, 21, 22, 25, 26 and the default (the others moved to LibraryDispatchLambda),
 * and a field of the wrong type fails with ClassCastException.
 */
public final class DispatchLambda implements ValueMapper, cp1 {
    /**
     * Branch selector read by both map and mapCaptured. The same number means different things in
     * the two switches: kind 0 registers a lifecycle observer in map but handles distance text in
     * mapCaptured.
     */
    public final byte kind;
    /**
     * Filled once by a constructor and never reassigned. The captured-values constructors leave
     * all three slots null, so their branches must not read them.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /** Set by the captured-values constructors: map runs mapCaptured. */
    private boolean captures;

    /**
     * The callback goes into secondary, not primary. Branches such as 2 and 4 therefore read their
     * callback from secondary and their first value from primary.
     */
    public DispatchLambda(Transformer callback, Object first, MutableState2 state, byte kind) {
        this.kind = kind;
        this.secondary = callback;
        this.primary = first;
        this.tertiary = state;
    }

    /** The first commit's short-name callers (AppStepActions' home card save) hand the callback as cp1. */
    public DispatchLambda(cp1 callback, Object first, Object state, byte kind) {
        // A method reference to callback.f adapts the cp1 to a Transformer. state must be a
        // MutableState2, or this cast fails at construction rather than when the branch runs.
        this((Transformer) callback::f, first, (MutableState2) state, kind);
    }

    /**
     * Always kind 12: the last value, the delta function and the velocity holder.
     */
    // The first commit's MutableFloat is kotlin's Ref.FloatRef, DeltaFunction the ScrollScope, MarkerTag the fling behaviour.
    public DispatchLambda(Ref.FloatRef value, androidx.compose.foundation.gestures.ScrollScope delta, Ref.FloatRef other, androidx.compose.foundation.gestures.FlingBehavior marker) {
        // Fixes kind to 12, so map takes the fling-step branch. The fling behaviour argument is
        // not stored in any slot.
        this.kind = 12;
        this.primary = value;
        this.secondary = delta;
        this.tertiary = other;
    }

    /**
     * Generic form: the arguments land in primary, secondary and tertiary in the order given.
     * captures stays false, so map uses the kind switch.
     */
    public DispatchLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Same slots as above, but the second argument goes to tertiary and the third to secondary.
     * The boolean only tells this overload apart and is never read.
     */
    public DispatchLambda(Object first, Object third, Object second, byte kind, boolean reordered) {
        this.kind = kind;
        this.primary = first;
        this.tertiary = third;
        this.secondary = second;
    }

    /** The first commit's short-name callers (AppStepActions' contact pick) call it as cp1. */
    @Override
    public final Object f(Object obj) {
        // Delegates to map so the object works where a cp1 is expected.
        return map(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Same dispatch as f, for callers that use the invoke form.
        return map(obj);
    }

    @Override
    public final Object map(Object obj) {
        // Instances from the captured constructors have null slots, so they must skip the switch
        // below. mapCaptured reuses the same kind numbers with other meanings.
        if (captures) {
            return mapCaptured(obj);
        }
        switch (this.kind) {
            case 0: {
                LifecycleOwner owner = (LifecycleOwner) this.primary;
                Transformer onEvent = (Transformer) this.secondary;
                ActionCallback onDispose = (ActionCallback) this.tertiary;
                androidx.compose.runtime.DisposableEffectScope event = (androidx.compose.runtime.DisposableEffectScope) obj;
                // The observer wraps onEvent. The returned DisposeTask carries onDispose, the
                // owner and this observer, so the effect result keeps what was registered.
                MapLifecycleObserver observer = new MapLifecycleObserver(onEvent, (byte) 0);
                owner.getLifecycle().addObserver(observer);
                return new DisposeTask(onDispose, owner, observer, (byte) 0);
            }
            case 1: {
                // The device action form's contact pick (AppStepActions): the number to call or message, then the name.
                // The first commit's two setValue lines read displayName into secondary and photoUri into tertiary
                // (no file holds a photoUri); they are mended to the caller's number and name states.
                Context context = (Context) this.primary;
                MutableState2 numberState = (MutableState2) this.secondary;
                MutableState2 nameState = (MutableState2) this.tertiary;
                Uri uri = (Uri) obj;
                // A null uri leaves both states untouched. So does a contact that loadContact
                // returns as null.
                if (uri != null) {
                    ContactInfo contact = ContentCards.loadContact(context, uri);
                    if (contact != null) {
                        numberState.setValue(contact.phoneNumber);
                        nameState.setValue(contact.displayName);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Transformer onAction = (Transformer) this.secondary;
                String label = (String) this.primary;
                MutableState2 changeState = (MutableState2) this.tertiary;
                ContentBase content = (ContentBase) obj;
                // getClass() serves only to throw NullPointerException on a null argument before
                // it is used; the same idiom recurs in later branches.
                content.getClass();
                // The priority is read from changeState at call time, so the action carries the
                // latest choice, not the one held when this object was built.
                onAction.map(new HomeScreenNotificationAction(label, (NotificationPriority) changeState.getValue(), content));
                return Unit.INSTANCE;
            }
            case 3: {
                StyleNode current = (StyleNode) this.primary;
                Transformer onResult = (Transformer) this.secondary;
                StyleNode existing = (StyleNode) this.tertiary;
                StyleNode node = (StyleNode) obj;
                node.getClass();
                String name = current != null ? current.getName() : null;
                // The current node's name is kept as the key only when current has a name and
                // existing is non-null; otherwise a random UUID is used. Example: current named
                // "a" with an existing node keeps key "a"; with existing null it gets a fresh
                // UUID.
                String key = (name != null && existing != null) ? name : FragmentStateUtil.randomUuid();
                onResult.map(new NotNode(node, key));
                return Unit.INSTANCE;
            }
            case 4: {
                Transformer onUpdate = (Transformer) this.secondary;
                List list = (List) this.primary;
                MutableState2 pendingUri = (MutableState2) this.tertiary;
                boolean booleanValue = (Boolean) obj;
                Uri value = (Uri) pendingUri.getValue();
                // pendingUri is cleared whether or not the result is accepted, so a pending uri is
                // used at most once.
                pendingUri.setValue(null);
                if (booleanValue && value != null) {
                    // Adds value to list, drops duplicates, reverses the result and keeps the
                    // first four entries before handing it to onUpdate.
                    onUpdate.map(CollectionUtils.takeFirst(CollectionUtils.reversedList(CollectionUtils.distinctList(CollectionUtils.withUri(list, value))), 4));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) this.primary;
                String key = (String) this.tertiary;
                Transformer onClick = (Transformer) this.secondary;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                scope.getClass();
                // The first commit's KeyFactory and ItemListBuilder here are the build's ItemKeyFactory and ItemBinder (as in kind 10);
                // its 4-argument ItemRenderer is another class than the history's: SelectableItemRenderer.
                ItemKeyFactory keyFactory = new ItemKeyFactory((byte) 28);
                int size = list.size();
                ItemBinder itemKeys = new ItemBinder(keyFactory, list, (byte) 4);
                ListIndexFunction itemTypes = new ListIndexFunction(list, (byte) 3);
                SelectableItemRenderer renderer = new SelectableItemRenderer(list, key, onClick, (byte) 0);
                // One lazy item is registered per list element. Keys and content types come from
                // the binder and index function over the same list, and each item is drawn by the
                // renderer inside the ComposableHost.
                scope.items(size, itemKeys, itemTypes, new ComposableHost(802480018, true, renderer));
                return Unit.INSTANCE;
            }
            case 8: {
                LifecycleOwner owner = (LifecycleOwner) this.primary;
                Context context = (Context) this.secondary;
                ClockSource clock = (ClockSource) this.tertiary;
                ((androidx.compose.runtime.DisposableEffectScope) obj).getClass();
                // Built from context and clock and added to the owner's lifecycle. The returned
                // LifecycleRemover holds both the owner and this observer.
                LifecycleCallback observer = new LifecycleCallback(context, clock, (byte) 0);
                owner.getLifecycle().addObserver(observer);
                return new LifecycleRemover(owner, observer, (byte) 3);
            }
            case 10: {
                List list = (List) this.primary;
                cp1 primaryAction = (cp1) this.secondary;
                cp1 secondaryAction = (cp1) this.tertiary;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                scope.getClass();
                ItemKeyFactory keyFactory = new ItemKeyFactory((byte) 23);
                int size = list.size();
                ItemBinder itemKeys = new ItemBinder(keyFactory, list, (byte) 8);
                ListIndexFunction itemTypes = new ListIndexFunction(list, (byte) 4);
                // The renderer receives both actions along with the list. Keys and content types
                // are set up as in kind 6.
                ItemRenderer renderer = new ItemRenderer(list, primaryAction, secondaryAction);
                scope.items(size, itemKeys, itemTypes, new ComposableHost(802480018, true, renderer));
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.ui.platform.SoftwareKeyboardController closable = (androidx.compose.ui.platform.SoftwareKeyboardController) this.primary;
                SearchModel model = (SearchModel) this.secondary;
                Context context = (Context) this.tertiary;
                // obj is the picked app's package name.
                String query = (String) obj;
                query.getClass();
                // A non-null keyboard is hidden before the query text is emptied and the results
                // are filtered again.
                if (closable != null) {
                    closable.hide();
                }
                MutableStateFlow queryText = model.queryText;
                queryText.getClass();
                // The query is emptied before filterResults, so the filter runs against an empty
                // query.
                queryText.setValue("");
                model.filterResults();
                // Opening the picked app comes last, after the keyboard and the search state have
                // been reset.
                Flows.openApp(context, query);
                return Unit.INSTANCE;
            }
            case 15: {
                Map map = (Map) this.primary;
                CoroutineScope scope = (CoroutineScope) this.secondary;
                LazyListState listState = (LazyListState) this.tertiary;
                Character character = (Character) obj;
                character.getClass();
                // Looks up the list index for the tapped character. A character with no entry in
                // map does nothing.
                Number number = (Integer) map.get(character);
                if (number != null) {
                    int intValue = number.intValue();
                    // The scroll to that index runs in a coroutine launched in scope, so this
                    // callback returns without waiting for it.
                    Flows.launch(scope, null, null, new ScrollToItem(listState, intValue, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ToolUseSession session = (ToolUseSession) this.primary;
                // Only the gate held by the GateItem is used from secondary.
                WrapperNode request = ((GateItem) this.secondary).gate;
                TaskNode task = (TaskNode) this.tertiary;
                // true registers the gate with the session (into its active rule's gates), and false
                // drops it from the rule's gates by id.
                if (((Boolean) obj).booleanValue()) {
                    ToolUseSession.register(session, request, 6);
                    return Unit.INSTANCE;
                }
                task.names.remove(request.id);
                return Unit.INSTANCE;
            }
            case 21: {
                ContentBase content = (ContentBase) this.primary;
                ActionCallback onDone = (ActionCallback) this.tertiary;
                Payload payload = (Payload) this.secondary;
                ReviewRating timestamp = (ReviewRating) obj;
                timestamp.getClass();
                // Only content that is a KeyReference leads to a plan update; any other content
                // goes straight to onDone.
                KeyReference reference = content instanceof KeyReference ? (KeyReference) content : null;
                if (reference != null) {
                    PlanRepository repository = PlanRepository.INSTANCE;
                    String planKey = payload.parentId;
                    String referenceKey = reference.id;
                    // Both keys are null-checked before the update is built. planKey comes from
                    // the payload's parentId.
                    planKey.getClass();
                    referenceKey.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The update carries the reference id, the rating and the current wall-clock
                    // time in milliseconds.
                    repository.mapPlan(planKey, new PlanUpdate(referenceKey, timestamp, currentTimeMillis));
                }
                // onDone runs on both paths, after any plan update has been requested.
                onDone.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                CodeInput codeInput = (CodeInput) this.primary;
                MutableState2 codeState = (MutableState2) this.secondary;
                MutableState2 errorState = (MutableState2) this.tertiary;
                String input = (String) obj;
                StringBuilder builder = CanvasUtils.newBuilder(input);
                int length = input.length();
                // Keeps digits only. Example: "12-34 5a6" becomes "123456".
                for (int i1 = 0; i1 < length; i1++) {
                    char charAt = input.charAt(i1);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                // At most six digits survive; anything typed or pasted beyond that is cut off.
                String takeFirst = StringUtils.takeFirst(6, builder.toString());
                boolean shouldSubmit = false;
                // Submits only on the step to six digits: the old value is shorter than 6 and the
                // new one is exactly 6. Typing a seventh digit onto "123456" leaves "123456"
                // unchanged and does not submit again.
                if (takeFirst.length() == 6 && ((String) codeState.getValue()).length() < 6) {
                    shouldSubmit = true;
                }
                // The new code is stored before any submit runs.
                codeState.setValue(takeFirst);
                // Every edit clears a shown error; the null check avoids a state write when there
                // is none.
                if (((String) errorState.getValue()) != null) {
                    errorState.setValue(null);
                }
                if (shouldSubmit) {
                    CodeInput.submit(codeInput);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                MapHandles handles = (MapHandles) this.primary;
                String source = (String) this.secondary;
                MutableState2 mapState = (MutableState2) this.tertiary;
                Context context = (Context) obj;
                context.getClass();
                // MapLibre is initialised with this context before the MapView is constructed.
                MapLibre.getInstance((Context) context);
                MapView mapView = new MapView(context);
                // The view is stored in handles right away, before the map is ready.
                handles.mapView = mapView;
                // onCreate receives null, so no saved state is restored.
                mapView.onCreate(null);
                // Map setup continues asynchronously in MapReadyCallback with the source, handles,
                // view and mapState, while the view itself is returned at once.
                mapView.getMapAsync(new MapReadyCallback(source, handles, mapView, mapState));
                return mapView;
            }
            case 26: {
                MediaSession2 sessions = (MediaSession2) this.primary;
                SessionAccess binding = (SessionAccess) this.secondary;
                MutableState2 controllersState = (MutableState2) this.tertiary;
                ((androidx.compose.runtime.DisposableEffectScope) obj).getClass();
                // Binding runs first, so controllersState is read only after bindControllers has
                // had its chance to fill it.
                MathUtil.bindControllers(sessions, binding, controllersState);
                Iterable value = (List) controllersState.getValue();
                ArrayList list = new ArrayList(CollectionUtils2.cappedSize(value, 10));
                for (MediaController controller : (Iterable<MediaController>) value) {
                    // Each controller gets its own callback. The controller-callback pairs go into
                    // the returned ListResult, so each callback stays matched to the controller it
                    // was registered on.
                    MediaSessionCallback callback = new MediaSessionCallback(sessions, binding, controllersState);
                    controller.registerCallback(callback);
                    list.add(new Pair(controller, callback));
                }
                return new ListResult(list, (byte) 11);
            }
            case 12: {
                Ref.FloatRef lastValue = (Ref.FloatRef) this.primary;
                androidx.compose.foundation.gestures.ScrollScope onDelta = (androidx.compose.foundation.gestures.ScrollScope) this.secondary;
                Ref.FloatRef lastVelocity = (Ref.FloatRef) this.tertiary;
                // The first commit's AnimationProgress is the fling's AnimationScope (value, velocity, cancelAnimation).
                androidx.compose.animation.core.AnimationScope progress = (androidx.compose.animation.core.AnimationScope) obj;
                // The change of the animated value since the last frame. Example: value 30 after a
                // last value of 20 gives delta 10.
                float delta = ((Number) progress.getValue()).floatValue() - lastValue.element;
                // scrollBy returns the amount the scroll actually consumed.
                float scaled = onDelta.scrollBy(delta);
                lastValue.element = ((Number) progress.getValue()).floatValue();
                // Velocity is saved every frame, so the holder always has the velocity of the
                // latest frame, including one that is then cancelled.
                lastVelocity.element = ((Number) progress.getVelocity()).floatValue();
                // The result of onDelta is compared with the raw delta. A gap above 0.5, for
                // example delta 10 returning 9, cancels the animation. lastValue is updated after
                // the call, so each delta is measured from the previous frame.
                if (Math.abs(delta - scaled) > 0.5f) {
                    progress.cancelAnimation();
                }
                return Unit.INSTANCE;
            }
            // Each of these kinds throws IllegalArgumentException with the kind number as its
            // message.
            case 5: case 7: case 9: case 11: case 13: case 16: case 17: case 18: case 20: case 23: case 24: case 28:
                // These kinds are in LibraryDispatchLambda (out of the build).
                throw new IllegalArgumentException(String.valueOf(this.kind));
            default: {
                // Remaps a style node with three lookup tables: wrapper nodes by id, images by
                // lower-cased name, and gate ids by gate name.
                HashMap map = (HashMap) this.primary;
                LinkedHashMap map2 = (LinkedHashMap) this.secondary;
                HashMap map3 = (HashMap) this.tertiary;
                StyleNode item = (StyleNode) obj;
                item.getClass();
                if (item instanceof WrapperNode) {
                    WrapperNode node = (WrapperNode) item;
                    // A wrapper whose id is known is copied with the known node's id. It keeps its
                    // own satisfiedAtMillis and falls back to the known one only when its own is
                    // null.
                    WrapperNode known = (WrapperNode) map.get(node.id);
                    if (known != null) {
                        String knownKey = known.id;
                        Long timestamp = node.satisfiedAtMillis;
                        return WrapperNode.copy(node, knownKey, null, null, timestamp == null ? known.satisfiedAtMillis : timestamp, 22);
                    }
                } else if (item instanceof ImageNode) {
                    ImageNode image = (ImageNode) item;
                    // Only images with no image set are looked up; images that already have one
                    // pass through unchanged.
                    if (image.image == null) {
                        // Lower-casing with Locale.ROOT makes the lookup ignore case the same way
                        // on every device locale.
                        String name = StringUtils.trimmedOf(image.name).toString().toLowerCase(Locale.ROOT);
                        name.getClass();
                        ImageNode known = (ImageNode) map2.get(name);
                        if (known != null) {
                            return known;
                        }
                    }
                } else if (item instanceof GateStateData) {
                    GateStateData gate = (GateStateData) item;
                    String gateName = gate.gateId;
                    // A gate name with no mapping keeps its original id. The gate is rebuilt with
                    // the same id and test either way.
                    String mapped = (String) map3.get(gateName);
                    if (mapped == null) {
                        mapped = gateName;
                    }
                    return new GateStateData(gate.id, mapped, gate.test);
                }
                // Any other node, and any wrapper or image without a match, is returned unchanged.
                return item;
            }
        }
    }

    /*
     * Captured-values lambdas (the second piece of this class): kind selects one of five
     * behaviours. intArg means something different in each case.
     */
    public Object captured1;
    public Object captured2;
    /**
     * In mapCaptured branch 0 this is the upper distance limit; in branch 1 the width rows are
     * aligned to; in the default branch the widget id.
     */
    public int intArg;
    public Object captured3;

    /**
     * Setting captures makes map hand every call to mapCaptured. The three slot fields stay null.
     */
    public DispatchLambda(Object captured1, Object captured2, Object captured3, int intArg, byte kind) {
        this.kind = kind;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.captures = true;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.intArg = intArg;
    }

    /**
     * Same as the constructor above, with intArg and captured3 in swapped argument order.
     */
    public DispatchLambda(Object captured1, Object captured2, int intArg, Object captured3, byte kind) {
        this.kind = kind;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.captures = true;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.intArg = intArg;
        this.captured3 = captured3;
    }

    private Object mapCaptured(Object input) {
        switch(this.kind) {
            case 0: {
                ValueMapper onDistance = (ValueMapper) this.captured1;
                MutableState2 textState = (MutableState2) this.captured2;
                AnimatedState flagState = (MutableState2) this.captured3;
                String text = (String) input;
                // The raw text is stored first, so the field keeps showing what was typed even
                // when the value is rejected.
                textState.setValue(text);
                // Parsing depends on the flag held in flagState, which is read on each call.
                Number distance = DistanceFormat.parseDistance(text, (Boolean) flagState.getValue());
                Object accepted = null;
                if(distance != null) {
                    int value = distance.intValue();
                    // Accepts values from 10 up to intArg inclusive, compared on the integer part.
                    // With intArg 500, 9 and 501 are dropped; 500.7 is compared as 500 and passed
                    // on as 500.7.
                    if(10 <= value && value <= this.intArg) {
                        accepted = distance;
                    }

                    if(accepted != null) {
                        onDistance.map(accepted);
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList rows = (ArrayList) this.captured1;
                MeasureScope scope = (MeasureScope) this.captured2;
                ArrayList rowOffsets = (ArrayList) this.captured3;
                // The first commit's Placer is the build's PlacementArea (the placement scope).
                PlacementArea placer = (PlacementArea) input;
                // Rows are placed one at a time. rowOffsets gives each row's y by index, so it
                // needs an entry for every row.
                int rowCount = rows.size();
                for(int row = 0; row < rowCount; ++row) {
                    List items = (List) rows.get(row);
                    int count = items.size();
                    int[] widths = new int[count];
                    for(int index = 0; index < count; ++index) {
                        // Each width includes an 8 dp gap rounded to pixels, except for the last
                        // item in the row.
                        widths[index] = ((Placeable) items.get(index)).width + (index < items.size() - 1 ? scope.roundToPx(8f) : 0);
                    }

                    int[] positions = new int[count];
                    if(scope.getLayoutDirection() == LayoutDirection.Ltr) {
                        int total = 0;
                        for(int index = 0; index < count; ++index) {
                            total += widths[index];
                        }

                        // Left-to-right rows are right-aligned and start at intArg minus the row's
                        // total width. Example: intArg 300 with widths [98, 60] gives total 158,
                        // start 142 and positions [142, 240].
                        int x = this.intArg - total;
                        int index = 0;
                        while(index < count) {
                            int width = widths[index];
                            positions[index] = x;
                            x += width;
                            ++index;
                        }
                    }
                    else {
                        // Right-to-left rows fill from the last item at x 0 upwards. With widths
                        // [98, 60], positions become [60, 0], so the last item sits leftmost.
                        count--;
                        int x = 0;
                        for(; -1 < count; --count) {
                            int width = widths[count];
                            positions[count] = x;
                            x += width;
                        }
                    }

                    int placedCount = items.size();
                    for(int index = 0; index < placedCount; ++index) {
                        // Each item goes at its computed x, with the row's offset as y.
                        PlacementArea.place(placer, (Placeable) items.get(index), positions[index], ((Number) rowOffsets.get(row)).intValue());
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                PlandoApplication application = (PlandoApplication) this.captured1;
                Context context = (Context) this.captured2;
                AppWidgetProviderInfo info = (AppWidgetProviderInfo) this.captured3;
                // intArg is the widget id. It is used both to create the host view and to bind it
                // to info, and the bound view is returned to the caller.
                AppWidgetHostView view = application.getAppWidgetHost().createView(context, this.intArg, info);
                view.setAppWidget(this.intArg, info);
                return view;
            }
        }
    }
}
