package unnamed;

/**
 * material3 SliderDefaults under its short name: f(colorScheme) gives the default slider colours, each left
 * unspecified (packed 16) so that the slider takes the library's own default for it.
 */
public final class ie4 {
    public static final ie4 a = new ie4();

    private ie4() {
    }

    public static SliderColors f(jf0 colorScheme) {
        long unspecified = df0.g;
        return new SliderColors(unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified);
    }
}
