/*
 * Checks that a planner turn sent after the trial is used up ends on the subscription plans
 * screen. Class setup starts the test's server and an in-memory key store. The test then waits for
 * the session to leave its loading state and signs in. It records the AI disclosure as
 * acknowledged, launches the app past the network choice, opens the planner and sends one message.
 * It passes when the screen's texts show both tiers and the restore action.
 */
package com.example.plando;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.lifecycle.ViewModelProvider;
import com.sepamo.app.R;
import devicekeystore.MemoryKeyStore;
import java.time.Duration;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AiDisclosureStore;
import unnamed.AuthStateLoading;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.PlannerViewModel;
import unnamed.SessionManager;
import unnamed.TrialLimiter;
import unnamed.UsageState;

/** A planner turn refused for a subscription tier opens the plans (the planner screen's plan event to the upgrade router). */
@RunWith(RobolectricTestRunner.class)
public class PlannerUpgradeTest {

    /**
     * Runs once before any test in the class, so the server and key store are ready before the app
     * starts.
     */
    @BeforeClass
    public static void standIns() {
        StandInServer.start();
        MemoryKeyStore.install();
    }

    @Test
    public void aTurnAfterTheTrialIsUsedUpOpensThePlans() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        Waiting.until(() -> SessionManager.INSTANCE.getAuthStateFlow().getValue() != AuthStateLoading.INSTANCE);
        // The nanoTime suffix gives each run a new account address, so repeated runs against the
        // same server don't reuse an account.
        StandInServer.signIn("tier-" + System.nanoTime() + "@example.org", "basic-tier-1");
        // The acknowledgement is written where the app reads it at start and also set in memory,
        // so the turn is not held back by the disclosure.
        AiDisclosureStore.writeEncryptedBoolean(app, "ai_disclosure_acknowledged_v5", true);
        AiDisclosureStore.acknowledged = true;
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        // Keeps the enabled services but marks the network choice as made, so the app opens on the
        // home screen instead of that choice.
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Taps the home's Plan button through the Compose root inside the content view.
        ScreenText.tap((RootForTest) ((ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0), "Plan");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Marks the trial as used up only once the planner is open, just before the turn that
        // should be refused.
        TrialLimiter.saveState(new UsageState(30L, 30L, true));
        new ViewModelProvider(controller.get()).get(PlannerViewModel.class).sendMessage("a walk by the river", List.of());
        String restore = app.getString(R.string.subscription_restore);
        Waiting.until(() -> ScreenText.texts(controller.get().getWindow().getDecorView()).containsAll(List.of("Basic", "Pro", restore)), Duration.ofMillis(100));
        // The texts are read again after the wait, so a failed assertion reports what the screen
        // showed.
        List<String> shown = ScreenText.texts(controller.get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Basic", "Pro", restore)));
    }
}
