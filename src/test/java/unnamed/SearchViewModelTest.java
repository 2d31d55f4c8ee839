/*
 * Checks that text set into model.state ends up as search results in model.uiState.results, which
 * fill in asynchronously, so each test polls with Waiting.until before asserting. The first test
 * adds one plan to PlanRepository and looks for the app entry, the plan and the web search. The
 * second gives Robolectric a contacts provider and a dialer activity so that "call" commands can
 * resolve. After each test clearPlans saves an empty plan list, because PlanRepository is reached
 * statically and would carry plans into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import com.example.plando.Waiting;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {
    @After
    public void clearPlans() {
        // The false flag is passed as it stands; the point here is the empty list, which replaces
        // whatever plans the test added.
        PlanRepository.savePlans(new ArrayList(), false);
    }

    /** A typed query reaches the results: the installed app and the saved plan it names, then the web search. */
    @Test
    public void aTypedQueryFindsTheInstalledAppAndTheSavedPlan() throws Exception {
        // Adds the plan the query "plan" should find, even though its title starts with a capital
        // letter.
        PlanRepository.INSTANCE.addPlan(new Plan("p-plan", "Plan the trip", List.of(), 1L, false));
        SearchViewModel model = new SearchViewModel(RuntimeEnvironment.getApplication());
        model.state.setValue("plan");
        // Polls until webResult is set, not just until results are non-null, because results can
        // show up before the web part is filled in.
        Waiting.until(() -> model.uiState.results.getValue() != null && model.uiState.results.getValue().webResult != null);
        SearchResults results = model.uiState.results.getValue();
        assertEquals("Plando", ((AppResult) results.apps.get(0)).title);
        assertEquals("Plan the trip", ((PlanSubtitle) results.handlerItems.get(0)).title);
        assertEquals("plan", results.webResult.query);
        // Nothing here falls into the secondary group for this query.
        assertTrue(results.secondaryItems.isEmpty());
    }

    /** "call" and a name offers to call each contact the device's contacts match, the best match of the name first. */
    @Test
    public void callAndANameOffersTheMatchingContactsBestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without this grant the model may not read contacts, and no call rows could appear.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // Every query gets the same three rows, whatever its uri, selection or order. MatrixCursor
        // takes the caller's projection as its columns, so these rows assume three columns in the
        // order id, name, number. Contact 1 has two numbers.
        ShadowContentResolver.registerProviderInternal("com.android.contacts", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor rows = new MatrixCursor(projection);
                rows.addRow(new Object[]{2L, "Joanna Ann", "555-0102"});
                rows.addRow(new Object[]{1L, "Ann Lee", "555-0101"});
                rows.addRow(new Object[]{1L, "Ann Lee", "555-0199"});
                return rows;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // A dialer activity for the tel: URIs of the two numbers listed below, so a dial intent to
        // either number resolves.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.example.dialer";
        dialer.activityInfo.name = "Dialer";
        for (String number : List.of("555-0101", "555-0102")) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)), dialer);
        }
        SearchViewModel model = new SearchViewModel(app);
        // The "call" prefix followed by the name fragment "ann".
        model.state.setValue("call ann");
        List<String> titles = new ArrayList<>();
        // The predicate rebuilds the titles on every poll, because the command list can change
        // between polls. Only CommandItem entries are counted.
        Waiting.until(() -> {
            titles.clear();
            for (Object item : model.uiState.results.getValue().commands) {
                if (item instanceof CommandItem) titles.add(((CommandItem) item).title);
            }
            return titles.size() >= 2;
        });
        // One row a contact (its first number), the name that starts with the query before the one with it as a later word.
        assertEquals(List.of("Call Ann Lee", "Call Joanna Ann"), titles);
    }
}
