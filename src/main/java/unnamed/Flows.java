package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to the real runtime (rememberComposableLambda, BackHandler). Other parts add theirs. */
public final class Flows {
    private Flows() {
    }

    public static ComposableHost composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    public static ComposableHost rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Effects.backHandler(enabled, onBack, composer, changed, defaults);
    }

    /** kotlinx.coroutines launch with its defaults mask (launch$default). */
    public static kotlinx.coroutines.Job launchJob(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    /** launchJob under the name DispatchLambda kind 15 calls. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        return launchJob(scope, context, start, block, defaults);
    }

    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Starts the installed app packageName by its launcher intent and writes the launch to the launch history; an app with none is left alone. */
    public static void openApp(android.content.Context context, String packageName) {
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            markAppLaunched(packageName);
        }
    }

    /** Writes a launch of packageName (started some other way) to the launch history. */
    public static void markAppLaunched(String packageName) {
        AppLaunchRepository.recordLaunch(packageName);
    }
}
