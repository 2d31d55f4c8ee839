package unnamed;

/** compose-ui stringResource under the name the content cards call (hands on to StringResources). */
public class ComposeStringResources {
    protected ComposeStringResources() {
    }

    public static String stringResource(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Object composer) {
        return StringResources.formattedStringResource(id, args, composer);
    }
}
