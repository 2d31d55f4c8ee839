/*
 * Before each test, points SyncPrefs at a cleared "plando_sync" preferences file. It then checks
 * how rejected digests are saved and loaded for each user id, including when the stored value
 * can't be read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sync's rejected digests as kept per user in the sync preferences. */
@RunWith(RobolectricTestRunner.class)
public class SyncPrefsTest {
    private SharedPreferences prefs;

    @Before
    public void open() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("plando_sync", Context.MODE_PRIVATE);
        // commit, unlike apply, writes synchronously, so the old entries are gone before the test
        // starts.
        prefs.edit().clear().commit();
        // SyncPrefs reads this static field, so it uses the preferences cleared above.
        SyncPrefs.prefs = prefs;
    }

    @Test
    public void rejectedDigestsComeBackWithoutEmptyEntries() {
        Map saved = new LinkedHashMap();
        saved.put("p1", "d41d8");
        // An empty digest is saved here but doesn't come back from loading.
        saved.put("p2", "");
        SyncPrefs.saveRejectedDigests("u1", saved);
        assertEquals(Collections.singletonMap("p1", "d41d8"), SyncPrefs.loadRejectedDigests("u1"));
        // Digests are kept per user id, so "u2" sees none of the digests saved for "u1".
        assertEquals(Collections.emptyMap(), SyncPrefs.loadRejectedDigests("u2"));
    }

    @Test
    public void unreadableDigestsStartEmpty() {
        // Loading "u1" reads this key. Text that is not valid JSON gives an empty map, not an
        // exception.
        prefs.edit().putString("dead_u1", "{not json").commit();
        assertEquals(Collections.emptyMap(), SyncPrefs.loadRejectedDigests("u1"));
    }
}
