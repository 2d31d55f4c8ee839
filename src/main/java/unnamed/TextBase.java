package unnamed;

/** kotlinx.serialization's SerializationException under the name the files extend. */
public class TextBase extends kotlinx.serialization.SerializationException {
    public TextBase(String message) {
        super(message);
    }
}
