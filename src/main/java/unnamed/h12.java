package unnamed;

/** R8 name of Alignment.Companion's alignments (TextStyles holds them); parts add members. */
public final class h12 {
    /** TopStart, TopEnd, Center. */
    public static final UiAlignment h = TextStyles.topStart, j = TextStyles.topEnd, l = TextStyles.center;
    /** Top, CenterVertically. */
    public static final UiVertical q = TextStyles.top, r = TextStyles.centerVertically;
    /** Start, CenterHorizontally. */
    public static final UiHorizontal t = TextStyles.start, u = TextStyles.centerHorizontally;

    private h12() {
    }

    /** foundation's BoxScopeInstance, which R8 merged into this class: w is the scope, f its align(alignment). */
    public static final h12 w = new h12();

    public <T extends androidx.compose.ui.Modifier> T f(androidx.compose.ui.Modifier m, androidx.compose.ui.Alignment alignment) {
        return UiModifiers.wrap(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(UiModifiers.unwrap(m), alignment));
    }
}
