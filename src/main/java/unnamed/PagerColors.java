package unnamed;

/** Cache of the UnfoldLess icon ScreenRenderer's plan actions build on first use (the minimize row). */
public final class PagerColors {
    public static IconResource homeIcon;
}
