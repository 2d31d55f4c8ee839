package unnamed;

/** A saved spot (where the car is parked): label, auto-save mode, travel mode, position, when saved, address and note. */
public final class Snapshot extends ContentBase {
    public final String label;
    public final AutoSaveMode autoSave;
    public final TravelMode travelMode;
    public final Double latitude;
    public final Double longitude;
    public final Long savedAtMillis;
    public final String address;
    public final String note;
    /** label and autoSave under the names RuleHelpers reads. */
    public final String name;
    public final AutoSaveMode source;

    public Snapshot(String label, AutoSaveMode autoSave, TravelMode travelMode, Double latitude, Double longitude, Long savedAtMillis, String address, String note) {
        this.label = label;
        this.autoSave = autoSave;
        this.travelMode = travelMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.savedAtMillis = savedAtMillis;
        this.address = address;
        this.note = note;
        this.name = label;
        this.source = autoSave;
    }

    /** Kotlin's default-arguments constructor: mask bits 2, 6 and 7 leave travelMode, address and note null. */
    public Snapshot(String label, AutoSaveMode autoSave, TravelMode travelMode, Double latitude, Double longitude, Long savedAtMillis, int mask) {
        this(label, autoSave, (mask & 4) != 0 ? null : travelMode, latitude, longitude, savedAtMillis, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Snapshot)) return false;
        Snapshot o = (Snapshot) other;
        return java.util.Objects.equals(label, o.label)
                && java.util.Objects.equals(autoSave, o.autoSave)
                && java.util.Objects.equals(travelMode, o.travelMode)
                && java.util.Objects.equals(latitude, o.latitude)
                && java.util.Objects.equals(longitude, o.longitude)
                && java.util.Objects.equals(savedAtMillis, o.savedAtMillis)
                && java.util.Objects.equals(address, o.address)
                && java.util.Objects.equals(note, o.note);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, autoSave, travelMode, latitude, longitude, savedAtMillis, address, note);
    }

    @Override
    public String toString() {
        return "Snapshot(" + "label=" + label + ", " + "autoSave=" + autoSave + ", " + "travelMode=" + travelMode + ", " + "latitude=" + latitude + ", " + "longitude=" + longitude + ", " + "savedAtMillis=" + savedAtMillis + ", " + "address=" + address + ", " + "note=" + note + ")";
    }
}
