package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Kind 24: when the pressable area's key changes or it leaves, its press state is cleared. */
class DisposeLambda(@JvmField val pressState: MutableState2, @JvmField val key: GestureKey?, @JvmField val kind: Byte) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            if (pressState.value == key) pressState.value = null
        }
    }
}
