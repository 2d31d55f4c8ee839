package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class ActionIcons {
    public static IconResource addIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The icon of the add / write / append buttons (and "+1"): material Filled Add. */
    public static IconResource getDefaultIcon() {
        return addIcon();
    }

    public static IconResource alarmIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AlarmKt.getAlarm(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
