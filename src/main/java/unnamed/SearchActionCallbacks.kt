package unnamed

import android.content.Intent

/** Starts [intent] through the search actions (kinds 0 contact, 1 dial, 2 link: all the same). */
class IntentCallback(private val controller: SearchActionsController, private val intent: Intent, kind: Byte) : () -> Unit {
    override fun invoke() {
        controller.launch(intent)
    }
}

/** The settings (24) and calculator-result (25) commands are SwitchTask2's opcodes. */
typealias ControllerCallback = SwitchTask2
