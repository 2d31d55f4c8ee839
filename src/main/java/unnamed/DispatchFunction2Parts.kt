package unnamed

import android.content.Context
import android.media.session.MediaSessionManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

// The pieces DispatchFunction2's kinds 3, 5, 19 and 23 call, written from those calls (kind 19's reader and
// listener are the build's SessionAccess and SessionsListener).

/** A scale that an animation drives; kind 3's graphics layer reads it. */
class ScaleAnimator(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    var scale: Float
        get() = state.floatValue
        set(value) {
            state.floatValue = value
        }
}

/** The registrations a registry holds. */
class Registry {
    private val registrations = LinkedHashSet<Registration>()

    fun register(registration: Registration) {
        registrations.add(registration)
    }

    fun unregister(registration: Registration) {
        registrations.remove(registration)
    }
}

/** Kind 5's capture: a registry and whether this composition's registration is in it. */
class RegistryEntry(@JvmField val registry: Registry) {
    @JvmField val isRegistered: MutableState<Boolean> = mutableStateOf(false)
}

/**
 * The disposal of kinds 5 and 19's effects: 6 takes the registration (second) out of the entry's
 * registry (first), 10 takes the sessions listener (first) off the reader's manager (second).
 */
class DisposableAction(private val first: Any?, private val second: Any?, private val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        if (kind.toInt() == 6) {
            val entry = first as RegistryEntry
            entry.registry.unregister(second as Registration)
            entry.isRegistered.value = false
        } else {
            val listener = first as MediaSessionManager.OnActiveSessionsChangedListener? ?: return
            (second as SessionAccess).sessionManager?.removeOnActiveSessionsChangedListener(listener)
        }
    }
}

/** A switch setting, stored under its name. */
class SettingKey(@JvmField val name: String)

object SettingsHelper {
    /** Kind 23: a setting switch turned on or off. The "settings" store is a pick: no file names the one it writes. */
    @JvmStatic
    fun updateSetting(context: Context, key: SettingKey, value: Boolean) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean(key.name, value).apply()
    }
}
