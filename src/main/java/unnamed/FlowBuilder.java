package unnamed;

/**
 * Base of the SentinelState markers; parts add the static helpers the files call on this name.
 */
public class FlowBuilder {
    /** collectAsState; see Effects. */
    public static StateView collectAsState(kotlinx.coroutines.flow.Flow flow, androidx.compose.runtime.Composer composer) {
        return Effects.collectAsState(flow, composer);
    }

    /** ktor's HttpMessageBuilder.header(key, value) (adds the header when value is not null). */
    public static void header(io.ktor.http.HttpMessageBuilder builder, String key, Object value) {
        io.ktor.client.request.UtilsKt.header(builder, key, value);
    }

    /** ShortcutCatalog's run window template icon (Material Filled DirectionsRun). */
    public static IconResource getRunWindowIcon() {
        return BinsIconSource.activityIcon();
    }

    /** Compose snapshotFlow(block) (also under the names observe and snapshotFlowOf). */
    public static kotlinx.coroutines.flow.Flow build(kotlin.jvm.functions.Function0 block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }

    public static kotlinx.coroutines.flow.Flow observe(kotlin.jvm.functions.Function0 block) {
        return build(block);
    }

    public static kotlinx.coroutines.flow.Flow snapshotFlowOf(kotlin.jvm.functions.Function0 block) {
        return build(block);
    }

    /** The sun condition's icon. */
    public static IconResource sunIcon() {
        return HeaderSetter.sunIcon();
    }

    /** withTimeout run with the caller's frame as its continuation (SuspendLambdaTask kind 9's delivery); a timeout fails it. */
    public static Object withTimeoutOrFail(long timeMillis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
