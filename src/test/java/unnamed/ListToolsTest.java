/*
 * Checks the list_apps and list_widgets tools. Apps with launcher activities and home-screen
 * widgets are installed into Robolectric's package and widget managers. ListTools is built with a
 * usage source that gives only Maps a use count, and the JSON replies are read back. The order
 * must follow use, a query match must come first, and widget ids must stay the same across calls
 * and map to their provider in the DeckStore. InstalledAppsCache and AppWidgetProviderCache are
 * static, so each test resets the one it uses before reading.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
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

/** list_apps lists the phone's launcher apps, most used first, and puts query matches first; list_widgets their widgets. */
@RunWith(RobolectricTestRunner.class)
public class ListToolsTest {
    /**
     * Installs a package with one activity that handles MAIN with the LAUNCHER category, which
     * makes it a launcher app. The label is set on both the application and the activity.
     */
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

    /**
     * Calls list_apps, the tool most tests here use.
     */
    private static JsonObject call(ListTools tools, JsonObject input) throws InterruptedException {
        return call(tools, "list_apps", input);
    }

    private static JsonObject call(ListTools tools, String name, JsonObject input) throws InterruptedException {
        // runBlocking runs the suspending callTool on the test thread, passing its continuation
        // the way Kotlin does; the reply is cast to a JSON object.
        return (JsonObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> tools.callTool(name, input, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Reads the string content of key from the object at index in the named array of the reply.
     */
    private static String field(JsonObject reply, String list, int index, String key) {
        JsonArray items = JsonElementKt.getJsonArray(reply.get(list));
        return JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(items.get(index)).get(key)).getContent();
    }

    /** A home-screen widget of an installed app. */
    private static void addWidget(Application app, String packageName, String className, String label) throws Exception {
        // Registers a home-screen widget provider. Its applicationInfo comes from the package
        // manager, so the app must already be installed, or getApplicationInfo throws.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(packageName, className);
        info.widgetCategory = AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN;
        info.minWidth = 100;
        info.minHeight = 100;
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = packageName;
        info.providerInfo.name = className;
        info.providerInfo.nonLocalizedLabel = label;
        info.providerInfo.applicationInfo = app.getPackageManager().getApplicationInfo(packageName, 0);
        Shadows.shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(info);
    }

    /**
     * Same as field for the "label" key of the "apps" array.
     */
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
        // Marks the cache stale, so the next read reloads it and sees Maps and Chat.
        InstalledAppsCache.INSTANCE.setInitialized(false);
        // Only Maps has a use count (90), so Maps must rank above Chat.
        Action usage = () -> Map.of("com.example.maps", 90L);
        ListTools tools = new ListTools(app, usage, value -> true);

        JsonObject all = call(tools, new JsonObject(Map.of()));
        // totalCount is a JSON primitive, read back as the string "2".
        assertEquals("2", JsonElementKt.getJsonPrimitive(all.get("totalCount")).getContent());
        assertEquals("Maps", label(all, 0));
        assertEquals("Chat", label(all, 1));

        // Chat, the less-used app, coming first shows that the query match outranks use.
        JsonObject matched = call(tools, new JsonObject(Map.of("query", JsonElementKt.JsonPrimitive("chat"))));
        assertEquals("Chat", label(matched, 0));
        assertTrue(JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(matched.get("matched"))));
    }

    @Test
    public void listsWidgetsByTheirAppsUseWithIdsThatStay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.maps", "Maps");
        install(app, "com.example.chat", "Chat");
        addWidget(app, "com.example.chat", "com.example.chat.Inbox", "Inbox");
        addWidget(app, "com.example.maps", "com.example.maps.Traffic", "Traffic");
        // Clears the static provider cache, so the widgets added above are read.
        AppWidgetProviderCache.cachedProviders = null;
        // The store keeps the id given to each widget; the last assertion reads it through items.
        DeckStore widgets = new DeckStore(4);
        ListTools tools = new ListTools(widgets, () -> Map.of("com.example.maps", 90L), value -> true);

        JsonObject all = call(tools, "list_widgets", new JsonObject(Map.of()));
        assertEquals("2", JsonElementKt.getJsonPrimitive(all.get("totalCount")).getContent());
        // Traffic comes first though it was added second, because its app, Maps, has the use
        // count.
        assertEquals("Traffic", field(all, "widgets", 0, "label"));
        assertEquals("Maps", field(all, "widgets", 0, "appLabel"));
        String trafficId = field(all, "widgets", 0, "id");

        // The query puts Inbox first, ahead of the more-used Traffic.
        JsonObject matched = call(tools, "list_widgets", new JsonObject(Map.of("query", JsonElementKt.JsonPrimitive("inbox"))));
        assertEquals("Inbox", field(matched, "widgets", 0, "label"));
        JsonObject again = call(tools, "list_widgets", new JsonObject(Map.of()));
        // The same widget keeps the same id on a later call.
        assertEquals(trafficId, field(again, "widgets", 0, "id"));
        // The store maps that id to the widget's package, class and label.
        assertEquals(new ProviderEntry("com.example.maps", "com.example.maps.Traffic", "Traffic"), widgets.items.get(trafficId));
    }
}
