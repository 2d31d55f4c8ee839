package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * PagedGridContent's pieces: the grid of home items shows `page` of its `max` rows (rows animate as the
 * animatable's value), dragged down or up a row at a time, or set with the row under it.
 */

@Suppress("UNCHECKED_CAST")
private fun rows(animatable: Any?) = animatable as Animatable<Float, AnimationVector1D>

/** The effect keyed on the rows asked for: the rows animate to them, unless a drag holds them. */
class b50(private val animatable: Any?, private val page: Int, private val dragState: v03, completion: Any?) : qp1 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (dragState.value != true) (scope as CoroutineScope).launch { rows(animatable).animateTo(page.toFloat()) }
        return Unit
    }
}

/**
 * The grid's vertical drag: the rows follow the finger (offset[0] is a row's height with its gap, which the grid's
 * measure sets); let go, the nearest row count between 1 and max is asked for, with a haptic tick when it changes.
 */
class xo0(
    private val animatable: Any?, private val dragState: v03, private val max: Int, private val onRows: ValueMapper,
    private val scope: CoroutineScope, private val offset: FloatArray, private val haptics: HapticFeedback,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val rows = rows(animatable)
        var target = 1f
        var start = 1
        val settle = {
            dragState.value = false
            val chosen = target.roundToInt().coerceIn(1, max)
            if (chosen != start) haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            onRows.map(chosen)
            scope.launch { rows.animateTo(chosen.toFloat()) }
            Unit
        }
        detectVerticalDragGestures(
            onDragStart = {
                target = rows.value
                start = target.roundToInt()
                dragState.value = true
            },
            onDragEnd = settle,
            onDragCancel = settle,
        ) { change, amount ->
            if (offset[0] > 0f) {
                change.consume()
                target = (target + amount / offset[0]).coerceIn(1f, max.toFloat())
                val now = target
                scope.launch { rows.snapTo(now) }
            }
        }
    }
}

/** The row under the grid's "Show more": one row more, at most max. */
class jo0(private val kind: Byte, private val page: Int, private val max: Int, private val haptics: HapticFeedback, private val onRows: ValueMapper) : ap1 {
    override fun b(): Any? = ask(haptics, onRows, minOf(page + 1, max))
}

/** "Show all": every row. */
class oo0(private val haptics: HapticFeedback, private val onRows: ValueMapper, private val max: Int, private val kind: Byte) : ap1 {
    override fun b(): Any? = ask(haptics, onRows, max)
}

/** "Show less": back to one row. */
class qo0(private val haptics: HapticFeedback, private val onRows: ValueMapper, private val kind: Byte) : ap1 {
    override fun b(): Any? = ask(haptics, onRows, 1)
}

private fun ask(haptics: HapticFeedback, onRows: ValueMapper, rows: Int): Any? {
    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    onRows.map(rows)
    return Unit
}

/**
 * The grid's rows, one under the other with `spacing` dp between them, as tall as the animatable's rows (a part
 * row shows its top part); offset[0] gets a row's height with its gap for the drag.
 */
class zo0(private val offset: FloatArray, private val spacing: Float, private val animatable: Any?) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)) }
        val gap = spacing.dp.roundToPx()
        val rowHeight = placeables.maxOfOrNull { it.height } ?: 0
        offset[0] = (rowHeight + gap).toFloat()
        val shown = rows(animatable).value.coerceIn(0f, placeables.size.toFloat())
        val height = ceil(shown * (rowHeight + gap) - gap).toInt().coerceAtLeast(0)
        return layout(constraints.maxWidth, constraints.constrainHeight(height)) {
            placeables.forEachIndexed { i, row -> row.place(0, i * (rowHeight + gap)) }
        }
    }
}

/** Under the grid: "Show more" and "Show all" while rows are left, else "Show less". */
@Composable
fun AppExpandRow(isLast: Boolean, page: Int, max: Int, onMore: ap1, onAll: ap1, onLess: ap1) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        if (!isLast) {
            TextButton({ onMore.b() }) { Text(stringResource(R.string.settings_group_expand)) }
            if (page + 1 < max) TextButton({ onAll.b() }) { Text(stringResource(R.string.onboarding_pick_show_all)) }
        } else {
            TextButton({ onLess.b() }) { Text(stringResource(R.string.settings_group_collapse)) }
        }
    }
}

/** A home item in a grid cell: its card's row (ContentRow), a tap hands the item on. */
@Composable
fun ItemCell(item: Payload, onOpen: ValueMapper, context: Context, modifier: Modifier?) {
    Card(UiModifiers.unwrap(modifier).clickable { onOpen.map(item) }) {
        ContentRow(item.type as ContentBase, Modifier.padding(8.dp))
    }
}
