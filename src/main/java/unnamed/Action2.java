package unnamed;

/** Thin alias of androidx.compose.runtime.DisposableEffectResult: what a disposable effect returns, disposed when it leaves. */
public interface Action2 extends androidx.compose.runtime.DisposableEffectResult {
}
