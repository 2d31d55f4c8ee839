/*
 * A hand-built coroutine step: invoke takes a vi3 pipeline and a continuation, builds a fresh step
 * bound to that pipeline, and runs it at once. The id fixed at construction selects which wrapper
 * goes around the pipeline and what is passed to next, either pipeline.c() or pipeline.e. The
 * started flag records that next has been called, so a later resumption only hands the result to
 * jt1.W and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumeStep(
    val next: Function3<Any?, Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
    val id: Byte
) : ContinuationImpl2(3, completion), Function3<vi3, Any?, Any?, Any?> {
    var started = false
    var scope: vi3? = null

    override fun invoke(
        p1: vi3,
        p2: Any?,
        p3: Any?
    ): Any? {
        // The third argument is the caller's continuation. Each invoke builds a new step instead
        // of reusing this one, so a single instance can start many runs.
        val continuation = p3 as Continuation<Any?>
        val step = ResumeStep(
            next,
            continuation,
            id
        )
        step.scope = p1
        return step.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result becomes ResultChecks.failure(it) instead of being thrown here. Both
        // branches then pass the value to jt1.W.
        val o = result.getOrElse { ResultChecks.failure(it) }
        val current = scope
        val resumed = started
        if (!resumed) {
            jt1.W(o)
            // scope must have been set by invoke before the first run; otherwise current!! throws.
            val pipeline = current!!
            when (id.toInt()) {
                0 -> {
                    val wrapper = ValueHolder2(pipeline)
                    val subject = pipeline.c()
                    // scope is cleared and started is set before next is called. So if next
                    // suspends and this step is resumed later, invokeSuspend takes the started
                    // branch and returns Unit.
                    scope = null
                    started = true
                    if (next.invoke(wrapper, subject, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    val wrapper = ValueHolder1(pipeline)
                    val context = pipeline.e
                    scope = null
                    started = true
                    if (next.invoke(wrapper, context, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                2 -> {
                    val wrapper = ValueHolder3(pipeline)
                    val subject = pipeline.c()
                    scope = null
                    started = true
                    if (next.invoke(wrapper, subject, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                3 -> {
                    val wrapper = ValueHolder4(pipeline)
                    val subject = pipeline.c()
                    scope = null
                    started = true
                    if (next.invoke(wrapper, subject, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                4 -> {
                    val wrapper = ValueHolder5(pipeline)
                    val context = pipeline.e
                    scope = null
                    started = true
                    if (next.invoke(wrapper, context, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                else -> {
                    // Any id other than 0 to 4, including a negative one, lands here. next then
                    // gets the context and a reference to pipeline.proceed, with no wrapper.
                    val context = pipeline.e
                    scope = null
                    started = true
                    if (next.invoke(context, pipeline::proceed, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            return Unit
        }
        jt1.W(o)
        return Unit
    }
}
