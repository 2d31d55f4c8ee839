package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** Which letter of a column lies under a drag's y position. */
object CharPicker {
    /**
     * The letters share the column's height (the value [column] holds, in pixels) evenly; a y above or below it
     * picks the first or last letter.
     */
    @JvmStatic
    fun pick(letters: List<*>, column: Event, y: Float): Char {
        val index = (y / (column.value as Number).toFloat() * letters.size).toInt().coerceIn(0, letters.size - 1)
        return letters[index] as Char
    }

    /** A pointer change's position, packed as Offset packs it (x in the high 32 bits, y in the low). */
    @JvmStatic
    fun position(change: PointerInputChange): Long = change.position.packedValue
}
