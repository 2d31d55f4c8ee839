package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class TaskIcons {
    public static IconResource add() {
        return IconResource.of(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
