/*
 * Runs three Robolectric tests of Compose content built from Java classes. Two of them set that
 * content on a bare ComponentActivity and idle the main looper so composition and layout can
 * finish. They then read the laid-out text and its positions back through ScreenText. The touch
 * test sends a down/up pair at coordinates taken from that text and counts how often the callback
 * runs. The icon test needs no activity: it builds a vector path and checks the Compose
 * ImageVector it produces.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.activity.ComponentActivity;
import com.example.plando.ScreenText;
import com.sepamo.app.R;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** First-commit Java composables laid out by the real Compose UI. */
@RunWith(RobolectricTestRunner.class)
public class ComposeUiTest {
    @Test
    public void signupConsentLaysOutItsColumn() {
        // setup() takes the activity through create, start and resume, so its window has a decor
        // view to host content and to read back.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // No-op callbacks: this test checks only layout, and nothing here calls them.
        ValueMapper ignore = value -> null;
        Action none = () -> null;
        ComposeSetup.setContent(activity, new ComposableHost(11, true,
                new SignupConsentContent(false, ignore, none, none, false, ignore)));
        // Idling 500 ms of virtual main-looper time lets Compose run its frame callbacks; without
        // it nothing is laid out and all three lookups below return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Keyed by text, so if two items show the same string only the last one read is kept.
        Map<String, ScreenText.Item> shown = new HashMap<>();
        for (ScreenText.Item item : ScreenText.read(activity.getWindow().getDecorView())) {
            shown.put(item.text, item);
        }
        ScreenText.Item body = shown.get(activity.getString(R.string.signup_consent_body));
        ScreenText.Item accept = shown.get(activity.getString(R.string.signup_accept_terms));
        ScreenText.Item age = shown.get(activity.getString(R.string.signup_age_confirm));
        // The failure message lists every text found, which shows which string resource did not
        // appear.
        assertTrue(shown.keySet().toString(), body != null && accept != null && age != null);
        // The body must start at the window's top-left corner, within half a pixel.
        assertEquals(0f, body.left, 0.5f);
        assertEquals(0f, body.top, 0.5f);
        // Each top must be strictly greater than the previous one, so the column stacks body,
        // accept and age in that order going down.
        assertTrue(shown.toString(), accept.top > body.top && age.top > accept.top);
    }

    @Test
    public void iconBuilderMakesARealVector() {
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Test", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        // Four commands follow (move, absolute horizontal line, relative vertical line, close), so
        // the built path holds four nodes.
        PathData path = new PathData((byte) 2);
        path.moveTo(3f, 3f);
        path.horizontalLineTo(21f);
        path.relativeVerticalLineTo(18f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidFill(ColorValues.BLACK), 1f, 2, 1f);
        // build() returns a wrapper, and its real field exposes the Compose ImageVector that is
        // checked below.
        androidx.compose.ui.graphics.vector.ImageVector real = builder.build().real;

        assertEquals("Filled.Test", real.getName());
        androidx.compose.ui.graphics.vector.VectorPath drawn = (androidx.compose.ui.graphics.vector.VectorPath) real.getRoot().get(0);
        assertEquals(4, drawn.getPathData().size());
        // Index 2 is the third command; it must stay relative, with its 18 unchanged, rather than
        // being turned into an absolute coordinate.
        assertEquals(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(18f), drawn.getPathData().get(2));
    }

    @Test
    public void readOnlyFieldRunsItsClickOncePerTap() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AtomicInteger clicks = new AtomicInteger();
        // The counter is incremented inside the click lambda and read after the looper idles.
        ActionCallback onClick = () -> { clicks.incrementAndGet(); return null; };
        ComposeSetup.setContent(activity, new ComposableHost(12, true, new ComposeContentLambda2("08:00", "Time", true, onClick, null, 0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        View window = activity.getWindow().getDecorView();
        ScreenText.Item field = null;
        for (ScreenText.Item item : ScreenText.read(window)) {
            // No break, so if "08:00" appears more than once the last item read wins.
            if (item.text.equals("08:00")) field = item;
        }
        assertTrue(String.valueOf(ScreenText.read(window)), field != null);
        long t = SystemClock.uptimeMillis();
        // The tap lands 20 px right of and below the text's top-left corner, inside the field.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, field.left + 20, field.top + 20, 0));
        // The up event reuses the down's downTime t and comes 50 ms later, so the two form a
        // single short tap gesture.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, field.left + 20, field.top + 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Exactly one: a single tap must neither miss the callback nor run it twice.
        assertEquals(1, clicks.get());
    }
}
