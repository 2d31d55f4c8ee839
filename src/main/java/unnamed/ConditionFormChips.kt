package unnamed

import android.content.Context
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.sepamo.app.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** The date-rule form's chip rows (FormSectionsLambda): which weekday of the month (ChipsContent) and which weekday (StateContent kind 1). */
object ConditionFormChips {
    /** 1st to 4th and the last one (-1), as the date rule keeps nth; a tap picks it. */
    @JvmStatic
    @Composable
    fun nthChips(state: MutableState2, context: Context) {
        val labels = listOf(R.string.dr_nth_1, R.string.dr_nth_2, R.string.dr_nth_3, R.string.dr_nth_4, R.string.dr_nth_last)
        for ((index, nth) in listOf(1, 2, 3, 4, -1).withIndex()) {
            FilterChip(selected = state.value == nth, onClick = { state.value = nth }, label = { Text(context.getString(labels[index])) })
        }
    }

    /** Monday to Sunday (EnumLike) by the locale's short names, ticked when in the state's set; a tap adds or removes it. */
    @JvmStatic
    @Composable
    fun weekdaySetChips(state: MutableState2) {
        val picked = state.value as Set<*>
        for (day in EnumLike.values()) {
            FilterChip(selected = day in picked, onClick = { state.value = if (day in picked) picked - day else picked + day },
                label = { Text(DayOfWeek.of(day.ordinal + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault())) })
        }
    }

    /** Monday to Sunday (EnumLike) by the locale's short names; a tap picks it. */
    @JvmStatic
    @Composable
    fun weekdayChips(state: MutableState2) {
        for (day in EnumLike.values()) {
            FilterChip(selected = state.value == day, onClick = { state.value = day },
                label = { Text(DayOfWeek.of(day.ordinal + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault())) })
        }
    }
}

/** The date-rule form's nth chips as FormSectionsLambda hands them to its FlowRow (kind 0). */
class ChipsContent(private val kind: Byte, private val state: MutableState2, private val context: Context) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        emitContent(composer) { ConditionFormChips.nthChips(state, context) }
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun emitContent(composer: Any?, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
}
