package unnamed;

/** The theme's typography (MaterialTheme.typography as a ThemeColors) local under the names the screens read; see ThemeLocal. */
public final class TypeScaleLocals {
    public static final ThemeLocal CURRENT = ThemeLocal.TYPOGRAPHY;
}
