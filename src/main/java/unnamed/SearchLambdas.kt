package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The search screen's back (kind 0): hides the keyboard, when there is one, and closes the search. */
class BackLambda(private val keyboard: SoftwareKeyboardController?, private val onDismiss: Action, private val kind: Byte) : Action {
    override fun invoke(): Any? {
        keyboard?.hide()
        onDismiss.invoke()
        return Unit
    }
}

/** An app row's long press (kind 5): a haptic tick, then the row's actions sheet shows. */
class LongPressLambda(private val haptics: HapticFeedback, private val showActions: MutableState<Any?>, private val kind: Byte) : Action {
    override fun invoke(): Any? {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        showActions.value = true
        return Unit
    }
}

/** An app row's icon (kind 16): the app's drawable, or null when the package is gone. */
class ContextItemLambda(private val context: Context, private val app: AppResult, private val kind: Byte) : Action {
    override fun invoke(): Any? = try {
        context.packageManager.getApplicationIcon(app.packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

/** Kind 15: the package of the activity that handles an intent (MATCH_DEFAULT_ONLY), or null. */
class ResolvePackageLambda(private val context: Context, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(intent: Any?): Any? =
        context.packageManager.resolveActivity(intent as Intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName
}

/** Kind 9: the filterNotNull predicate (a filterNot sequence drops the values it is true for). */
class NullCheckLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value == null
}
