/*
 * A Lifecycle whose static start casts the object to LifecycleBase and hands it a StartEvent with
 * a TimerStart at Timing.ZERO.
 */
package unnamed;

public interface Startable extends Lifecycle {

    static void start(Startable startable) {
        ((LifecycleBase) startable).handle(new StartEvent(new TimerStart(Timing.ZERO)));
    }
}
