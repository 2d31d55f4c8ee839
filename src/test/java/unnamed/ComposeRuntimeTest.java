/*
 * Checks that composables written in Java run inside a real Compose composition in Robolectric
 * activities. CrashActivity shows the header it gets from its intent, and a consent column built
 * from a mutable state recomposes when that state changes. settle flushes snapshot writes and
 * idles the main looper so each change is drawn before it is read. toggles reads the checkbox
 * states from the semantics tree in traversal order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import com.example.plando.ScreenText;
import com.example.plando.application.CrashActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Java composables run inside a real composition of androidx.compose.runtime. */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    private static void settle() {
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void crashActivityShowsItsComposedContent() {
        // The header and stack trace are passed as intent extras under these keys, but only the
        // header is checked on screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrashActivity.class)
                .putExtra("extra_header", "Boom").putExtra("extra_stacktrace", "at line 1");
        // setup() takes the activity through create, start, resume and visible, so its content is
        // composed before settle.
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
        settle();
        List<String> texts = ScreenText.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Boom"));
    }

    /** The toggle states of the checkboxes on screen, in order. */
    private static List<Object> toggles(ComponentActivity activity) {
        List<Object> out = new ArrayList<>();
        // The Compose root is reached by the same content-view path as in the other screen tests.
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            // Only nodes that carry a toggleable state are collected, so text and other nodes are
            // skipped.
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                out.add(node.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));
            }
        }
        return out;
    }

    @Test
    public void firstCommitComposableRecomposesOnStateChange() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The host lambda reads this state inside the composition, so the read is recorded and a
        // later write schedules a recomposition.
        pf3 consent = StateFactory.mutableStateOf(false);
        ValueMapper ignore = value -> kotlin.Unit.INSTANCE;
        Action none = () -> kotlin.Unit.INSTANCE;
        // The sign-up consent column is built from the state's value, as its caller does.
        ComposeSetup.setContent(activity, new ComposableHost(7, true, (Function2) (composer, changed) ->
                LambdaFactory.composableLambda(11, new SignupConsentContent((Boolean) consent.getValue(), ignore, none, none, false, ignore),
                        (androidx.compose.runtime.Composer) composer).invoke(composer, 0)));
        settle();
        assertTrue(ScreenText.texts(activity.getWindow().getDecorView()).contains(activity.getString(com.sepamo.app.R.string.signup_consent_body)));
        // The column shows two checkboxes, both off while consent is false.
        assertEquals(Arrays.asList(ToggleableState.Off, ToggleableState.Off), toggles(activity));

        // The write happens outside any composition, so settle must send apply notifications
        // before the recomposer sees it.
        consent.setValue(true);
        settle();
        // After recomposition the first checkbox is on and the second is still off.
        assertEquals(Arrays.asList(ToggleableState.On, ToggleableState.Off), toggles(activity));
    }
}
