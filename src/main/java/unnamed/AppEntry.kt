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
)

/** The launcher entries InstalledAppsCache last published, sorted by label. */
class AppsSnapshot(@JvmField val primary: List<AppEntry>)
