/*
 * Immutable web search result whose equality, hash and string form are built from its three
 * fields: resultId, title and query.
 */
package unnamed;

public final class WebSearchResult extends SearchResult {
    public final String query;
    public final String resultId;
    public final String title;

    public WebSearchResult(String resultId, String title, String query) {
        super();
        this.resultId = resultId;
        this.title = title;
        this.query = query;
    }

    @Override
    public final String getResultId() {
        return this.resultId;
    }

    /**
     * Fields are compared with equals in the order resultId, title, query. A null field in this
     * object throws NullPointerException here.
     */
    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return result;
        }

        if(!(other instanceof WebSearchResult)) {
            result = false;
        }
        else {
            if(!this.resultId.equals(((WebSearchResult)other).resultId)) {
                result = false;
            }
            else if(!this.title.equals(((WebSearchResult)other).title)) {
                result = false;
            }
            else if(!this.query.equals(((WebSearchResult)other).query)) {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Mixes resultId's hash times 31 and the title through hashWithString, then adds query's
        // hash, so the hash draws on the same three fields as equals.
        return this.query.hashCode() + FragmentStateUtil.hashWithString(this.resultId.hashCode() * 0x1F, 961, this.title);
    }

    @Override
    public String toString() {
        // Output looks like WebSearchResult(id=r1, title=T, subtitle=null, query=q), with subtitle
        // always printed as null.
        return ComposeSlotTable.concatTail(ComposeSlotTable.concatFields("WebSearchResult(id=", this.resultId, ", title=", this.title, ", subtitle=null, query="), this.query, ")");
    }
}
