package unnamed;

/**
 * Compose helpers the Java files call as UiUtilKt.* (UiUtilKt.kt's own facade is UiUtilKtKt).
 * newMutableState/mutableStateOf = mutableStateOf (structural equality).
 */
public final class UiUtilKt {
    private UiUtilKt() {
    }

    public static pf3 newMutableState(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static pf3 mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** = StateFactory.rememberUpdatedState (A is its R8 name). */
    public static pf3 rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }

    public static pf3 A(Object value, androidx.compose.runtime.Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }

    /** A TextUnit packed as UiUtilKt.kt's packFloatBits does: type in the high bits, float bits low. */
    public static long packFloatBits(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** UiUtilKt.kt's Int.toJsontoLong: value sp (type 1L shl 32). */
    public static long packIntToLong(int value) {
        return packFloatBits(value, 4294967296L);
    }

    /** UiUtilKt.kt's Double.toJsontoLong: value sp, narrowed to a Float. */
    public static long packDoubleToLong(double value) {
        return packFloatBits((float) value, 4294967296L);
    }

    /** UiUtilKt.kt's requireSpecifiedType: a TextUnit with no type is refused. */
    public static void requireSpecifiedType(long value) {
        if ((value & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** Material Filled icons for the condition and content rows (ComposeUiUtils). */
    public static IconResource getWidgetsIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.WidgetsKt.getWidgets(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource getTimerIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.TimerKt.getTimer(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource getSmartphoneIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.SmartphoneKt.getSmartphone(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The screen-open condition's icon (the smartphone icon). */
    public static IconResource getScreenIcon() {
        return getSmartphoneIcon();
    }
}
