package unnamed;

/** Instant factories (SystemZone); other parts add the members their files call. */
public final class ResponseUtils {
    public static SystemZone createSystemZone(long epochSeconds, int nanos) {
        return new SystemZone(epochSeconds + Math.floorDiv(nanos, 1_000_000_000), Math.floorMod(nanos, 1_000_000_000));
    }

    public static SystemZone fromEpochMillis(long millis) {
        return new SystemZone(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1_000_000);
    }

    public static SystemZone fromMillis(long millis) {
        return fromEpochMillis(millis);
    }

    public static SystemZone toInstant(long millis) {
        return fromEpochMillis(millis);
    }

    /** A pointer's position change (packed Offset); ignoreConsumed also counts a consumed change. */
    public static long positionChange(androidx.compose.ui.input.pointer.PointerInputChange change, boolean ignoreConsumed) {
        return ignoreConsumed
            ? androidx.compose.ui.input.pointer.PointerEventKt.positionChangeIgnoreConsumed(change)
            : androidx.compose.ui.input.pointer.PointerEventKt.positionChange(change);
    }

    /** Icons.Filled.AccountCircle (the settings account avatar). */
    public static IconResource accountIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AccountCircleKt.getAccountCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
