package unnamed;

/** ColumnScope.align(alignment) under its R8 name (the HorizontalAlignElement; see AlignedModifier). */
public class kx1 extends AlignedModifier {
    public kx1(androidx.compose.ui.Alignment.Horizontal alignment) {
        super(alignment);
    }
}
