package unnamed;

/**
 * One result of a search. Its id is getId(); results that name it getResultId() override that
 * instead.
 */
public abstract class SearchResult {
    public String getId() {
        return getResultId();
    }

    public String getResultId() {
        return null;
    }
}
