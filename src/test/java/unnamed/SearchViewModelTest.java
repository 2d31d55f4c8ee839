package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {
    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
    }

    /** A typed query reaches the results: the installed app and the saved plan it names, then the web search. */
    @Test
    public void aTypedQueryFindsTheInstalledAppAndTheSavedPlan() throws Exception {
        PlanRepository.INSTANCE.addPlan(new Plan("p-plan", "Plan the trip", List.of(), 1L, false));
        SearchViewModel model = new SearchViewModel(RuntimeEnvironment.getApplication());
        model.state.setValue("plan");
        SearchResults results = null;
        for (int i = 0; i < 100 && (results == null || results.webResult == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            results = model.uiState.results.getValue();
        }
        assertEquals("Plando", ((AppResult) results.apps.get(0)).title);
        assertEquals("Plan the trip", ((PlanSubtitle) results.handlerItems.get(0)).title);
        assertEquals("plan", results.webResult.query);
        assertTrue(results.secondaryItems.isEmpty());
    }
}
