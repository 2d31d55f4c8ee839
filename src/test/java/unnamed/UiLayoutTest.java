/*
 * Each test sets up a ComponentActivity and sets Compose content through ComposeSetup: a Layout
 * with two texts, measured by BoxLayout.boxMeasurePolicy with bottom-end alignment. It then idles
 * the main looper for 500 ms so composition, measuring and placing can happen. Finally it reads
 * each text's position from the view tree with ScreenText.read and checks where the box put the
 * texts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import com.example.plando.ScreenText;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first commit's measure policies in the real layout pass. */
@RunWith(RobolectricTestRunner.class)
public class UiLayoutTest {
    @Test
    public void boxPolicyPlacesChildrenAtItsAlignment() {
        // setup() takes the activity to the resumed state, so its window exists for the content to
        // be set and laid out.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2<Object, Object, Object> texts = (composer, changed) -> {
            SnackbarHost.text("short", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, -2);
            SnackbarHost.text("a much longer text\nin two lines", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, -2);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> box = (composer, changed) -> {
            // Checks which policy type the factory returns for bottom-end alignment with false,
            // before it is used in the layout below.
            MeasurePolicy2 policy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getBottomEnd(), false);
            assertTrue(policy instanceof BoxMeasurePolicy);
            // The Layout gets the two texts as its children, no modifier, and the policy, so the
            // box policy alone decides their sizes and places.
            LayoutKt.Layout(new ComposableHost(2, true, texts), Modifier.Companion, policy, (androidx.compose.runtime.Composer) composer, 0, 0);
            return Unit.INSTANCE;
        };
        ComposeSetup.setContent(activity, new ComposableHost(1, true, box));
        // Robolectric runs frames only when its main looper is idled, so without this nothing
        // would be composed or laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Map<String, ScreenText.Item> shown = new HashMap<>();
        // Items are keyed by their text, so if two texts were the same, the later one would
        // replace the earlier.
        for (ScreenText.Item item : ScreenText.read(activity.getWindow().getDecorView())) {
            shown.put(item.text, item);
        }
        ScreenText.Item shortText = shown.get("short");
        ScreenText.Item longText = shown.get("a much longer text\nin two lines");
        // The failure message lists every item that was found.
        assertTrue(shown.toString(), shortText != null && longText != null);
        // The box wraps its largest child (the two-line text, at its origin); the short one goes to its bottom end.
        assertEquals(0f, longText.left, 0.5f);
        assertEquals(0f, longText.top, 0.5f);
        // The short text is smaller than the box and aligned to its bottom end, so it is pushed
        // away from the origin on both axes.
        assertTrue(shown.toString(), shortText.left > 0f && shortText.top > 0f);
    }

    @Test
    public void textKeepsItsMinLines() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2<Object, Object, Object> texts = (composer, changed) -> {
            // Only text and minLines are given (defaults has every other bit up to style set).
            TextKt.text("tall", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 3, null, (androidx.compose.runtime.Composer) composer, 0, 0, 0x37FFE);
            TextKt.text("short", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composer, 0, 0, 0x3FFFE);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> box = (composer, changed) -> {
            // The same bottom-end box policy as the first test, here with "tall" as the child that
            // sets the box's height.
            LayoutKt.Layout(new ComposableHost(2, true, texts), Modifier.Companion, BoxLayout.boxMeasurePolicy(Alignment.Companion.getBottomEnd(), false),
                    (androidx.compose.runtime.Composer) composer, 0, 0);
            return Unit.INSTANCE;
        };
        ComposeSetup.setContent(activity, new ComposableHost(1, true, box));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // As in the first test, each item found on screen is keyed by its text.
        Map<String, ScreenText.Item> shown = new HashMap<>();
        for (ScreenText.Item item : ScreenText.read(activity.getWindow().getDecorView())) {
            shown.put(item.text, item);
        }
        // The three-line "tall" sets the box's height, so the one-line "short" sits below its top.
        assertTrue(shown.toString(), shown.get("short") != null && shown.get("short").top > 0f);
    }
}
