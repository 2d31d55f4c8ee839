/*
 * Drives MainActivity's search field under Robolectric: typing an arithmetic expression shows a
 * result row whose tap copies the bare number, and typing a setting's name offers a row that
 * starts that system settings screen. It reuses MainActivityTest's tap, texts and textsShowing
 * helpers, and its one test does its own setup and teardown.
 */
package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.List;

import com.example.plando.application.PlandoApplication;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;

/**
 * The search's calculator result copies the result, and a setting's command opens that settings screen (SwitchTask2
 * opcodes 25 and 24). A class of its own: the view models' factory keeps the first application of a test JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCommandsTest {

    @Test
    public void searchCommandsCopyTheResultAndOpenTheSetting() throws InterruptedException {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        // Written before the activity is built, so its first composition reads these network
        // settings.
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            MainActivityTest.texts(activity);
            MainActivityTest.tap(activity, "Search or plan something");
            MainActivityTest.texts(activity);
            RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            // The search field is the first node with a SetText action; the same node takes the
            // second query below.
            SemanticsNode field = SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true).stream()
                    .filter(node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).findFirst().get();
            // "12 x 3" gives "= 36", since 12 × 3 = 36; the copied clip then holds just "36",
            // without the equals sign.
            field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("12 x 3", List.of(), List.of()));
            assertTrue(MainActivityTest.textsShowing(activity, "= 36").contains("= 36"));
            MainActivityTest.tap(activity, "= 36");
            MainActivityTest.texts(activity);
            ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
            assertEquals("36", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Wi-Fi", List.of(), List.of()));
            assertTrue(MainActivityTest.textsShowing(activity, "System settings").contains("System settings"));
            // Clears recorded starts so that the next started activity is the one the tap
            // launched.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            MainActivityTest.tap(activity, "System settings");
            MainActivityTest.texts(activity);
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        } finally {
            // With no @After here, finally takes the activity down, idles 100 ms, then cancels the
            // application's appScope so its coroutines stop.
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
        }
    }
}
