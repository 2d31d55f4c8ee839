package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The account header's avatar (ComposeLambda4 variant 15). */
object Avatars {
    /** A circle of [size] dp (40 when 0) with the account's [image] icon, or a person when none is given. */
    @JvmStatic
    @Composable
    fun avatar(image: Any?, size: Float) {
        val side = if (size > 0f) size.dp else 40.dp
        Box(Modifier.size(side).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer), Alignment.Center) {
            Icon(if (image != null) realIcon(image) else Icons.Filled.Person, null, Modifier.padding(side / 5),
                tint = MaterialTheme.colorScheme.onPrimaryContainer)
        }
    }
}
