/*
 * Modifier element that builds and refreshes a BooleanSemanticsNode from its fields; selected is
 * stored as the node's checked flag, and the checked field is passed on as a separate argument.
 */
package unnamed

internal class StateToggleElement(
    val selected: Boolean,
    val key: InteractionHolder?,
    val shape: Factory?,
    val clipScope: Boolean,
    val checked: Boolean,
    val windowInsets: NodeRole?,
    val interactionSource: Action,
) : ModifierNodeElement2() {
    override fun create(): ElementNode =
        BooleanSemanticsNode(
            key,
            shape,
            clipScope,
            checked,
            null,
            windowInsets,
            interactionSource,
        ).also { node ->
            node.checked = selected
        }

    /**
     * WeatherUiHelpers.dismissNotifications runs only when selected differs from the node's flag,
     * while refresh runs on every update with the remaining fields.
     */
    override fun update(target: ElementNode) {
        val node = target as BooleanSemanticsNode
        if (node.checked != selected) {
            node.checked = selected
            WeatherUiHelpers.dismissNotifications(node)
        }
        node.refresh(
            key,
            shape,
            clipScope,
            checked,
            null,
            windowInsets,
            interactionSource,
        )
    }

    /**
     * interactionSource is compared by identity and the rest by equals; hashCode combines the same
     * fields, so equal elements hash alike.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is StateToggleElement && selected == other.selected && key == other.key && shape == other.shape && clipScope == other.clipScope && checked == other.checked && windowInsets == other.windowInsets && interactionSource === other.interactionSource)

    override fun hashCode(): Int =
        interactionSource.hashCode(
        ) + ((((((selected.hashCode() * 31 + (key?.hashCode() ?: 0)) * 31 + (shape?.hashCode() ?: 0)) * 31 + clipScope.hashCode()) * 31 + checked.hashCode()) * 31 + (windowInsets?.hashCode() ?: 0)) * 31)
}
