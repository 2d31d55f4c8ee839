/*
 * Value object for a PlaceUnused condition: the id, the place, and the number of days it has gone
 * unused.
 */
package unnamed;

/** The PlaceUnused condition (ConditionType.PlaceUnused). */
public final class FooterNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final OptionNode place;
    public final int unusedForDays;
    /** unusedForDays under the names RuleHelpers reads. */
    public final int days;

    public FooterNode(String id, OptionNode place, int unusedForDays) {
        this.id = id;
        // stepId and days always copy id and unusedForDays, so the fields under both names always
        // agree.
        this.stepId = id;
        this.place = place;
        this.unusedForDays = unusedForDays;
        this.days = unusedForDays;
    }

    @Override
    public String getName() {
        // The condition's name is its id.
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FooterNode)) return false;
        FooterNode o = (FooterNode) other;
        // Equality uses only id, place and unusedForDays, which is enough because the copies
        // follow them. hashCode hashes the same three fields.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(place, o.place)
                && unusedForDays == o.unusedForDays;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, place, unusedForDays);
    }

    @Override
    public String toString() {
        return "FooterNode(" + "id=" + id + ", " + "place=" + place + ", " + "unusedForDays=" + unusedForDays + ")";
    }
}
