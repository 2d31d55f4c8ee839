/*
 * An empty final subclass of ComposeUiUtils; it adds no members.
 */
package unnamed;

public final class EmptyDispatch extends ComposeUiUtils {
}
