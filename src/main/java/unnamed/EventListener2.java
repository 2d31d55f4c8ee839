package unnamed;

/** One edit command of a text field: applied to the editing buffer (EditingScope). */
public interface EventListener2 {
    void onEvent(EditingScope scope);
}
