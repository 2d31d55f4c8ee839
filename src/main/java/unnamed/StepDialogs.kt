@file:JvmName("StepDialogs")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The step-layout dialog (ConditionCards.render through ArrayUtil.showDialog): a Dialog holding a surface
 * with a scrolling column; content is a column-scope body (MultiContentLambda kind 1: the condition form).
 */
@Composable
fun StepDialog(onDismiss: Function0<Any?>, content: Any) {
    Dialog(onDismissRequest = { onDismiss() }) {
        Surface(shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                ComposableHost.call(content, this, currentComposer, 0)
            }
        }
    }
}
