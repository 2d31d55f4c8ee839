package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.example.plando.ScreenText;
import com.sepamo.app.R;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import kotlin.collections.EmptyList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The home's notices: the battery notice once a plan exists, and the storage notice from the stores' state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeNoticesTest {
    private ActivityController<ComponentActivity> controller;

    @Before
    public void animationsOff() {
        // The home's glow runs forever; with animations off the looper settles (see MainActivityTest).
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    }

    @After
    public void reset() {
        // Ends the composition and lets the looper run what that posts, so later compositions aren't frozen.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PlanRepository.plansState.setValue(EmptyList.INSTANCE);
        UnreadableStores.markPersisted("plans_main.json");
    }

    private static List<String> shown(ComponentActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return ScreenText.texts(activity.getWindow().getDecorView());
    }

    private ComponentActivity home() {
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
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
        return activity;
    }

    @Test
    public void batteryAndStorageNoticesShowWhenTheirStateSaysSo() {
        ComponentActivity activity = home();
        List<String> before = shown(activity);
        assertFalse(before.toString(), before.contains(activity.getString(R.string.home_battery_notice)));
        assertFalse(before.toString(), before.contains(activity.getString(R.string.home_storage_unreadable)));

        UnreadableStores.markUnreadable("plans_main.json");
        PlanRepository.plansState.setValue(Collections.singletonList(new Plan("p1", "Day", Collections.emptyList(), 1L, false)));
        List<String> after = shown(activity);
        assertTrue(after.toString(), after.contains(activity.getString(R.string.home_battery_notice)));
        assertTrue(after.toString(), after.contains(activity.getString(R.string.home_storage_unreadable)));
    }
}
