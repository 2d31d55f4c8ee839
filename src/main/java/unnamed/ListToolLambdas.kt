package unnamed

/*
 * The R8 lambdas of the planner's list tools (ToolCoroutine kinds 4 list_apps and 16 list_widgets), each with
 * the one kind those build.
 */

/** Kind 1: the minutes the week's usage map holds for a package, 0 when it holds none. */
class MapLookupFn(@JvmField val usage: Map<*, *>, @JvmField val kind: Byte) : (Any?) -> Long {
    override fun invoke(packageName: Any?): Long = (usage[packageName] as? Number)?.toLong() ?: 0L
}

/** Kind 2: a widget's (ProviderItem) sort key: its app's minutes of use through [usageLookup]. */
class ListToolsFn(@JvmField val usageLookup: MapLookupFn, @JvmField val tools: ListTools, @JvmField val kind: Byte) : (Any?) -> Long {
    override fun invoke(widget: Any?): Long = usageLookup((widget as ProviderItem).packageName)
}

/**
 * Kind 14: the widgets by [key] (a [ListToolsFn]), largest first; kind 15: [key] (a comparator), ties by the
 * widget's label, ignoring case.
 */
class ComparatorChain(@JvmField val key: Any, @JvmField val kind: Byte) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(left: Any?, right: Any?): Int = if (kind.toInt() == 14) {
        compareValues((key as (Any?) -> Long)(right), (key as (Any?) -> Long)(left))
    } else {
        (key as Comparator<Any?>).compare(left, right).takeIf { it != 0 }
            ?: compareValues((left as ProviderItem).label.lowercase(), (right as ProviderItem).label.lowercase())
    }
}

/** Kind 24: the texts a widget query is matched against: the widget's label, then its app's. */
class SortKeyFn(@JvmField val kind: Byte) : (Any?) -> List<String?> {
    override fun invoke(widget: Any?): List<String?> = (widget as ProviderItem).let { listOf(it.label, it.appLabel) }
}

/** Kind 29: the texts an app query is matched against: the app's label, then its package. */
class ScoreMapper(@JvmField val kind: Byte) : (Any?) -> List<String?> {
    override fun invoke(app: Any?): List<String?> = (app as AppEntry).let { listOf(it.label, it.packageName) }
}
