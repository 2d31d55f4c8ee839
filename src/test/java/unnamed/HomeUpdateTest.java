package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.example.plando.ScreenText;
import com.sepamo.app.R;
import java.lang.reflect.Field;
import java.time.Duration;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The home's update notice: its action opens the download page; a resume re-runs its 48-hour check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeUpdateTest {
    @Test
    public void updateActionOpensTheDownloadPage() {
        Application app = RuntimeEnvironment.getApplication();
        new IntentActions(app, (byte) 3).invoke();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://app.example/download#apk", started.getDataString());
    }

    @Test
    public void resumeRechecksADismissedUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        NetworkSettings network = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        // Local only, so the check the resume starts leaves the published update alone.
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, true, network.enabled));
        Field published = AppUpdateChecker.class.getDeclaredField("updateInfoState");
        published.setAccessible(true);
        MutableStateFlow updates = (MutableStateFlow) published.get(null);
        updates.setValue(new UpdateInfo(400000L, "4.0"));
        SharedPreferences prefs = app.getSharedPreferences("app_updates", 0);
        prefs.edit().putLong("dismissed_code", 400000L).putLong("dismissed_at", System.currentTimeMillis()).commit();
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        try {
            ComponentActivity activity = controller.get();
            ViewModelState state = new ViewModelProvider(activity).get(ViewModelState.class);
            ActionCallback none = () -> kotlin.Unit.INSTANCE;
            ValueMapper ignore = value -> kotlin.Unit.INSTANCE;
            ComposeSetup.setContent(activity, new ComposableHost(11, true,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                        HomeComponentsKt.HomeContent(state, none, none, none, none, none, ignore, ignore, none, none, none, none,
                                Composer.of((androidx.compose.runtime.Composer) c), 0);
                        return kotlin.Unit.INSTANCE;
                    }));
            String notice = activity.getString(R.string.home_update_pill);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertFalse(ScreenText.texts(activity.getWindow().getDecorView()).contains(notice));
            // 49 hours later the notice is due, but only the next resume checks again.
            prefs.edit().putLong("dismissed_at", System.currentTimeMillis() - 49 * 3_600_000L).commit();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertFalse(ScreenText.texts(activity.getWindow().getDecorView()).contains(notice));
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(ScreenText.texts(activity.getWindow().getDecorView()).contains(notice));
        } finally {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            updates.setValue(null);
            NetworkPreferences.settingsState.setValue(network);
        }
    }
}
