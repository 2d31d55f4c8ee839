/*
 * Modifier element that creates a CallbackAdapter holding callback and swaps in the new callback
 * on update; elements are equal only when they share the very same callback instance, so a new
 * lambda forces an update.
 */
package unnamed

/** The node this element makes (CallbackAdapter: drawBehind's node). */
private typealias ElementNode = CallbackAdapter

internal class SelectionElement(
    val callback: ValueMapper
) : ModifierNodeElement2<CallbackAdapter>() {
    override fun create(): ElementNode =
        CallbackAdapter().also { it.callback = callback }

    override fun update(target: ElementNode) {
        (target as CallbackAdapter).callback = callback
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is SelectionElement && callback === other.callback)

    override fun hashCode(): Int = callback.hashCode()
}
