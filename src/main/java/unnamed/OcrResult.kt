package unnamed

/** Text read from pictures (OcrSession.recognize): the pages' text joined by blank lines, and the figures cut from them. */
data class OcrResult(@JvmField val text: String, @JvmField val figures: List<Any?>) {
    companion object {
        @JvmField
        val EMPTY = OcrResult("", emptyList())
    }
}

/** A figure the OCR cut from a picture: its id and its image as a data: url. */
data class OcrFigure(@JvmField val id: String, @JvmField val data: String)
