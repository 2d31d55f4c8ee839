/*
 * Random source backed by ThreadLocalRandom.current(), which is looked up on every call, so an
 * instance keeps no random state of its own.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends BaseRandom implements PlatformRandom {
    @Override
    public final int nextInt(int bound) {
        // bound must be positive, or ThreadLocalRandom throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(0, bound);
    }

    @Override
    public final long nextBoundedLong() {
        // Both long methods return values from 0 to 999 inclusive.
        return ThreadLocalRandom.current().nextLong(1000L);
    }

    @Override
    public final long nextLongInRange() {
        return ThreadLocalRandom.current().nextLong(0L, 1000L);
    }

    public RandomSource() {
        super(0);
    }
}
