package unnamed;

/** The page a card's gate editor shows: picking an existing gate, or making a new one. */
public enum GateEditorPage {
    PICK,
    NEW
}
