/*
 * Hands out the filled bulleted-list icon from Material icons, wrapped as an IconResource, for the
 * task list card.
 */
package unnamed;

/** The task list card's icon. */
public final class ListIcons {
    private ListIcons() {
    }

    public static IconResource taskListIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.FormatListBulletedKt.getFormatListBulleted(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
