/*
 * Immutable shadow description made of a packed color, a packed offset and a blur radius, with
 * value equality and a readable toString. NONE has a fixed color, zero offset and zero blur.
 */
package unnamed;

public final class Shadow {
    public static final Shadow NONE = new Shadow(BinsIconSource.fromArgb(4278190080L), 0L, 0.0f);
    public final long color;
    public final float blurRadius;
    public final long offset;

    /**
     * Parameter order is color, offset, blur, which differs from the order the fields are declared
     * in.
     */
    public Shadow(long j, long j2, float f) {
        this.color = j;
        this.offset = j2;
        this.blurRadius = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        long j = shadow.color;
        int i = ColorValues.marker;
        // Offsets are compared through PackedFloats.isEqual, while color and blur radius are
        // compared with ==.
        return this.color == j && PackedFloats.isEqual(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    public final int hashCode() {
        int i = ColorValues.marker;
        return Float.hashCode(this.blurRadius) + FragmentStateUtil.hashWithLong(this.offset, Long.hashCode(this.color) * 31, 31);
    }

    public final String toString() {
        return ComposeSlotTable.startBuilder("Shadow(color=", ColorValues.toText(this.color), ", offset=", PackedFloats.toText(this.offset), ", blurRadius=").append(this.blurRadius).append(")").toString();
    }
}
