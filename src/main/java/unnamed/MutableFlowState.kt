package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx MutableStateFlow under the name the onboarding session's state fields use; hands every call on to [real]. */
class MutableFlowState(private val real: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by real {
    /** StateFlowImpl's updateState: sets [value] when the current value equals [expected]; a null [expected] sets it whatever it is. */
    fun updateState(expected: Any?, value: Any?): Boolean =
        if (expected == null) {
            real.value = value
            true
        } else {
            real.compareAndSet(expected, value)
        }
}
