/*
 * Describes a named field that has a type holder and a default value, and renders a message that
 * names the field and its default.
 */
package unnamed;

public abstract class FieldDescriptor {
    /**
     * Subclasses that don't override this report no source.
     */
    public SourceInfo getSource() {
        return null;
    }

    public abstract FieldHolder getType();

    public abstract Object getDefaultValue();

    public abstract String getName();

    @Override
    public final String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
