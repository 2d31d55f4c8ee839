package unnamed;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// One callback type shared by many call sites; opcode picks the action run on the captured values.
public final class ActionTask2 implements ActionCallback {
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * All three constructors fill the same fields and differ only in parameter order and static
     * types. Each call site must pass values in the order its opcode's case reads them.
     */
    public ActionTask2(Object first, Object second, Object third, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ActionTask2(Context second, Object first, ActionCallback third, byte opcode) {
        this.opcode = opcode;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public ActionTask2(Object first, Object third, Context second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Most opcodes return the value read into unit. Opcodes 1, 3, 10 and 26 return a computed
     * object instead. Any opcode not listed, including negative ones, falls to the default WebView
     * branch.
     */
    @Override
    public final Object invoke() {
        Object unit = l25.a;
        byte opcode = this.opcode;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        switch (opcode) {
            case 1:
                ValueState lazyOfList = (ValueState) firstArg;
                LazyListState state = (LazyListState) secondArg;
                ListMeasureContext measureScope = (ListMeasureContext) thirdArg;
                Timestamp constraints = (Timestamp) lazyOfList.getValue();
                IntRangeValue intRange = (IntRangeValue) state.position.rangeState.getValue();
                // The key pairs the visible index range with the constraints, so a new provider is
                // built around the values current at this moment.
                CacheKey cacheKey = new CacheKey(intRange, constraints);
                return new ListItemProvider(state, constraints, measureScope, cacheKey);
            case 2:
                qp1 block = (qp1) firstArg;
                StateBox state2 = (StateBox) secondArg;
                StableKey stableValue = (StableKey) thirdArg;
                ParamsOwner wrappedParams = (ParamsOwner) state2.value;
                o03 pairCache = wrappedParams.entryCache;
                // The cache is created lazily and stored back, so later runs for the same params
                // reuse it.
                if (pairCache == null) {
                    pairCache = new o03();
                    wrappedParams.entryCache = pairCache;
                }
                Object object = pairCache.g(stableValue);
                if (object == null) {
                    object = new CachedEntry(wrappedParams);
                    pairCache.m(stableValue, object);
                }
                CachedEntry result = (CachedEntry) object;
                // Both fetched and new entries are marked not stale before the block sees them.
                result.stale = false;
                block.invoke(result, stableValue);
                return unit;
            case 3:
                SheetState vm = (SheetState) firstArg;
                CoroutineScope scope = (CoroutineScope) secondArg;
                SheetState actions = (SheetState) thirdArg;
                // The job is launched only when an Expanded anchor exists, but TRUE is returned
                // either way.
                if (vm.getHasExpandedState()) {
                    Flows.launchJob(scope, null, null, new SuspendBlock(actions, null, (byte) 6), 3);
                }
                return Boolean.TRUE;
            case 4:
                qp1 block2 = (qp1) firstArg;
                MessengerInfo messengerInfo = (MessengerInfo) secondArg;
                String tag = (String) thirdArg;
                block2.invoke(messengerInfo.key, tag);
                return unit;
            case 5:
                Context context2 = (Context) secondArg;
                ItemRef clipData = (ItemRef) firstArg;
                ActionCallback actContinuation = (ActionCallback) thirdArg;
                ItemActions.open(context2, clipData);
                actContinuation.run();
                return unit;
            case 6:
                // Runs the block on the shared scope and refreshes the cached shape and bounds when they changed.
                Transformer transformer = (Transformer) firstArg;
                LayerNode scene = (LayerNode) secondArg;
                FlagHolder skipMeasure = (FlagHolder) thirdArg;
                Marker targetPose = LayerNode.sharedScope;
                // The block fills the shared scope first; every comparison below reads targetPose
                // after it has been mapped.
                transformer.map(targetPose);
                boolean alphaOnly = x72.e(scene.shape, targetPose.shape);
                boolean scaleChanged = scene.clip != targetPose.clip;
                IteratorHolder target = targetPose.shape.outlineFor(targetPose.size, targetPose.direction, targetPose.density);
                targetPose.outline = target;
                Bounds plannedPose = target != null ? target.bounds() : null;
                boolean samePlannedPose = x72.e(scene.outlineBounds, plannedPose);
                // The flag is set true whenever the newly planned bounds differ from the cached
                // ones, even if nothing else changed.
                skipMeasure.flag = !samePlannedPose;
                if (!alphaOnly || scaleChanged || !samePlannedPose) {
                    scene.shape = targetPose.shape;
                    scene.clip = targetPose.clip;
                    IteratorHolder iteratorHolder = targetPose.outline;
                    Bounds outlineBounds = iteratorHolder != null ? iteratorHolder.bounds() : null;
                    // A missing outline is cached as Bounds.EMPTY rather than null.
                    scene.outlineBounds = outlineBounds != null ? outlineBounds : Bounds.EMPTY;
                    IteratorHolder outlineForClip = targetPose.outline;
                    Bounds clipBounds = Bounds.EMPTY;
                    if (outlineForClip != null) {
                        Bounds sourceBounds = outlineForClip.bounds();
                        if (sourceBounds != null) {
                            EdgeValues edges = IteratorHolder.edgesOf(sourceBounds);
                            clipBounds = new Bounds(edges.left, edges.top, edges.right, edges.bottom);
                        }
                    }
                    scene.clipBounds = clipBounds;
                    // The owner is never invalidated on the first run, because initialized is
                    // still false. After that it is invalidated when clip toggles, or while
                    // clipping when alphaOnly is false.
                    if (scene.initialized && (scaleChanged || (scene.clip && !alphaOnly))) {
                        scene.owner.invalidate();
                    }
                }
                // This is set on every run, even when nothing above was updated.
                scene.initialized = true;
                return unit;
            case 7:
                ActionCallback clearLabel = (ActionCallback) firstArg;
                Transformer onLabelChange = (Transformer) secondArg;
                MutableState2 label = (MutableState2) thirdArg;
                // A blank label counts as clearing. Otherwise the trimmed text is passed on.
                if (StringUtils.isBlank((String) label.getValue())) {
                    clearLabel.run();
                } else {
                    onLabelChange.map(StringUtils.trim((String) label.getValue()).toString());
                }
                return unit;
            case 8:
                Context context3 = (Context) secondArg;
                MediaController controller = (MediaController) firstArg;
                ActionCallback actContinuation2 = (ActionCallback) thirdArg;
                // The continuation below runs even when controller is null.
                if (controller != null) {
                    String packageName = controller.getPackageName();
                    packageName.getClass();
                    context3.getClass();
                    PendingIntent pendingIntent = controller.getSessionActivity();
                    boolean sent = false;
                    if (pendingIntent != null) {
                        int i = Build.VERSION.SDK_INT;
                        // PendingIntent.isActivity() exists only from API 31, and the
                        // short-circuit keeps older versions from calling it. On 31 and above only
                        // activity intents are sent.
                        if (i < 31 || pendingIntent.isActivity()) {
                            Bundle opts = null;
                            if (i >= 34) {
                                ActivityOptions options = ActivityOptions.makeBasic();
                                options.getClass();
                                opts = ActivityOptionsHelper.configure(options).toBundle();
                            }
                            try {
                                pendingIntent.send(context3, 0, null, null, null, null, opts);
                                sent = true;
                            } catch (Throwable e) {
                                sent = false;
                            }
                        }
                    }
                    if (sent) {
                        Flows.markAppLaunched(packageName);
                    } else {
                        Flows.openApp(context3, packageName);
                    }
                }
                actContinuation2.run();
                return unit;
            case 9:
                ChatRequest startRunning = (ChatRequest) firstArg;
                Transformer setResult = (Transformer) secondArg;
                AnimatedState state3 = (AnimatedState) thirdArg;
                MutableStateFlow autoRunStarted = startRunning.autoRunStarted;
                Boolean bool = Boolean.TRUE;
                autoRunStarted.getClass();
                autoRunStarted.setValue(bool);
                UndispatchedLauncher.startRun(startRunning, setResult, state3);
                return unit;
            case 10:
                ItemKey xeListCached = (ItemKey) firstArg;
                StepContext ctx = (StepContext) secondArg;
                StepListener gcCtx = (StepListener) thirdArg;
                // The context is moved to the cached key's position first, so the items read next
                // start there.
                if (xeListCached != null) {
                    ctx.moveBy(ctx.positionOf(xeListCached) - ctx.position);
                }
                List v = BinsIconSource.itemsFrom(ctx, null, ctx.position, null);
                PageItem xeVideo = (PageItem) CollectionUtils.lastOrNull(v);
                Integer screenHeight = xeVideo != null ? xeVideo.pageKey : null;
                List vGC = gcCtx.itemsAfter(screenHeight);
                // The first trailing item is replaced by one that keeps its index and carries the
                // last page key. For example, with a last pageKey of 5 and trailing items [a(index
                // 2), b], the result is [PageItem(2, null, 5), b].
                if (screenHeight != null && !vGC.isEmpty()) {
                    PageItem first = (PageItem) CollectionUtils.first(vGC);
                    List rest = CollectionUtils.drop(vGC, 1);
                    int index = first.index;
                    List heroVideo = ArrayUtil.listOf(new PageItem(index, null, screenHeight));
                    vGC = CollectionUtils.plus(heroVideo, rest);
                }
                ArrayList combined = CollectionUtils.plus(v, vGC);
                boolean hasMoreGC = gcCtx.hasMore();
                return new PageResult(combined, hasMoreGC);
            case 11:
                ActionCallback clearLabel2 = (ActionCallback) firstArg;
                Transformer onLabelChange2 = (Transformer) secondArg;
                String label2 = (String) thirdArg;
                clearLabel2.run();
                onLabelChange2.map(label2);
                return unit;
            case 12:
                Plan plan = (Plan) firstArg;
                Context context4 = (Context) secondArg;
                ActionCallback clearLabel3 = (ActionCallback) thirdArg;
                PlanRepository.instance.removePlan(plan);
                // Unlike opcode 14, this path confirms the removal with a toast before clearing.
                CallHomeIconSource.showToast(context4, R.string.plan_removed, plan.name);
                clearLabel3.run();
                return unit;
            case 13:
                String currentTextLabel = (String) firstArg;
                Transformer onTextChangedLabel = (Transformer) secondArg;
                MutableState2 textState = (MutableState2) thirdArg;
                String trimmed = StringUtils.trim((String) textState.getValue()).toString();
                // Empty input restores the current label. Input equal to it after trimming fires
                // no callback, so "  Foo " against "Foo" does nothing.
                if (trimmed.length() == 0) {
                    textState.setValue(currentTextLabel);
                } else if (!trimmed.equals(currentTextLabel)) {
                    onTextChangedLabel.map(trimmed);
                }
                return unit;
            case 18:
                LinkedHashMap switchEntries = (LinkedHashMap) firstArg;
                ActionCallback clearLabel5 = (ActionCallback) thirdArg;
                Context context7 = (Context) secondArg;
                Iterator objCtx = switchEntries.entrySet().iterator();
                // LinkedHashMap iterates in insertion order, so the settings are applied in the
                // order the entries were put in. clearLabel5 runs only after all of them.
                while (objCtx.hasNext()) {
                    Map.Entry entry = (Map.Entry) objCtx.next();
                    AiSharingSettings.setEnabled(context7, (SharingCategory) entry.getKey(), (Boolean) entry.getValue());
                }
                clearLabel5.run();
                return unit;
            case 19:
                AppNavigator navigator = (AppNavigator) firstArg;
                Transformer onResult = (Transformer) secondArg;
                ResultItem result2 = (ResultItem) thirdArg;
                ((Extensions) navigator).select(0);
                onResult.map(result2);
                return unit;
            case 20:
                Snapshot this_ = (Snapshot) firstArg;
                Holder holder = (Holder) secondArg;
                MutableState2 dialogPromptState = (MutableState2) thirdArg;
                // The state holds the snapshot before the callback runs.
                dialogPromptState.setValue(this_);
                ((qp1) holder.callback).invoke(this_, Snapshot.copyWith(this_, null, null, null, null, null, null, null, "", 7));
                return unit;
            case 25:
                CoroutineScope jobScope = (CoroutineScope) firstArg;
                MutableState2 removeTriggerState = (MutableState2) secondArg;
                MutableState2 pendingIntentState = (MutableState2) thirdArg;
                removeTriggerState.setValue(Boolean.TRUE);
                Flows.launchJob(jobScope, null, null, new TriggerBlock(pendingIntentState, removeTriggerState, null, (byte) 0), 3);
                return unit;
            case 26:
                SizeSource canvasSize = (SizeSource) firstArg;
                Density density = (Density) secondArg;
                AnimatedState shaderState = (MutableState2) thirdArg;
                long sizeDp = SizeUtils.sizeOf(canvasSize);
                // The packed long holds the width's float bits in the high 32 bits and the
                // height's in the low 32 bits. 1.0f by 2.0f is 0x3F80000040000000.
                float widthDp = Float.intBitsToFloat((int) (sizeDp >> 32));
                float heightDp = Float.intBitsToFloat((int) (sizeDp & 0xFFFFFFFFL));
                float widthPx = DensityUnits.toPx(density, widthDp);
                float heightPx = DensityUnits.toPx(density, heightDp);
                // Width in the high 32 bits, height in the low 32 bits.
                long sizePx = ((long) Float.floatToRawIntBits(widthPx) << 32) | (Float.floatToRawIntBits(heightPx) & 0xFFFFFFFFL);
                return ((Bounds) shaderState.getValue()).resolve(sizePx);
            case 27:
                HostView composeView = (HostView) firstArg;
                DetachWatcher attachListener = (DetachWatcher) secondArg;
                ComposeFallback clearFailureCallback = (ComposeFallback) thirdArg;
                // Both registrations made for this view are removed, the attach listener and the
                // failure callback.
                composeView.removeOnAttachStateChangeListener(attachListener);
                RangeUtils.listenersOf(composeView).listeners.remove(clearFailureCallback);
                return unit;
            case 28:
                Context context12 = (Context) secondArg;
                GeoPoint geo = (GeoPoint) firstArg;
                ActionCallback clearLabel10 = (ActionCallback) thirdArg;
                if (geo != null) {
                    // Null geo skips the launch, but clearLabel10 still runs. z=11 is the geo URI
                    // zoom level.
                    Uri uri3 = Uri.parse("geo:" + geo.latitude + "," + geo.longitude + "?z=11");
                    Intent intent4 = new Intent("android.intent.action.VIEW", uri3);
                    intent4.addFlags(268435456);
                    try {
                        context12.startActivity(intent4);
                    } catch (Throwable e) {
                        // No maps app available; nothing else to do.
                    }
                }
                clearLabel10.run();
                return unit;
            default:
                WebView[] contentView = (WebView[]) firstArg;
                String objLabel = (String) secondArg;
                WebsitePreviewContent website = (WebsitePreviewContent) thirdArg;
                // An explicit objLabel wins over the website URL. Any load in progress is stopped
                // before the new one, and nothing happens while the slot holds no view.
                WebView webView = contentView[0];
                if (webView != null) {
                    String urlToLoad = objLabel == null ? website.url : objLabel;
                    webView.stopLoading();
                    webView.loadUrl(urlToLoad);
                }
                return unit;
        }
    }
}
