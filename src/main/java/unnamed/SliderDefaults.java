package unnamed;

/**
 * material3 SliderDefaults as the files use it: colors(colorScheme) gives the default slider colours, each left
 * unspecified (packed 16) so that the slider takes the library's own default for it.
 */
public final class SliderDefaults {
    public static final SliderDefaults INSTANCE = new SliderDefaults();

    private SliderDefaults() {
    }

    public static ce4 colors(jf0 colorScheme) {
        long unspecified = df0.g;
        return new ce4(unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified);
    }
}
