package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import org.junit.Test;

/** The app's suspend lambda SuspendAction, launched through BuildersKt.launch, runs to its end on kotlinx.coroutines. */
public class SuspendActionLaunchTest {
    @Test
    public void launchedSuspendActionRunsItsActionOnTheDispatcher() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        AtomicReference<String> thread = new AtomicReference<>();
        Action action = () -> {
            thread.set(Thread.currentThread().getName());
            ran.countDown();
            return Unit.INSTANCE;
        };
        CoroutineScope scope = StateFlowFactory.createScope(ContextElements.combine(JobFactory.newJob(), Dispatchers.DEFAULT));
        Job job = BuildersKt.launch(scope, null, null, new SuspendAction(action, null, (byte) 3), 3);

        assertTrue(ran.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 100 && !job.isCompleted(); i++) Thread.sleep(20);
        assertTrue(job.isCompleted());
        assertEquals(false, job.isCancelled());
        assertTrue(thread.get(), thread.get().startsWith("DefaultDispatcher-worker"));
    }
}
