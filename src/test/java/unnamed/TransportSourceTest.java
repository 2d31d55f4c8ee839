package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map-area lookup answers a point from its cache for six hours (by the point to 3 decimals); after that it asks again, which fails with no service address. */
@RunWith(RobolectricTestRunner.class)
public class TransportSourceTest {
    private static Object lookup(TransportSource areas, double lat, double lon) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> areas.handle(lat, lon, continuation));
    }

    @Test
    public void cachedAnswersLastSixHours() throws Exception {
        TransportSource areas = new TransportSource();
        TransportStatus railway = new TransportStatus(true, false, false);
        areas.cacheStatus("60.170,24.940", railway);
        assertSame(railway, lookup(areas, 60.1704, 24.9401));

        areas.cache.put("60.170,24.940", new CacheEntry(System.currentTimeMillis() - 7 * 3_600_000L, railway));
        try {
            lookup(areas, 60.1704, 24.9401);
            fail("a stale answer was used");
        } catch (IllegalArgumentException noAddress) {
            // okhttp refuses the request: the service address is blank
        }
        assertFalse(areas.cache.containsKey("60.170,24.940"));
    }
}
