package unnamed;

/** Material icons under ComposableBlock's holder name. */
public final class CoreUtils {
    public static IconResource personIcon() {
        return WebIcons.contactIcon();
    }
}
