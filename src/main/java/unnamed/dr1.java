package unnamed;

/** R8-merged holder of static helpers; U is the runtime's updateChangedFlags. */
public final class dr1 {
    private dr1() {
    }

    public static int U(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /** Material Filled PlayArrow (the now-playing play button while paused). */
    public static IconResource D() {
        return IconResource.of(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource C() {
        return IconResource.of(androidx.compose.material.icons.filled.MyLocationKt.getMyLocation(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
