/*
 * Gives the rememberComposableLambda call one more name, so the lambda stays at the caller's
 * position across compositions.
 */
package unnamed;

/** Thin alias of rememberComposableLambda; see ComposableHost.remember. */
public final class ComposableKt {
    private ComposableKt() {
    }

    public static ComposableHost composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }}
