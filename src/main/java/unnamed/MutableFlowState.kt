package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx MutableStateFlow under the name the onboarding session's state fields use; hands every call on to [real]. */
class MutableFlowState(private val real: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by real
