package unnamed;

/** R8 holder of material3's progress indicators: a = CircularProgressIndicator, b = LinearProgressIndicator(progress) (see ProgressIndicator.kt). */
public final class gt3 {
    private gt3() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Object composer, int changed, int defaults) {
        ProgressIndicator.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, (androidx.compose.runtime.Composer) composer,
                changed, defaults);
    }

    public static void b(kotlin.jvm.functions.Function0 progress, androidx.compose.ui.Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, kotlin.jvm.functions.Function1 drawStopIndicator, Object composer, int changed, int defaults) {
        ProgressIndicator.show(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator,
                (androidx.compose.runtime.Composer) composer, changed, defaults);
    }
}
