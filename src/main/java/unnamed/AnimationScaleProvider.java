/*
 * Supplies the animation duration scale to a coroutine context as a context element. The first
 * getScaleFactor call looks up or builds a state flow of the system animator_duration_scale
 * setting, shared per Context and cached in AnimatorScaleFlows.cache. It copies the flow's value
 * into a snapshot float state and launches a coroutine in the scope held in field. Later calls
 * only read that float. The scope must be assigned before the first getScaleFactor call. The other
 * overrides route context operations through ConditionUtil, or hand this element to fold.
 */
package unnamed;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class AnimationScaleProvider implements MotionScale {
    /**
     * Coroutine scope for the launch in getScaleFactor. It must be set before the first scale
     * request.
     */
    public AppScope2 field;
    /**
     * Job of the launched coroutine; null means setup has not happened yet, so it doubles as the
     * "initialised" flag.
     */
    public Job element;
    public final Context get;
    /**
     * Snapshot float state that getScaleFactor reads; it starts at 1.0 until the setting is first
     * read.
     */
    public final MutableFloatState args;

    public AnimationScaleProvider(Context context) {
        this.get = context;
        this.args = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ConditionUtil.removeKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        // Setup runs only while no Job exists; after the launch, each call skips straight to
        // reading args.
        if (this.element == null) {
            Context context = this.get;
            ContextCache instance = AnimatorScaleFlows.cache;
            ReadableState state;
            // The cache lock makes sure that two callers on the same Context never build two
            // flows.
            synchronized (instance) {
                Object invoke = instance.get(context);
                if (invoke == null) {
                    // One shared animator_duration_scale flow per context
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    Channel buffer = StateFlowFactory.newChannel(-1);
                    Handler async = Handler.createAsync(Looper.getMainLooper());
                    ScaleObserver scaleObserver = new ScaleObserver(buffer, async);
                    ScaleFlowBlock scaleFlowBlock = new ScaleFlowBlock(contentResolver, uriFor, scaleObserver, buffer, context, null);
                    ContinuationAdapter cast = new ContinuationAdapter(scaleFlowBlock, (byte)3);
                    CoroutineContext unconfined = WidgetPickerKt.defaultPlaceholder2();
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                    CoroutineContext c = ConditionUtil.pickKeyOrDefault(unconfined, Dispatchers2.dispatcher);
                    // WhileSubscribed(0, Long.MAX_VALUE) runs the upstream observer only while the
                    // flow has collectors. The settings read, which defaults to 1.0 when the
                    // setting is absent, seeds the flow so it has a value before the first
                    // emission.
                    invoke = StateFlowFactory.stateIn(cast, new AppScope2(c), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                    instance.put(context, invoke);
                }
                state = (ReadableState)invoke;
            }
            // Seeds args with the current value at once, so the first call already returns the
            // live setting rather than 1.0.
            float scale = ((Number)state.getValue()).floatValue();
            this.args.setFloatValue(scale);
            AppScope2 scope = this.field;
            // With no scope yet, Check.fail is called with the recomposer message; if that
            // returns, the result is 0.
            if (scope == null) {
                Check.fail("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }
            // Storing the Job marks setup as done, so later calls do not launch again.
            this.element = BuildersKt.launch(scope, null, null, new ResumableLambda(state, this, null, (byte)27), 3);
        }
        return this.args.getFloatValue();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ConditionUtil.pickKeyOrDefault(this, coroutineContext);
    }

    @Override
    public final LoggerAdapter get(CoroutineContext.Key key) {
        return ConditionUtil.filterByKey(this, key);
    }

    @Override
    public final Object fold(Function2 function2, Object obj) {
        // fold passes obj and this element to function2 once, since this element is the whole
        // context here.
        return function2.invoke(obj, this);
    }
}
