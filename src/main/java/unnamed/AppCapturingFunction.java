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
 * CapturingFunction's kind 10 (nothing builds it), moved here verbatim (out of the build): a list of headers and
 * grouped content items (AlertUiSupport.enterSpec ... releaseSpec, IndexedFunction, ItemBuilder, GroupedItemBuilder,
 * LazyListBuilder, ListContext). Kinds 0, 3, 4 and 14 are back in CapturingFunction.
 */
final class AppCapturingFunction {
    public final Object map(Object input) {
        Object unit = UnitResult.INSTANCE;
        switch (kind) {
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
        }
    }
}
