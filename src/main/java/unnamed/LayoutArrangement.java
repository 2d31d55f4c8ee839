package unnamed;

/** Arrangement.Start / Arrangement.Top under another holder name (see InsetsDefaults). */
public final class LayoutArrangement {
    public static final UiHorizontalArrangement rowArrangement = InsetsDefaults.rowArrangement;
    public static final UiVerticalArrangement columnArrangement = InsetsDefaults.columnArrangement;

    private LayoutArrangement() {
    }
}
