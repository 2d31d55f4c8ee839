package unnamed;

/**
 * The process-wide random source that RandomBase.SHARED_RANDOM holds: RandomSource on SDK 34 and
 * newer, ThreadLocalRandomProvider before.
 */
public interface PlatformRandom {
}
