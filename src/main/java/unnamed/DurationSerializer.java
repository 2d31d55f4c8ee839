/*
 * Serializes a Duration as an ISO-8601 duration string under a primitive string descriptor.
 * produce decodes the string, parses it and wraps the raw value. update writes an optional sign,
 * "PT", then hours, minutes and seconds with a fractional part, leaving out zero parts where the
 * format allows.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.time.DurationUnit;

public final class DurationSerializer implements StateProducer {
    public static final DurationSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        INSTANCE = new DurationSerializer();
        descriptor = new PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKind.STRING);
    }

    @Override
    public final Object produce(Decoder ay) {
        String s = ay.decodeString();
        long value;
        try {
            value = Streams.parseIsoDuration(s);
            // An INVALID parse result becomes an IllegalStateException, which the
            // IllegalArgumentException catch below does not wrap.
            if (value == Duration.INVALID) {
                throw new IllegalStateException("invariant failed");
            }
        } catch (IllegalArgumentException e) {
            // Parser argument errors are rethrown with the offending text quoted and the original
            // kept as the cause.
            throw new IllegalArgumentException(ComposeSlotTable.format("Invalid ISO duration string format: '", s, "'."), e);
        }
        return new Duration(value);
    }

    @Override
    public final ClassDescriptor getFlow() {
        return DurationSerializer.descriptor;
    }

    @Override
    public final void update(Encoder xj, Object object) {
        long value = ((Duration) object).rawValue;
        StringBuilder stringBuilder = new StringBuilder();
        if (value < 0L) {
            stringBuilder.append('-');
        }
        stringBuilder.append("PT");
        long absolute;
        // The sign is written once up front and the parts come from the absolute value, so minus
        // 90 minutes becomes "-PT1H30M".
        if (value < 0L) {
            absolute = Duration.negate(value);
        } else {
            absolute = value;
        }
        long hours = Duration.getValueIn(absolute, DurationUnit.HOURS);
        int minutes;
        // Infinite durations get zero minutes and seconds, and their hours are replaced by
        // 9999999999999 below, so infinity prints as a fixed large hour count.
        if (Duration.isInfinite(absolute)) {
            minutes = 0;
        } else {
            minutes = (int) (Duration.getValueIn(absolute, DurationUnit.MINUTES) % 60L);
        }
        int seconds;
        if (Duration.isInfinite(absolute)) {
            seconds = 0;
        } else {
            seconds = (int) (Duration.getValueIn(absolute, DurationUnit.SECONDS) % 60L);
        }
        int nanos = Duration.nanosPart(absolute);
        if (Duration.isInfinite(value)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0L;
        boolean hasSeconds = seconds != 0 || nanos != 0;
        // Minutes also appear as 0M when both hours and seconds do: 1 hour 5 seconds gives
        // "PT1H0M5S", while exactly 1 hour gives "PT1H".
        boolean hasMinutes = minutes != 0 || hasSeconds && hasHours;
        if (hasHours) {
            stringBuilder.append(hours);
            stringBuilder.append('H');
        }
        if (hasMinutes) {
            stringBuilder.append(minutes);
            stringBuilder.append('M');
        }
        // The seconds part is also written when nothing else was, so a zero duration still
        // produces a seconds field.
        if (hasSeconds || !hasHours && !hasMinutes) {
            Duration.appendFractional(stringBuilder, seconds, nanos, 9, "S", true);
        }
        xj.encodeString(stringBuilder.toString());
    }
}
