package unnamed;

/**
 * Where a JsonComposer writes its JSON text; JsonCharBuffer is the one kind there is.
 */
public interface JsonOutput {
}
