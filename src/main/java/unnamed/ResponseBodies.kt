package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Response bodies read for state machines that pass their own continuation. */
object ResponseBodies {
    /** The body as text (bodyAsText), decoded with charset when the response names none. */
    fun readText(response: HttpResponse, charset: Charset, continuation: Continuation<Any?>): Any? =
        suspend { response.bodyAsText(charset) }.startCoroutineUninterceptedOrReturn(continuation)
}
