package unnamed;

/** Which content types the type list offers (ComposableBlock kind 5): ContentCards' picker's own test. */
public final class TypeRegistry extends TypeAvailability {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    private TypeRegistry() {
    }
}
