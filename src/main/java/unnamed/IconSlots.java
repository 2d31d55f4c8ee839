package unnamed;

public final class IconSlots {
    /**
     * Mask 63 sets every bit the constructor checks, so DEFAULT has all four slots null.
     */
    public static final IconSlots DEFAULT = new IconSlots(null, null, null, null, 63);
    public final ValueMapper start;
    public final ValueMapper top;
    public final ValueMapper end;
    public final ValueMapper bottom;

    /**
     * Bits of the last argument force slots to null whatever mapper is passed: 1 clears start, 4
     * clears top, 16 clears end and 32 clears bottom. Example: mask 5 (1 plus 4) drops start and
     * top and keeps end and bottom.
     */
    public IconSlots(ValueMapper valueMapper, ValueMapper valueMapper2, ValueMapper valueMapper3, ValueMapper valueMapper4, int i) {
        valueMapper = (i & 1) != 0 ? null : valueMapper;
        valueMapper2 = (i & 4) != 0 ? null : valueMapper2;
        valueMapper3 = (i & 16) != 0 ? null : valueMapper3;
        valueMapper4 = (i & 32) != 0 ? null : valueMapper4;
        this.start = valueMapper;
        this.top = valueMapper2;
        this.end = valueMapper3;
        this.bottom = valueMapper4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconSlots)) {
            return false;
        }
        IconSlots iconSlots = (IconSlots) obj;
        // Mappers are compared by reference, not with equals.
        return this.start == iconSlots.start && this.top == iconSlots.top && this.end == iconSlots.end && this.bottom == iconSlots.bottom;
    }

    @Override
    public final int hashCode() {
        ValueMapper valueMapper = this.start;
        // 961 is 31 squared; null slots add 0, so DEFAULT hashes to 0.
        int result = (valueMapper == null ? 0 : valueMapper.hashCode()) * 961;
        ValueMapper valueMapper2 = this.top;
        result = (result + (valueMapper2 == null ? 0 : valueMapper2.hashCode())) * 961;
        ValueMapper valueMapper3 = this.end;
        result = (result + (valueMapper3 == null ? 0 : valueMapper3.hashCode())) * 31;
        ValueMapper valueMapper4 = this.bottom;
        return result + (valueMapper4 != null ? valueMapper4.hashCode() : 0);
    }
}
