/*
 * Coroutine context element that holds a copy of the MDC map taken at construction and installs it
 * on whichever thread resumes the coroutine. updateThreadContext swaps that copy in and returns
 * the thread's previous map. Under the ThreadContextElement contract, that return value is later
 * handed to restoreThreadContext, which puts it back, or clears the MDC when it is null.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;
import org.slf4j.MDC;

// A copy of kotlinx-coroutines-slf4j's MDCContext. First commit's R8 names, mended to the public API:
// LoggerAdapter = ThreadContextElement, JsonFields.mdcAdapter() = MDC.getMDCAdapter().
public final class LogContextAdapter extends AbstractKeyedElement implements ThreadContextElement {
    // first commit: new FallbackScrollHelper((byte) 6), MDCContext's Key (kotlinx-coroutines-slf4j is not on the build's class path)
    public static final CoroutineContext.Key sentinel = new CoroutineContext.Key<LogContextAdapter>() {};
    /**
     * A null copy makes updateThreadContext clear the thread's MDC instead of setting a map.
     */
    public final Map contextMap;

    public LogContextAdapter() {
        super(sentinel);
        // Construction fails with an exception when no MDC adapter is installed.
        if (MDC.getMDCAdapter() == null) {
            Check.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
            throw null;
        }
        Map values = MDC.getMDCAdapter().getCopyOfContextMap();
        this.contextMap = values;
    }

    public final void restoreThreadContext(CoroutineContext context, Object contextMap) {
        Map newMap = (Map) contextMap;
        if (newMap == null) {
            if (MDC.getMDCAdapter() != null) {
                MDC.getMDCAdapter().clear();
                return;
            } else {
                Check.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
                return;
            }
        }
        if (MDC.getMDCAdapter() != null) {
            MDC.getMDCAdapter().setContextMap(newMap);
        } else {
            Check.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
        }
    }

    public final Object updateThreadContext(CoroutineContext context) {
        if (MDC.getMDCAdapter() != null) {
            // Read before the swap so the thread's own map can be handed back for restoring.
            Map tempContext = MDC.getMDCAdapter().getCopyOfContextMap();
            if (this.contextMap == null) {
                if (MDC.getMDCAdapter() != null) {
                    MDC.getMDCAdapter().clear();
                } else {
                    Check.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
                    return null;
                }
            } else if (MDC.getMDCAdapter() != null) {
                MDC.getMDCAdapter().setContextMap(this.contextMap);
            } else {
                Check.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
                return null;
            }
            return tempContext;
        }
        // With no adapter nothing is swapped and null is returned, which sends
        // restoreThreadContext down its clear branch.
        Check.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
        return null;
    }
}
