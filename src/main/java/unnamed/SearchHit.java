package unnamed;

/** An app that matched a search (PlannerUtils.search): its package name and how well it matched (0 best). */
public final class SearchHit {
    public final String key;
    public final int rank;

    public SearchHit(String key, int rank) {
        this.key = key;
        this.rank = rank;
    }
}
