package unnamed;

public abstract class l62 {
    /**
     * Chosen once at class load. Later changes to o82.a are not seen.
     */
    public static final ae0 a;

    static {
        Integer sdkInt = o82.a;
        boolean atLeast26;

        if (sdkInt != null) {
            atLeast26 = sdkInt.intValue() >= 26;
        } else {
            atLeast26 = true;
        }

        // An unknown SDK version counts as 26 or newer.
        a = atLeast26 ? new vs1((byte) 3) : new fx1((byte) 3);
    }
}
