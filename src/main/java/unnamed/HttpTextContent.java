/*
 * A fixed text body for ktor. The string is encoded once at construction, and that array is served
 * as the body, with its length as the content length and no status of its own.
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.HttpStatusCode;
import java.nio.charset.Charset;

public final class HttpTextContent extends ByteContent {
    public final String text;
    public final ContentType contentType;
    public final byte[] bytes;

    public HttpTextContent(String text, ContentType contentType) {
        super();
        // getClass() throws a NullPointerException on a null text or content type before any field
        // is assigned.
        text.getClass();
        contentType.getClass();
        this.text = text;
        this.contentType = contentType;
        Charset charset = HttpContentTypes.charset(contentType);
        // The text is encoded once, at construction. The content type's charset wins, falling back
        // to TextEncoding.defaultCharset, and every later read returns this same array.
        this.bytes = TextEncoding.encode(text, charset == null ? TextEncoding.defaultCharset : charset);
    }

    @Override
    public final byte[] toByteArray() {
        return this.bytes;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final HttpStatusCode getStatus() {
        return null;
    }

    @Override
    public final Long getContentLength() {
        return Long.valueOf((long) this.bytes.length);
    }

    @Override
    public final String toString() {
        // Shows the content type and at most the first 30 characters of the text, in quotes.
        return "HttpTextContent[" + this.contentType + "] \"" + StringChecks.take(30, this.text) + '\"';
    }
}
