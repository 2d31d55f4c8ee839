package unnamed;

/** The app's icons the planner shows (material icons). */
public class IconSet {
    /** The planner's icon: AutoAwesome. */
    public static IconImage plannerIcon() {
        return new IconImage(androidx.compose.material.icons.filled.AutoAwesomeKt.getAutoAwesome(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The note card's icon: the "Save to" sheet's heading and its note targets (ContentCardSections variant 12). */
    public static IconResource primaryTargetIcon() {
        return ComposeExtras.noteIcon();
    }

    /** The AI sharing settings' apps icon (ComposeContentLambda kind 14). */
    public static IconResource sharingIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AppsKt.getApps(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
