/*
 * Shared instance built with a null string and byte 2.
 */
package unnamed;

public final class NoneOption extends SelectableOption {
    public static final NoneOption instance = new NoneOption(null, (byte) 2);

    public NoneOption(String str, byte b) {
        super(str, b);
    }
}
