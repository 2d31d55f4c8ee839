/*
 * Value holding one search query; equality, hash and text form all derive from the query alone,
 * which must be non-null.
 */
package unnamed;

public final class WebSearch {
   public final String query;

   public WebSearch(String query) {
      this.query = query;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebSearch)) {
         return false;
      } else {
         return this.query.equals(((WebSearch) other).query);
      }
   }

   @Override
   public final int hashCode() {
      return this.query.hashCode();
   }

   @Override
   public final String toString() {
      return ComposeSlotTable.concat("WebSearch(query=", this.query, ")");
   }
}
