package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.example.plando.StandInServer;
import com.example.plando.Waiting;

/**
 * With the server set, the app's start sets billing up (BillingManager.init): the store is connected, and a user
 * signing in (SyncOperation kind 0) has the entitlement fetched from the server, whose answer TierState then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingRefreshTest {
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Test
    public void signingInFetchesTheEntitlementFromTheServer() throws Exception {
        RuntimeEnvironment.getApplication();
        Waiting.until(() -> SessionManager.INSTANCE.getAuthStateFlow().getValue() != AuthStateLoading.INSTANCE);
        assertTrue(BillingClient.isReady());
        // A tier this device last held; the server answers the free tier for the account.
        TierState.set(AccountTier.BASIC, false);
        StandInServer.signIn("billing@example.org", "billing-pw-1");
        Waiting.until(() -> TierState.current() == AccountTier.FREE);
        assertEquals(AccountTier.FREE, TierState.current());
    }
}
