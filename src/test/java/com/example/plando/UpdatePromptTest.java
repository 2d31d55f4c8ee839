/*
 * Both cases run MainActivity against the server from StandInServer, which is given a minimum app
 * version above this app's. One case reaches the update dialog through a planner message, the
 * other through the home's version check. The server and MemoryKeyStore are set up once, before
 * the application exists, because ApiConfig reads the server setting only once. If a server is
 * already running in this JVM, start keeps it and does not apply the minimum-version option.
 */
package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.lifecycle.ViewModelProvider;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import com.example.plando.application.PlandoApplication;
import com.sepamo.app.R;
import devicekeystore.MemoryKeyStore;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AiDisclosureStore;
import unnamed.AuthStateLoading;
import unnamed.NetworkPreferences;
import unnamed.NetworkService;
import unnamed.NetworkSettings;
import unnamed.PlannerViewModel;
import unnamed.SessionManager;

/** A server that turns this app version down (HTTP 426) brings up the update prompt over the screens. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void standIns() {
        StandInServer.start("--min-app-version", "999999");
        MemoryKeyStore.install();
    }

    @After
    public void close() {
        // The activity is closed before the application scope is cancelled, and the SessionManager
        // singleton, which the first case signs in, is reset last.
        Waiting.closed(controller);
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
        SessionManager.INSTANCE.reset();
    }

    /** The dialog showing the update prompt, or null. */
    private static View updatePrompt() {
        // getShownDialogs can still list dialogs that were dismissed later, so only a dialog that
        // is showing and whose texts contain Update counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && ScreenText.texts(dialog.getWindow().getDecorView()).contains("Update")) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The planner's turn is refused as too old: the prompt shows, and its Update opens the download page. */
    @Test
    public void aTurnRefusedAsTooOldShowsTheUpdatePrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // The sign-in below saves a session, so this waits until the session state has left
        // loading.
        assertTrue("session still loading", Waiting.until(() -> SessionManager.INSTANCE.getAuthStateFlow().getValue() != AuthStateLoading.INSTANCE));
        // A nanoTime address gives each run a new account on the server, which lives as long as
        // the JVM.
        StandInServer.signIn("old-" + System.nanoTime() + "@example.org", "version-1");
        // The acknowledgement is set both in its encrypted store and in the static field before
        // the activity is built.
        AiDisclosureStore.writeEncryptedBoolean(app, "ai_disclosure_acknowledged_v5", true);
        AiDisclosureStore.acknowledged = true;
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This advances the main looper two seconds so the home's startup work runs before the
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The content view's first child holds the Compose root, and tapping the text Plan on it
        // opens the planner.
        ScreenText.tap((RootForTest) ((ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0), "Plan");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // ViewModelProvider on the activity returns the same PlannerViewModel the screen uses, so
        // the message goes through the real planner turn and its request to the server.
        new ViewModelProvider(controller.get()).get(PlannerViewModel.class).sendMessage("a walk by the river", List.of());
        assertTrue("no update prompt", Waiting.until(() -> updatePrompt() != null, Duration.ofMillis(100)));
        View prompt = updatePrompt();
        assertTrue(ScreenText.texts(prompt).contains(app.getString(R.string.home_update_pill)));
        // Clearing earlier starts makes the next started activity the one opened by Update.
        shadowOf(app).clearNextStartedActivities();
        assertTrue(ScreenText.click(prompt, "Update", false));
        assertEquals("https://app.example/download#apk", shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** With update checks on, the home asks the server for the newest version, which is newer, and shows the update notice. */
    @Test
    public void aNewerVersionOnTheServerShowsTheHomesUpdateNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // Only the Updates service is enabled here, whereas the first case keeps the current
        // services.
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, Set.of(NetworkService.Updates)));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue("no update notice", Waiting.until(() -> ScreenText.texts(controller.get().getWindow().getDecorView())
                .contains(app.getString(R.string.home_update_pill)), Duration.ofMillis(100)));
    }
}
