/*
 * A numeric field directive configured from a kotlinx-datetime Padding, with equality and hashing
 * based only on that padding.
 */
package unnamed;
import kotlinx.datetime.format.Padding;

public final class SpacingItem extends NumericFieldDirective {
    public final Padding unit;

    public SpacingItem(Padding spaceUnit) {
        // ZERO passes 2 and any other padding 1; SPACE passes Integer 2 and any other padding
        // null. So NONE yields 1 and null.
        super(DirectiveFields.field, spaceUnit == Padding.ZERO ? 2 : 1, spaceUnit == Padding.SPACE ? Integer.valueOf(2) : null);
        this.unit = spaceUnit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpacingItem) {
            return this.unit == ((SpacingItem) obj).unit;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.unit.hashCode();
    }
}
