package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Kotlin runtime helpers the files call on this name (runBlocking); other parts add theirs. */
public final class RuntimeUtils {
    /** runBlocking(context, block); block is a suspend (CoroutineScope) -> T (a Function2). */
    public static Object blockingRun(CoroutineContext context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context, (Function2) block);
    }
}
