package unnamed;

import java.time.ZoneId;
import java.time.ZoneOffset;

/** A time zone (kotlinx-datetime's TimeZone) over a java ZoneId. INSTANCE and zone are UTC. */
public final class DefaultZone {
    public static final DefaultZone INSTANCE = new DefaultZone(ZoneOffset.UTC);
    public static final DefaultZone zone = INSTANCE;

    public final ZoneId zoneId;

    public DefaultZone(ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultZone && ((DefaultZone) other).zoneId.equals(zoneId);
    }

    @Override
    public int hashCode() {
        return zoneId.hashCode();
    }

    @Override
    public String toString() {
        return zoneId.toString();
    }
}
