/*
 * Value object for a circular place tied to a plan: two ids plus latitude, longitude and a radius.
 * It has field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class PlaceTarget {
    public final String placeId;
    public final String planId;
    public final double latitude;
    public final double longitude;
    public final double radiusMeters;

    public PlaceTarget(String placeId, String planId, double latitude, double longitude, double radiusMeters) {
        // Null ids fail here via getClass; the coordinates and radius are stored as given, with no
        // range check.
        placeId.getClass();
        planId.getClass();
        this.placeId = placeId;
        this.planId = planId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radiusMeters = radiusMeters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceTarget)) {
            return false;
        }
        PlaceTarget placeTarget = (PlaceTarget) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the Double-based hash.
        return EqualityChecks.areEqual(this.placeId, placeTarget.placeId) && EqualityChecks.areEqual(this.planId, placeTarget.planId) && Double.compare(this.latitude, placeTarget.latitude) == 0 && Double.compare(this.longitude, placeTarget.longitude) == 0 && Double.compare(this.radiusMeters, placeTarget.radiusMeters) == 0;
    }

    @Override
    public final int hashCode() {
        // Chains placeId, planId, latitude, longitude and radiusMeters with multipliers of 31, so
        // equal objects hash alike.
        return Double.hashCode(this.radiusMeters) + FragmentStateUtil.hashWithDouble(this.longitude, FragmentStateUtil.hashWithDouble(this.latitude, FragmentStateUtil.hashWithString(this.placeId.hashCode() * 31, 31, this.planId), 31), 31);
    }

    @Override
    public final String toString() {
        // placeId is printed under the label id.
        return ComposeSlotTable.newBuilder("PlaceTarget(id=", this.placeId, ", planId=", this.planId, ", latitude=").append(this.latitude).append(", longitude=").append(this.longitude)
                .append(", radiusMeters=").append(this.radiusMeters).append(")").toString();
    }
}
