package unnamed;

/**
 * Made through PlaceFactoryReference, which stands for its constructor.
 */
public final class PlaceFactory {
}
