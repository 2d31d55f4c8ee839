package unnamed

/** The planning sessions by id, least recently used first; past [MAX_SESSIONS] the oldest is dropped. */
class SessionCache<K, V>(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean) :
    LinkedHashMap<K, V>(initialCapacity, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > MAX_SESSIONS

    companion object {
        const val MAX_SESSIONS = 16
    }
}
