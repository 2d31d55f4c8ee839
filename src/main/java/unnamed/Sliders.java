package unnamed;

/** material3 Slider as LambdaDispatcher calls it: (value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource, composer, changed, defaults); defaults & 4: default modifier, & 8: enabled. See UiInputsKt.uiSlider. */
public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            kotlin.ranges.ClosedFloatingPointRange valueRange, int steps, Object onValueChangeFinished, Object colors, Object interactionSource,
            Object composer, int changed, int defaults) {
        UiInputsKt.uiSlider(value, onValueChange, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled, valueRange, steps,
                (androidx.compose.runtime.Composer) composer, 0);
    }
}
