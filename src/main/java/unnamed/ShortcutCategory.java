package unnamed;

/** The groups of the built-in shortcut templates (ShortcutCatalog.pickDiverse takes one of each in turn). */
public enum ShortcutCategory {
    SURFACE,
    REMINDER,
    DEVICE,
    LEARN,
    PROTECT,
    ASK
}
