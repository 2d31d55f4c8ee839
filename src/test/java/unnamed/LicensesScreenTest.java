/*
 * Composes the licenses screen in a fresh activity and checks that the title, a library's name,
 * its version header, its license name and the note about license text on the web are all shown.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import com.example.plando.ScreenText;
import com.sepamo.app.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The licenses screen lists the bundled notices: each library's header and its license, whose text is on the web. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicensesScreenTest {
    @Test
    public void showsEachLibraryWithItsLicense() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The back callback passed to LicensesScreen does nothing, since only the shown texts are
        // checked.
        ComposeSetup.setContent(activity, new ComposableHost(12, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    LicensesScreenKt.LicensesScreen(() -> kotlin.Unit.INSTANCE, (androidx.compose.runtime.Composer) c, 0);
                    return kotlin.Unit.INSTANCE;
                }));
        // Runs the pending main-looper tasks so the composition is on screen before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = ScreenText.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.licenses_title)));
        assertTrue(shown.toString(), shown.contains("Kotlin Standard Library"));
        // The header combines the library's author and version as one shown string.
        assertTrue(shown.toString(), shown.contains("JetBrains 2.2.21"));
        assertTrue(shown.toString(), shown.contains("Apache License 2.0"));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.licenses_text_on_web)));
    }
}
