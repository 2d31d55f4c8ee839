package unnamed
import androidx.compose.foundation.gestures.ScrollScope

import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Sets the animation state to the node's scroll delta and animates it back to zero. */
internal fun scrollIntoViewBlock(
    state: ScrollAnimationState,
    node: ScrollIntoViewNode,
    spec: ScrollIntoViewSpec,
    containerSize: Long,
    handle: AnimationHandle,
): suspend ScrollScope.() -> Unit = {
    state.value = node.computeScrollDelta(spec, containerSize)
    state.animateToZero(
        { delta -> node.onAnimationFrame(state, handle, this, delta) },
        { node.onAnimationFrameEnd(state, spec) },
    )
}

/**
 * Resolves a selection for [text] off the caller's context and applies it to [controller], as long as the
 * text and offset mapping are still the ones it was resolved for and the selection actually changed.
 */
internal fun applyResolvedSelection(
    resolver: SelectionResolver,
    text: String,
    range: TextRange,
    previousSelection: TextRange,
    controller: TextFieldController,
    mapping: OffsetTranslator,
): suspend CoroutineScope.() -> Unit = {
    val resolved = if (text.isNotEmpty() && !range.collapsed) {
        // Only the resolve step runs on the resolver's dispatcher; the checks and updates below
        // resume on the caller's context.
        withContext(resolver.dispatcher) { resolver.resolve(range, text) }
    } else {
        // Empty text or a collapsed range skips resolution, and nothing is applied.
        null
    }
    if (resolved != null) {
        // Resolved offsets go through the mapping before being compared with previousSelection.
        val mapped = TextRange(mapping.translate(resolved.start), mapping.translate(resolved.end))
        // The text and mapping are checked again after the suspension, since the field may have
        // changed meanwhile. The mapping check is by identity, so an equal but new mapping counts
        // as changed.
        if (mapped != previousSelection &&
            controller.value.annotatedText.text == text &&
            mapping === controller.offsetMapping
        ) {
            controller.onValueChange.update(TextFieldController.withSelection(controller.value.annotatedText, mapped))
            // Recorded only when the update was sent.
            controller.lastSelection = mapped
        }
    }
}
