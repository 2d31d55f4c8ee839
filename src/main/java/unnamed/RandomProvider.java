package unnamed;

import java.util.Random;

/**
 * Hands out the java.util.Random that random numbers are drawn from.
 */
public abstract class RandomProvider {
    public final int seed;

    public RandomProvider(int seed) {
        this.seed = seed;
    }

    public abstract Random getRandom();
}
