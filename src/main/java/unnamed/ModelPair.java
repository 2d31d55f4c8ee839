/*
 * Immutable pair of an ActionCoroutine and a SettingsLauncher, stored as given with no null
 * checks.
 */
package unnamed;

public final class ModelPair {
    public final ActionCoroutine primary;
    public final SettingsLauncher secondary;

    public ModelPair(ActionCoroutine primary, SettingsLauncher secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
