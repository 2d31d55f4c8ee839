package unnamed

/** A nearby-category condition to watch for plan planId (the geofence registry's second kind of target). */
data class CategoryTarget(val condition: PlaceQuery, val planId: String)
