package unnamed

/** One app's foreground time in a usage window (UsageStatsReader.getTopAppUsage). */
data class AppUsage(
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val minutes: Int,
) {
    /** the names other files read the package and label under. */
    @JvmField
    val appId: String = packageName

    @JvmField
    val appLabel: String = label
}
