/*
 * Renders one entry of a lazy list of widget provider previews. For each index it takes the
 * preview at that position and draws it with an add action. The action bundles the preview with
 * the host, clock, managers, state holders and two result callbacks, and is remembered in the
 * composer so it is rebuilt only when one of those inputs changes.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public final class WidgetListItem implements Function4 {
    public final List previews;
    public final ComposeScope columnScope;
    public final AppWidgetHost host;
    public final ClockSource clock;
    public final MutableState2 hostState;
    public final Context context;
    public final AppWidgetManager widgetManager;
    public final MutableState2 managerState;
    public final PackageManager packageManager;
    public final MutableState2 packageState;
    public final ResultCallback bindCallback;
    public final ResultCallback configureCallback;

    public WidgetListItem(
            List previews,
            ComposeScope columnScope,
            AppWidgetHost host,
            ClockSource clock,
            MutableState2 hostState,
            Context context,
            AppWidgetManager widgetManager,
            MutableState2 managerState,
            PackageManager packageManager,
            MutableState2 packageState,
            ResultCallback bindCallback,
            ResultCallback configureCallback
    ) {
        this.previews = previews;
        this.columnScope = columnScope;
        this.host = host;
        this.clock = clock;
        this.hostState = hostState;
        this.context = context;
        this.widgetManager = widgetManager;
        this.managerState = managerState;
        this.packageManager = packageManager;
        this.packageState = packageState;
        this.bindCallback = bindCallback;
        this.configureCallback = configureCallback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        final LazyItemScope itemScope = (LazyItemScope) scopeArg;
        final int index = ((Number) indexArg).intValue();
        final UiComposer composer = (UiComposer) composerArg;
        int rawFlags = ((Number) flagsArg).intValue();
        // Bits 2 and 4 report itemScope and bits 16 and 32 report index. When the caller left a
        // pair at zero it is filled from the composer: 4 if changed else 2, then 32 if changed
        // else 16.
        if ((rawFlags & 6) == 0) {
            rawFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((rawFlags & 48) == 0) {
            rawFlags |= composer.changedInt(index) ? 32 : 16;
        }
        // The mask 147 covers bits 1, 2, 16 and 128, and the body is skipped only when they read
        // 146. Example: flags 0 become 18, and 18 & 147 is 18, so the body runs.
        if (composer.shouldExecute((rawFlags & 1), (rawFlags & 147) != 146)) {
            List<ProviderItem> providerPreviews = this.previews;
            // get throws when index is outside previews, so the list must match the lazy list's
            // item count.
            ProviderItem selectedWidget = providerPreviews.get(index);
            composer.startGroup(-2018876715);
            // The keys are combined with | so every changed check runs on every pass.
            boolean forwardPushing = composer.changed(columnScope) | composer.changedInstance(host) | composer.changed(clock);
            boolean x4Used = forwardPushing | composer.changed(hostState);
            boolean x5Used = x4Used | composer.changedInstance(context) | composer.changedInstance(widgetManager);
            boolean x6Used = x5Used | composer.changed(managerState) | composer.changedInstance(packageManager);
            boolean x7Used = x6Used | composer.changed(packageState) | composer.changedInstance(bindCallback) | composer.changedInstance(configureCallback) | composer.changedInstance(selectedWidget);
            Object cached = composer.rememberedValue();
            if (x7Used || cached == ComposerEmpty.MARKER) {
                // The constructor order differs from the fields: clock comes before host, and
                // packageManager before managerState.
                AddWidgetTask callback = new AddWidgetTask(selectedWidget, columnScope, clock, host, hostState, context, widgetManager, packageManager, managerState, packageState, bindCallback, configureCallback);
                composer.updateRememberedValue(callback);
                cached = callback;
            }
            // The remembered task is passed as the preview's action.
            TranslateIconCache.renderWidget(selectedWidget, (Action) cached, composer, 8);
            // Closes the keyed group opened before the remember.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
