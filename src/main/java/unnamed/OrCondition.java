/*
 * Condition node with its own id that refers to its children by id; two instances are equal when
 * the id and the child id list both match.
 */
package unnamed;

import java.util.ArrayList;

public final class OrCondition implements ConditionNode {
   public final String id;
   public final ArrayList<String> childIds;

   public OrCondition(String id, ArrayList<String> childIds) {
      this.id = id;
      this.childIds = childIds;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof OrCondition) {
            OrCondition other = (OrCondition) o;
            // List equality is order-sensitive, so children ["a","b"] and ["b","a"] make different
            // conditions.
            if (this.id.equals(other.id) && this.childIds.equals(other.childIds)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final int hashCode() {
      int hash = this.id.hashCode() * 31;
      return this.childIds.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "Or(id=" + this.id + ", childIds=" + this.childIds + ")";
   }
}
