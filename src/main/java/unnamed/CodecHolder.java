package unnamed;

/**
 * A composition local whose default is ComposableMarker kind 21 (which reads this holder first, as
 * kind 2 reads ModifierUtils.DEFAULT_SCOPE, the local it is the default of).
 */
public final class CodecHolder {
    public static final Codec INSTANCE = new Codec(new ComposableMarker((byte) 21), (byte) 0);

    private CodecHolder() {
    }
}
