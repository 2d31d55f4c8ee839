package unnamed;

/** The same hold on a MapView under the name the lifecycle observer's kind 1 reads (see MapHandles). */
public final class MapViewHolder extends MapHandles {
}
