/*
 * Logger that forwards every logging call and level check to a delegate chosen at call time by
 * resolveDelegate. A delegate set in the volatile field wins. Before that, a quiet adapter yields
 * the no-op logger, and any other adapter builds one FallbackLogger that shares the events queue
 * and is reused afterwards. Two adapters are equal, and hash alike, when their names match.
 * isLogMethodAvailable separately looks up and caches whether the delegate's class has a public
 * log(LogRecord) method.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

public final class LoggerAdapter implements Logger {
    public final String name;
    public final LinkedBlockingQueue events;
    public final boolean quiet;
    public volatile Logger delegate;
    public Boolean logMethodAvailable;
    public Method logMethod;
    public FallbackLogger fallback;

    public LoggerAdapter(String name, LinkedBlockingQueue events, boolean quiet) {
        this.name = name;
        this.events = events;
        this.quiet = quiet;
    }

    @Override
    public final boolean isTraceEnabled() {
        return this.resolveDelegate().isTraceEnabled();
    }

    @Override
    public final boolean isDebugEnabled() {
        return this.resolveDelegate().isDebugEnabled();
    }

    @Override
    public final void error(String message, Throwable throwable) {
        this.resolveDelegate().error(message, throwable);
    }

    @Override
    public final void warn(String message, Throwable throwable) {
        this.resolveDelegate().warn(message, throwable);
    }

    @Override
    public final void info(String msg) {
        this.resolveDelegate().info(msg);
    }

    /**
     * Only the name is compared, so adapters with different queues, quiet flags or delegates still
     * count as equal; this matches hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && LoggerAdapter.class == other.getClass()) {
                LoggerAdapter adapter = (LoggerAdapter) other;
                if (this.name.equals(adapter.name)) return true;
                return false;
            } else return false;
        } else return true;
    }

    @Override
    public final void debug(String msg) {
        this.resolveDelegate().debug(msg);
    }

    @Override
    public final void trace(String msg) {
        this.resolveDelegate().trace(msg);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isInfoEnabled() {
        return this.resolveDelegate().isInfoEnabled();
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final boolean isEnabled(int level) {
        return this.resolveDelegate().isEnabled(level);
    }

    @Override
    public final boolean isWarnEnabled() {
        return this.resolveDelegate().isWarnEnabled();
    }

    @Override
    public final boolean isErrorEnabled() {
        return this.resolveDelegate().isErrorEnabled();
    }

    /**
     * The FallbackLogger is built on first need and cached in fallback, so calls made before a
     * delegate is set all share one instance and its queue. Once delegate is set it takes
     * precedence and the fallback is no longer returned.
     */
    public final Logger resolveDelegate() {
        if (this.delegate != null) return this.delegate;
        if (this.quiet) return NoOpLogger.INSTANCE;
        FallbackLogger fallback = this.fallback;
        if (fallback == null) {
            LinkedBlockingQueue events = this.events;
            fallback = new FallbackLogger();
            fallback.owner = this;
            fallback.name = name;
            fallback.events = events;
            this.fallback = fallback;
        }
        return fallback;
    }

    /**
     * Needs delegate to be set, since the lookup reads its class. The first answer, true or false,
     * is cached in logMethodAvailable and returned on every later call without a new lookup.
     */
    public final boolean isLogMethodAvailable() {
        Boolean methodAvailable = this.logMethodAvailable;
        if (methodAvailable != null) return methodAvailable;
        try {
            // getMethod finds only public methods, inherited ones included, whose single parameter
            // type is exactly LogRecord.
            this.logMethod = this.delegate.getClass().getMethod("log", LogRecord.class);
            methodAvailable = Boolean.TRUE;
            this.logMethodAvailable = methodAvailable;
        } catch (NoSuchMethodException e) {
            methodAvailable = Boolean.FALSE;
            this.logMethodAvailable = methodAvailable;
        }
        return methodAvailable;
    }
}
