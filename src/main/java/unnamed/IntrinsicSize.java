/*
 * Enum with exactly two constants, Min then Max.
 */
package unnamed;

public enum IntrinsicSize {
    Min,
    Max;
}
