package unnamed

/** Gives the results (apps, commands) of a search query. */
interface SearchSource {
    suspend fun search(query: String): SearchResults
}
