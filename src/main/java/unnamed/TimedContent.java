package unnamed;

public final class TimedContent extends ContentBody {
    public final String text;
    public final long timestamp;
    public final BufferedDataStream payload;

    public TimedContent(String text, long timestamp, BufferedDataStream payload) {
        this.text = text;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns null both when text is null and when parseMimeType rejects it, so callers cannot
     * tell these cases apart.
     */
    @Override
    public ContentType getMimeType() {
        String text = this.text;
        if (text != null) {
            try {
                return PlanComposables.parseMimeType(text);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public DataStream getPayload() {
        return this.payload;
    }
}
