package unnamed

/** A way of registering place circles with the system (GeofenceRegistrar: platform proximity alerts). */
interface GeofenceBackend {
    val id: String

    suspend fun addGeofences(list: List<PlaceCircle>, flag: Boolean)

    suspend fun removeGeofences(ids: Collection<String>)
}
