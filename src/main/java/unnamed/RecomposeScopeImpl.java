package unnamed;

/** The runtime's updateChangedFlags under the name TextFieldComposable calls it by; see Composer.updateChangedFlags. */
public final class RecomposeScopeImpl {
    private RecomposeScopeImpl() {
    }

    public static int interleaveBits(int flags) {
        return Composer.updateChangedFlags(flags);
    }
}
