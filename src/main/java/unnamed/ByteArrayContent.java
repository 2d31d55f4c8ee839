/*
 * Sends a fixed byte array as Ktor outgoing content, with a known length and a content type.
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;

public final class ByteArrayContent extends OutgoingContent.ByteArrayContent {
    public final Object get;
    public final ContentType invoke;
    public final long getArgs;

    /**
     * The body must really be a byte[], or the length cast throws ClassCastException. The length
     * is taken once here.
     */
    public ByteArrayContent(ContentType contentType, Object getArgs) {
        super();
        this.get = getArgs;
        if (contentType == null) {
            ContentType.Application defaults = ContentType.Application.INSTANCE;
            // A null content type falls back to application/octet-stream.
            contentType = defaults.getOctetStream();
        }
        this.invoke = contentType;
        this.getArgs = ((byte[])getArgs).length;
    }

    @Override
    public final Long getContentLength() {
        return this.getArgs;
    }

    @Override
    public final ContentType getContentType() {
        return this.invoke;
    }

    @Override
    public final byte[] bytes() {
        // Returns the stored array itself, not a copy.
        return (byte[])this.get;
    }
}
