package unnamed;

/** The session card's "no log card" row icon. */
public final class SessionIcons {
    private SessionIcons() {
    }

    public static IconResource noLogIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.BlockKt.getBlock(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
