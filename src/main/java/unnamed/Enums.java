package unnamed;

/** The sign-out icon, built once by the settings' account section (SettingsContent mode 2) and kept here. */
public final class Enums {
    public static VectorIcon logoutIcon;

    private Enums() {
    }
}
