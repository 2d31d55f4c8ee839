/*
 * Four shared ComposableHost instances are created once at class load, each from a fixed integer
 * key, a false flag and its own content lambda from ComposableLambdas.
 */
package unnamed;

public abstract class ColorTokens2 {
    public static final ComposableHost primaryTone = new ComposableHost(-39202156, false, ComposableLambdas.primaryContent);
    public static final ComposableHost secondaryTone = new ComposableHost(1582488484, false, ComposableLambdas.secondaryContent);
    public static final ComposableHost tertiaryTone = new ComposableHost(414328099, false, ComposableLambdas.tertiaryContent);
    public static final ComposableHost surfaceTone = new ComposableHost(-1514016380, false, ComposableLambdas.surfaceContent);
}
