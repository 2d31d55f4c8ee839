/*
 * Holds captured arguments for a restartable call to SelectableItem.render. invoke takes a
 * Composer and an Integer and renders again with the stored count, flags, colors and slot.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParameterizedComposable implements Function2 {
    public final byte variant;
    public final int count;
    public final boolean selected;
    public final boolean enabled;
    public final ComposableHost colors;
    public final short changedBits;
    public final byte slot;

    /**
     * n2 is narrowed to short and n3 to byte, so out-of-range values wrap; for example, n3 = 300
     * is stored as 44.
     */
    public ParameterizedComposable(final int n, final boolean b, final boolean b2, final ComposableHost compositionLocal, final int n2, final int n3, final byte b3) {
        this.variant = b3;
        this.count = n;
        this.selected = b;
        this.enabled = b2;
        this.colors = compositionLocal;
        this.changedBits = (short)n2;
        this.slot = (byte)n3;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every variant value takes the same call. The Integer argument is only null-checked, and
        // bit 0 is ORed into the stored flags before updateChangedFlags derives the flags passed
        // to render.
        switch (variant) {
            default: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int j = Composer.updateChangedFlags(this.changedBits | 0x1);
                SelectableItem.render(this.count, this.selected, this.enabled, this.colors, composer, j, this.slot);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int j = Composer.updateChangedFlags(this.changedBits | 0x1);
                SelectableItem.render(this.count, this.selected, this.enabled, this.colors, composer, j, this.slot);
                return Unit.INSTANCE;
            }
        }
    }
}
