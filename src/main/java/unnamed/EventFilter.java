/*
 * Abstract filter base whose subclasses copy themselves and decide whether a FilterEvent is
 * excluded or accepted.
 */
package unnamed;

import java.util.ArrayList;

public abstract class EventFilter {

    public ArrayList children;

    public abstract EventFilter copy();

    public abstract boolean excludes(FilterEvent event);

    public abstract boolean accepts(FilterEvent event);
}
