package unnamed

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * One class carries several unrelated coroutine bodies, and pos picks which one runs. The fields
 * first, second, third and flag are reused by every body with a different meaning. For most bodies
 * flag is set just before the suspending call, so a resume skips the start and only checks the
 * result.
 */
class SuspendBlock : ContinuationImpl2, Function2<Any?, Any?, Any?> {
    // Selects which of the merged coroutine bodies this instance runs.
    @JvmField
    val pos: Byte

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    var third: Any? = null

    // Marks a started body for most variants; a captured flag for variant 9.
    @JvmField
    var flag: Boolean = false

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, pos: Byte) : super(2, completion) {
        this.pos = pos
        this.first = first
        this.second = second
    }

    /**
     * The callback goes into third, so in variant 1 third is set from the start and not taken from
     * the call argument.
     */
    constructor(
        callback: Callback?,
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        pos: Byte,
    ) : super(2, completion) {
        this.pos = pos
        third = callback
        this.first = first
        this.second = second
    }

    // Variant 11 (the website preview's load effect) is WebViewLoadEffect.kt, moved there with its body.

    /**
     * Variant 9 puts timestamp in third, callback in first and state in second. create and
     * invokeSuspend read them from those fields.
     */
    constructor(
        flag: Boolean,
        timestamp: Timestamp2?,
        callback: ActionCallback?,
        state: MutableState2?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        pos = 9
        this.flag = flag
        third = timestamp
        first = callback
        second = state
    }

    /**
     * Returns a fresh instance for each call, so the captured fields of this one are never changed
     * by a run. For variants 2 to 8 the call argument goes into third.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val completion = completion as Continuation<Any?>
        when (pos.toInt()) {
            0 -> {
                // Variant 0 keeps only the text of the wrapped argument. A null wrapper leaves
                // third null.
                val block = SuspendBlock(first as Session?, second as ChatPayload?, completion, 0.toByte())
                val wrapped = value as WrappedString?
                block.third = if (wrapped != null) wrapped.value else null
                return block
            }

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

            8 -> {
                val block = SuspendBlock(first as StreamReader?, second as Transformer?, completion, 8.toByte())
                block.third = value
                return block
            }

            9 -> return SuspendBlock(
                flag,
                third as Timestamp2?,
                first as ActionCallback?,
                second as MutableState2?,
                completion
            )

            10 -> return SuspendBlock(
                third as UsageState?,
                first as Account?,
                second as Clock?,
                completion,
                10.toByte()
            )

        }
    }

    /**
     * Variant 9 always returns Unit. Its body never returns SUSPENDED.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val U = Unit
        when (pos.toInt()) {
            0 -> {
                val wrapped = receiver as WrappedString?
                val text: String? = if (wrapped != null) wrapped.value else null
                val completion = continuation as Continuation<Any?>
                // The text is wrapped again because create unwraps its argument.
                return (create(if (text != null) WrappedString(text) else null, completion) as SuspendBlock)
                    .invokeSuspend(U)
            }

            1, 2, 3, 4, 5, 6, 7, 8, 10 ->
                return (create(receiver, continuation as Continuation<Any?>) as SuspendBlock).invokeSuspend(U)

            9 -> {
                (create(receiver, continuation as Continuation<Any?>) as SuspendBlock).invokeSuspend(U)
                return U
            }
        }
    }

    /** A fresh body starts by being resumed with Unit. */
    fun invokeSuspend(value: Unit): Any? = invokeSuspend(Result.success(value))

    /**
     * The first entry runs with flag false and does the work. A resume enters again with flag
     * true, rethrows a failed result, and then finishes.
     */
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        val U = Unit
        val SUSPENDED = COROUTINE_SUSPENDED
        var value = result
        when (pos.toInt()) {
            0 -> {
                val text = third as String?
                if (flag) {
                    Contracts.throwIfFailure(value)
                } else {
                    Contracts.throwIfFailure(value)
                    val client = (first as Session).client
                    val payloadText = (second as ChatPayload).text
                    // Drops the text reference before suspending. It is already held in a local
                    // for the call.
                    third = null
                    flag = true
                    // Returns the request result directly, or on resume the value passed to
                    // resume.
                    value = ChatClient.request(client, text, payloadText, this)
                    if (value === SUSPENDED) return SUSPENDED
                }
                return value
            }

            1 -> {
                if (flag) {
                    Contracts.throwIfFailure(value)
                } else {
                    Contracts.throwIfFailure(value)
                    (first as MutableState2).setValue(true)
                    val state = second as AnimatedState<*>
                    val flow = FlowBuilder.build(FlowProducer(state, 1.toByte()))
                    val collector = Collector2(2, null, 1.toByte())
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
                    // Reports suspension whatever handle returns, so this body ends only when the
                    // continuation is resumed.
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
                    val dispatcher = DispatcherProvider.instance.dispatcher
                    val block = Fetcher(
                        first as Lifecycle,
                        scope,
                        second as Function2<Any?, Any?, Any?>,
                        null,
                        10.toByte()
                    )
                    flag = true
                    // Runs the fetcher on the provider's dispatcher and resumes here when it
                    // finishes.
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
                        third = null
                        flag = true
                        // A throw from function becomes a Failure instead of escaping. On resume,
                        // a failed result is wrapped the same way.
                        if (function.invoke(input, this) === SUSPENDED) return SUSPENDED
                    } catch (e: Throwable) {
                        outcome = Result.failure<Unit>(e)
                    }
                }
                // Both paths end here. When function finishes without suspending, its return value
                // is dropped and the outcome stays Unit.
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
                    // The setting is applied before function runs, so function sees it through the
                    // controller.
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
                    val action = EventAction(second as EventCollector, scope, 13.toByte())
                    flag = true
                    if (StateFlowFactory.collect(flow, action, this) === SUSPENDED) return SUSPENDED
                }
                return U
            }

            8 -> {
                // Reads "data:" lines until "[DONE]", a chunk carrying "usage", or the end of the stream.
                val reader = first as StreamReader
                val scope = third as CoroutineScope?
                if (flag) {
                    if (!flag) {
                        AppContext.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Contracts.throwIfFailure(value)
                } else {
                    Contracts.throwIfFailure(value)
                    // A stream that is already finished ends the body before any read.
                    if (reader.isFinished()) return U
                    third = scope
                    flag = true
                    value = StreamReader2.readLine(reader, Int.MAX_VALUE, this)
                    if (value === SUSPENDED) return SUSPENDED
                }
                while (true) {
                    // A null line means end of input and ends the body.
                    val line: String? = value as String?
                    if (line == null) return U
                    if (StringChecks.startsWith(line, "data:", false)) {
                        // For example, "data: {"a":1} " becomes "{"a":1}". A line without the
                        // prefix is ignored.
                        val data = StringUtils.trim(StringUtils.substringAfter(line, "data:")).toString()
                        if (FreezerIconSource.areEqual(data, "[DONE]")) return U
                        else if (data.length != 0) {
                            // A payload that fails to parse becomes a Failure and is skipped, so
                            // one bad chunk does not stop the stream.
                            val parsed: Any? = try {
                                JsonElements.asObject(Json.parseToJsonElement(data))
                            } catch (e: Throwable) {
                                Result.failure<Any?>(e)
                            }
                            val json = if (parsed is Result<*>) null else parsed as JsonObject?
                            if (json != null) {
                                (second as Transformer).accept(json)
                                // The usage chunk is still passed to the transformer before
                                // reading stops.
                                if (json.get("usage") is JsonObject) return U
                            }
                        }
                    }
                    if (reader.isFinished()) break
                    // Keeps scope in third across the next suspension, then re-enters the loop
                    // with the line read on resume.
                    third = scope
                    flag = true
                    value = StreamReader2.readLine(reader, Int.MAX_VALUE, this)
                    if (value === SUSPENDED) return SUSPENDED
                }
                return U
            }

            9 -> {
                val timestamp = third as Timestamp2?
                Contracts.throwIfFailure(value)
                // The callback runs only when the captured flag is set, a timestamp exists, and
                // the UI time is equal to or later than it.
                if (flag && timestamp != null) {
                    val uiState: UiState = (second as MutableState2).value as UiState
                    if (uiState.time.compareTo(timestamp.time) >= 0) {
                        (first as ActionCallback).run()
                    }
                }
                return U
            }

            10 -> {
                if (flag) {
                    Contracts.throwIfFailure(value)
                } else {
                    Contracts.throwIfFailure(value)
                    val usage = third as UsageState
                    val account = first as Account
                    val time = (second as Clock).time
                    flag = true
                    // This instance is the completion of the nested block. The nested block's
                    // account and time are set before it first runs.
                    val block = UsageState(usage.first, usage.second, usage.third, this)
                    block.account = account
                    block.time = time
                    if (block.invokeSuspend(U) === SUSPENDED) return SUSPENDED
                }
                return U
            }
        }
    }
}
