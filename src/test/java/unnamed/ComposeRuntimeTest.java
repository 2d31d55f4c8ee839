package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.Snapshot;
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
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Java composables run inside a real composition of androidx.compose.runtime. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeRuntimeTest {
    private static void settle() {
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void crashActivityShowsItsComposedContent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrashActivity.class)
                .putExtra("extra_header", "Boom").putExtra("extra_stacktrace", "at line 1");
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
        settle();
        List<String> texts = ScreenText.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Boom"));
    }

    /** A composable in the form the Java files take: a restart group whose block is set in scope.d. */
    static final class Reader implements Function2 {
        final MutableState2 state;
        final List<Object> seen;

        Reader(MutableState2 state, List<Object> seen) {
            this.state = state;
            this.seen = seen;
        }

        @Override
        public Object invoke(Object composerObject, Object changedObject) {
            mq1 composer = ((mq1) composerObject).b0(42);
            int changed = (Integer) changedObject;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
                seen.add(state.getValue());
            } else {
                composer.U();
            }
            zv3 scope = composer.t();
            if (scope != null) {
                scope.d = this;
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    @Test
    public void javaComposableRecomposesOnStateChange() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        pf3 state = StateFactory.mutableStateOf("first");
        List<Object> seen = new ArrayList<>();
        ComposeSetup.setContent(activity, new ComposableHost(7, true, new Reader(state, seen)));
        settle();
        assertEquals(Arrays.asList("first"), seen);

        state.setValue("second");
        settle();
        assertEquals(Arrays.asList("first", "second"), seen);
    }
}
