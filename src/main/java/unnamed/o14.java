package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class o14 {
    private o14() {
    }

    /** The trailing 14dp icon after a row's text (StyledTextLambda kind 0): the filled chevron pointing on. */
    public static IconResource n() {
        return IconResource.of(androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
