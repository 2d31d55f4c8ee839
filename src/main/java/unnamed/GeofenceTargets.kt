package unnamed

/** What the geofence registry watches: fixed places and nearby categories; compared by value. */
data class GeofenceTargets(val geofences: List<PlaceTarget>, val places: List<CategoryTarget>)
