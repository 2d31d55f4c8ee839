package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class yh {
    private yh() {
    }

    public static IconResource E() {
        return IconResource.of(androidx.compose.material.icons.filled.CloudKt.getCloud(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource C() {
        return IconResource.of(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** foundation BorderStroke(width.dp, color) (R8 merged it into this holder). */
    public static androidx.compose.foundation.BorderStroke a(float width, long color) {
        return Borders.stroke(width, color);
    }

    /** kotlinx.coroutines delay(millis) (R8 merged it into this holder). */
    public static Object w(long millis, kotlin.coroutines.Continuation completion) {
        return kotlinx.coroutines.DelayKt.delay(millis, completion);
    }
}
