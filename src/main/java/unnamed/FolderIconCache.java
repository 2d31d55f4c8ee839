package unnamed;

/** Caches of icons the files build on first use with the vector builders (null until then). */
public final class FolderIconCache {
    public static ImageVector parkIcon;
    public static ImageVector listIcon;
    public static ImageVector headphonesIcon;
    public static ImageVector shieldIcon;
}
