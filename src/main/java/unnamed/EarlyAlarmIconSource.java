package unnamed;

/** Icon accessor the condition and action rows call on this name. */
public class EarlyAlarmIconSource {
    public static IconResource alarmIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AlarmKt.getAlarm(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** ShortcutCatalog's early alarm template icon (Material Filled Alarm). */
    public static IconResource getEarlyAlarmIcon() {
        return alarmIcon();
    }
}
