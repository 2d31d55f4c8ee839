package unnamed

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable

/** material3 rememberDatePickerState(initialSelectedDateMillis) for the Java callers (its JVM name is mangled). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberDatePickerStateOf(initialSelectedDateMillis: Long?): DatePickerState =
    rememberDatePickerState(initialSelectedDateMillis = initialSelectedDateMillis)
