/*
 * Runs the content screen inside a Compose restart group, so the runtime can rerun this call by
 * itself when the state it reads changes.
 */
package unnamed;

/** Holder of the content screen composable ContentComposer restarts. */
public final class ContentScreens {
    private ContentScreens() {
    }

    /** A content's screen (RestartBlockPieces.ContentScreen); ContentComposer restarts it. */
    public static void content(ContentKey fields, ContentBase config, ValueMapper onChange, Action header, kotlin.jvm.functions.Function2 delegate,
            ContentStyle style, java.util.Set keys, Action state, ContentState body, ValueMapper footer, Action trailer, Composer composer, int changed) {
        composer.startRestartGroup(1946366353);
        RestartBlockPieces.ContentScreen(config, onChange, header, delegate, style, keys, state, body, trailer, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            // When a scope comes back, its block keeps every argument so the runtime can repeat
            // this exact call later.
            scope.block = new ContentComposer(fields, config, onChange, header, delegate, style, keys, state, body, footer, trailer, changed);
        }
    }
}
