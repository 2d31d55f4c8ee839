package unnamed;

/** Base of the per-API auto-size helpers. */
public class BaseLayer {
}
