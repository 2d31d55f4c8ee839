package unnamed;

/** What a "verb name" query does with a contact: 0 dials, 1 texts, 2 emails. */
public enum ContactAction {
    CALL, MESSAGE, EMAIL
}
