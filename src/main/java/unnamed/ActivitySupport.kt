package unnamed

/** What activity recognition can tell on this phone with the movement profile in use. */
class ActivitySupport(private val source: MovementSource) {
    /** The capabilities activity recognition also needs with this profile (the platform client reads location). */
    val requiredCapabilities: List<CapabilityCheck>
        get() = source.c.map { it as CapabilityCheck }

    /**
     * The movement client reports the DetectedActivity states; on foot is walking or running
     * (ActivityMonitor.matches); train and boat come from the transport check (FitnessSync).
     */
    fun canDetect(type: ActivityType): Boolean =
        type == ActivityType.ON_FOOT || type.usesFitness() || DetectedActivity.values().any { it.activityType == type }
}

val activitySupport: ActivitySupport
    get() = ActivitySupport(LocationSourceDetector.policy)
