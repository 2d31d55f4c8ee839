package unnamed

/** A published app update (AppUpdateChecker): its version code and, when given, its version name. */
data class UpdateInfo(@JvmField val versionCode: Long, @JvmField val versionName: String?)
