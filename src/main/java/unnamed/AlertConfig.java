package unnamed;

/** What an alert plays: the reminder it belongs to, its sound and its vibration. */
public final class AlertConfig {
    public final String reminderId;
    public final AlertSound sound;
    public final AlertHaptics vibration;

    public AlertConfig(String reminderId, AlertSound sound, AlertHaptics vibration) {
        this.reminderId = reminderId;
        this.sound = sound;
        this.vibration = vibration;
    }
}
