package unnamed;

/** The theme's typography local (ThemeLocal.TYPOGRAPHY) under the weather card's name. */
public final class LocalTypography {
    public static final ThemeLocal key = ThemeLocal.TYPOGRAPHY;

    private LocalTypography() {
    }
}
