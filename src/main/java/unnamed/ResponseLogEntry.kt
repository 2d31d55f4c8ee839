package unnamed

/** One answered proposal: when, which key, what was noticed, and whether it was accepted. */
data class ResponseLogEntry(
    @JvmField val timestampMillis: Long,
    @JvmField val key: String,
    @JvmField val noticedLine: String,
    @JvmField val accepted: Boolean,
)
