@file:JvmName("TaskKt")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A bar whose fill eases to value (0 to 1), run again from empty at each new timestamp (DelayedInvoker restarts it). */
@Composable
fun animateWithTiming(modifier: Modifier, value: Float, timestamp: Long) {
    val progress = remember(timestamp) { Animatable(0f) }
    LaunchedEffect(timestamp, value) { progress.animateTo(value.coerceIn(0f, 1f), tween(600)) }
    LinearProgressIndicator(progress = { progress.value }, modifier = UiModifiers.unwrap(modifier))
}
