/*
 * Value type for a loud-alert step: the constructor passes title and body to AlertSpan and also
 * keeps its own copies, and equals, hashCode and toString all cover the same eight fields.
 */
package unnamed;

import java.util.Objects;

/** A step action that raises a loud alert: a notification with sound and vibration, escalated until dismissed. */
public final class AlertAction extends AlertSpan {
    public final String id;
    public final String title;
    public final String body;
    public final AlertSound sound;
    public final AlertHaptics haptics;
    public final int durationSeconds;
    public final Escalation escalation;
    public final boolean takeover;

    public AlertAction(String id, String title, String body, AlertSound sound, AlertHaptics haptics, int durationSeconds,
            Escalation escalation, boolean takeover) {
        super(title, body);
        this.id = id;
        this.title = title;
        this.body = body;
        this.sound = sound;
        this.haptics = haptics;
        this.durationSeconds = durationSeconds;
        this.escalation = escalation;
        this.takeover = takeover;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlertAction)) return false;
        AlertAction o = (AlertAction) other;
        // title, body and escalation go through Objects.equals, so two nulls match; sound and
        // haptics use ==, so they match only when they are the same object.
        return this.id.equals(o.id) && Objects.equals(this.title, o.title) && Objects.equals(this.body, o.body)
                && this.sound == o.sound && this.haptics == o.haptics && this.durationSeconds == o.durationSeconds
                && Objects.equals(this.escalation, o.escalation) && this.takeover == o.takeover;
    }

    @Override
    public int hashCode() {
        // The same eight fields that equals compares are hashed, so equal actions get equal
        // hashes.
        return Objects.hash(this.id, this.title, this.body, this.sound, this.haptics, this.durationSeconds, this.escalation, this.takeover);
    }

    @Override
    public String toString() {
        return "AlertAction(id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", sound=" + this.sound
                + ", haptics=" + this.haptics + ", durationSeconds=" + this.durationSeconds + ", escalation=" + this.escalation
                + ", takeover=" + this.takeover + ")";
    }

    /** Bit 1 keeps the id; every other field is kept. */
    public static AlertAction copy(AlertAction a, String id, int mask) {
        // Only the lowest bit is tested: mask 1 or 3 returns an action equal to a, while mask 0 or
        // 2 takes the given id with every other field from a.
        return new AlertAction((mask & 1) != 0 ? a.id : id, a.title, a.body, a.sound, a.haptics, a.durationSeconds, a.escalation, a.takeover);
    }
}
