/*
 * Runs the search key's action on a real SearchViewModel and reports which activity it started.
 * Each submit sets the query, waits until the results catch up with it, then invokes ActionRunner
 * with a counter for dismissals. The checks cover a link, this app's own name, a web search, a
 * blank query, and a device with no app for the web search.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.example.plando.Waiting;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search key (ActionRunner kind 7) runs the selected command first, then opens the app named exactly (into the launch history), else searches the web; a blank query does nothing. */
@RunWith(RobolectricTestRunner.class)
public class SearchSubmitActionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SearchViewModel model = new SearchViewModel(app);
    private final AtomicInteger dismissed = new AtomicInteger();

    private Intent submit(String query) throws InterruptedException {
        model.state.setValue(query);
        // The wait ends once the web row shows the trimmed query; a blank query trims to "" and
        // waits for no web row.
        Waiting.until(() -> query.trim().equals(((SearchResults) model.uiState.results.getValue()).webResult == null ? ""
                : ((SearchResults) model.uiState.results.getValue()).webResult.query));
        ObservableValue results = () -> model.uiState.results.getValue();
        // The runner reads the query and results through callbacks and counts each dismissal.
        new ActionRunner(null, model, app, (Action) () -> dismissed.incrementAndGet(), (ObservableValue) () -> query, results, (byte) 7).invoke();
        // Null when nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void submitRunsTheCommandTheAppOrAWebSearch() throws Exception {
        for (String action : new String[]{Intent.ACTION_VIEW, Intent.ACTION_WEB_SEARCH}) {
            ComponentName handler = new ComponentName("com.example.browser", "com.example.browser." + action);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(handler);
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            if (action.equals(Intent.ACTION_VIEW)) filter.addDataScheme("https");
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
        }
        assertEquals("https://www.example.com", submit("www.example.com").getDataString());
        // The query names this app, so its own package is launched and its launch count becomes 1.
        assertEquals(app.getPackageName(), submit("PLANDO").getPackage());
        assertEquals(1, AppLaunchRepository.launches.getValue().get(app.getPackageName()).getLaunches());
        // The repeated spaces are collapsed in the web search's query.
        assertEquals("weather tomorrow", submit("weather   tomorrow").getStringExtra("query"));
        // One dismissal for each of the three submits; a blank query adds none.
        assertEquals(3, dismissed.get());
        assertNull(submit("   "));
        assertEquals(3, dismissed.get());
    }

    /** With no app to search the web, the submit and the web row (SearchRowClick kind 23) still leave the search. */
    @Test
    public void withNoAppForAWebSearchTheSearchIsStillLeft() throws Exception {
        // Makes startActivity fail when no activity resolves, as no web search handler is
        // registered here.
        shadowOf(app).checkActivities(true);
        assertNull(submit("weather tomorrow"));
        // The web row is clicked directly and must dismiss too, bringing the count to two.
        new SearchRowClick(app, new WebSearchResult("web:weather", "weather", "weather"), (Action) () -> dismissed.incrementAndGet(), (byte) 23).invoke();
        assertEquals(2, dismissed.get());
    }
}
