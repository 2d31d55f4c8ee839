package unnamed;

/** A speed range in m/s from one fix (reported or measured), at its elapsed-realtime time in ms. */
public final class SpeedEstimate {
    public final double minSpeed;
    public final double speed;
    public final double maxSpeed;
    public final long time;

    public SpeedEstimate(double minSpeed, double speed, double maxSpeed, long time) {
        this.minSpeed = minSpeed;
        this.speed = speed;
        this.maxSpeed = maxSpeed;
        this.time = time;
    }
}
