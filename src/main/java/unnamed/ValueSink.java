package unnamed;

/** What takes each value ActionLambda2 kind 13 passes on, before the optional ValueObserver. */
public interface ValueSink {
    void accept(Object value);
}
