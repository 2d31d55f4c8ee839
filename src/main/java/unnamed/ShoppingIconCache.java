package unnamed;

/** Caches of icons the files build on first use with the vector builders (null until then). */
public final class ShoppingIconCache {
    public static ImageVector shoppingCartIcon;
    public static ImageVector umbrellaIcon;

    /** ShortcutCatalog's flashcards template icon (Material Filled Style). */
    public static IconResource getDeckIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.StyleKt.getStyle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
