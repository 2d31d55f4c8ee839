/*
 * Sends a signed scroll amount to the node's scrollBy action as the y part of a packed pair and
 * returns the y part of the reply, flipping the sign both ways when reverseScrolling is set.
 */
package unnamed

internal class SignedFloatFlow(private val owner: SignalOwner) {

    suspend operator fun invoke(value: Float): Float {
        val config = owner.node.config
        // Throws when the node's config has no scrollBy action.
        val scrollBy = config.properties[ActionKeys.scrollBy] as (suspend (PackedFloats) -> PackedFloats)?
            ?: throw CanvasUtils.newException("Required value was null.")
        val reverse = (config[PropertyKeys.scrollAxisRange] as ScrollAxisRange).reverseScrolling
        val first = if (reverse) -value else value
        // x (0f) goes in the high 32 bits, y in the low 32 bits
        val bits = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(first).toLong() and 0xffffffffL)
        val packed = scrollBy(PackedFloats(bits))
        val raw = packed.bits
        // With reverse set, an input of 5f goes out as -5f, and a reply of -3f comes back as 3f.
        return if (reverse) {
            -java.lang.Float.intBitsToFloat((raw and 0xffffffffL).toInt())
        } else {
            java.lang.Float.intBitsToFloat((raw and 0xffffffffL).toInt())
        }
    }
}
