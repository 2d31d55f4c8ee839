/*
 * Maps an index, given as a Number, to an element of items, with the behaviour chosen by kind.
 * Kind 0 returns the element as an Integer. Every other kind, 1 through 15 and the default alike,
 * reads the element and returns null.
 */
package unnamed;

import java.util.List;

public final class ListIndexFunction implements ValueMapper {
    public final byte kind;
    public final List items;

    /**
     * Any byte value is accepted; values other than 0 through 15 take the default branch.
     */
    public ListIndexFunction(List list, byte b) {
        this.kind = b;
        this.items = list;
    }

    /**
     * The builder argument is not stored, and kind is fixed at 0.
     */
    public ListIndexFunction(JsonBuilder builder, List list) {
        this.kind = 0;
        this.items = list;
    }

    @Override
    public final Object map(Object o) {
        byte kind = this.kind;
        List items = this.items;
        switch (kind) {
            case 0:
                {
                    // intValue truncates, so 2.9 reads index 2. A null element throws
                    // NullPointerException on the unboxing call, and a non-Integer element throws
                    // ClassCastException.
                    Integer integer = (Integer) items.get(((Number) o).intValue());
                    integer.intValue();
                    return integer;
                }
            case 1:
                {
                    // The element is discarded, but List.get still throws
                    // IndexOutOfBoundsException for an out-of-range index, so these kinds act as a
                    // bounds check.
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 2:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 3:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 4:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 5:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 6:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 7:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 8:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 9:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 10:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 11:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 12:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 13:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 14:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            case 15:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
            // Bytes outside 0 through 15, including negative ones, behave the same as kinds 1
            // through 15.
            default:
                {
                    items.get(((Number) o).intValue());
                    return null;
                }
        }
    }
}
