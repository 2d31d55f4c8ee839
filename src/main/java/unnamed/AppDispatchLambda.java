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
 * DispatchLambda's app kinds whose pieces stand in no file in a form that fits, moved here verbatim (out of the build):
 * kind 6; the README's line says what it lacks. No file in the build creates it.
 */
final class AppDispatchLambda {
    public final Object map(Object obj) {

        switch (this.kind) {
            // Kind 1 (the device action form's picked contact) moved back to DispatchLambda.
            // Kind 2 (a card made into the step's home card) moved back to DispatchLambda.
            case 6: {
                List list = (List) this.primary;
                String key = (String) this.tertiary;
                Transformer onClick = (Transformer) this.secondary;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                scope.getClass();
                KeyFactory keyFactory = new KeyFactory((byte) 28);
                int size = list.size();
                ItemListBuilder itemKeys = new ItemListBuilder(keyFactory, list, (byte) 4);
                ListIndexFunction itemTypes = new ListIndexFunction(list, (byte) 3);
                ItemRenderer renderer = new ItemRenderer(list, key, onClick, (byte) 0);
                scope.items(size, itemKeys, itemTypes, new ComposableHost(802480018, true, renderer));
                return Unit.INSTANCE;
            }
            // Kind 8 (the permission screen's resume observer) moved back to DispatchLambda.
            // Kind 10 (the planner history's conversation list) moved back to DispatchLambda.
            // Kind 14 (the all-apps screen's pick: the keyboard hidden, the query emptied, the app opened) moved back to DispatchLambda.
            // Kind 19 (a gate's check box in the ticked-off-by picker) moved back to DispatchLambda.
            // Kind 22 (the sign-up confirmation's code field) moved back to DispatchLambda.
        }
    }
}
