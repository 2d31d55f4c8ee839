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
 * ShieldIconCache's app functions, moved here verbatim: ForecastIconRow (a capability's icon row in a surface; IconContent,
 * which draws it, is out, and ValueUpdate's kind 2 restart stands in no file) and dismissNotifications (NotificationHolder and
 * AppUiHelpersKt.entryFor exist in no file). Only AppCapabilityContentLambda (out) calls ForecastIconRow; nothing calls the other.
 */
final class AppShieldIconCache {
    public static final void ForecastIconRow(IconResource iconResource, ComposeModifier composeModifier, Composer composer, int changed) {
        composer.startRestartGroup(-1668123694);
        // 48 fixes the modifier slot, so skipping depends only on iconResource and bit 0.
        // UpdatedAgoLabel uses the same rule.
        int dirty = (composer.changedInt(iconResource.ordinal()) ? 4 : 2) | changed | 48;
        ComposeModifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeModifier baseModifier = BaseModifier.INSTANCE;
            SurfaceLayout.surface(SizeModifiers.fillWidth(baseModifier, 1.0F), ((ShapeTokens) composer.consume(ShapeLocal.current)).mediumShape,
                    ((LocalDimens) composer.consume(LocalSpacing.local)).surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(-648792531, new IconContent(iconResource, (byte) 4), composer), composer, 12582912, 120);
            usedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = composeModifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ValueUpdate(iconResource, usedModifier, changed, (byte) 2);
        }
    }

    public static final void dismissNotifications(NotificationHolder infoEntity) {
        AppUiHelpersKt.entryFor(infoEntity).dismiss();
    }
}
