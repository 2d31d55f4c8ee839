/*
 * Value type for a search result holding an id, a title and a query string. equals and hashCode
 * use all three fields and call methods on them directly, so none may be null. toString prints a
 * fixed subtitle=null because no subtitle is stored.
 */
package unnamed;

public final class StoreSearchResult extends SearchResult {
    public final String id;
    public final String query;
    public final String title;

    /**
     * Arguments come as id, title, query, which differs from the field declaration order.
     */
    public StoreSearchResult(String id, String title, String query) {
        this.id = id;
        this.title = title;
        this.query = query;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StoreSearchResult) {
                StoreSearchResult other2 = (StoreSearchResult) other;
                if (this.id.equals(other2.id) && this.title.equals(other2.title) && this.query.equals(other2.query)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id contributes first, then title is mixed in with 961 (31 squared) through
        // HashUtils.mixString, and query's hash is added last.
        int hash = HashUtils.mixString(this.id.hashCode() * 31, 961, this.title);
        return this.query.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.concat3(DataClassHelpers.concat5("StoreSearchResult(id=", this.id, ", title=", this.title, ", subtitle=null, query="), this.query, ")");
    }
}
