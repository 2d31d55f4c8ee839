package unnamed

/** One place GeocodeSearch found: its point, the service's place id (gid), its name and its full label. */
data class GeocodeResult(val point: GeoPoint, val gid: String, val name: String, val label: String)
