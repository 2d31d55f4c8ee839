/*
 * Single shared subclass of ComposeHelpers that adds no members.
 */
package unnamed;

public final class NoOpProvider extends ComposeHelpers {
    public static final NoOpProvider INSTANCE = new NoOpProvider();
}
