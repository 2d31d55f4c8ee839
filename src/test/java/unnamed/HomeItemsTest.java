/*
 * Checks that a plan step's home-screen action shows on the home only once that step is active.
 * The test seeds the static PlanRepository.plansState with one plan, builds a ComponentActivity
 * and composes HomeContent with no-op callbacks. It reads the visible texts through shown, then
 * puts the step id into the static StepGraphController.stepStateFlow and reads them again. Both
 * flows outlive the test, so reset clears them after each run.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.lifecycle.ViewModelProvider;
import com.example.plando.ScreenText;
import java.util.Collections;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The home lists the home-screen actions of the plans' active steps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeItemsTest {
    private ActivityController<ComponentActivity> controller;

    @After
    public void reset() {
        // The activity is torn down before the static flows are cleared, so nothing recomposes
        // against the emptied state.
        controller.pause().stop().destroy();
        PlanRepository.plansState.setValue(EmptyList.INSTANCE);
        StepGraphController.stepStateFlow.setValue(EmptySet.INSTANCE);
    }

    /**
     * Collects the visible texts only after the main looper has run and the Compose root has been
     * laid out; without both steps a fresh state change is not yet on screen.
     */
    private static List<String> shown(ComponentActivity activity) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The home runs endless animations, so the looper never goes idle: run a bounded number of tasks.
        for (int tasks = 0; tasks < 2000 && !looper.isIdle(); tasks++) {
            looper.runOneTask();
        }
        // Without a draw pass (legacy graphics), a new lazy list is laid out only on request.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((RootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).measureAndLayoutForTest();
        return ScreenText.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void anActiveStepsHomeActionShowsOnTheHome() {
        // "Stretch" is the card text both assertions look for.
        HomeScreenNotificationAction action = new HomeScreenNotificationAction("a1", PriorityLevel.MEDIUM, new TextContent("Stretch"));
        // The plan is seeded before the activity is built, so the first composition already has
        // the plan but not an active step.
        PlanRepository.plansState.setValue(Collections.singletonList(new Plan("p1", "Day",
                Collections.singletonList(new Line("s1", "Morning", null, Collections.singletonList(action))), 1L, false)));
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        // The provider is scoped to the activity, so HomeContent reads the same ViewModelState the
        // activity holds.
        ViewModelState state = new ViewModelProvider(activity).get(ViewModelState.class);
        ActionCallback none = () -> kotlin.Unit.INSTANCE;
        ValueMapper ignore = value -> kotlin.Unit.INSTANCE;
        ComposeSetup.setContent(activity, new ComposableHost(11, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    HomeComponentsKt.HomeContent(state, none, none, none, none, none, ignore, ignore, none, none, none, none,
                            Composer.of((androidx.compose.runtime.Composer) c), 0);
                    return kotlin.Unit.INSTANCE;
                }));
        String card = "Stretch";
        // No step is active yet, so the action's card must not be shown.
        assertFalse(shown(activity).contains(card));

        // Activating "s1" is the only change between the two reads, so the card's appearance can
        // only come from that step's state.
        StepGraphController.stepStateFlow.setValue(Collections.singleton("s1"));
        List<String> after = shown(activity);
        // The failure message prints every text that was shown.
        assertTrue(after.toString(), after.contains(card));
    }
}
