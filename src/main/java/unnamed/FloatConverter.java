/*
 * A two-way float mapping: forward converts a value and inverse maps it back.
 */
package unnamed;

public interface FloatConverter {
    float forward(float f);

    float inverse(float f);
}
