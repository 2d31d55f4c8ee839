package unnamed

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.delay

/**
 * Holds launcher entries. getApps() loads them once, lazily, and refreshLoop() then applies change
 * notifications from appsChannel to that cache.
 */
object InstalledAppsCache {

    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Package names whose launcher entries changed; null means "reload everything"
    val appsChannel = Channel<String?>(64)

    private val appsStateFlow = MutableStateFlow<List<AppEntry>>(emptyList())
    val appsFlow: StateFlow<List<AppEntry>> = appsStateFlow.asStateFlow()

    @Volatile
    var initialized = false

    @Volatile
    private var cachedApps: AppsSnapshot = AppsSnapshot(emptyList())

    /**
     * Must be set before getApps() or before refreshLoop() handles a change; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: android.content.Context

    private fun removePackages(packages: Set<String?>) {
        // Changes before the first load are ignored, since the first getApps() queries every
        // package anyway. A first load still running is waited for, then the changes are applied.
        if (!synchronized(this) { initialized }) return

        // A null anywhere in the batch means one full reload, so the per-package queries are
        // skipped.
        if (packages.contains(null)) {
            publishApps(queryLauncherApps(null))
            return
        }

        var result = cachedApps.primary
        for (pkg in packages.filterNotNull()) {
            val updated = queryLauncherApps(pkg)
            // Old entries for the package are removed and at most one new entry is added. An
            // uninstalled package, or one with no launcher activity, returns an empty list and
            // simply disappears.
            result = result.filter { it.packageName != pkg }
            result = (result + updated.take(1)).sortedBy { it.label }
        }
        publishApps(result)
    }

    private fun publishApps(list: List<AppEntry>) {
        cachedApps = AppsSnapshot(list)
        appsStateFlow.value = list
    }

    private fun queryLauncherApps(pkg: String?): List<AppEntry> {
        val pm = appContext.packageManager
        val intent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            if (pkg != null) setPackage(pkg)
        }
        val intents = pm.queryIntentActivities(intent, PackageManager.GET_META_DATA)
        val mapped = intents.map { ri ->
            val pkgName = ri.activityInfo.packageName
            val label = ri.loadLabel(pm).toString()
            val icon = ri.loadIcon(pm)
            val category = ri.activityInfo.applicationInfo.category
            // A failed lookup yields 0 instead of dropping the whole list, e.g. when a package is
            // removed between the query and this call.
            val installTime = runCatching {
                pm.getPackageInfo(pkgName, 0).firstInstallTime
            }.getOrElse { t ->
                Log.w("InstalledApps", "no install time for $pkgName", t)
                0L
            }
            // False only for system apps that were never updated
            val flags = ri.activityInfo.applicationInfo.flags
            val enabled = (flags and ApplicationInfo.FLAG_SYSTEM) == 0 ||
                    (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            AppEntry(pkgName, label, icon, category, installTime, enabled)
        }.distinctBy { it.packageName }.sortedBy { it.label }
        return mapped
    }

    suspend fun refreshLoop() {
        while (true) {
            // Wait for one change, then gather whatever else arrives within 300 ms
            val items = LinkedHashSet<String?>()
            // The LinkedHashSet removes duplicates within a burst. The channel keeps what arrives
            // meanwhile, so after 300 ms all of it is taken without waiting (and none lost).
            items.add(appsChannel.receive())
            delay(300L)
            do {
                val next = appsChannel.tryReceive()
                if (next.isSuccess) items.add(next.getOrNull())
            } while (next.isSuccess)
            try {
                removePackages(items)
            } catch (t: Throwable) {
                Log.e("InstalledApps", "refresh failed", t)
            }
        }
    }

    fun getApps(): AppsSnapshot {
        if (!initialized) {
            // Double-checked: initialized is volatile and set only after publishApps, so a reader
            // that sees true also sees the loaded cachedApps.
            synchronized(this) {
                if (!initialized) {
                    publishApps(queryLauncherApps(null))
                    initialized = true
                }
            }
        }
        return cachedApps
    }

    /** The launcher label of the installed app [packageName], or null when no launcher entry has it. */
    fun labelFor(packageName: String): String? =
        getApps().primary.firstOrNull { it.packageName == packageName }?.label
}
