/*
 * Wraps a ReadSource as a tracked read task. When the io.ktor.development system property parses
 * as true, construction records a Throwable whose message holds the source's hash in hex, for
 * example "ReadTask 0x1a2b", so the creation point can be traced later. Otherwise creationTrace
 * stays null.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class TrackedReadTask implements ReadTaskTracking {
    public final ReadSource source;
    public Throwable creationTrace;

    public TrackedReadTask(ReadSource source) {
        this.source = source;
        String property = System.getProperty("io.ktor.development");
        // parseBoolean ignores case, so "TRUE" enables tracing; any value other than "true" leaves
        // it off.
        if (property != null && Boolean.parseBoolean(property)) {
            int hashCode = source.hashCode();
            AppUiHelpersKt.checkRadix(16);
            String hexString = Integer.toString(hashCode, 16);
            hexString.getClass();
            StringBuilder sb = new StringBuilder();
            sb.append("ReadTask 0x");
            sb.append(hexString);
            Throwable th = new Throwable(sb.toString());
            StateFlowFactory.recordTrace(th);
            this.creationTrace = th;
        }
    }

    @Override
    public final Throwable getCreationTrace() {
        return this.creationTrace;
    }

    @Override
    public final Continuation getSource() {
        return this.source;
    }
}
