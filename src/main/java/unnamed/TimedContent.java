/*
 * OkHttp response body built from a media-type string, a long and an already open BufferedSource.
 * contentType parses the string on every call. contentLength reports the stored timestamp value.
 * source hands back the same payload each time, so every read of the body goes through that one
 * source object.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class TimedContent extends ResponseBody {
    public final String text;
    public final long timestamp;
    public final BufferedSource payload;

    public TimedContent(String text, long timestamp, BufferedSource payload) {
        this.text = text;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public long contentLength() {
        return this.timestamp;
    }

    /**
     * Returns null both when text is null and when MediaType.get rejects it, so callers cannot
     * tell these cases apart.
     */
    @Override
    public MediaType contentType() {
        String text = this.text;
        if (text != null) {
            try {
                return MediaType.get(text);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public BufferedSource source() {
        return this.payload;
    }
}
