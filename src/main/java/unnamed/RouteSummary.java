package unnamed;

import java.util.List;

/** A route the route service answered (RoutingSupport.route): its time and length as shown, and its shape's points. */
public final class RouteSummary {
    public final String durationText;
    public final String distanceText;
    public final List points;

    /** durationText and distanceText under the names the saved spot's card reads. */
    public final String duration;
    public final String distance;

    public RouteSummary(String durationText, String distanceText, List points) {
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.points = points;
        this.duration = durationText;
        this.distance = distanceText;
    }
}
