/*
 * Runs seven suspend blocks selected by pos, each a small state machine that uses flag to tell a
 * first call from a resumption. create copies first and second into a new SuspendBlock of the same
 * kind and, for every kind but 1, stores the call's receiver as third; invoke then starts that
 * block with Unit. On the first pass invokeSuspend reads its inputs from first, second and third,
 * sets flag, and makes one suspending call. If that call returns COROUTINE_SUSPENDED, the marker
 * is passed up, and the later resume rethrows any failure before the block completes. Kinds 1 and
 * 7 collect a flow built from an AnimatedState, 3, 5 and 6 run a block through a dispatcher,
 * controller or function, 2 hands off to a StreamHandler, and 4 wraps its outcome in a Result.
 */
package unnamed

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject


/**
 * Variants 1 to 7 of the first commit's SuspendBlock.kt (StarterTurnBlock in the build), moved here
 * verbatim (variant 1's constructor is in StarterTurnBlock, where variant 10 uses it too): 3 is the
 * coroutineScope block of lifecycle's public Lifecycle.repeatOnLifecycle (withContext on Main.immediate
 * around its Fetcher kind 10), a duplicate of the library the build has; 5 and 6 are foundation's internal
 * ScrollingLogic scroll (its private latestScrollScope, ScrollController here); 1, 2, 4 and 7 only run R8
 * lambdas no file holds (Collector2, StreamHandler/ChunkSink, Input, EventAction/EventCollector). It stays
 * out of the build.
 */
class LibrarySuspendBlockKt : ContinuationImpl2, Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val completion = completion as Continuation<Any?>
        when (pos.toInt()) {
            // Kind 1 does not keep the receiver; its block works only from the callback, state and
            // animated state passed in.
            1 -> return SuspendBlock(
                third as ActionCallback?,
                first as MutableState2?,
                second as AnimatedState<*>?,
                completion,
                1.toByte()
            )

            2 -> {
                val block = SuspendBlock(first as StreamHandler?, second as ChunkSink?, completion, 2.toByte())
                block.third = value
                return block
            }

            3 -> {
                val block = SuspendBlock(
                    first as Lifecycle?,
                    second as Function2<Any?, Any?, Any?>?,
                    completion,
                    3.toByte()
                )
                block.third = value
                return block
            }

            4 -> {
                val block = SuspendBlock(first as Function2<Any?, Any?, Any?>?, second as Input?, completion, 4.toByte())
                block.third = value
                return block
            }

            5 -> {
                val block = SuspendBlock(first as Dispatcher?, second as ScrollController?, completion, 5.toByte())
                block.third = value
                return block
            }

            6 -> {
                val block = SuspendBlock(
                    first as ScrollController?,
                    second as Function2<Any?, Any?, Any?>?,
                    completion,
                    6.toByte()
                )
                block.third = value
                return block
            }

            7 -> {
                val block = SuspendBlock(first as AnimatedState<*>?, second as EventCollector?, completion, 7.toByte())
                block.third = value
                return block
            }

        }
        throw IllegalStateException("Unexpected pos $pos")
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val U = Unit
        when (pos.toInt()) {
            // Every call runs a newly created block, not this instance.
            1, 2, 3, 4, 5, 6, 7, 8, 10 ->
                return (create(receiver, continuation as Continuation<Any?>) as SuspendBlock).invokeSuspend(U)
        }
        throw IllegalStateException("Unexpected pos $pos")
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        // An exception from a failed resume is passed to ResultChecks.failure, and the value is
        // then checked by each branch's throwIfFailure.
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        val U = Unit
        val SUSPENDED = COROUTINE_SUSPENDED
        var value = result
        when (pos.toInt()) {
            1 -> {
                if (flag) {
                    Contracts.throwIfFailure(value)
                } else {
                    Contracts.throwIfFailure(value)
                    (first as MutableState2).setValue(true)
                    val state = second as AnimatedState<*>
                    val flow = FlowBuilder.build(FlowProducer(state, 1.toByte()))
                    val collector = Collector2(2, null, 1.toByte())
                    // flag is set before the suspending collect so that a resume takes the first
                    // branch, which only checks the result and then runs the callback.
                    flag = true
                    if (BinsIconSource.collect(flow, collector, this) === SUSPENDED) return SUSPENDED
                }
                (third as ActionCallback).run()
                return U
            }

            2 -> {
                if (flag) {
                    Contracts.throwIfFailure(value)
                } else {
                    Contracts.throwIfFailure(value)
                    val scope = third as CoroutineScope
                    flag = true
                    (first as StreamHandler).handle(scope, second as ChunkSink, this)
                    // Suspension is reported whatever handle returns, so this block completes only
                    // when the continuation passed to handle is resumed.
                    return SUSPENDED
                }
                return U
            }

            3 -> {
                if (flag) {
                    Contracts.throwIfFailure(value)
                } else {
                    Contracts.throwIfFailure(value)
                    val scope = third as CoroutineScope
                    // Kind 3 runs a Fetcher holding the lifecycle, scope and function under this
                    // dispatcher through Flows.withContext.
                    val dispatcher = DispatcherProvider.instance.dispatcher
                    val block = Fetcher(
                        first as Lifecycle,
                        scope,
                        second as Function2<Any?, Any?, Any?>,
                        null,
                        10.toByte()
                    )
                    flag = true
                    if (Flows.withContext(dispatcher, block, this) === SUSPENDED) return SUSPENDED
                }
                return U
            }

            4 -> {
                // The outcome is wrapped: Unit on success, a Failure for any thrown error.
                var outcome: Any? = U
                if (flag) {
                    if (!flag) {
                        AppContext.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Contracts.throwIfFailure(value)
                    } catch (e: Throwable) {
                        outcome = Result.failure<Unit>(e)
                    }
                } else {
                    Contracts.throwIfFailure(value)
                    val function = first as Function2<Any?, Any?, Any?>
                    val input = second as Input?
                    try {
                        // third is cleared before the function runs; kind 4 does not read the
                        // receiver after this point.
                        third = null
                        flag = true
                        if (function.invoke(input, this) === SUSPENDED) return SUSPENDED
                    } catch (e: Throwable) {
                        outcome = Result.failure<Unit>(e)
                    }
                }
                // Example: a normal return gives Result.success(Unit), while an exception from the
                // function or from the resume gives the stored Result.failure, which is returned
                // as it is.
                return if (outcome is Result<*>) outcome else Result.success(outcome)
            }

            5 -> {
                if (flag) {
                    Contracts.throwIfFailure(value)
                } else {
                    Contracts.throwIfFailure(value)
                    val snapshot = third as StateSnapshot
                    val dispatcher = first as Dispatcher
                    val controller = second as ScrollController
                    // The snapshot taken from the receiver and the controller are paired into one
                    // ScopedState, which the dispatcher is invoked with.
                    val scoped = ScopedState(snapshot, controller, 16.toByte())
                    flag = true
                    if (dispatcher.invoke(scoped, this) === SUSPENDED) return SUSPENDED
                }
                return U
            }

            6 -> {
                if (flag) {
                    Contracts.throwIfFailure(value)
                } else {
                    Contracts.throwIfFailure(value)
                    val setting = third as Setting
                    val controller = first as ScrollController
                    // The setting is stored on the controller before the function is invoked, so
                    // the controller carries the receiver's setting for the whole call.
                    controller.setting = setting
                    val function = second as Function2<Any?, Any?, Any?>
                    flag = true
                    if (function.invoke(controller.snapshot, this) === SUSPENDED) return SUSPENDED
                }
                return U
            }

            7 -> {
                if (flag) {
                    Contracts.throwIfFailure(value)
                } else {
                    Contracts.throwIfFailure(value)
                    val scope = third as CoroutineScope
                    val state = first as AnimatedState<*>
                    val flow = FlowBuilder.build(FlowProducer(state, 3.toByte()))
                    // The EventAction pairs the EventCollector with the receiver scope for each
                    // collected value.
                    val action = EventAction(second as EventCollector, scope, 13.toByte())
                    flag = true
                    if (StateFlowFactory.collect(flow, action, this) === SUSPENDED) return SUSPENDED
                }
                return U
            }

        }
        throw IllegalStateException("Unexpected pos $pos")
    }
}
