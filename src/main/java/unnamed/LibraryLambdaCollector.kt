/*
 * Collects a flow of emitted values, with caseId choosing how each one updates the state held in
 * receiver and delegate. Case 9 tracks hover enters and pushes a hovered flag to a
 * DeviceListViewModel. Case 10 tracks focus, hover and press starts in a Bucket and publishes them
 * as a bit set. Case 12 sends presses to an EventCollector and fades a lazily created state layer
 * for focus, hover and drag. Case 13 animates or snaps a packed size, and every other case counts
 * presses to drive a pressed flag. Most cases write shared state only when the derived value
 * changes.
 */
package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction.Cancel as DragCancelled
import androidx.compose.foundation.interaction.DragInteraction.Start as DragStarted
import androidx.compose.foundation.interaction.DragInteraction.Stop as DragStopped
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusGained
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as FocusLost
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnter
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverExit
import androidx.compose.foundation.interaction.Interaction as UserInteraction
import androidx.compose.foundation.interaction.PressInteraction as EventAction
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressCancelled
import androidx.compose.foundation.interaction.PressInteraction.Press as PressStart
import androidx.compose.foundation.interaction.PressInteraction.Release as PressEnd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.IntHolder as IntBox

/** The state layer's fade specs. */
private typealias TweenAnimation = TweenSpec<Float>

/**
 * LambdaCollector's library kinds, moved here verbatim from it (same constructor and kinds); their lines keep
 * the first commit's `LambdaCollector(` calls and the file is never compiled. 9 is material3's IndicatorLineNode
 * hover collector (DeviceListViewModel); 10 foundation's Kotlin-internal LinkStateInteractionSourceObserver
 * (its private interactionState, AppContext.flagState); 12 material-ripple's RippleNode interactions over its
 * private StateLayer; 13 foundation's selection magnifier position (SelectionMagnifierKt, its internal
 * MagnifierSpringSpec in SizeAnimationLambda); the rest material3's Switch ThumbNode (package-private, its
 * private isPressed).
 */
class LibraryLambdaCollector(
    val receiver: Any?,
    val delegate: Any?,
    val caseId: Byte,
) : FlowCollector<Any?> {

    // Each case casts value, receiver and delegate to its own types, so a collector built with
    // mismatched objects throws ClassCastException on the first emission.
    override suspend fun emit(value: Any?) {
        when (caseId) {
            9.toByte() -> {
                val interaction = value as UserInteraction
                val active = receiver as ArrayList<Any?>
                // An exit removes its own matching enter. An exit whose enter was never recorded
                // leaves the list unchanged.
                if (interaction is HoverEnter) active.add(interaction)
                else if (interaction is HoverExit) active.remove(interaction.enter)
                // For example, two enters followed by one exit leave one entry, so hovered stays
                // true.
                val hovered = !active.isEmpty()
                val model = delegate as DeviceListViewModel
                // refreshAll runs only when the hovered state flips, not on every emission.
                if (hovered != model.observer) {
                    model.observer = hovered
                    model.refreshAll()
                }
            }
            10.toByte() -> {
                val interaction = value as UserInteraction
                val context = delegate as AppContext
                val active = receiver as Bucket
                // Starts are added and ends remove their matching start. Any other interaction,
                // such as a drag, leaves the bucket as it is.
                if (interaction !is FocusGained && interaction !is HoverEnter && interaction !is PressStart) {
                    if (interaction is FocusLost) active.remove(interaction.focus)
                    else if (interaction is HoverExit) active.remove(interaction.enter)
                    else if (interaction is PressEnd) active.remove(interaction.press)
                    else if (interaction is PressCancelled) active.remove(interaction.press)
                } else {
                    active.add(interaction)
                }
                val items = active.content
                val count = active.size
                // Bit 1: hovered, bit 2: focused, bit 4: pressed.
                var flags = 0
                // Only the first size slots of the backing array are read, since the array can be
                // larger than the count.
                for (i in 0 until count) {
                    val item = items[i] as UserInteraction
                    if (item is FocusGained) flags = flags or 2
                    else if (item is HoverEnter) flags = flags or 1
                    else if (item is PressStart) flags = flags or 4
                }
                // Written on every emission, even when the bits are unchanged. For example, an
                // active focus together with an active press gives 2 or 4, which is 6.
                context.flagState.set(flags)
            }
            12.toByte() -> {
                val interaction = value as UserInteraction
                val node = receiver as EventCollector
                // Press interactions skip the state layer. They are handled at once when the node
                // has a valid size and queued in pendingPresses otherwise.
                if (interaction is EventAction) {
                    if (node.hasValidSize) node.handlePress(interaction)
                    else node.pendingPresses.add(interaction)
                } else {
                    val scope = delegate as CoroutineScope
                    var layer = node.stateLayer
                    var alpha = 0.0f
                    // The layer is created on the first non-press interaction, starting at alpha
                    // 0. The node is invalidated for drawing before the layer is stored.
                    if (layer == null) {
                        layer = StateLayer()
                        layer.bounded = node.bounded
                        layer.alphaSource = node.alphaSource
                        layer.animatedAlpha = Animations.animatableOf(0.0f)
                        layer.interactions = ArrayList<Any?>()
                        DrawInvalidation.invalidate(node)
                        node.stateLayer = layer
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    if (interaction is FocusGained) {
                        interactions.add(interaction)
                    } else if (interaction is FocusLost) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is HoverEnter) {
                        interactions.add(interaction)
                    } else if (interaction is HoverExit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is DragStarted) {
                        interactions.add(interaction)
                    } else if (interaction is DragStopped) {
                        interactions.remove(interaction.start)
                    } else {
                        // Any other interaction returns early, leaving currentInteraction and the
                        // animation untouched.
                        if (interaction !is DragCancelled) return
                        interactions.remove(interaction.start)
                    }
                    // The most recently added interaction that is still active wins. For example,
                    // hover then focus gives focus, and after the focus is lost the hover becomes
                    // current again.
                    val current = interactions.lastOrNull() as UserInteraction?
                    if (layer.currentInteraction as UserInteraction? != current) {
                        if (current != null) {
                            (layer.alphaSource as AlphaSource).read()
                            val isFocus = current is FocusGained
                            if (isFocus) {
                                // The target alpha is 0.1 for focus, 0.08 for hover and 0.16 for
                                // drag.
                                alpha = 0.1f
                            } else if (current is HoverEnter) {
                                alpha = 0.08f
                            } else if (current is DragStarted) {
                                alpha = 0.16f
                            }
                            var spec: TweenAnimation = AnimationDefaults.defaultSpec
                            if (current !is HoverEnter) {
                                if (isFocus) {
                                    // Focus and drag use a 45 ms tween. Hover keeps the default
                                    // spec.
                                    spec = TweenAnimation(45, 0, Easings.standard)
                                } else if (current is DragStarted) {
                                    spec = TweenAnimation(45, 0, Easings.standard)
                                }
                            }
                            // The fade-in runs in the delegate scope, with the chosen alpha and
                            // spec.
                            scope.launch(block = StateLayerFadeIn(layer, alpha, spec, null))
                        } else {
                            val previous = layer.currentInteraction as UserInteraction?
                            var spec: TweenAnimation = AnimationDefaults.defaultSpec
                            // The condition holds only when the previous interaction was a drag.
                            // That case fades out over 150 ms; the others use the default spec.
                            if (previous !is FocusGained && (previous !is HoverEnter && previous is DragStarted)) {
                                spec = TweenAnimation(150, 0, Easings.standard)
                            }
                            scope.launch(block = StateLayerLambda(layer, spec, null, 16))
                        }
                        // The new current interaction is stored after the fade is launched, so the
                        // fade-out branch still reads the previous one.
                        layer.currentInteraction = current
                    }
                }
            }
            13.toByte() -> {
                val size = value as PackedFloats
                val packed = size.packedValue
                val animator = receiver as AnimatedSize
                // Animates only when both values are specified and their low halves differ; otherwise snaps.
                if (((animator.currentValue() as PackedFloats).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animator.currentValue() as PackedFloats).packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (delegate as CoroutineScope).launch(block = SizeAnimationLambda(animator, packed, null, 2))
                } else {
                    // The size is stored at once and no coroutine is launched.
                    animator.snapTo(size)
                }
            }
            else -> {
                val interaction = value as UserInteraction
                val pressCount = receiver as IntBox
                if (interaction is PressStart) {
                    // For example, press, press and release leave a count of 1, so the holder
                    // stays pressed. Extra releases can drive the count negative, which still
                    // reads as not pressed.
                    pressCount.value++
                } else if (interaction is PressEnd) {
                    pressCount.value--
                } else if (interaction is PressCancelled) {
                    pressCount.value--
                }
                val pressed = pressCount.value > 0
                val holder = delegate as FlagHolder
                // requestUpdate is called only when the pressed state flips.
                if (holder.pressed != pressed) {
                    holder.pressed = pressed
                    NodeUpdates.requestUpdate(holder)
                }
            }
        }
    }
}
