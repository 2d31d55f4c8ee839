package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import com.sepamo.app.R

/** Starts [intent] through the search actions (kinds 0 contact, 1 dial, 2 link: all the same). */
class IntentCallback(private val controller: SearchActionsController, private val intent: Intent, kind: Byte) : () -> Unit {
    override fun invoke() {
        controller.launch(intent)
    }
}

/**
 * Kind 24: opens the settings screen [value] (an intent action), else the general settings.
 * Kind 25: copies a calculator result ([value] a CalcMatch) to the clipboard.
 */
class ControllerCallback(private val controller: SearchActionsController, private val value: Any, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 24) {
            if (!controller.launch(Intent(value as String))) {
                controller.launch(Intent("android.settings.SETTINGS"))
            }
            return
        }
        val context = controller.first as Context
        runCatching {
            context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(
                ClipData.newPlainText(context.getString(R.string.search_action_result_clip_label), (value as CalcMatch).result)
            )
        }.exceptionOrNull()?.let { Log.w("LocalActions", "Could not copy result to the clipboard", it) }
    }
}
