package unnamed;

/** A change to a step's action (span), as ActionLambda2 kind 2 applies it to every span with one id. */
public interface SpanTransform extends ValueMapper {
}
