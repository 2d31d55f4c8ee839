/*
 * Renders an overlay action's Compose content inside a plain Robolectric activity and drives it
 * through its semantics tree. show registers a bare View under the overlay's id in
 * OverlayManager.viewsByKey. It then builds the content the way the app builds it and hosts it as
 * the activity's content. click finds a clickable node by its text and invokes that node's click
 * action directly. The tests then check that the overlay's entry left viewsByKey, and for an
 * overlay that cannot be dismissed, that the home screen was started.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.example.plando.ScreenText;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An overlay step's window content: its card's text, and the way out its dismiss policy gives. */
@RunWith(RobolectricTestRunner.class)
public class OverlayScreenTest {
    private static ComponentActivity show(OverlayAction overlay) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The entry goes in first so that closing the overlay has something to remove, and both
        // tests assert on its removal.
        OverlayManager.viewsByKey.put(overlay.id, new OverlayView(new View(activity), null, false, new AtomicBoolean(false)));
        // As OverlayTask builds it for a shown overlay.
        ComposableRunner content = new ComposableRunner(new Payload(overlay.id, overlay.content, "plan-1", null), overlay.dismiss,
                new OverlayCallback(activity, overlay, (byte) 1), overlay.fullscreen, () -> kotlin.Unit.INSTANCE,
                new OverlayRouteLauncher(activity, overlay), new OverlayCallback(activity, overlay, (byte) 0), (byte) 1);
        // Hosts the runner as the activity's content, then settles so composition has run before
        // any texts are read.
        ComposeSetup.setContent(activity, new ComposableHost(-1333962279, true, content));
        settle();
        return activity;
    }

    /**
     * Sends pending snapshot changes to the composer, then runs the main looper through 500 ms of
     * clock time so recomposition and posted work finish. It is called after every show and every
     * click.
     */
    private static void settle() {
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static List<String> texts(ComponentActivity activity) {
        // Reads the visible texts from the whole window, so the assertions see everything the
        // overlay drew.
        return ScreenText.texts(activity.getWindow().getDecorView());
    }

    /** Clicks the node whose text is label. */
    @SuppressWarnings("unchecked")
    private static void click(ComponentActivity activity, String label) {
        // Expects the Compose root to be the first child of the first child of the content frame,
        // and fails with a cast error if the layout differs.
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Takes the first clickable node whose text contains the label. Because the test is
        // containment, a label inside longer text also matches.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())
                    && config.get(SemanticsProperties.INSTANCE.getText()).toString().contains(label)) {
                ((kotlin.jvm.functions.Function0<Boolean>) ((AccessibilityAction) node.getConfig()
                        .get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
                // Settles before returning so the click's effects are in place when the caller
                // asserts.
                settle();
                return;
            }
        }
        // Lists the screen's texts in the failure message to show which buttons were there
        // instead.
        throw new AssertionError("no button " + label + " in " + texts(activity));
    }

    @Test
    public void buttonOverlayShowsItsCardAndDismissTakesItsWindowOff() {
        OverlayAction overlay = new OverlayAction("ov-1", new NoteItem("Stretch", "Stand up for a minute"), ButtonDismiss.INSTANCE, false);
        ComponentActivity activity = show(overlay);
        assertTrue(texts(activity).toString(), texts(activity).contains("Stand up for a minute"));
        // A button-dismissed overlay offers dismiss rather than close.
        assertFalse(texts(activity).contains(activity.getString(com.sepamo.app.R.string.action_close)));

        click(activity, activity.getString(com.sepamo.app.R.string.action_dismiss));
        // Dismissing removed the overlay's entry from the registry.
        assertFalse(OverlayManager.viewsByKey.containsKey("ov-1"));
    }

    @Test
    public void overlayThatCantBeDismissedOffersOnlyLeavingForHome() {
        OverlayAction overlay = new OverlayAction("ov-2", new NoteItem("Later", "Not now"), NoneDismiss.INSTANCE, true);
        ComponentActivity activity = show(overlay);
        // NoneDismiss offers no dismiss button, which leaves close as the only way out.
        assertFalse(texts(activity).contains(activity.getString(com.sepamo.app.R.string.action_dismiss)));

        click(activity, activity.getString(com.sepamo.app.R.string.action_close));
        assertFalse(OverlayManager.viewsByKey.containsKey("ov-2"));
        // Closing leads home: the next started activity carries CATEGORY_HOME.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(android.content.Intent.CATEGORY_HOME));
    }
}
