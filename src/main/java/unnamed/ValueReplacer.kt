package unnamed

/** A store update that replaces the stored value with [value]. */
class ValueReplacer(completion: Any?, private val value: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(current: Any?): Any? = value
}
