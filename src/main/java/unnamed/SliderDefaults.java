package unnamed;

/**
 * material3 SliderDefaults as the files use it: colors(colorScheme) gives the default slider colours, each left
 * unspecified (packed 16) so that the slider takes the library's own default for it.
 */
public final class SliderDefaults {
    public static final SliderDefaults INSTANCE = new SliderDefaults();

    private SliderDefaults() {
    }

    public static SliderColors colors(jf0 colorScheme) {
        long unspecified = df0.g;
        return new SliderColors(unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified);
    }
}
