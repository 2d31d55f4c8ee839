/*
 * Provides one shared ScopeBase instance that adds no members of its own.
 */
package unnamed;

public final class EmptyCoroutineScope extends ScopeBase {

    public static final EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();
}
