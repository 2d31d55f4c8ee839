package unnamed;

/** Whether the owner is started: MapLifecycleObserver kind 3 sets it on ON_START and clears it on ON_STOP. */
public final class LifecycleFlag {
    public boolean started;
}
