/*
 * Renders AllAppsScreen into a Robolectric activity with a SearchModel from the activity's
 * ViewModelProvider, then changes the query and reads the screen's text after each change. settle
 * pushes state changes through to the screen before any assertion. click finds a tappable
 * semantics node by its text and runs its click action directly, without a touch event. The
 * installed-apps cache is pointed at the activity and filled before the screen is composed, so the
 * first settled frame can list the app.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
import androidx.lifecycle.ViewModelProvider;
import com.example.plando.ScreenText;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The all-apps screen: the installed apps, filtered by the query; a tap starts the app and empties the query. */
@RunWith(RobolectricTestRunner.class)
public class AllAppsScreenTest {
    /**
     * Apply notifications make state written outside a composition visible to the recomposer.
     * Idling the main looper for 500 ms then runs the resulting frame and any delayed work.
     */
    private static void settle() {
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @SuppressWarnings("unchecked")
    private static void click(ComponentActivity activity, String label) {
        // The Compose root is taken as the first child of the first child of the activity's
        // content view.
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            SemanticsConfiguration config = node.getConfig();
            // The label is matched as a substring, so a longer text that contains it also counts.
            // The first such node in traversal order is the one tapped.
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())
                    && config.get(SemanticsProperties.INSTANCE.getText()).toString().contains(label)) {
                ((kotlin.jvm.functions.Function0<Boolean>) ((AccessibilityAction) config.get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
                settle();
                return;
            }
        }
        // The failure lists every text on screen so a missing label can be traced.
        throw new AssertionError("no " + label + " to tap in " + ScreenText.texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void listsTheAppsFiltersThemByTheQueryAndATapStartsOne() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The cache is given the activity as its context and filled before composing.
        InstalledAppsCache.INSTANCE.appContext = activity;
        InstalledAppsCache.INSTANCE.getApps();
        SearchModel model = new ViewModelProvider(activity).get(SearchModel.class);
        ComposeSetup.setContent(activity, new ComposableHost(1, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            AllAppsScreenKt.AllAppsScreen(model, (androidx.compose.runtime.Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
        settle();
        // The manifest's launcher entry is the one installed app here.
        assertTrue(ScreenText.texts(activity.getWindow().getDecorView()).contains("Plando"));

        // "xyz" matches no app name, so the list empties and the no-results title, formatted with
        // the query, appears instead.
        new SearchModelReference(1, model, SearchModel.class, "onSearchQueryChange", "", 0, (byte) 12).map("xyz");
        settle();
        List<String> texts = ScreenText.texts(activity.getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("Plando"));
        assertTrue(texts.toString(), texts.contains(activity.getString(com.sepamo.app.R.string.do_no_results_title, "xyz")));

        // "pla" is lower case yet Plando stays listed and tappable, so the filter ignores case.
        new SearchModelReference(1, model, SearchModel.class, "onSearchQueryChange", "", 0, (byte) 12).map("pla");
        settle();
        click(activity, "Plando");
        // The only installed app is the app's own launcher entry, so the started package is the
        // app's own.
        assertEquals("com.sepamo.app", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        // The tap also resets the query to the empty string.
        assertEquals("", model.queryText.getValue());
    }
}
