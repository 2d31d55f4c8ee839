package unnamed;

/** ColumnScope under its R8 name: a() = Modifier.weight(1f) (fill), the part of a column that takes the room left. */
public final class uf0 {
    private uf0() {
    }

    public static qx2 a() {
        return new jf2(1.0F, true);
    }
}
