/*
 * Checks that the update notice's action starts a view intent for the download page: IntentActions
 * is built and invoked, and the next started activity is read from the application's shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home's update notice: its action opens the download page. */
@RunWith(RobolectricTestRunner.class)
public class HomeUpdateTest {
    @Test
    public void updateActionOpensTheDownloadPage() {
        Application app = RuntimeEnvironment.getApplication();
        new IntentActions(app, (byte) 3).invoke();
        // Robolectric records started activities rather than opening them, so the intent can be
        // inspected here.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://app.example/download#apk", started.getDataString());
    }
}
