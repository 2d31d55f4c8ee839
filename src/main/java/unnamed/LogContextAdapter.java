package unnamed;

import java.util.Map;

public final class LogContextAdapter extends AbstractKeyedElement implements LoggerAdapter {
    public static final FallbackScrollHelper sentinel = new FallbackScrollHelper((byte) 6);
    public final Map contextMap;

    /**
     * Snapshots the MDC context at construction. Without an MDC adapter the failure is reported
     * and construction does not complete.
     */
    public LogContextAdapter() {
        super(sentinel);
        if (JsonFields.mdcAdapter() == null) {
            Check.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
            throw null;
        }
        Map values = JsonFields.mdcAdapter().getCopyOfContextMap();
        this.contextMap = values;
    }

    /**
     * A null map clears the MDC rather than installing an empty one.
     */
    public final void setContextMap(Object contextMap) {
        Map newMap = (Map) contextMap;
        if (newMap == null) {
            if (JsonFields.mdcAdapter() != null) {
                JsonFields.mdcAdapter().clear();
                return;
            } else {
                Check.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
                return;
            }
        }
        if (JsonFields.mdcAdapter() != null) {
            JsonFields.mdcAdapter().setContextMap(newMap);
        } else {
            Check.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
        }
    }

    /**
     * Returns the current MDC context, then restores the MDC to the construction snapshot,
     * clearing it when that snapshot was null. Returns null if no adapter exists.
     */
    public final Object getCopyOfContextMap() {
        if (JsonFields.mdcAdapter() != null) {
            Map tempContext = JsonFields.mdcAdapter().getCopyOfContextMap();
            if (this.contextMap == null) {
                if (JsonFields.mdcAdapter() != null) {
                    JsonFields.mdcAdapter().clear();
                } else {
                    Check.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
                    return null;
                }
            } else if (JsonFields.mdcAdapter() != null) {
                JsonFields.mdcAdapter().setContextMap(this.contextMap);
            } else {
                Check.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
                return null;
            }
            return tempContext;
        }
        Check.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
        return null;
    }
}
