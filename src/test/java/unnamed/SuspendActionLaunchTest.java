/*
 * Writes a launch-history JSON file where ContextProducer points, and opens it as a FileStore
 * through DataStoreHost. It then runs the PrimeLaunchesContinuation job on
 * AppLaunchRepository.scope and waits for it to finish. Last, it checks that
 * AppLaunchRepository.launches holds only the one entry that has a real package name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.example.plando.Waiting;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * PlandoApplication's launch-history startup job, launched as onCreate launches it, runs to its end on kotlinx.coroutines;
 * a stored entry without a package name (blank, null or absent) is dropped (parseLaunchStats).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuspendActionLaunchTest {
    @Test
    public void primeLaunchesJobLoadsTheStoredHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProducer file = new ContextProducer(app, (byte) 0);
        File json = (File) file.invoke();
        // Files.write does not create directories, so the parent directory is made first.
        json.getParentFile().mkdirs();
        // Four entries: "a.b" with 3 launches, then one whose package name is blank, one where it
        // is null, and one where it is missing.
        Files.write(json.toPath(), ("{\"apps\":[{\"launches\":3,\"lastLaunchedAtMillis\":5,\"packageName\":\"a.b\"},"
                + "{\"launches\":1,\"lastLaunchedAtMillis\":6,\"packageName\":\" \"},{\"launches\":1,\"lastLaunchedAtMillis\":7,\"packageName\":null},"
                + "{\"launches\":1,\"lastLaunchedAtMillis\":8}]}")
                .getBytes(StandardCharsets.UTF_8));

        FileStore launches = DataStoreHost.create(new StoreLocation(AppLaunches.SERIALIZER, "app_launches.json"), file);
        Job job = BuildersKt.launch(AppLaunchRepository.scope, null, null,
                new PrimeLaunchesContinuation(launches, null, (byte) 0), 3);

        // Polls until the job ends, since it runs on the repository's scope and not on this
        // thread.
        Waiting.until(job::isCompleted);
        assertTrue(job.isCompleted());
        // A job that ends by throwing also reports isCompleted, so isCancelled being false shows
        // it ran to its normal end.
        assertFalse(job.isCancelled());
        assertEquals(3, AppLaunchRepository.launches.getValue().get("a.b").getLaunches());
        // Only "a.b" is left, so all three entries without a package name were dropped.
        assertEquals(java.util.Set.of("a.b"), AppLaunchRepository.launches.getValue().keySet());
    }
}
