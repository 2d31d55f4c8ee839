package unnamed;

/** stringResource under the name some composable lambdas call it by (see StringResources). */
public final class FontKt {
    private FontKt() {
    }

    public static String stringResource(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }
}
