package unnamed;

/** IconContent's (kind 1) icon where no bitmap is given: Icons.Filled.Image. */
public final class DefaultIcons {
    private DefaultIcons() {
    }

    public static IconResource placeholderIcon() {
        return ImageIcons.imageIcon();
    }
}
