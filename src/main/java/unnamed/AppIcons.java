package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class AppIcons {
    public static IconResource appIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AppsKt.getApps(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The planner's suggestion mark (HeaderIconSource's). */
    public static IconResource suggestionIcon() {
        return HeaderIconSource.suggestionIcon();
    }
}
