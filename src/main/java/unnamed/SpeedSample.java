/*
 * Holds one speed reading with low, middle and high values and a timestamp. The constructor
 * rejects out-of-order bounds, and equality covers all four fields.
 */
package unnamed;

public final class SpeedSample {
    public final long atMs;
    public final double highMps;
    public final double lowMps;
    public final double mps;

    public SpeedSample(double lowMps, double mps, double highMps, long atMs) {
        this.atMs = atMs;
        this.lowMps = lowMps;
        this.mps = mps;
        this.highMps = highMps;
        // Requires 0 <= low <= mps <= high. So (0, 0, 0) passes and (1, 2, 1.5) throws, and a NaN
        // in any bound fails every comparison and throws.
        if (!(lowMps >= 0.0d && mps >= lowMps && highMps >= mps)) {
            String message = "bad bounds " + lowMps + ".." + mps + ".." + highMps;
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeedSample)) {
            return false;
        }
        SpeedSample speedSample = (SpeedSample) other;
        // Double.compare treats -0.0 and 0.0 as different. Since -0.0 passes the lowMps >= 0
        // check, two samples that differ only in the sign of zero are unequal.
        if (this.atMs != speedSample.atMs || Double.compare(this.lowMps, speedSample.lowMps) != 0 || Double.compare(this.mps, speedSample.mps) != 0 || Double.compare(this.highMps, speedSample.highMps) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order atMs, lowMps, mps, highMps, multiplying by 31 between
        // steps. The final high hash is added without a multiply.
        int hash = Long.hashCode(this.atMs) * 31;
        int hash2 = DataClassUtils.hashDouble(this.lowMps, hash, 31);
        int hash3 = DataClassUtils.hashDouble(this.mps, hash2, 31);
        return Double.hashCode(this.highMps) + hash3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassUtils.builderWithLong(this.atMs, "SpeedSample(atMs=", ", lowMps=");
        sb.append(this.lowMps);
        sb.append(", mps=");
        sb.append(this.mps);
        sb.append(", highMps=");
        sb.append(this.highMps);
        sb.append(")");
        return sb.toString();
    }
}
