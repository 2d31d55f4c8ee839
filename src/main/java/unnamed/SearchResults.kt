package unnamed

/** The results of a search query: matching apps and the commands (local actions) offered. */
class SearchResults(@JvmField val apps: List<*>, @JvmField val commands: List<*>) {
    companion object {
        /** copy(): bit 3 of [mask] clear = [commands] replaces the base's; the apps stay. */
        @JvmStatic
        fun copyWith(base: SearchResults, apps: List<*>?, commands: List<*>?, mask: Int): SearchResults =
            SearchResults(apps ?: base.apps, if (mask and 8 == 0 && commands != null) commands else base.commands)
    }
}
