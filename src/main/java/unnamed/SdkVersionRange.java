/*
 * SpacerBase subclass with one shared DEFAULT instance built from the values 1, 0 and 2.
 */
package unnamed;

public final class SdkVersionRange extends SpacerBase {
    public static final SdkVersionRange DEFAULT;

    static {
        DEFAULT = new SdkVersionRange(1, 0, 2);
    }

    public SdkVersionRange(final int first, final int second, final int third) {
        super(first, second, third);
    }
}
