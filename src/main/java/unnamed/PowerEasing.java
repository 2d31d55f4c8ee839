/*
 * Power curve with inputs clamped below at 0: inverse 0 takes the exponent-th root, and any other
 * value raises the input to the exponent.
 */
package unnamed;

public final class PowerEasing implements EasingCurve {
    public final byte inverse;
    public final double exponent;

    public PowerEasing(double d, byte b) {
        this.inverse = b;
        this.exponent = d;
    }

    @Override
    public final double ease(double d) {
        // With exponent 2, input 0.25 gives 0.5 for inverse 0 and 0.0625 otherwise; inputs above 1
        // are not clamped.
        switch (this.inverse) {
            case 0:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / this.exponent);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.exponent);
        }
    }
}
