package unnamed;

/** A button's colours (ComposeLayout's item buttons): material3 ButtonColors. */
public final class ItemColors {
    public final androidx.compose.material3.ButtonColors real;

    public ItemColors(androidx.compose.material3.ButtonColors real) {
        this.real = real;
    }
}
