package unnamed

import android.util.Log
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
import com.example.plando.application.PlandoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand as SharingSignal
import kotlinx.coroutines.launch
import unnamed.FlagHolder as BooleanBox
import unnamed.IntHolder as IntBox

/** The state layer's fade specs. */
private typealias TweenAnimation = TweenSpec<Float>

/** takeWhile's predicate and transformWhile's transform (kotlinx flow operators). */
private typealias FlowPredicate = suspend (Any?) -> Any?
private typealias FlowTransform = suspend FlowCollector<Any?>.(Any?) -> Any?

private suspend fun FlowTransform.transform(collector: FlowCollector<Any?>, value: Any?): Any? = this(collector, value)

/** The upstream of distinctUntilChanged. */
private typealias DistinctValuesFlow = kotlinx.coroutines.flow.Flow<Any?>

/**
 * Each caseId selects one behaviour of emit, and receiver and delegate are cast to the types that
 * case needs. A mismatched pair fails with ClassCastException on the first value.
 */
class LambdaCollector(
    val receiver: Any?,
    val delegate: Any?,
    val caseId: Byte,
) : FlowCollector<Any?> {

    // The scope is accepted but not retained.
    constructor(receiver: StateBox, scope: CoroutineScope, delegate: Any?, caseId: Byte) :
        this(receiver, delegate, caseId)

    // Collector used by a distinct-values flow; the source itself is not retained.
    constructor(source: DistinctValuesFlow, receiver: StateBox, delegate: FlowCollector<Any?>) :
        this(receiver, delegate, 2)

    // Emits START once, the first time the subscriber count becomes positive.
    suspend fun startOnFirstSubscriber(count: Int) {
        // Zero or negative counts are ignored. The flag keeps START from being sent again when the
        // count rises later.
        if (count > 0) {
            val started = receiver as BooleanBox
            if (!started.value) {
                started.value = true
                (delegate as FlowCollector<Any?>).emit(SharingSignal.START)
            }
        }
    }

    // Persists the given ids unless they equal the last persisted set.
    suspend fun startIfNeeded(value: Set<*>) {
        val persisted = receiver as StateBox
        // Equal to the last persisted set means nothing is written. After a failed write the
        // stored value stays old, so the same set is tried again next time.
        if (value == persisted.value) return
        val store = delegate as PreferenceStore
        val result = runCatching { store.update(StoreUpdateLambda(value, null, 6)) as Set<*> }
        // The set is recorded only after a successful update. Failures are logged, not rethrown,
        // so collection keeps running.
        if (result.isSuccess) persisted.value = value
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.e("HomeScreenNotifRepo", "persisting minimized ids failed", error)
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0.toByte() -> {
                // Only a false value acts. A true value leaves the state untouched.
                if (!(value as Boolean)) {
                    val state = delegate as MutableState2
                    state.value = !(receiver as androidx.compose.foundation.lazy.LazyListState).isScrollInProgress
                }
            }
            1.toByte() -> {
                val text = value as String
                val target = receiver as Transformer
                val current = delegate as MutableState2
                // A non-blank current text gets the new text appended after one space, e.g. "buy"
                // and "milk" give "buy milk". Otherwise the new text replaces it.
                target.setText(if (!(current.value as String).isBlank())
                    "${current.value as String} $text" else text)
            }
            2.toByte() -> {
                val previous = receiver as StateBox
                val last = previous.value
                // The sentinel is checked by identity, so the first value is always forwarded.
                // After that, only values unequal to the previous one pass.
                if (last === PlannerUtils.SENTINEL || last != value) {
                    previous.value = value
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            3.toByte() -> {
                val skipped = receiver as IntBox
                // The first value is dropped. The counter stops at 1, so every later value is
                // forwarded.
                if (skipped.value >= 1) (delegate as FlowCollector<Any?>).emit(value)
                else skipped.value = skipped.value + 1
            }
            4.toByte() -> {
                // Collection stops at the first value the predicate rejects. That value is not
                // forwarded, and the exception carries this collector.
                if (!((receiver as FlowPredicate).invoke(value) as Boolean)) throw AbortCollectionException(this)
                (delegate as FlowCollector<Any?>).emit(value)
            }
            5.toByte() -> {
                // The transform does its own emitting. A false result stops collection like the
                // predicate case.
                if (!((receiver as FlowTransform).transform(delegate as FlowCollector<Any?>, value) as Boolean)) {
                    throw AbortCollectionException(this)
                }
            }
            6.toByte() -> {
                val downstream = receiver as FlowCollector<Any?>
                (delegate as suspend (Any?) -> Any?).invoke(value)
                // The side-effect lambda finishes before the value goes downstream.
                downstream.emit(value)
            }
            7.toByte() -> {
                startIfNeeded(value as Set<*>)
            }
            8.toByte() -> {
                val incoming = HashSet<String>()
                for (item in value as List<*>) incoming.add((item as Payload).id)
                val now = System.currentTimeMillis()
                val oldSet = (receiver as StateBox).value as Set<*>?
                val tracker = delegate as CloseableStore
                // Ids missing from the new list lose their timestamps. On the first emission
                // oldSet is null, so ids present from the start get no timestamp.
                synchronized(tracker.seenTimes) {
                    tracker.seenTimes.keys.retainAll(incoming)
                    if (oldSet != null) {
                        // Record the first time each new id was seen.
                        for (k in incoming) {
                            if (!oldSet.contains(k)) tracker.seenTimes[k] = now
                        }
                    }
                }
                (receiver as StateBox).value = incoming
            }
            9.toByte() -> {
                val interaction = value as UserInteraction
                val active = receiver as ArrayList<Any?>
                // An exit removes its matching enter. refreshAll runs only when the hovered state
                // flips.
                if (interaction is HoverEnter) active.add(interaction)
                else if (interaction is HoverExit) active.remove(interaction.enter)
                val hovered = !active.isEmpty()
                val model = delegate as DeviceListViewModel
                if (hovered != model.observer) {
                    model.observer = hovered
                    model.refreshAll()
                }
            }
            10.toByte() -> {
                val interaction = value as UserInteraction
                val context = delegate as AppContext
                val active = receiver as Bucket
                // Start events are added and end events remove their start. Events of any other
                // type change nothing but still recompute the flags.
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
                for (i in 0 until count) {
                    val item = items[i] as UserInteraction
                    if (item is FocusGained) flags = flags or 2
                    else if (item is HoverEnter) flags = flags or 1
                    else if (item is PressStart) flags = flags or 4
                }
                // Focus plus press gives 2 or 4 = 6. An empty bucket gives 0.
                context.flagState.set(flags)
            }
            12.toByte() -> {
                val interaction = value as UserInteraction
                val node = receiver as EventCollector
                if (interaction is EventAction) {
                    // Presses that arrive before a valid size are queued, not handled.
                    if (node.hasValidSize) node.handlePress(interaction)
                    else node.pendingPresses.add(interaction)
                } else {
                    val scope = delegate as CoroutineScope
                    var layer = node.stateLayer
                    var alpha = 0.0f
                    // The state layer is created lazily on the first non-press interaction, and a
                    // redraw is requested.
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
                        // Interaction types not listed return here without touching the layer.
                        if (interaction !is DragCancelled) return
                        interactions.remove(interaction.start)
                    }
                    // The most recent active interaction wins. Animation starts only when it
                    // changes.
                    val current = interactions.lastOrNull() as UserInteraction?
                    if (layer.currentInteraction as UserInteraction? != current) {
                        if (current != null) {
                            (layer.alphaSource as AlphaSource).read()
                            val isFocus = current is FocusGained
                            if (isFocus) {
                                alpha = 0.08f
                            } else if (current is HoverEnter) {
                                alpha = 0.1f
                            } else if (current is DragStarted) {
                                alpha = 0.16f
                            }
                            var spec: TweenAnimation = AnimationDefaults.defaultSpec
                            if (!isFocus) {
                                if (current is HoverEnter) {
                                    // Hover and drag use a 45 ms tween. Focus keeps the default
                                    // spec.
                                    spec = TweenAnimation(45, 0, Easings.standard)
                                } else if (current is DragStarted) {
                                    spec = TweenAnimation(45, 0, Easings.standard)
                                }
                            }
                            scope.launch(block = StateLayerFadeIn(layer, alpha, spec, null))
                        } else {
                            val previous = layer.currentInteraction as UserInteraction?
                            var spec: TweenAnimation = AnimationDefaults.defaultSpec
                            // The 150 ms fade-out applies only when the interaction being cleared
                            // was a drag.
                            if (previous !is FocusGained && (previous !is HoverEnter && previous is DragStarted)) {
                                spec = TweenAnimation(150, 0, Easings.standard)
                            }
                            scope.launch(block = StateLayerLambda(layer, spec, null, 16))
                        }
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
                    animator.snapTo(size)
                }
            }
            14.toByte() -> {
                startOnFirstSubscriber((value as Number).toInt())
            }
            else -> {
                val interaction = value as UserInteraction
                val pressCount = receiver as IntBox
                if (interaction is PressStart) {
                    // The count may drop below zero on unmatched ends. Pressed needs a positive
                    // count, and an update is requested only on a change.
                    pressCount.value++
                } else if (interaction is PressEnd) {
                    pressCount.value--
                } else if (interaction is PressCancelled) {
                    pressCount.value--
                }
                val pressed = pressCount.value > 0
                val holder = delegate as FlagHolder
                if (holder.pressed != pressed) {
                    holder.pressed = pressed
                    NodeUpdates.requestUpdate(holder)
                }
            }
        }
    }
}
