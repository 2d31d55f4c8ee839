package unnamed

/** Store files that could not be read at start, and keys whose last write failed (kept in memory only). */
data class UnreadableState(
    val unreadableKeys: Set<String> = emptySet(),
    val memoryOnlyKeys: Set<String> = emptySet(),
)
