package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to ComposableHost.remember (rememberComposableLambda). Other parts add theirs. */
public final class ComposableLambdas {
    /** Cache of an icon the files build on first use (null until then). */
    public static ImageVector contentPasteIcon;
    private ComposableLambdas() {
    }

    /** The calendar icon (the calendar card's heading, the AI sharing's calendar row). */
    public static IconResource calendarIcon() {
        return BuildersKt.calendarIcon();
    }

    public static ComposableHost remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    public static ComposableHost rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    public static ComposableHost composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    public static ComposableHost create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    public static ComposableHost lambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    /** The checklist card's icon: a "Save to" target of another kind (ContentCardSections variant 12). */
    public static IconResource defaultTargetIcon() {
        return BuildersKt.checklistIcon();
    }

    /** ColorTokens2's tones: a swatch of the theme's primary, secondary, tertiary and surface colours (RestartBlockPieces.ToneSwatch). */
    public static final kotlin.jvm.functions.Function2 primaryContent = (composer, changed) -> tone(0, composer),
            secondaryContent = (composer, changed) -> tone(1, composer), tertiaryContent = (composer, changed) -> tone(2, composer),
            surfaceContent = (composer, changed) -> tone(3, composer);

    private static Object tone(int tone, Object composer) {
        RestartBlockPieces.ToneSwatch(tone, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
