/*
 * Runs one of two actions chosen by variant. Variants 0 and 1 pass the amount to an
 * EventCollector. Any other variant settles a SwipeController's state on either a computed target
 * or its current value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatAmountRunner(
    val target: Any?,
    val amount: Float,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> (target as EventCollector).emitAmount(amount)
            1.toByte() -> (target as EventCollector).emitAmount(amount)
            else -> {
                // Any variant other than 0 or 1 casts target to SwipeController, so a target of
                // another type throws ClassCastException.
                val state = (target as SwipeController).state
                val current = state.currentValue.value
                // The target is computed from the current offset, the amount and the current
                // value, and the same amount also goes to the SettleAnimation in both branches
                // below.
                val settled = state.computeTarget(state.requireOffset(), amount, current)
                // Settle on the computed target only if it is accepted, otherwise back to the current value.
                if (state.confirmChange.check(settled)) {
                    state.drag(settled, DragPriority.Default, SettleAnimation(state, amount, null))
                } else {
                    state.drag(current, DragPriority.Default, SettleAnimation(state, amount, null))
                }
            }
        }
    }
}
