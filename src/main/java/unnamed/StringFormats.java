/*
 * Formats a string resource with arguments during composition by forwarding to
 * StringResources.stringResourceWithArgs.
 */
package unnamed;

/** stringResource(id, args) in a composable (StringResources.stringResourceWithArgs). */
public final class StringFormats {
    private StringFormats() {
    }

    public static String format(int id, Object[] args, Object composer) {
        return StringResources.stringResourceWithArgs(id, args, composer);
    }
}
