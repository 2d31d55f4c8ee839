package unnamed;

/** The travel mode chips (ContentCards.showTravelModes) under ComposableBlock's holder name. */
public final class TravelModePickers {
    public static void travelModePicker(TravelMode mode, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer,
            int changed) {
        ContentCards.showTravelModes(mode, (ValueMapper) onSelect, Composer.of(composer), changed);
    }
}
