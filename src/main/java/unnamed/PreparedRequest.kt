package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A request built by hand and sent on a client (ktor's HttpStatement), for state machines that pass
 * their own continuation: execute returns the HttpResponse, or COROUTINE_SUSPENDED and resumes the
 * continuation with it.
 */
class PreparedRequest(builder: HttpRequestBuilder, client: HttpClient) {
    private val statement = HttpStatement(builder, client)

    fun execute(continuation: Continuation<Any?>): Any? =
        suspend { statement.execute() }.startCoroutineUninterceptedOrReturn(continuation)
}
