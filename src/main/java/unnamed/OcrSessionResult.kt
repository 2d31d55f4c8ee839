package unnamed

/** The id of a planning session that was just opened. */
data class OcrSessionResult(@JvmField val id: String)
