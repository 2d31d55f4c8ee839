package unnamed

/** Thrown when geofences can't be registered because location is switched off. */
class LocationDisabledException(message: String) : IllegalStateException(message)
