package unnamed;

/**
 * A source of random numbers; subclasses say where the numbers come from.
 */
public abstract class BaseRandom {
    public final int seed;

    public BaseRandom(int seed) {
        this.seed = seed;
    }

    public abstract int nextInt(int bound);

    public abstract long nextBoundedLong();

    public abstract long nextLongInRange();
}
