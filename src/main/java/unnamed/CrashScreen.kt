/*
 * Draws the crash screen in Material 3: a full-size surface with one scrolling column holding the
 * header, Copy and Restart buttons, and the stack trace in small monospace text. The buttons only
 * call the given lambdas, so the caller decides what copying and restarting do.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The crash screen: the header, a button that copies the report, one that restarts the app, and the stack trace. */
@Composable
fun CrashScreen(header: String, stacktrace: String, onCopy: () -> Unit, onRestart: () -> Unit) {
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            // safeDrawingPadding keeps the content clear of system bars and cutouts. The scroll
            // comes before the 16dp padding, so the padding scrolls with the content, and a long
            // trace can be scrolled through to its end.
            Column(Modifier.safeDrawingPadding().verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(header, style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(12.dp))
                Button(onClick = onCopy) { Text("Copy") }
                Button(onClick = onRestart) { Text("Restart") }
                Spacer(Modifier.height(12.dp))
                Text(stacktrace, fontFamily = FontFamily.Monospace, fontSize = 12.sp)
            }
        }
    }
}
