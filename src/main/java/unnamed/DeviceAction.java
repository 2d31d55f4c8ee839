/*
 * Holds one Device step as an immutable value. The base ActionSpan keeps id, kind, data and label,
 * and this class adds coordinates, a phone number and an app, storing the last two again under a
 * second name. Equality, hash and text use the eight constructor values, and copy rebuilds a step
 * under a new id.
 */
package unnamed;

import java.util.Objects;

/**
 * The Device step action: launch an app, open a link, navigate, call or message, Do Not Disturb,
 * flashlight, media keys. value is data (URL, app, message text or travel mode); phone is
 * phoneNumber and packageName is app.
 */
public final class DeviceAction extends ActionSpan {
    /**
     * Boxed, so either coordinate may be null; equals treats two nulls as equal.
     */
    public final Double latitude;
    public final Double longitude;
    public final String phoneNumber;
    public final String phone;
    public final String app;
    public final String packageName;

    public DeviceAction(String id, DeviceActionKind kind, String data, Double latitude, Double longitude, String phoneNumber,
            String label, String app) {
        super(id, kind, data, label);
        this.latitude = latitude;
        this.longitude = longitude;
        this.phoneNumber = phoneNumber;
        // phone and packageName hold the same references as phoneNumber and app and are set only
        // here, so they never disagree.
        this.phone = phoneNumber;
        this.app = app;
        this.packageName = app;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceAction)) return false;
        DeviceAction o = (DeviceAction) other;
        // kind is compared with ==, which is enough for enum constants.
        return Objects.equals(id, o.id) && kind == o.kind && Objects.equals(data, o.data) && Objects.equals(latitude, o.latitude)
                && Objects.equals(longitude, o.longitude) && Objects.equals(phoneNumber, o.phoneNumber)
                && Objects.equals(label, o.label) && Objects.equals(app, o.app);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, kind, data, latitude, longitude, phoneNumber, label, app);
    }

    @Override
    public String toString() {
        return "Device(id=" + id + ", kind=" + kind + ", data=" + data + ", latitude=" + latitude + ", longitude=" + longitude
                + ", phoneNumber=" + phoneNumber + ", label=" + label + ", app=" + app + ")";
    }

    /**
     * Keeps every value of d except the id, so the copy equals d only when both ids are the same.
     */
    public static DeviceAction copy(DeviceAction d, String id) {
        return new DeviceAction(id, d.kind, d.data, d.latitude, d.longitude, d.phoneNumber, d.label, d.app);
    }
}
