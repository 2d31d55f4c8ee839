/*
 * Holds one place condition as its id, name, address, coordinates and radius. It also keeps alias
 * fields so that readers expecting other names see the same values. Equality, hashing and toString
 * use only the six constructor values, so the aliases never affect them. getName answers with the
 * id rather than the name.
 */
package unnamed;

/** The Place condition (ConditionType.Place). */
public final class OptionNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final String name;
    public final String address;
    public final double latitude;
    public final double longitude;
    public final double radiusMeters;
    /** name under the names RuleHelpers reads. */
    public final String label;

    /** radiusMeters under the names the condition cards read. */
    public final double radius;

    /** address under the name the condition summary (ConditionCards) reads. */
    public final String detail;
    /**
     * Each alias takes the same argument as its source: stepId mirrors id, label mirrors name,
     * detail mirrors address and radius mirrors radiusMeters. All are final, so the pairs cannot
     * drift apart.
     */
    public OptionNode(String id, String name, String address, double latitude, double longitude, double radiusMeters) {
        this.radius = radiusMeters;
        this.id = id;
        this.stepId = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radiusMeters = radiusMeters;
        this.label = name;
        this.detail = address;
    }

    /** name as a saved place's label (RuleHelpersUi). */
    public String label() {
        return label;
    }

    @Override
    public String getName() {
        // Callers going through StyleNode's getName receive the identifier, while the display name
        // is reached through name or label().
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OptionNode)) return false;
        OptionNode o = (OptionNode) other;
        // The aliases need no comparison, because each always holds the same value as a field
        // checked here.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(name, o.name)
                && java.util.Objects.equals(address, o.address)
                && latitude == o.latitude
                && longitude == o.longitude
                && radiusMeters == o.radiusMeters;
    }

    @Override
    public int hashCode() {
        // Hashes the same six values equals compares, so equal places produce equal hashes.
        return java.util.Objects.hash(id, name, address, latitude, longitude, radiusMeters);
    }

    @Override
    public String toString() {
        // Lists only the six constructor values under the class name.
        return "OptionNode(" + "id=" + id + ", " + "name=" + name + ", " + "address=" + address + ", " + "latitude=" + latitude + ", " + "longitude=" + longitude + ", " + "radiusMeters=" + radiusMeters + ")";
    }
}
