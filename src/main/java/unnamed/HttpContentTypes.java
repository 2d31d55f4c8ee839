package unnamed;

/** ktor's ContentType helpers (io.ktor.http.ContentTypesKt) under the name the files use. */
public final class HttpContentTypes {
    /** The charset parameter of the content type, or null. */
    public static java.nio.charset.Charset charset(io.ktor.http.ContentType contentType) {
        return io.ktor.http.ContentTypesKt.charset(contentType);
    }
}
