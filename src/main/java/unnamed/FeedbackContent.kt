package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Kind 6: the feedback form's rating chips, 1 to 5, in its flow row: the picked rating goes into
 * [rating]; while [sending] holds true the chips can't be changed.
 */
class FeedbackContent(@JvmField val rating: MutableState, @JvmField val sending: MutableState, @JvmField val kind: Byte) : FlowRowBody() {
    override val body: @Composable () -> Unit = {
        for (value in 1..5) {
            FilterChip(rating.value == value, { rating.value = value }, { Text(value.toString()) }, enabled = sending.value != true)
        }
    }
}
