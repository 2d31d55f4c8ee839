package unnamed

/** A proposal candidate: its key (prefix + app id) and the line describing what was noticed. */
data class HeavyAppEntry(
    @JvmField val key: String,
    @JvmField val text: String,
)
