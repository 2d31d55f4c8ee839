package unnamed;


/** Alignment.Companion's horizontal alignments (UiAlignments.kt). */
public final class HorizontalAlignments {
    public static final UiHorizontal START = TextStyles.start;
}
