/*
 * Immutable value for one area keyed by leafId, whose equality, hashing and text form all use the
 * same six fields. Doubles are compared with Double.compare, so two NaN values count as equal
 * while 0.0 and -0.0 do not.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * A leaf area with its origin, trigger radius and candidates.
 */
public final class LeafArea {

    public final String leafId;
    public final double originLatitude;
    public final double originLongitude;
    public final double triggerRadiusMeters;
    /**
     * Compared with ArrayList's element-wise equals, so the same candidates in a different order
     * make the areas unequal.
     */
    public final ArrayList candidates;
    public final double unknownFromMeters;

    public LeafArea(String leafId, double originLatitude, double originLongitude, double triggerRadiusMeters, ArrayList candidates, double unknownFromMeters) {
        // Throws NullPointerException for a null leafId.
        leafId.getClass();
        this.leafId = leafId;
        this.originLatitude = originLatitude;
        this.originLongitude = originLongitude;
        this.triggerRadiusMeters = triggerRadiusMeters;
        this.candidates = candidates;
        this.unknownFromMeters = unknownFromMeters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LeafArea) {
                LeafArea leafArea = (LeafArea) other;
                if (Intrinsics.areEqual(this.leafId, leafArea.leafId) && Double.compare(this.originLatitude, leafArea.originLatitude) == 0 && Double.compare(this.originLongitude, leafArea.originLongitude) == 0 && Double.compare(this.triggerRadiusMeters, leafArea.triggerRadiusMeters) == 0 && this.candidates.equals(leafArea.candidates) && Double.compare(this.unknownFromMeters, leafArea.unknownFromMeters) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from leafId's hash
        // and ending by adding unknownFromMeters' hash. The three middle doubles go through
        // hashWithDouble, so the hash covers exactly the fields equals compares.
        int hashWithDouble = FragmentStateUtil.hashWithDouble(this.originLatitude, this.leafId.hashCode() * 31, 31);
        return Double.hashCode(this.unknownFromMeters) + ((this.candidates.hashCode() + FragmentStateUtil.hashWithDouble(this.triggerRadiusMeters, FragmentStateUtil.hashWithDouble(this.originLongitude, hashWithDouble, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled Area, not LeafArea.
        return "Area(leafId=" + this.leafId + ", originLatitude=" + this.originLatitude + ", originLongitude=" + this.originLongitude + ", triggerRadiusMeters=" + this.triggerRadiusMeters + ", candidates=" + this.candidates + ", unknownFromMeters=" + this.unknownFromMeters + ")";
    }
}
