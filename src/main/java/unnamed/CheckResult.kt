package unnamed

import kotlin.time.Duration

/**
 * The answer of one agentic check: whether the condition holds (flagged), a short label, the
 * source it rests on (detail) and when the service suggests checking again.
 */
data class CheckResult(val flagged: Boolean, val label: String, val detail: String?, val interval: Duration)
