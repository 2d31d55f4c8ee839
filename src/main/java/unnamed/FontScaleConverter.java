/*
 * Converts values both ways between two paired tables. forward reads fromSpValues as input and
 * toDpValues as output; inverse swaps their roles in the same BinsIconSource.interpolate call. The
 * constructor rejects arrays that are empty or differ in length. Equality and hashing compare the
 * arrays' contents, not their references.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Index i pairs fromSpValues[i] with toDpValues[i], so the lengths must match. An empty
        // table leaves nothing to interpolate.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            AppContext.throwIllegalArgument("Array lengths must match and be nonzero");
            // If the helper ever returned, throwing null would raise a NullPointerException.
            // Either way, construction stops here.
            throw null;
        }
        // The arrays are stored as given. Later writes by the caller change both the mapping and
        // the hash.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float inverse(float f) {
        return BinsIconSource.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float forward(float f) {
        return BinsIconSource.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj != null && (obj instanceof FontScaleConverter) && Arrays.equals(this.fromSpValues, ((FontScaleConverter) obj).fromSpValues) && Arrays.equals(this.toDpValues, ((FontScaleConverter) obj).toDpValues));
    }

    public final int hashCode() {
        // Computes fromSp hash times 31 plus toDp hash, both from contents. Equal objects
        // therefore hash alike.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String fromSpText = Arrays.toString(this.fromSpValues);
        fromSpText.getClass();
        String toDpText = Arrays.toString(this.toDpValues);
        toDpText.getClass();
        return "FontScaleConverter{fromSpValues=" + fromSpText + ", toDpValues=" + toDpText + '}';
    }
}
