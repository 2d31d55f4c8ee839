/*
 * Builds DefaultCallbacks from a TextAlignSpec; also redeclares hashCode.
 */
package unnamed;

public interface Factory {
    DefaultCallbacks create(TextAlignSpec context);

    @Override
    int hashCode();
}
