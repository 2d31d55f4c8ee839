package unnamed;

/** R8 holder: a = material3 Slider (Sliders.slider, same twelve arguments). */
public final class qe4 {
    private qe4() {
    }

    public static void a(float value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            kotlin.ranges.ClosedFloatingPointRange valueRange, int steps, Object onValueChangeFinished, Object colors, Object interactionSource,
            Object composer, int changed, int defaults) {
        Sliders.slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource, composer,
                changed, defaults);
    }
}
