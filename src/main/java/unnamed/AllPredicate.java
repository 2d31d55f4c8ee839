/*
 * Composite predicate that accepts an object only when every contained predicate accepts it. The
 * predicates are tried in list order, and the first rejection stops the loop. An empty list
 * accepts everything.
 */
package unnamed;

import java.util.ArrayList;

public final class AllPredicate implements PredicateSpec {
   public final ArrayList<PredicateSpec> predicates;

   public AllPredicate(ArrayList<PredicateSpec> predicates) {
      this.predicates = predicates;
   }

   @Override
   public final boolean test(Object o) {
      ArrayList<PredicateSpec> predicates = this.predicates;
      if (!predicates.isEmpty()) {
         int size = predicates.size();
         int i = 0;
         while (i < size) {
            PredicateSpec predicate = predicates.get(i);
            i++;
            if (!predicate.test(o)) {
               return false;
            }
         }
      }
      return true;
   }
}
