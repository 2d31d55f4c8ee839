package unnamed;

/** An R8 kind class, built for AppUiHelpers.placeholderSpec (kind 4); its body stands in no file. */
public final class PlaceholderSupplier {
    public final byte kind;

    public PlaceholderSupplier(byte kind) {
        this.kind = kind;
    }
}
