package unnamed;

/** The content picker's icons for the agent result and sun times cards. */
public final class InfoIcons {
    private InfoIcons() {
    }

    public static IconResource agentResultIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AutoAwesomeKt.getAutoAwesome(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource sunIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.WbSunnyKt.getWbSunny(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
