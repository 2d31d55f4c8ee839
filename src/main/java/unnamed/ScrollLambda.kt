/*
 * Acts both as a coroutine continuation and as a three-argument function that starts it. invoke
 * converts its first two arguments to doubles and builds a new instance bound to the third
 * argument, the caller's continuation. It stores the numbers on that instance and runs its first
 * step. That step passes the numbers and the instance itself to the handle method of the
 * receiver's repository; kind picks which receiver type is cast. When handle suspends, the later
 * resume checks the result for failure and returns it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend function of two numbers. Kinds 0 and 1 call the weather watcher's ForecastApi; any other
 * kind calls FitnessSync's TransportSource.
 */
internal class ScrollLambda(
    private val receiver: Any,
    completion: Continuation<*>?,
    private val kind: Byte
) : ContinuationImpl2(3, completion), Function3<Any, Any, Any, Any?> {
    /**
     * Set before handle is called, so a resume skips the call and only checks the delivered
     * result.
     */
    private var initialized = false
    private var valueA = 0.0
    private var valueB = 0.0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any? = result.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0, 1 -> {
                val first = valueA
                val second = valueB
                val resumed = initialized
                if (resumed) {
                    // When the resumed result is a failure, it is rethrown here to the completion.
                    ResultSupport.throwOnFailure(value)
                } else {
                    ResultSupport.throwOnFailure(value)
                    initialized = true
                    val handler = (receiver as WeatherWatcher).repository
                    valueA = first
                    valueB = second
                    // The instance itself is passed as the continuation, so a suspended handle
                    // later re-enters invokeSuspend.
                    value = handler.handle(first, second, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }

            else -> {
                val first = valueA
                val second = valueB
                val resumed = initialized
                if (resumed) {
                    ResultSupport.throwOnFailure(value)
                } else {
                    ResultSupport.throwOnFailure(value)
                    initialized = true
                    val handler = (receiver as FitnessSync).repository
                    valueA = first
                    valueB = second
                    value = handler.handle(first, second, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }

    override fun invoke(p1: Any, p2: Any, p3: Any): Any? {
        // A ClassCastException follows if either of the first two arguments is not a Number.
        val first = (p1 as Number).toDouble()
        val second = (p2 as Number).toDouble()
        val completion = p3 as Continuation<*>
        val lambda = when (kind.toInt()) {
            0, 1 -> ScrollLambda(receiver, completion, kind)
            else -> ScrollLambda(receiver, completion, kind)
        }
        // The numbers are set on the new instance, not on this one, so each invoke starts from
        // fresh state.
        lambda.valueA = first
        lambda.valueB = second
        return lambda.invokeSuspend(Result.success(Unit))
    }
}
