package unnamed;

/** The app's icons the planner shows (material icons). */
public class IconSet {
    /** The planner's icon: AutoAwesome. */
    public static IconImage plannerIcon() {
        return new IconImage(androidx.compose.material.icons.filled.AutoAwesomeKt.getAutoAwesome(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
