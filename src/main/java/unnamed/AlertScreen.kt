/*
 * Draws the full-screen alert inside a theme. ThemeHost.apply picks the material3 dark or light
 * scheme from the system setting and runs content as a composable. alertScreen centres the title,
 * the message, an optional repeat line and a dismiss button in a padded column.
 */
@file:JvmName("AlertScreenKt")

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/** The app's theme (as MainTheme: material3 light or dark by the system) around a screen drawn outside MainActivity. */
object ThemeHost {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun apply(dynamicColor: Boolean, content: Any) {
        // dynamicColor is not read. content must be a no-argument composable lambda, or the cast
        // throws ClassCastException.
        MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
            (content as @Composable () -> Unit)()
        }
    }
}

/** The alert takeover: title, message, the alert's escalation when it has one, and the dismiss button. */
@Composable
fun alertScreen(title: String, message: String, details: Escalation?, onDismiss: Action) {
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.headlineMedium)
            Text(message, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.bodyLarge)
            // The repeat line shows only for an escalation with at least one round. For example,
            // everySeconds 60 and rounds 3 fill alert_repeats with 60, then 3.
            if (details != null && details.rounds > 0) {
                Text(stringResource(R.string.alert_repeats, details.everySeconds, details.rounds), Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.bodySmall)
            }
            // The button only calls onDismiss; what dismissing does is left to the caller.
            Button(onClick = { onDismiss.invoke() }, modifier = Modifier.padding(top = 32.dp)) {
                Text(stringResource(R.string.action_dismiss))
            }
        }
    }
}
