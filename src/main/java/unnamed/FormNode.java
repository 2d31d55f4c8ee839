package unnamed;

/** The NearCategory condition (ConditionType.NearCategory). */
public final class FormNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final PlaceId category;
    public final double radiusMeters;
    public final double searchRadiusMeters;

    public FormNode(String id, PlaceId category, double radiusMeters, double searchRadiusMeters) {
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

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FormNode)) return false;
        FormNode o = (FormNode) other;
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
        return "FormNode(" + "id=" + id + ", " + "category=" + category + ", " + "radiusMeters=" + radiusMeters + ", " + "searchRadiusMeters=" + searchRadiusMeters + ")";
    }
}
