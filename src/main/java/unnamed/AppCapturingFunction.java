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
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;

/**
 * CapturingFunction's app kinds that nothing builds, moved here verbatim with their constructors (out of the build):
 * 0 (a condition editor's content over SyncState), 3 (a lifecycle observer with start/stop callbacks: ObserverAdapter(start, stop, TaskList, 0)),
 * 4 (MainActivity's SCREEN_ON/USER_PRESENT receiver: ScreenReceiver), 10 (a list of headers and grouped content items:
 * AlertUiSupport.enterSpec ... releaseSpec, IndexedFunction, ItemBuilder, GroupedItemBuilder) and 14 (a step's
 * condition replaced by name: NameMatcher, StyleUpdater, Flattener, Line.node).
 */
final class AppCapturingFunction {
    /**
     * Used for kinds 3 and 4: owner is read as a LifecycleProvider for kind 3 and as a Context for
     * kind 4.
     */
    public CapturingFunction(Object owner, MutableState2 startState, MutableState2 stopState, TaskList tasks, byte kind) {
        this.kind = kind;
        this.first = owner;
        this.third = startState;
        this.fourth = stopState;
        this.second = tasks;
    }

    public CapturingFunction(String name, StyleNode replacement, SyncState state, StyleNode fallback) {
        this.kind = 14;
        this.first = name;
        this.third = replacement;
        this.second = state;
        this.fourth = fallback;
    }

    public final Object map(Object input) {
        Object unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0: {
                ComposableContent content = (ComposableContent) first;
                SyncState cachedState = (SyncState) second;
                MutableState2 actionState = (MutableState2) third;
                ObservableValue storageState = (MutableState2) fourth;
                StyleNode node = (StyleNode) input;
                // getClass() here only forces a NullPointerException on null input. The same
                // pattern recurs in the other kinds.
                node.getClass();
                // actionState is cleared before content runs, so content already sees it empty.
                actionState.setValue(null);
                content.invoke(cachedState, (StyleNode) storageState.getValue(), node);
                return unit;
            }
            case 3: {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) first;
                MutableState2 startCallback = (MutableState2) third;
                MutableState2 stopCallback = (MutableState2) fourth;
                TaskList taskList = (TaskList) second;
                ((CoroutineScope) input).getClass();
                ObserverAdapter observer = new ObserverAdapter(startCallback, stopCallback, taskList, (byte) 0);
                // The observer is added to the lifecycle before the handle is built, so the handle
                // always refers to a registered observer.
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new ObserverHandle(lifecycleOwner, observer, (byte) 0);
            }
            case 4: {
                // The context must be the MainActivity, or the casts at registration throw
                // ClassCastException.
                Context context = (Context) first;
                MutableState2 captureScreenState = (MutableState2) third;
                MutableState2 launcherState = (MutableState2) fourth;
                TaskList taskList = (TaskList) second;
                CoroutineScope scope = (CoroutineScope) input;
                scope.getClass();
                ScreenReceiver receiver = new ScreenReceiver(captureScreenState, launcherState, taskList);
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.SCREEN_ON");
                filter.addAction("android.intent.action.USER_PRESENT");
                // From API 33 the receiver is registered with flag 4,
                // Context.RECEIVER_NOT_EXPORTED, so only the system and this app can deliver to
                // it. SCREEN_ON and USER_PRESENT are system broadcasts and still arrive.
                if (Build.VERSION.SDK_INT >= 33) {
                    ((MainActivity) context).registerReceiver(receiver, filter, 4);
                } else {
                    ((MainActivity) context).registerReceiver(receiver, filter);
                }
                return new ObserverHandle(scope, context, receiver);
            }
            case 10: {
                List contentItems = (List) first;
                List headerItems = (List) second;
                ValueMapper onItem = (ValueMapper) third;
                ListContext listContext = (ListContext) fourth;
                androidx.compose.foundation.lazy.LazyListScope lazyList = (androidx.compose.foundation.lazy.LazyListScope) input;
                lazyList.getClass();
                Scope.addNode(lazyList, null, AlertUiSupport.enterSpec, 3);
                Scope.addNode(lazyList, null, AlertUiSupport.exitSpec, 3);
                Scope.addNode(lazyList, null, AlertUiSupport.hoverSpec, 3);
                // With no content items, only the empty-state node follows the three fixed nodes.
                // Headers are then left out even when headerItems is not empty.
                if (contentItems.isEmpty()) {
                    Scope.addNode(lazyList, null, AlertUiSupport.pressSpec, 3);
                } else {
                    Scope.addNode(lazyList, null, AlertUiSupport.releaseSpec, 3);
                    CaseDispatchFunction headerKeys = new CaseDispatchFunction((byte) 14);
                    int headerCount = headerItems.size();
                    IndexedFunction headerKey = new IndexedFunction(headerKeys, headerItems, (byte) 14);
                    ListIndexFunction headerType = new ListIndexFunction(headerItems, (byte) 7);
                    ItemBuilder headerBuilder = new ItemBuilder(headerItems, onItem, (byte) 2);
                    // Headers, the section node and content items are added in that order, which
                    // is their order in the list.
                    lazyList.addItems(headerCount, headerKey, headerType, new ComposableHost(802480018, true, headerBuilder));
                    LazyListBuilder sectionBuilder = new LazyListBuilder(contentItems, (byte) 0);
                    Scope.addNode(lazyList, null, new ComposableHost(836847573, true, sectionBuilder), 3);
                    CaseDispatchFunction contentKeys = new CaseDispatchFunction((byte) 15);
                    int contentCount = contentItems.size();
                    IndexedFunction contentKey = new IndexedFunction(contentKeys, contentItems, (byte) 15);
                    ListIndexFunction contentType = new ListIndexFunction(contentItems, (byte) 8);
                    GroupedItemBuilder contentBuilder = new GroupedItemBuilder(contentItems, listContext, onItem, (byte) 2);
                    lazyList.addItems(contentCount, contentKey, contentType, new ComposableHost(802480018, true, contentBuilder));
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
                StyleNode node = line.node;
                StyleNode updated;
                if (node != null) {
                    // The replacement is applied first. Any step that yields null falls back to
                    // fallback.
                    if (replacement != null) {
                        node = node.replaceByName(name, new NameMatcher(replacement, (byte) 2));
                    }
                    if (node != null) {
                        // One random id per call ties the updater to the flattener that follows
                        // it.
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
                return Line.copyWith(line, null, null, updated, null, 11);
            }
        }
    }
}
