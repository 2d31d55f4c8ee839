package unnamed;

/** ktor's OutgoingContent.ByteArrayContent, whose bytes() the files' subclasses write as toByteArray(). */
public abstract class ByteContent extends io.ktor.http.content.OutgoingContent.ByteArrayContent {
    public abstract byte[] toByteArray();

    @Override
    public byte[] bytes() {
        return toByteArray();
    }
}
