package unnamed;


/** Alignment.Companion's alignments under another holder name (see TextStyles). */
public final class Alignments {
    public static final UiVertical CENTER_VERTICALLY = TextStyles.centerVertically;
    public static final UiVertical centerVertically = TextStyles.centerVertically;
    public static final UiVertical TOP = TextStyles.top;
    public static final UiHorizontal start = TextStyles.start;
    public static final UiHorizontal START = TextStyles.start;
    public static final UiHorizontal centerHorizontally = TextStyles.centerHorizontally;
    public static final UiAlignment center = TextStyles.center;
    /** SettingsContent's send-icon box (a fill-size box around one 18dp icon): Center. */
    public static final UiAlignment boxAlignment = TextStyles.center;
    public static final UiHorizontal CENTER_HORIZONTALLY = TextStyles.centerHorizontally;
    public static final UiVertical rowAlignment = TextStyles.centerVertically;
    public static final UiHorizontal columnAlignment = TextStyles.start;
    /** A Column's Start, a Row's CenterVertically, Top and the 2D Center under the names other files use. */
    public static final UiHorizontal columnStart = TextStyles.start;
    public static final UiVertical rowCenter = TextStyles.centerVertically, top = TextStyles.top;
    public static final UiAlignment CENTER = TextStyles.center;
    /** The widget preview box (ContentLambda7 kind 0): the widget centred in its padded area, the view at the inner box's start. */
    public static final UiAlignment outerAlignment = TextStyles.center, innerAlignment = TextStyles.topStart;
}
