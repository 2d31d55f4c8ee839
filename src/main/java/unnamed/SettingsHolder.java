/*
 * Mutable holder for one nullable Boolean, enabled, which starts as null.
 */
package unnamed;

public final class SettingsHolder {
    public Boolean enabled;
}
