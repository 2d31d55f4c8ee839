package unnamed;

/** Shared helpers (parts add the members their files call). */
public final class jt1 {
    /** Rethrows the failure a resumed coroutine result carries (kotlin ResultKt.throwOnFailure). */
    public static void W(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static IconResource G() {
        return IconResource.of(androidx.compose.material.icons.filled.MicKt.getMic(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource I() {
        return IconResource.of(androidx.compose.material.icons.filled.BluetoothKt.getBluetooth(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
