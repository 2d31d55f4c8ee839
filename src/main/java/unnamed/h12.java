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
}
