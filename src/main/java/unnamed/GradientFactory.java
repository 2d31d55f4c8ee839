/*
 * Builds Android linear, radial and sweep gradient shaders from packed offset longs, long color
 * arrays and an int tile mode converted by BuildersKt.toTileMode; the shared INSTANCE holds no
 * state.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    // Offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    public final LinearGradient createLinear(long start, long end, long[] colors, float[] positions, int tileMode) {
        // Example: a start of (0x41200000L << 32) | 0x41A00000L unpacks to x 10.0f and y 20.0f;
        // the casts keep the raw bits rather than converting numerically.
        return new LinearGradient(
                Float.intBitsToFloat((int) (start >> 32)),
                Float.intBitsToFloat((int) (start & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (end >> 32)),
                Float.intBitsToFloat((int) (end & 0xFFFFFFFFL)),
                colors,
                positions,
                BuildersKt.toTileMode(tileMode));
    }

    public final RadialGradient createRadial(long center, float radius, long[] colors, float[] positions, int tileMode) {
        // Only the center is packed; the radius arrives as a plain float.
        return new RadialGradient(
                Float.intBitsToFloat((int) (center >> 32)),
                Float.intBitsToFloat((int) (center & 4294967295L)),
                radius,
                colors,
                positions,
                BuildersKt.toTileMode(tileMode));
    }

    public final SweepGradient createSweep(long center, long[] colors, float[] positions) {
        // A sweep gradient takes no tile mode, so none is converted here.
        return new SweepGradient(
                Float.intBitsToFloat((int) (center >> 32)),
                Float.intBitsToFloat((int) (center & 4294967295L)),
                colors,
                positions);
    }
}
