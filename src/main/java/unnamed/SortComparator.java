/*
 * One Comparator whose kind byte picks the ordering: natural order, map keys or values,
 * case-insensitive names or titles, offsets, creation times, first elements of pairs, timestamps
 * or ranks. Every kind above 11 compares RankedItem ranks.
 */
package unnamed;
import kotlin.Pair;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {
   public final byte kind;

   public SortComparator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(final Object o, final Object o2) {
      switch (this.kind) {
         case 0: {
            return ((Comparable) o).compareTo((Comparable) o2);
         }
         case 1: {
            // Kind 1 compares map entries by their String keys only; the values play no part.
            return LazyJvmTypeInfo.invariant((String) ((Map.Entry) o).getKey(), (String) ((Map.Entry) o2).getKey());
         }
         case 2: {
            final String name = ((NamedRecord) o).name;
            final Locale root = Locale.ROOT;
            // Names are lower-cased with Locale.ROOT, so case alone never orders two records;
            // "alpha" and "Alpha" compare as equal.
            final String lowerCase = name.toLowerCase(root);
            final String lowerCase2 = ((NamedRecord) o2).name.toLowerCase(root);
            return lowerCase.compareTo(lowerCase2);
         }
         case 3: {
            final String name = ((NamedGroup) o).name;
            final Locale root = Locale.ROOT;
            final String lowerCase = name.toLowerCase(root);
            final String lowerCase2 = ((NamedGroup) o2).name.toLowerCase(root);
            return lowerCase.compareTo(lowerCase2);
         }
         case 4: {
            // The arguments are swapped, so higher offsets come first.
            return Integer.valueOf(((ParseError) o2).offset).compareTo(((ParseError) o).offset);
         }
         case 5: {
            // Kind 5 puts the newest plan first and kind 6 the oldest, the same order as
            // Plan.ORDER.
            return Long.valueOf(((Plan) o2).createdAtMillis).compareTo(((Plan) o).createdAtMillis);
         }
         case 6: {
            return Long.valueOf(((Plan) o).createdAtMillis).compareTo(((Plan) o2).createdAtMillis);
         }
         case 7: {
            return LazyJvmTypeInfo.invariant((Comparable) ((Pair) o).getFirst(), (Comparable) ((Pair) o2).getFirst());
         }
         case 8: {
            return LazyJvmTypeInfo.invariant((Integer) ((Pair) o).getFirst(), (Integer) ((Pair) o2).getFirst());
         }
         case 9: {
            // TimedEntry values are ordered by ascending timestamp.
            return Long.valueOf(((TimedEntry) o).timestamp).compareTo(((TimedEntry) o2).timestamp);
         }
         case 10: {
            // o2's value is passed first, the reverse of the argument order used in the other
            // invariant cases.
            return LazyJvmTypeInfo.invariant((Long) ((Map.Entry) o2).getValue(), (Long) ((Map.Entry) o).getValue());
         }
         case 11: {
            final String title = ((TitledItem) o).title;
            final Locale root = Locale.ROOT;
            final String lowerCase = title.toLowerCase(root);
            final String lowerCase2 = ((TitledItem) o2).title.toLowerCase(root);
            return lowerCase.compareTo(lowerCase2);
         }
         default: {
            return LazyJvmTypeInfo.invariant(((RankedItem) o).rank, ((RankedItem) o2).rank);
         }
      }
   }
}
