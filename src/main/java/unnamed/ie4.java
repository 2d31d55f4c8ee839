package unnamed;

/**
 * material3 SliderDefaults under its short name: f(colorScheme) gives the default slider colours, each left
 * unspecified (packed 16) so that the slider takes the library's own default for it.
 */
public final class ie4 {
    public static final ie4 a = new ie4();

    private ie4() {
    }

    public static ce4 f(jf0 colorScheme) {
        long unspecified = df0.g;
        return new ce4(unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified);
    }
}
