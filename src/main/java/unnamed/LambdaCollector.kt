/*
 * Routes each flow emission through one of several behaviours picked by caseId. Each case casts
 * the untyped receiver and delegate to the types it needs. Together the cases cover scroll state,
 * text appending, distinct values, skipping the first value, take-while and transform-while,
 * running a side action, persisting an id set, tracking when ids were first seen, and starting on
 * the first subscriber. Per-case state lives in the box passed as receiver, so one instance keeps
 * state across emissions. A caseId with no branch ignores the value.
 */
package unnamed

import android.util.Log
import com.example.plando.application.PlandoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand as SharingSignal
import kotlinx.coroutines.launch
import unnamed.FlagHolder as BooleanBox
import unnamed.IntHolder as IntBox

/** takeWhile's predicate and transformWhile's transform (kotlinx flow operators). */
private typealias FlowPredicate = suspend (Any?) -> Any?
private typealias FlowTransform = suspend FlowCollector<Any?>.(Any?) -> Any?

private suspend fun FlowTransform.transform(collector: FlowCollector<Any?>, value: Any?): Any? = this(collector, value)

/** The home's minimized-ids file (androidx DataStore). */
private typealias PreferenceStore = androidx.datastore.core.DataStore<Any?>

/** The upstream of distinctUntilChanged. */
private typealias DistinctValuesFlow = kotlinx.coroutines.flow.Flow<Any?>

/**
 * Receiver and delegate must match the casts of the chosen caseId; a mismatch surfaces as
 * ClassCastException on the first emit, not at construction.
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
        // Zero or negative counts do nothing, and the flag is never reset here, so later positive
        // counts never emit START again.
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
        // Set equality ignores order, so the same ids in any order skip the write.
        if (value == persisted.value) return
        val store = delegate as PreferenceStore
        val result = runCatching { store.updateData(ValueReplacer(null, value)) as Set<*> }
        // The remembered set changes only after a successful write, so after a failure the same
        // set is written again on its next emission.
        if (result.isSuccess) persisted.value = value
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.e("HomeScreenNotifRepo", "persisting minimized ids failed", error)
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0.toByte() -> {
                // True emissions are ignored; a false one stores true only if the list has stopped
                // scrolling at that moment.
                if (!(value as Boolean)) {
                    val state = delegate as MutableState2
                    state.value = !(receiver as androidx.compose.foundation.lazy.LazyListState).isScrollInProgress
                }
            }
            1.toByte() -> {
                val text = value as String
                val target = receiver as Transformer
                val current = delegate as MutableState2
                // For example, current "hello" and text "world" give "hello world", while a blank
                // current such as "  " gives just "world".
                target.invoke(if (!(current.value as String).isBlank())
                    "${current.value as String} $text" else text)
            }
            2.toByte() -> {
                val previous = receiver as StateBox
                val last = previous.value
                // SENTINEL means nothing has passed yet, so the first value always goes through;
                // after that, equals decides, so 1, 1, 2 forwards 1 and 2.
                if (last === PlannerUtils.SENTINEL || last != value) {
                    previous.value = value
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            3.toByte() -> {
                val skipped = receiver as IntBox
                // Starting from 0, the first value only raises the counter to 1 and is dropped;
                // every later value is forwarded, so a, b, c yields b, c.
                if (skipped.value >= 1) (delegate as FlowCollector<Any?>).emit(value)
                else skipped.value = skipped.value + 1
            }
            4.toByte() -> {
                // On a false predicate the value is not forwarded and collection ends by throwing
                // with this collector attached.
                if (!((receiver as FlowPredicate).invoke(value) as Boolean)) throw AbortCollectionException(this)
                (delegate as FlowCollector<Any?>).emit(value)
            }
            5.toByte() -> {
                // The transform emits downstream itself; its Boolean result only decides whether
                // collection goes on.
                if (!((receiver as FlowTransform).transform(delegate as FlowCollector<Any?>, value) as Boolean)) {
                    throw AbortCollectionException(this)
                }
            }
            6.toByte() -> {
                val downstream = receiver as FlowCollector<Any?>
                (delegate as suspend (Any?) -> Any?).invoke(value)
                downstream.emit(value)
            }
            7.toByte() -> {
                startIfNeeded(value as Set<*>)
            }
            8.toByte() -> {
                val incoming = HashSet<String>()
                // Duplicate ids collapse into one entry.
                for (item in value as List<*>) incoming.add((item as Payload).id)
                val now = System.currentTimeMillis()
                val oldSet = (receiver as StateBox).value as Set<*>?
                val tracker = delegate as CloseableStore
                synchronized(tracker.seenTimes) {
                    // Times for ids that are no longer present are dropped.
                    tracker.seenTimes.keys.retainAll(incoming)
                    // On the first emission oldSet is null, so ids present from the start get no
                    // time; only ids appearing later are stamped with now.
                    if (oldSet != null) {
                        // Record the first time each new id was seen.
                        for (k in incoming) {
                            if (!oldSet.contains(k)) tracker.seenTimes[k] = now
                        }
                    }
                }
                (receiver as StateBox).value = incoming
            }
            14.toByte() -> {
                startOnFirstSubscriber((value as Number).toInt())
            }
            // The library kinds (9, 10, 12, 13 and the rest) stand in LibraryLambdaCollector.
        }
    }
}
