package unnamed;

/** A home item kind (Payload.type) shown as a featured item, in its own order: a home-screen widget (WidgetState), which the
 * home's widget editor resizes. */
public interface FeaturedKind {
}
