package unnamed;

/** Caches of icons the files build on first use with the vector builders (null until then). */
public final class ShoppingIconCache {
    public static ImageVector shoppingCartIcon;
    public static ImageVector umbrellaIcon;
}
