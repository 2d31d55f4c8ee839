package unnamed

/**
 * A time StarterTurnBlock's variant 9 waits for, in milliseconds: the first commit's other Timestamp2 (the
 * build's Timestamp2 is StatusReportAction's enum of offers). Nothing in the first commit tells what it times.
 */
class DueTime(@JvmField val time: Long)

/** A UI's state at a time, in milliseconds: variant 9 runs its callback once this time reaches the DueTime. */
class UiState(@JvmField val time: Long)
