package unnamed;

/** Kotlin's read-only collection marker (thin alias of kotlin.jvm.internal.markers.KMappedMarker). */
public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
