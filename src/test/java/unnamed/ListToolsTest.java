package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

/** list_apps lists the phone's launcher apps, most used first, and puts query matches first. */
@RunWith(RobolectricTestRunner.class)
public class ListToolsTest {
    private static void install(Application app, String packageName, String label) {
        ShadowPackageManager pm = Shadows.shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(main).nonLocalizedLabel = label;
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    private static JsonObject call(ListTools tools, JsonObject input) throws InterruptedException {
        return (JsonObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> tools.callTool("list_apps", input, (kotlin.coroutines.Continuation) continuation));
    }

    private static String label(JsonObject reply, int index) {
        JsonArray apps = JsonElementKt.getJsonArray(reply.get("apps"));
        return JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(apps.get(index)).get("label")).getContent();
    }

    /** The cache outlives the test: the next reader loads the apps again. */
    @After
    public void forgetApps() {
        InstalledAppsCache.INSTANCE.setInitialized(false);
    }

    @Test
    public void listsInstalledAppsByUseAndQuery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's start loads the cache once; the apps installed after it come in on the next full load.
        InstalledAppsCache.INSTANCE.getApps();
        install(app, "com.example.maps", "Maps");
        install(app, "com.example.chat", "Chat");
        InstalledAppsCache.INSTANCE.setInitialized(false);
        Action usage = () -> Map.of("com.example.maps", 90L);
        ListTools tools = new ListTools(app, usage, value -> true);

        JsonObject all = call(tools, new JsonObject(Map.of()));
        assertEquals("2", JsonElementKt.getJsonPrimitive(all.get("totalCount")).getContent());
        assertEquals("Maps", label(all, 0));
        assertEquals("Chat", label(all, 1));

        JsonObject matched = call(tools, new JsonObject(Map.of("query", JsonElementKt.JsonPrimitive("chat"))));
        assertEquals("Chat", label(matched, 0));
        assertTrue(JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(matched.get("matched"))));
    }
}
