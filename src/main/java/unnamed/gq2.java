package unnamed;

/** The link listener type the LinkAnnotation.Clickable copy (ClickableLinkAnnotation) holds: a PrimaryValue (Compose's LinkInteractionListener). */
public interface gq2 extends PrimaryValue {
}
