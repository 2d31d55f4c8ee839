/*
 * Keeps the set of enabled network services in a process-wide MutableStateFlow, exposed read-only
 * as settingsFlow. It persists them in the network_prefs SharedPreferences as a disabled_services
 * name set plus the chosen and local_only flags. initialize must run before saving has any effect:
 * it stores the application context, seeds defaults for installs that already hold data, then
 * loads the stored flags and disabled names into the flow. setServiceEnabled updates the flow and
 * writes it back. Because the disabled set is what gets stored, any service absent from it loads
 * as enabled.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class NetworkPreferences {
    /**
     * Null until initialize runs, and saveSettings returns without writing while it is null.
     */
    public static volatile Context appContext;
    public static final Set defaultServices;
    public static final StateFlow settingsFlow;
    public static final MutableStateFlow settingsState;

    static {
        NetworkService[] networkServiceArr = new NetworkService[6];
        NetworkService networkService = NetworkService.Account;
        networkServiceArr[0] = NetworkService.Ai;
        networkServiceArr[1] = NetworkService.Maps;
        networkServiceArr[2] = NetworkService.Places;
        networkServiceArr[3] = NetworkService.Weather;
        networkServiceArr[4] = networkService;
        networkServiceArr[5] = NetworkService.Sync;
        defaultServices = CollectionUtils.toSet(java.util.Arrays.asList(networkServiceArr));
        // The value readers see until initialize replaces it.
        MutableStateFlow state = MutableStateFlowFactory.create(new NetworkSettings(7));
        settingsState = state;
        settingsFlow = StateFlowFactory.readOnly(state);
    }

    public static boolean isServiceEnabled(final NetworkService networkService) {
        networkService.getClass();
        return ((NetworkSettings) settingsState.getValue()).isEnabled(networkService);
    }

    public static void initialize(Application plandoApplication) {
        Context applicationContext = plandoApplication.getApplicationContext();
        // Must be set before the saveSettings call below, which would otherwise skip the write.
        appContext = applicationContext;
        applicationContext.getClass();
        // Mode 0 is Context.MODE_PRIVATE.
        final SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("network_prefs", 0);
        check: {
            // Runs only when no choice was ever stored. Defaults are saved if home_prefs or
            // privacy_prefs holds any entry or auth_session.json exists. With both empty and no
            // file, nothing is written here.
            if (!sharedPreferences.contains("chosen")) {
                final Map<String, ?> all = applicationContext.getSharedPreferences("home_prefs", 0).getAll();
                all.getClass();
                if (all.isEmpty()) {
                    final Map<String, ?> all2 = applicationContext.getSharedPreferences("privacy_prefs", 0).getAll();
                    all2.getClass();
                    if (all2.isEmpty() && !CallHomeIconSource.getFile(applicationContext, "auth_session.json").exists()) {
                        break check;
                    }
                }
                // an existing install without a stored choice gets the default settings written
                saveSettings(new NetworkSettings(6));
            }
        }
        Set emptySet = EmptySet.INSTANCE;
        // A missing key yields the empty set.
        Set<String> stringSet = sharedPreferences.getStringSet("disabled_services", emptySet);
        Iterable iterable = (Iterable) (stringSet != null ? stringSet : emptySet);
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (String name : (Iterable<String>) iterable) {
            // "Cloud" is the former name of the Account service
            if (Intrinsics.areEqual(name, "Cloud")) {
                name = "Account";
            }
            arrayList.add(name);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Object obj = null;
            Iterator it2 = NetworkService.ALL.iterator();
            // Names that match no NetworkService name are dropped without error.
            while (it2.hasNext()) {
                Object candidate = it2.next();
                if (Intrinsics.areEqual(((NetworkService) candidate).name(), str)) {
                    obj = candidate;
                    break;
                }
            }
            NetworkService service = (NetworkService) obj;
            if (service != null) {
                arrayList2.add(service);
            }
        }
        Set set = CollectionUtils.toSet(arrayList2);
        final MutableStateFlow settingsState = NetworkPreferences.settingsState;
        // Enabled means every service minus the disabled ones. For example, stored names Cloud and
        // Maps become Account and Maps, and all other services are enabled. chosen and local_only
        // default to false when absent.
        NetworkSettings networkSettings = new NetworkSettings(sharedPreferences.getBoolean("chosen", false), sharedPreferences.getBoolean("local_only", false), SetOperations.minus(CollectionUtils.toSet(NetworkService.ALL), (Iterable) set));
        settingsState.getClass();
        settingsState.setValue(networkSettings);
    }

    public static void saveSettings(NetworkSettings networkSettings) {
        Context context = appContext;
        if (context == null) {
            return;
        }
        final SharedPreferences.Editor edit = context.getSharedPreferences("network_prefs", 0).edit().putBoolean("chosen", networkSettings.chosen).putBoolean("local_only", networkSettings.localOnly);
        // Stores the complement of the enabled set, so settings with every service enabled store
        // an empty set.
        Iterable iterable = (Iterable) SetOperations.minus(CollectionUtils.toSet(NetworkService.ALL), (Iterable) networkSettings.enabled);
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (NetworkService networkService : (Iterable<NetworkService>) iterable) {
            arrayList.add(networkService.name());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.putStringSet("disabled_services", CollectionUtils.toSet(arrayList)).apply();
    }

    public static void setServiceEnabled(NetworkService networkService, boolean z) {
        networkService.getClass();
        final MutableStateFlow settingsState = NetworkPreferences.settingsState;
        NetworkSettings settings = (NetworkSettings) settingsState.getValue();
        settings.getClass();
        Set enabled = settings.enabled;
        // Enabling a service already enabled, or disabling one already disabled, leaves the set as
        // it was. The flow is updated before the write, and the write is skipped if initialize has
        // not run.
        settings = NetworkSettings.copy(settings, false, z ? SetOperations.plusElement(enabled, networkService) : SetOperations.minusFirst(enabled, networkService), 3);
        settingsState.setValue(settings);
        saveSettings(settings);
    }
}
