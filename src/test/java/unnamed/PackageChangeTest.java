package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import com.example.plando.Waiting;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** From the app's start: the package receivers it registers keep the apps list and the launch history in step with installs. */
@RunWith(RobolectricTestRunner.class)
public class PackageChangeTest {

    private static boolean listed(String pkg) {
        return ((List<AppEntry>) InstalledAppsCache.INSTANCE.getAppsFlow().getValue()).stream().anyMatch(app -> app.packageName.equals(pkg));
    }

    private static boolean within(BooleanSupplier condition) {
        // The changes reach the list on the cache's background loop, gathered over 300 ms.
        return Waiting.until(condition);
    }

    @Test
    public void anInstalledAppJoinsTheListAndAnUninstalledOneLeavesItWithItsLaunchHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledAppsCache.INSTANCE.getApps();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Ten apps installed at once: each one's broadcast reaches the list, not only the first of the burst.
        for (int i = 0; i < 10; i++) {
            ComponentName main = new ComponentName("com.maps" + (i == 0 ? "" : i), "com.maps.Main");
            packages.addActivityIfNotPresent(main);
            packages.addIntentFilterForActivity(main, launcher);
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + main.getPackageName())));
        }
        assertTrue(within(() -> IntStream.range(0, 10).allMatch(i -> listed("com.maps" + (i == 0 ? "" : i)))));
        ComponentName maps = new ComponentName("com.maps", "com.maps.Main");

        AppLaunchRepository.launches.setValue(Map.of("com.maps", new AppLaunchStats(3, 1L, "com.maps")));
        // An update (REPLACING) keeps the history.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.maps")).putExtra(Intent.EXTRA_REPLACING, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLaunchRepository.launches.getValue().containsKey("com.maps"));
        packages.removeActivity(maps);
        packages.removePackage("com.maps");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.maps")));
        assertTrue(within(() -> !listed("com.maps")));
        assertEquals(Map.of(), AppLaunchRepository.launches.getValue());
    }
}
