/*
 * Stateless editing command: onEvent calls the scope's d with 0, a.c() and empty text, and all
 * instances compare equal.
 */
package unnamed;

public final class DeleteAllCommand implements EventListener2 {
    @Override
    public final void onEvent(EditingScope editingScope) {
        editingScope.d(0, editingScope.a.c(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class, which matches equals testing only the type.
        return TypeReflection.a(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
