package unnamed;

/** Where a location comes from (a fixed point, ...). */
public abstract class LocationBase {
}
