package unnamed;

/** A built-in shortcut template: its key (also id), label string resource, icon and category. */
public final class Shortcut {
    public final String key;
    public final String id;
    public final int labelRes;
    public final IconResource icon;
    public final ShortcutCategory category;

    public Shortcut(String key, int labelRes, ImageVector icon, ShortcutCategory category) {
        this.key = key;
        this.id = key;
        this.labelRes = labelRes;
        this.icon = icon instanceof IconResource ? (IconResource) icon : new IconResource(icon.real);
        this.category = category;
    }
}
