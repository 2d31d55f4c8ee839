package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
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

/** The search's local actions: a query gets calculator and settings commands added to its results. */
@RunWith(RobolectricTestRunner.class)
public class SearchActionsTest {
    private final SearchResults base = new SearchResults(Collections.emptyList(), Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), null, null);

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
        SearchResults results = search("12 x 3 + 4,5");
        CommandItem item = (CommandItem) results.commands.get(0);
        assertEquals("= 40.5", item.title);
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
}
