package unnamed;

/** How an alert plays: for how many seconds, the tone volume (0..1) and the vibration amplitude (1..255). */
public final class AlertBehavior {
    public final int durationSeconds;
    public final float volume;
    public final int amplitude;

    public AlertBehavior(int durationSeconds, float volume, int amplitude) {
        this.durationSeconds = durationSeconds;
        this.volume = volume;
        this.amplitude = amplitude;
    }
}
