package unnamed

/** A plan that matches the search query (the results' plans section): the plan's id, its name, and a subtitle or null. */
data class PlanSubtitle(@JvmField val id: String, @JvmField val title: String, @JvmField val subtitle: String?) : SearchResult() {
    override fun getId(): String = id
}
