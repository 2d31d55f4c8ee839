package unnamed;

/**
 * The type that marks SettingsContent's kind 3 constructor apart from its others (the owner is not stored).
 */
public final class SettingsOwner {
}
