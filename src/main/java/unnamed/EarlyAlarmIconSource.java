package unnamed;

/** Icon accessor the condition and action rows call on this name. */
public class EarlyAlarmIconSource {
    public static IconResource alarmIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AlarmKt.getAlarm(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** modifier that hands each focus change (a FocusState) to onFocusChanged. */
    public static ComposeModifier modifier(ComposeModifier modifier, ValueMapper onFocusChanged) {
        return UiModifiers.wrap(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(UiModifiers.unwrap(modifier), onFocusChanged));
    }

    /** ShortcutCatalog's early alarm template icon (Material Filled Alarm). */
    public static IconResource getEarlyAlarmIcon() {
        return alarmIcon();
    }
}
