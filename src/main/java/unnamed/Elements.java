package unnamed;

/** foundation's Spacer under this holder's name (see Spacers). */
public final class Elements {
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The task list card's icon among the "Save to" targets (ContentCardSections variant 12). */
    public static IconResource tertiaryTargetIcon() {
        return ListIcons.taskListIcon();
    }
}
