package unnamed;

/** A home item kind (Payload.type) shown as a featured item, in its own order. */
public interface FeaturedKind {
}
