package unnamed

import android.webkit.WebView
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.PointerInputChange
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
 *
 * In the build it holds variant 0, the onboarding item's starter turn (Session.launchJob runs it): the item's
 * text goes to the planner through ChatClient.request, and variant 8, a chat stream's "data:" lines handed
 * to a Transformer, variant 9, a callback once the UI's time reaches a DueTime, and variant 10, foundation's
 * detectTapGestures launch of onPress. Its other variants are in LibrarySuspendBlockKt.kt; its class name in
 * the first commit, SuspendBlock, is also SuspendBlock.java's.
 */
class StarterTurnBlock : ContinuationImpl2, Function2<Any?, Any?, Any?> {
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
        // Any?, not the first commit's Callback: variant 10 hands its onPress lambda here too, a Function3.
        callback: Any?,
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
        // The first commit's Timestamp2 here is a time (the build's Timestamp2 is StatusReportAction's enum of offers).
        timestamp: DueTime?,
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
                val block = StarterTurnBlock(first as Session?, second as ChatPayload?, completion, 0.toByte())
                val wrapped = value as PlannerTextValue?
                block.third = if (wrapped != null) wrapped.value else null
                return block
            }

            8 -> {
                val block = StarterTurnBlock(first as StreamReader?, second as Transformer?, completion, 8.toByte())
                block.third = value
                return block
            }

            9 -> return StarterTurnBlock(
                flag,
                third as DueTime?,
                first as ActionCallback?,
                second as MutableState2?,
                completion
            )

            // The first commit's UsageState, Account and Clock stand here for foundation's onPress lambda,
            // PressGestureScope and the down PointerInputChange (the build's classes of those names are others).
            10 -> return StarterTurnBlock(
                third as Function3<*, *, *, *>?,
                first as PressGestureScope?,
                second as PointerInputChange?,
                completion,
                10.toByte()
            )

            else -> throw IllegalArgumentException("StarterTurnBlock variant $pos")
        }
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val U = Unit
        when (pos.toInt()) {
            0 -> {
                val wrapped = receiver as PlannerTextValue?
                val text: String? = if (wrapped != null) wrapped.value else null
                val completion = continuation as Continuation<Any?>
                // The text is wrapped again because create unwraps its argument.
                return (create(if (text != null) PlannerTextValue(text) else null, completion) as StarterTurnBlock)
                    .invokeSuspend(U)
            }

            8, 10 ->
                return (create(receiver, continuation as Continuation<Any?>) as StarterTurnBlock).invokeSuspend(U)

            9 -> {
                (create(receiver, continuation as Continuation<Any?>) as StarterTurnBlock).invokeSuspend(U)
                return U
            }

            else -> throw IllegalArgumentException("StarterTurnBlock variant $pos")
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
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    val client = (first as Session).repository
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
                val timestamp = third as DueTime?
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
                    val usage = third as Function3<Any?, Any?, Any?, Any?>
                    val account = first as PressGestureScope
                    val time = (second as PointerInputChange).position
                    flag = true
                    // This instance is the completion of onPress's run: invoke makes the lambda's own
                    // frame with the scope and the down position, then runs it.
                    if (usage.invoke(account, time, this) === SUSPENDED) return SUSPENDED
                }
                return U
            }

            else -> throw IllegalArgumentException("StarterTurnBlock variant $pos")
        }
    }
}
