package unnamed;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.text.TextLayoutInput;
import kotlin.Pair;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.sepamo.app.R;

import java.io.IOException;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * ShieldIconCache's app function dismissNotifications, moved here verbatim (NotificationHolder and AppUiHelpersKt.entryFor exist
 * in no file; nothing calls it). Its ForecastIconRow is WeatherUiHelpers.ForecastIconRow in the build.
 */
final class AppShieldIconCache {
    public static final void dismissNotifications(NotificationHolder infoEntity) {
        AppUiHelpersKt.entryFor(infoEntity).dismiss();
    }
}
