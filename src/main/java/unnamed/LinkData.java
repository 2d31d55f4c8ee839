package unnamed;

/** A link a planner answer cites (PlannerComponents.LinkItem): its title, which may be blank, and its address. */
public final class LinkData {
    public final String title;
    public final String url;

    public LinkData(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
