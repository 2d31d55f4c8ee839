package unnamed

/**
 * The last frame of AnimatedFloat.animateToZero (kind 5, the only one used): the value left below
 * the threshold is handed to sink and the value becomes zero.
 */
class FrameBlock(val animation: AnimatedFloat, val sink: (Float) -> Unit, val kind: Byte) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val remainder = animation.value
        animation.value = 0.0f
        sink(remainder)
    }
}
