package unnamed

/**
 * The search screen's results (ResultsColumnRenderer calls it ResultsState): matching apps, plans
 * ([handlerItems]), contacts ([secondaryItems]), the commands (local actions) offered, and the
 * pinned web and store searches.
 */
class SearchResults(
    @JvmField val apps: List<*>,
    @JvmField val handlerItems: List<*>,
    @JvmField val secondaryItems: List<*>,
    @JvmField val commands: List<*>,
    @JvmField val webResult: WebSearchResult?,
    @JvmField val storeResult: StoreSearchResult?
) {
    companion object {
        /** copy(): bit 3 of [mask] clear = [commands] replaces the base's; the other fields stay. */
        @JvmStatic
        fun copyWith(base: SearchResults, apps: List<*>?, commands: List<*>?, mask: Int): SearchResults =
            SearchResults(apps ?: base.apps, base.handlerItems, base.secondaryItems,
                if (mask and 8 == 0 && commands != null) commands else base.commands, base.webResult, base.storeResult)
    }
}
