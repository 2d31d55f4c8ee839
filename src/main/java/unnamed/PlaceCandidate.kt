package unnamed

/** A place a map search found, as the planner's places registry (DeckStore(2)) keeps it behind its placeId. */
data class PlaceCandidate(
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val gid: String,
)
