package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class w72 {
    private w72() {
    }

    public static IconResource k() {
        return IconResource.of(androidx.compose.material.icons.filled.AlarmKt.getAlarm(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
