package unnamed;

import java.util.Arrays;
import java.util.List;

/** System settings screens a search can open (order = the search actions' intent and label tables). */
public enum SettingCategory {
    ALL_SETTINGS, WIFI, BLUETOOTH, AIRPLANE_MODE, DATA_USAGE, BATTERY, DISPLAY, SOUND, STORAGE, APPS, LOCATION,
    SECURITY, ACCESSIBILITY, LANGUAGE, DATE_TIME, NFC, VPN, PRINTING, DEVELOPER, ABOUT_DEVICE;

    public static final List<SettingCategory> ENTRIES = Arrays.asList(values());
}
