/*
 * Turns a vector of initial velocities into velocities at a given time, component by component,
 * through the converter's velocityAt. The velocity vector is created on the first call from the
 * initial value's newInstance and then reused, so each call overwrites and returns the same
 * object.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class VelocityCalculator {
    public final Converter converter;
    public Vector valueVector;
    public Vector velocityVector;
    public Vector targetVector;
    public final float threshold;

    public VelocityCalculator(Converter converter) {
        this.converter = converter;
        this.threshold = converter.threshold();
    }

    public final Vector getVelocity(long timeNanos, Vector initialValue, Vector initialVelocity) {
        Vector vector2 = this.velocityVector;
        if (vector2 == null) {
            vector2 = initialValue.newInstance();
            this.velocityVector = vector2;
        }
        // The loop length comes from the cached vector, so initialVelocity needs at least that
        // many components.
        int size = vector2.size();
        for (int i = 0; i < size; i++) {
            Vector vector3 = this.velocityVector;
            if (vector3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            float velocity = initialVelocity.get(i);
            vector3.set(this.converter.velocityAt(velocity, timeNanos), i);
        }
        Vector vector4 = this.velocityVector;
        if (vector4 != null) {
            return vector4;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }
}
