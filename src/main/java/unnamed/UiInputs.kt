package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** material3 TimePicker(state, modifier, colors) for the Java callers (TimePickers.picker); the layout type stays the default. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun uiTimePicker(state: TimePickerState, modifier: Modifier?, colors: Any?) {
    val m = UiModifiers.unwrap(modifier)
    if (colors is TimePickerColors) TimePicker(state, m, colors) else TimePicker(state, m)
}

/** material3 Slider(value, onValueChange, modifier, enabled, valueRange, steps) for the Java callers (Sliders.slider). */
@Composable
fun uiSlider(value: Float, onValueChange: Function1<Any?, *>, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>, steps: Int) {
    Slider(value, { v: Float -> onValueChange.invoke(v); Unit }, UiModifiers.unwrap(modifier), enabled, valueRange, steps)
}

/** foundation LazyVerticalGrid(columns, modifier, verticalArrangement, horizontalArrangement, content) for the Java callers (Grids.verticalGrid). */
@Composable
fun uiVerticalGrid(columns: GridCells, modifier: Modifier?, vertical: Arrangement.Vertical?, horizontal: Arrangement.Horizontal?,
    content: Function1<Any?, *>) {
    LazyVerticalGrid(columns, UiModifiers.unwrap(modifier), verticalArrangement = vertical ?: Arrangement.Top,
        horizontalArrangement = horizontal ?: Arrangement.Start) { content.invoke(this as LazyGridScope) }
}

/** GridCells.Adaptive(minSize.dp) under the files' name: `new AdaptiveCells(72f)`. */
class AdaptiveCells(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)

/** A float range start..end (Slider's valueRange) under the files' name: `new FloatRange(1f, 60f)`. */
open class FloatRange(start: Float, end: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(end)
