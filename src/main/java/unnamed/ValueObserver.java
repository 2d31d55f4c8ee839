package unnamed;

/** Told of each value ActionLambda2 kind 13 passes on, after its ValueSink. */
public interface ValueObserver {
    void onValue(Object value);
}
