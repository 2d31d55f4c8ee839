package unnamed

/** Where the phone is now, as ContactsCalendarReader.fetchLocation found it. */
sealed interface LocateResult

/** The phone's position. */
data class Coords(val lat: Double, val lon: Double) : LocateResult

/** Neither fine nor coarse location is granted. */
data object PermissionMissing : LocateResult

/** Location is granted but no fix came in time. */
data object Unavailable : LocateResult
