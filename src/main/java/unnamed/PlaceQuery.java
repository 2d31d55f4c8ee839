/*
 * Holds a near-category condition as an immutable value: its id, the kind of place, a radius and a
 * search radius in metres. The constructor sets stepId and radius as copies of id and
 * radiusMeters, and getName returns id. Equality, hashing and toString use only the four
 * constructor arguments.
 */
package unnamed;

/** The NearCategory condition (ConditionType.NearCategory). */
public final class PlaceQuery extends StyleNode {
    public final String id;
    public final String stepId;
    public final PlaceId category;
    public final double radiusMeters;
    public final double searchRadiusMeters;

    /** radiusMeters under the names the condition cards read. */
    public final double radius;

    public PlaceQuery(String id, PlaceId category, double radiusMeters, double searchRadiusMeters) {
        this.radius = radiusMeters;
        this.id = id;
        this.stepId = id;
        this.category = category;
        this.radiusMeters = radiusMeters;
        this.searchRadiusMeters = searchRadiusMeters;
    }

    @Override
    public String getName() {
        return id;
    }

    /** Kotlin's copy with its default mask: bit 0 keeps id, 1 category, 2 radiusMeters, 3 searchRadiusMeters. */
    public static PlaceQuery copy(PlaceQuery q, String id, PlaceId category, double radiusMeters, double searchRadiusMeters, int mask) {
        // A set mask bit keeps q's field and ignores the matching argument. For example, mask 5
        // (bits 0 and 2) keeps q's id and radiusMeters and takes category and searchRadiusMeters
        // from the arguments.
        return new PlaceQuery((mask & 1) != 0 ? q.id : id, (mask & 2) != 0 ? q.category : category,
                (mask & 4) != 0 ? q.radiusMeters : radiusMeters, (mask & 8) != 0 ? q.searchRadiusMeters : searchRadiusMeters);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaceQuery)) return false;
        PlaceQuery o = (PlaceQuery) other;
        // The radii compare with ==, so they must match exactly.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(category, o.category)
                && radiusMeters == o.radiusMeters
                && searchRadiusMeters == o.searchRadiusMeters;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, category, radiusMeters, searchRadiusMeters);
    }

    @Override
    public String toString() {
        return "PlaceQuery(" + "id=" + id + ", " + "category=" + category + ", " + "radiusMeters=" + radiusMeters + ", " + "searchRadiusMeters=" + searchRadiusMeters + ")";
    }
}
