/*
 * Value object of three booleans named glance, hourly and daily. They are compared one by one in
 * equals, combined in that order in hashCode, and printed in toString.
 */
package unnamed;

public final class SectionVisibility {

    public final boolean glance;

    public final boolean hourly;

    public final boolean daily;

    public SectionVisibility(boolean glance, boolean hourly, boolean daily) {
        this.glance = glance;
        this.hourly = hourly;
        this.daily = daily;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once. Otherwise the other object must be a
        // SectionVisibility with all three flags equal.
        if (this != o) {
            if (o instanceof SectionVisibility) {
                SectionVisibility other = (SectionVisibility) o;
                if (this.glance == other.glance) {
                    if (this.hourly == other.hourly) {
                        if (this.daily == other.daily) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from glance's Boolean.hashCode times 31 and folds in hourly through
        // ComposeErrors.hashWithBoolean with 31. daily's hash, 1231 for true or 1237 for false, is
        // added last.
        int result = ComposeErrors.hashWithBoolean(Boolean.hashCode(this.glance) * 31, this.hourly, 31);
        return Boolean.hashCode(this.daily) + result;
    }

    @Override
    public String toString() {
        return "Sections(glance=" + this.glance + ", hourly=" + this.hourly + ", daily=" + this.daily + ")";
    }

}
