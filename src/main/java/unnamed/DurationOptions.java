package unnamed;

import java.util.Arrays;
import java.util.List;

/** The preset durations, in minutes, that the duration chips offer. */
public final class DurationOptions {
    public static final List<Long> values = Arrays.asList(15L, 30L, 45L, 60L, 90L, 120L);

    private DurationOptions() {
    }
}
