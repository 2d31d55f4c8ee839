package unnamed

import io.ktor.client.plugins.api.Send.Sender as SendScope
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/** One suspend lambda class serving three lambdas, told apart by [kind]. */
class SuspendLambda2(
    private val kind: Byte,
    private val receiver: Any,
) : suspend (Any?, Any?) -> Any? {
  override suspend fun invoke(
    first: Any?,
    second: Any?,
  ): Any? {
    // Kinds 0 and 1 transform flow values. Every other kind takes the request path.
    when (kind.toInt()) {
      0 -> {
        // Emits the transform of each value.
        val collector = first as FlowCollector<Any?>
        val value = (receiver as suspend (Any?) -> Any?).invoke(second)
        collector.emit(value)
        return Unit
      }

      1 -> {
        // Emits the transform of a pair of values.
        val collector = first as FlowCollector<Any?>
        // The pair comes as an array; only elements 0 and 1 are used.
        val pair = second as Array<Any?>
        val derived = (receiver as suspend (Any?, Any?) -> Any?).invoke(pair[0], pair[1])
        collector.emit(derived)
        return Unit
      }

      else -> {
        // Sends the request, then runs the response validators before handing the call back.
        val byLandmark = first as SendScope
        val stale = second as HttpRequestBuilder
        val call = byLandmark.proceed(stale)
        val next = receiver as List<*>
        // A validator that throws stops the call from being returned.
        validateResponse(next, call.response)
        return call
      }
    }
  }
}

/** HttpCallValidator's response check: each validator (suspend (HttpResponse) -> Unit) runs in turn on the response. */
@Suppress("UNCHECKED_CAST")
private suspend fun validateResponse(validators: List<*>, response: HttpResponse) {
  for (validator in validators) (validator as suspend (HttpResponse) -> Unit)(response)
}
