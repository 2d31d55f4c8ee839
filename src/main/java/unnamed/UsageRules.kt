package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import unnamed.ButtonNode as InactivityRule
import unnamed.DividerNode as UsageLimitRule

/** A rule OcrSession's usage checks evaluate, with the tag its listener gets back. */
sealed class UsageRuleEntry(private val tag: String) {
    fun tag(): String = tag
}

/** An app-unused rule (the AppUnused condition) under watch. */
class IdleRuleEntry(@JvmField val rule: InactivityRule, tag: String) : UsageRuleEntry(tag)

/** An app-usage rule (the AppUsage condition) under watch. */
class LimitRuleEntry(@JvmField val rule: UsageLimitRule, tag: String) : UsageRuleEntry(tag)

/** Told of each usage rule's result: the rule's id, whether it holds, and the tag it was registered with. */
fun interface RuleListener {
    fun onRuleEvaluated(id: String, satisfied: Boolean, tag: String)
}

/**
 * Kind 1: OcrSession's usage check loop, which evaluates the registered rules once a minute while its scope lives (the
 * suspend (CoroutineScope) -> Unit block launch runs, a Function2 of scope and continuation).
 */
class RuleCheckLoop(private val session: OcrSession, completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val loop: suspend CoroutineScope.() -> Unit = {
            while (isActive) {
                session.evaluateRules()
                delay(60_000L)
            }
        }
        return (loop as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope as CoroutineScope, completion as Continuation<Unit>)
    }
}

/** A day-long usage window (OcrSession.tryAcquire): when it started (0: never) and how many uses it has counted. */
data class UsageWindow(@JvmField val startedAt: Long, @JvmField val count: Int)

/** Where OcrSession's usage window is kept. */
fun interface WindowStore {
    suspend fun load(): Any?
}
