package unnamed;

/** foundation's Spacer under this holder's name (see Spacers). */
public final class UiHelpers {
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** A condition's one-line label (RuleHelpers' trigger phrase). */
    public static String describeCondition(StyleNode condition, android.content.Context context) {
        return RuleHelpers.describeTriggerPhrase(condition);
    }

    /** Icons.Filled.Delete (the settings delete-account row). */
    public static IconResource deleteIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Sends a text toolbar RemoteAction's PendingIntent (PayloadAction kind 11): ShieldIconCache.sendPendingIntentSafely. */
    public static void sendIntent(android.app.PendingIntent intent) {
        ShieldIconCache.sendPendingIntentSafely(intent);
    }
}
