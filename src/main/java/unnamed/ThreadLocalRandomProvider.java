/*
 * RandomProvider whose getRandom returns the current value of a ThreadLocalValue created with kind
 * 2, cast to Random.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider implements PlatformRandom {
    public final ThreadLocalValue randomThreadLocal;

    public ThreadLocalRandomProvider() {
        super(0);
        this.randomThreadLocal = new ThreadLocalValue(((byte)2));
    }

    @Override
    public final Random getRandom() {
        // The cast fails at runtime if the stored value is not a Random.
        Object v0 = this.randomThreadLocal.get();
        return (Random)v0;
    }
}
