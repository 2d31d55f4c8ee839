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

    /** label and autoSave under the names the saved spot's form reads. */
    public final String title;
    public final AutoSaveMode mode;
    /** autoSave under the name the saved spot's card reads. */
    public final AutoSaveMode kind;

    /** Where the card body's subtitle leads (SpotSaveStatus): the spot on a map, once it has a position. */
    public final String link;

    /**
     * What kept the spot from loading (SuspendBlock kind 18 hands on only a loaded spot without one). A spot is
     * made from its eight fields alone, none an error, and a failed save shows on its card and leaves the spot
     * as it was, so every spot has none.
     */
    public final Throwable error = null;

    public Snapshot(String label, AutoSaveMode autoSave, TravelMode travelMode, Double latitude, Double longitude, Long savedAtMillis, String address, String note) {
        this.title = label;
        this.mode = autoSave;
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
        this.kind = autoSave;
        this.link = isLoaded() ? "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude : null;
    }

    /** Whether a spot is saved: it has a position. */
    public boolean isLoaded() {
        return latitude != null && longitude != null;
    }

    /** Whether the card titles an unnamed spot by its address: once it has a position. */
    public boolean prefersAddressTitle() {
        return latitude != null && longitude != null;
    }

    /** The straight-line distance in whole meters from the given point; null while the spot has no position. */
    public Integer distanceTo(double fromLatitude, double fromLongitude) {
        if (latitude == null || longitude == null) return null;
        float[] meters = new float[1];
        android.location.Location.distanceBetween(fromLatitude, fromLongitude, latitude, longitude, meters);
        return Math.round(meters[0]);
    }

    /** Kotlin's default-arguments constructor: mask bits 2, 6 and 7 leave travelMode and address null and the note empty. */
    public Snapshot(String label, AutoSaveMode autoSave, TravelMode travelMode, Double latitude, Double longitude, Long savedAtMillis, int mask) {
        this(label, autoSave, (mask & 4) != 0 ? null : travelMode, latitude, longitude, savedAtMillis, null, "");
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

    /** Kotlin's copy: a set bit of mask keeps the old value (1 label, 2 autoSave, 4 travelMode, 8 latitude, 16 longitude, 32 savedAt, 64 address, 128 note). */
    public static Snapshot copy(Snapshot s, String label, AutoSaveMode autoSave, TravelMode travelMode, Double latitude, Double longitude,
            Long savedAtMillis, String address, String note, int mask) {
        return new Snapshot((mask & 1) != 0 ? s.label : label, (mask & 2) != 0 ? s.autoSave : autoSave, (mask & 4) != 0 ? s.travelMode : travelMode,
                (mask & 8) != 0 ? s.latitude : latitude, (mask & 16) != 0 ? s.longitude : longitude, (mask & 32) != 0 ? s.savedAtMillis : savedAtMillis,
                (mask & 64) != 0 ? s.address : address, (mask & 128) != 0 ? s.note : note);
    }
}
