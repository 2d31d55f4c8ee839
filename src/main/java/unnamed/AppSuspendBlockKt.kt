package unnamed

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject


/**
 * Variants 8 to 10 of the first commit's SuspendBlock.kt (StarterTurnBlock in the build), moved here
 * verbatim with variant 9's constructor: 8 reads a chat stream's "data:" lines (StreamReader,
 * StreamReader2.readLine, a Transformer's accept), 9 runs a callback once the UI's time reaches a
 * Timestamp2, 10 runs a UsageState for an Account at a Clock's time. Their pieces exist in no file and
 * nothing builds them. It stays out of the build.
 */
class AppSuspendBlockKt : ContinuationImpl2, Function2<Any?, Any?, Any?> {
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

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val completion = completion as Continuation<Any?>
        when (pos.toInt()) {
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
            1, 2, 3, 4, 5, 6, 7, 8, 10 ->
                return (create(receiver, continuation as Continuation<Any?>) as SuspendBlock).invokeSuspend(U)

            9 -> {
                (create(receiver, continuation as Continuation<Any?>) as SuspendBlock).invokeSuspend(U)
                return U
            }
        }
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        val U = Unit
        val SUSPENDED = COROUTINE_SUSPENDED
        var value = result
        when (pos.toInt()) {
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
