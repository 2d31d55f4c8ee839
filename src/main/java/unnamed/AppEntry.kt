package unnamed

import android.graphics.drawable.Drawable

/** One launcher entry of an installed app, as InstalledAppsCache queries it. */
data class AppEntry(
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val icon: Drawable,
    @JvmField val category: Int,
    @JvmField val installTime: Long,
    @JvmField val enabled: Boolean,
) {
    /** enabled under the name the app actions sheet reads: a user app, or an updated system app, can be uninstalled. */
    @JvmField
    val uninstallable: Boolean = enabled
}

/** The launcher entries InstalledAppsCache last published, sorted by label. */
class AppsSnapshot(@JvmField val primary: List<AppEntry>)
