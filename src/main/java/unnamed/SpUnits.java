package unnamed;

/** compose-ui Int.sp, the packed TextUnit. */
public final class SpUnits {
    private SpUnits() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
