/*
 * Checks the home's notices against the state that drives them. These are the battery notice once
 * a plan exists, the storage notice once a store is marked unreadable, and the update notice,
 * which a dismissal hides until a later resume rechecks it. A final test checks that a pull down
 * calls the newest notifications callback HomeContent was given. Each test builds the home through
 * home() or an inline copy and reads texts through shown. The controller,
 * PlanRepository.plansState, UnreadableStores, the network settings and the update checker's flow
 * are shared across tests and are put back after each one.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;
import com.example.plando.ScreenText;
import com.sepamo.app.R;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The home's notices: the battery notice once a plan exists (its "Later" hides it for 48 hours), the storage notice from the stores' state, and the update notice's recheck on resume. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeNoticesTest {
    /**
     * Holds the latest activity; home() replaces it on every call, and reset and the 48-hour loop
     * act on it.
     */
    private ActivityController<ComponentActivity> controller;

    @Before
    public void animationsOff() {
        // The home's glow runs forever; with animations off the looper settles (see MainActivityTest).
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    }

    @After
    public void reset() {
        // Hands the last controller to Waiting.closed before the static state is reset.
        com.example.plando.Waiting.closed(controller);
        PlanRepository.plansState.setValue(EmptyList.INSTANCE);
        // Undoes the markUnreadable in the first test, so the next test starts with a readable
        // plans store.
        UnreadableStores.markPersisted("plans_main.json");
    }

    private static List<String> shown(ComponentActivity activity) {
        // Advances the main looper's clock by 500 ms and runs every task due in that time; with
        // animations off, this lets the composition settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return ScreenText.texts(activity.getWindow().getDecorView());
    }

    /**
     * Builds a fresh activity, composes HomeContent with no-op callbacks and stores the controller
     * in the field, so the latest activity is the one reset closes.
     */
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
        // With no plan and readable stores, neither notice may show.
        List<String> before = shown(activity);
        assertFalse(before.toString(), before.contains(activity.getString(R.string.home_battery_notice)));
        assertFalse(before.toString(), before.contains(activity.getString(R.string.home_storage_unreadable)));

        // Both changes come after the first composition, so the notices must follow live state,
        // not state read at start.
        UnreadableStores.markUnreadable("plans_main.json");
        PlanRepository.plansState.setValue(Collections.singletonList(new Plan("p1", "Day", Collections.emptyList(), 1L, false)));
        List<String> after = shown(activity);
        assertTrue(after.toString(), after.contains(activity.getString(R.string.home_battery_notice)));
        assertTrue(after.toString(), after.contains(activity.getString(R.string.home_storage_unreadable)));
    }

    @Test
    public void laterHidesTheBatteryNoticeFor48Hours() {
        // The plan is set before the home is built, so the battery notice is due on the first
        // composition.
        PlanRepository.plansState.setValue(Collections.singletonList(new Plan("p1", "Day", Collections.emptyList(), 1L, false)));
        ComponentActivity activity = home();
        String notice = activity.getString(R.string.home_battery_notice);
        assertTrue(shown(activity).contains(notice));
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // getOrElseNullable gives null for nodes without text, and String.valueOf turns that into
        // "null". The contains check is therefore a substring match on each node's text, and the
        // first clickable node with the dismiss string is taken.
        SemanticsNode later = SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true).stream()
                .filter(node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && String.valueOf(node.getConfig()
                        .getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(activity.getString(R.string.home_update_dismiss)))
                .findFirst().get();
        // Calls the node's click action directly, so no touch events are needed to dismiss.
        later.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertFalse(shown(activity).contains(notice));

        // On a later start: still hidden 47 hours after the dismissal, shown again after 49.
        for (int hours : new int[]{47, 49}) {
            // Closes the current activity, so the next home() starts again and reads the stored
            // dismissal afresh.
            controller.pause().stop().destroy();
            // Backdates the dismissal by hours × 3,600,000 ms; for 47 that is 169,200,000 ms, or
            // 47 hours ago.
            activity.getSharedPreferences("home_prefs", Context.MODE_PRIVATE).edit()
                    .putLong("battery_notice_dismissed_at", System.currentTimeMillis() - hours * 3_600_000L).commit();
            // hours > 48 gives false for 47, which means still hidden, and true for 49, which
            // means shown again. The second pass closes the activity the first pass built.
            assertEquals(hours > 48, shown(home()).contains(notice));
        }
    }

    @Test
    public void resumeRechecksADismissedUpdate() throws Exception {
        // Kept so the finally block can put the process-wide settings back.
        NetworkSettings network = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        // Local only, so the check the resume starts leaves the published update alone. No build
        // publishes one (the first commit's fetch gives none), so the test sets the checker's state.
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, true, network.enabled));
        // The flow is reached by reflection, and get(null) reads it as a static field.
        Field published = AppUpdateChecker.class.getDeclaredField("updateInfoState");
        published.setAccessible(true);
        MutableStateFlow updates = (MutableStateFlow) published.get(null);
        // Its version code equals the dismissed_code stored below, so this update counts as the
        // dismissed one.
        updates.setValue(new UpdateInfo(400000L, "4.0"));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_updates", 0);
        // Dismissed just now, so the notice must be hidden on start.
        prefs.edit().putLong("dismissed_code", 400000L).putLong("dismissed_at", System.currentTimeMillis()).commit();
        try {
            ComponentActivity activity = home();
            String notice = activity.getString(R.string.home_update_pill);
            assertFalse(shown(activity).contains(notice));
            // 49 hours later the notice is due, but only the next resume checks again.
            prefs.edit().putLong("dismissed_at", System.currentTimeMillis() - 49 * 3_600_000L).commit();
            // Moving the stored time back alone is not enough; the notice stays hidden until the
            // next resume checks again.
            assertFalse(shown(activity).contains(notice));
            // Pausing and resuming the same activity triggers the recheck without building a new
            // home.
            controller.pause().resume();
            assertTrue(shown(activity).contains(notice));
        } finally {
            // Runs even when an assertion fails, because the published update and the network
            // settings are static and would leak into later tests.
            updates.setValue(null);
            NetworkPreferences.settingsState.setValue(network);
        }
    }

    /** A new notifications callback alone (every other argument the same) is the one the home's pull down calls. */
    @Test
    public void aPullDownCallsTheNotificationsCallbackTheHomeWasLastGiven() {
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        ViewModelState state = new ViewModelProvider(activity).get(ViewModelState.class);
        ActionCallback none = () -> kotlin.Unit.INSTANCE;
        ValueMapper ignore = value -> kotlin.Unit.INSTANCE;
        // calls[0] counts the first callback and calls[1] the replacement.
        int[] calls = new int[2];
        // Held in snapshot state, so setting a new callback recomposes HomeContent with it.
        MutableState<ActionCallback> onOpenNotifications = SnapshotStateKt.mutableStateOf(() -> { calls[0]++; return kotlin.Unit.INSTANCE; },
                SnapshotStateKt.structuralEqualityPolicy());
        ComposeSetup.setContent(activity, new ComposableHost(11, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    HomeComponentsKt.HomeContent(state, none, none, none, none, none, ignore, ignore, none, none, none, onOpenNotifications.getValue(),
                            Composer.of((androidx.compose.runtime.Composer) c), 0);
                    return kotlin.Unit.INSTANCE;
                }));
        shown(activity);
        // Only this argument changes between the two compositions.
        onOpenNotifications.setValue(() -> { calls[1]++; return kotlin.Unit.INSTANCE; });
        shown(activity);
        View root = activity.getWindow().getDecorView();
        // The gesture starts at the centre of the window.
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f;
        // Every event of the gesture shares this down time, so they count as one touch sequence.
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves of 20 px each, with 16 ms of looper time before each move, drag 400 px down
        // in steps.
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + i * 20, 0));
        }
        // The release is at y + 400, where the last move ended (20 × 20 = 400).
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 400, 0));
        shown(activity);
        // Expected {0, 1}: the pull down called only the callback given last, never the one from
        // the first composition.
        assertArrayEquals(new int[]{0, 1}, calls);
    }
}
