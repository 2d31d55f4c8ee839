/*
 * Abstract random number source whose bounded results are built only from nextInt and nextBits,
 * which subclasses supply. The shared instance is chosen once at class load from the SDK version.
 */
package unnamed;

public abstract class RandomBase {

    public static final PlatformRandom SHARED_RANDOM;

    public RandomBase() {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public int nextIntBounded(int until) {
        return nextIntInRange(until);
    }

    public int nextIntInRange(int until) {
        if (until > 0) {
            // Never taken: until is already positive here.
            if (until <= 0 && until != Integer.MIN_VALUE) {
                int b;
                do {
                    b = nextInt();
                } while (b < 0 || b >= until);
                return b;
            }
            // For a power of two the result comes directly from nextBits; for example, until 8
            // gives k 3 and a call to nextBits(3).
            if ((-until & until) == until) {
                int k = 31 - Integer.numberOfLeadingZeros(until);
                return nextBits(k);
            }
            int bits;
            int modulo;
            do {
                bits = nextInt() >>> 1;
                modulo = bits % until;
            } while (until - 1 + (bits - modulo) < 0);
            return modulo;
        }
        Integer from = 0;
        Integer to = until;
        // A non-positive bound reports the empty range [0, until); 0 is returned only if
        // Check.fail returns.
        Check.fail("Random range is empty: [" + from + ", " + to + ").");
        return 0;
    }

    public long nextLong() {
        // The second int is added sign-extended, so a negative low half lowers the high half by
        // one.
        return ((long) nextInt() << 32) + nextInt();
    }

    public long nextLongBounded() {
        long bits;
        long modulo;
        do {
            bits = nextLong() >>> 1;
            // Gives a value in 0..999 using the same overflow-based rejection as nextIntInRange,
            // with a fixed bound of 1000.
            modulo = bits % 1000L;
        } while (bits - modulo + 999L < 0L);
        return modulo;
    }

    public long nextLongPositive() {
        return nextLongBounded();
    }

    public RandomBase(int i) {
    }

    static {
        PlatformRandom sharedRandom;
        Integer num = PlatformVersion.sdkVersion;
        // An unknown SDK version is treated like 34 or newer and selects RandomSource.
        if (num == null || num.intValue() >= 34) {
            sharedRandom = new RandomSource();
        } else {
            sharedRandom = new ThreadLocalRandomProvider();
        }
        SHARED_RANDOM = sharedRandom;
    }
}
