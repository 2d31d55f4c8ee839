/*
 * Checks under Robolectric that starting the application logs no warning or error under the
 * PlandoApp tag, sets each shared context and store it hands to other code, and leaves a fresh
 * install signed out. RuntimeEnvironment hands each test the application it has already created.
 */
package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.example.plando.application.PlandoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLaunchRepository;
import unnamed.AppStripPreferences;
import unnamed.AuthStateSignedOut;
import unnamed.DataStoreHost;
import unnamed.InstalledAppsCache;
import unnamed.NetworkPreferences;
import unnamed.SessionManager;
import unnamed.SyncPrefs;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void onCreateRunsEveryStepWithoutAFailure() throws Exception {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();

        List<String> failures = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlandoApp")) {
            // Warnings and errors both count here, since their levels are WARN or higher; a logged
            // throwable's text is added after the message.
            if (item.type >= Log.WARN) {
                failures.add(item.msg + (item.throwable != null ? ": " + item.throwable : ""));
            }
        }
        // Comparing with an empty list makes a failed assertion print every collected message, not
        // just a count.
        assertEquals(new ArrayList<String>(), failures);

        assertSame(app.getApplicationContext(), NetworkPreferences.appContext);
        assertNotNull(app.getAppWidgetHost());
        assertNotNull(app.getConditionScheduler());
        assertNotNull(DataStoreHost.pendingDeletesPrefs);
        assertSame(app.getApplicationContext(), InstalledAppsCache.INSTANCE.appContext);
        assertNotNull(AppStripPreferences.dataStore);
        assertNotNull(AppLaunchRepository.store);
        assertNotNull(SessionManager.sessionStore);
        assertNotNull(SyncPrefs.prefs);
    }

    @Test
    public void theStoredSessionIsReadAtStartAndAFreshInstallIsSignedOut() throws Exception {
        RuntimeEnvironment.getApplication();
        // The state may change after onCreate returns, so the test waits for the flow to reach
        // signed out; the next line fails if it never does.
        Waiting.until(() -> SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateSignedOut);
        assertTrue(SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateSignedOut);
    }
}
