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
import com.sepamo.app.R;
import devicekeystore.MemoryKeyStore;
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

    @BeforeClass
    public static void standIns() {
        StandInServer.start("--min-app-version", "999999");
        MemoryKeyStore.install();
    }

    /** The planner's turn is refused as too old: the prompt shows, and its Update opens the download page. */
    @Test
    public void aTurnRefusedAsTooOldShowsTheUpdatePrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        for (int i = 0; i < 100 && SessionManager.INSTANCE.getAuthStateFlow().getValue() == AuthStateLoading.INSTANCE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StandInServer.signIn("old-" + System.nanoTime() + "@example.org", "version-1");
        AiDisclosureStore.writeEncryptedBoolean(app, "ai_disclosure_acknowledged_v5", true);
        AiDisclosureStore.acknowledged = true;
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        ScreenText.tap((RootForTest) ((ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0), "Plan");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        new ViewModelProvider(controller.get()).get(PlannerViewModel.class).sendMessage("a walk by the river", List.of());
        View prompt = null;
        for (int i = 0; i < 200 && prompt == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && ScreenText.texts(dialog.getWindow().getDecorView()).contains("Update")) {
                    prompt = dialog.getWindow().getDecorView();
                }
            }
        }
        assertTrue("no update prompt", prompt != null);
        assertTrue(ScreenText.texts(prompt).contains(app.getString(R.string.home_update_pill)));
        assertTrue(ScreenText.click(prompt, "Update", false));
        assertEquals("https://app.example/download#apk", shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** With update checks on, the home asks the server for the newest version, which is newer, and shows the update notice. */
    @Test
    public void aNewerVersionOnTheServerShowsTheHomesUpdateNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, Set.of(NetworkService.Updates)));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        boolean shown = false;
        for (int i = 0; i < 100 && !shown; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = ScreenText.texts(controller.get().getWindow().getDecorView()).contains(app.getString(R.string.home_update_pill));
        }
        assertTrue("no update notice", shown);
    }
}
