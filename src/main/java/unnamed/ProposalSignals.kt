package unnamed

/** The live signals one proposal check looks at: the current plans and this week's heavy apps. */
data class ProposalSignals(
    @JvmField val plans: List<*>,
    @JvmField val heavyApps: List<AppUsage>,
)
