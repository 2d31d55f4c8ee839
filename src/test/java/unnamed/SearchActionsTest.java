/*
 * Builds a SearchActionsController over stubs whose source always returns one empty SearchResults
 * object and whose contacts lookup finds nothing, then runs a query through buildResults. Queries
 * that form arithmetic, a setting keyword, a link or a phone number must gain a command in front;
 * any other query must get the stub's object back unchanged, which assertSame checks by identity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

/** The search's local actions: a query gets calculator and settings commands added to its results. */
@RunWith(RobolectricTestRunner.class)
public class SearchActionsTest {
    /**
     * One shared empty result, so identity shows that no command was added.
     */
    private final SearchResults base = new SearchResults(Collections.emptyList(), Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), null, null);

    /**
     * Both stubs answer at once without suspending, so runBlocking returns on the first pass.
     */
    private SearchResults search(String query) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        SearchSource source = new SearchSource() {
            @Override public Object search(String q, Continuation<? super SearchResults> c) { return base; }
        };
        ContactsSource contacts = new ContactsSource() {
            @Override public Object findContacts(String name, Uri uri, Continuation<? super List<ContactChannel>> c) {
                return Collections.emptyList();
            }
        };
        SearchActionsController controller = new SearchActionsController(context, source, contacts, QueryKeywords.DEFAULT);
        return (SearchResults) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> controller.buildResults(query, cont));
    }

    @Test
    public void arithmeticGetsACopyableResult() throws Exception {
        // "x" multiplies and the comma is a decimal point: 12 × 3 + 4.5 = 40.5.
        SearchResults results = search("12 x 3 + 4,5");
        CommandItem item = (CommandItem) results.commands.get(0);
        assertEquals("= 40.5", item.title);
        // Running the result must not dismiss the search.
        assertFalse(item.dismissOnRun);
    }

    @Test
    public void settingKeywordOpensThatScreen() throws Exception {
        CommandItem item = (CommandItem) search("Wi-Fi").commands.get(0);
        assertEquals("setting:WIFI", item.id);
        assertEquals("Wi-Fi", item.title);
    }

    @Test
    public void plainWordsKeepTheSourceResults() throws Exception {
        assertSame(base, search("hello"));
    }

    /** A link needs "www." or a known suffix and is opened over https; a number needs seven digits, or three after a "+". */
    @Test
    public void linksAndNumbersNeedTheirFormAndAnAppThatOpensThem() throws Exception {
        // Link and number commands need an app that opens them, so activities handling https views
        // and tel dials are registered.
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String[] handler : new String[][]{{Intent.ACTION_VIEW, "https"}, {Intent.ACTION_DIAL, "tel"}}) {
            ComponentName app = new ComponentName("com.example.handler", "com.example.handler." + handler[1]);
            pm.addActivityIfNotPresent(app);
            IntentFilter filter = new IntentFilter(handler[0]);
            filter.addDataScheme(handler[1]);
            // Implicit activity intents resolve only to filters with the default category.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(app, filter);
        }
        assertEquals("open-url:https://example.com/a", ((CommandItem) search("example.com/a").commands.get(0)).id);
        assertEquals("open-url:https://www.shop.xyz", ((CommandItem) search("www.shop.xyz").commands.get(0)).id);
        assertSame(base, search("shop.xyz"));
        assertEquals("Call +49 30", ((CommandItem) search("+49 30").commands.get(0)).title);
        // Seven digits without a "+", kept in the id with their space; "555 12" has only five.
        assertEquals("dial:555 1234", ((CommandItem) search("555 1234").commands.get(0)).id);
        assertSame(base, search("555 12"));
    }

    /** Six decimals at most, no entry for a division by zero, and no setting for fewer than three letters. */
    @Test
    public void resultsAreRoundedAndNonsenseGetsNoCommand() throws Exception {
        assertEquals("= 0.333333", ((CommandItem) search("1/3").commands.get(0)).title);
        // 0.1 + 0.2 is 0.30000000000000004 as a double and must show as 0.3.
        assertEquals("= 0.3", ((CommandItem) search("0.1 + 0.2").commands.get(0)).title);
        assertSame(base, search("1/0"));
        assertSame(base, search("wi"));
        // Four letters match the start of Bluetooth.
        assertEquals("setting:BLUETOOTH", ((CommandItem) search("blue").commands.get(0)).id);
    }
}
