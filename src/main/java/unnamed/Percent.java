/*
 * Holds nine shared shape constants taken from SizeTokens: eight CornerBase sizes from 4 to 48,
 * and one CornerSize of 0. The static block runs once, when the class is first used.
 */
package unnamed;

public abstract class Percent {
    public static final CornerBase SPRING_DEFAULT;
    public static final CornerBase SPRING_FAST;
    public static final CornerBase SPRING_SLOW;
    public static final CornerBase SPRING_BOUNCY;
    public static final CornerBase SPRING_GENTLE;
    public static final CornerBase SPRING_STIFF;
    public static final CornerBase SPRING_SNAPPY;
    public static final CornerBase SPRING_LINEAR;
    public static final CornerSize SPRING_EASING;

    static {
        SPRING_DEFAULT = SizeTokens.size4;
        SPRING_FAST = SizeTokens.size8;
        SPRING_SLOW = SizeTokens.size12;
        SPRING_BOUNCY = SizeTokens.size16;
        SPRING_GENTLE = SizeTokens.size20;
        SPRING_STIFF = SizeTokens.size28;
        SPRING_SNAPPY = SizeTokens.size32;
        SPRING_LINEAR = SizeTokens.size48;
        SPRING_EASING = SizeTokens.size0;
        // The constant 100 lies inside [0, 100], so this range check passes and
        // ArgumentChecks.check is not called.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            ArgumentChecks.check("The percent should be in the range of [0, 100]");
        }
    }

}
