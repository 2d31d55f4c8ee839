package unnamed;

/** The R8 class of AppUiHelpers.placeholderSpec, built over a PlaceholderSupplier; no file reads a member of it. */
public final class PlaceholderSpec {
    public final PlaceholderSupplier supplier;

    public PlaceholderSpec(PlaceholderSupplier supplier) {
        this.supplier = supplier;
    }
}
