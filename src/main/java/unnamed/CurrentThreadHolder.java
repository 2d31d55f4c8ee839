/*
 * Gives each thread one lazily created EventLoop: the first current() call on a thread stores a
 * ThreadEventLoop for that thread in a ThreadLocal, and later calls on the same thread return that
 * object.
 */
package unnamed;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal loops = new ThreadLocal();

    public static final EventLoop current() {
        ThreadLocal threadLocal = loops;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
