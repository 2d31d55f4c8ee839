package unnamed;

/** Column's measure policy under this holder's name (see ColumnLayout.columnMeasurePolicy). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy policy(Object arrangement, Object alignment, Object composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
