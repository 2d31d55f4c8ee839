/*
 * Marker interface joining Set and Collection with IteratorMarker; it declares no methods.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract interface MutableSetView extends Set, Collection, IteratorMarker
{
}
