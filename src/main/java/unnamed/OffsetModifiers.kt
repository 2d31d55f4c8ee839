@file:JvmName("OffsetModifiers")

package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation's Modifier.offset(x.dp, y.dp) for the Java callers (Dp is a value class). */
fun offsetBy(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
