package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * The home list's orders (HomeContent): kind 18 sorts groups of items by their first item's kind
 * rank, 19 sorts items by their kind rank, and 24 (the default) by priority level.
 */
public final class ItemComparator implements Comparator {
   public final byte kind;

   public ItemComparator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object a, Object b) {
      switch(kind) {
         case 18:
            return Integer.valueOf(AppUiHelpersKt.rankOf(((Payload)we0.v0((List)a)).type)).compareTo(AppUiHelpersKt.rankOf(((Payload)we0.v0((List)b)).type));
         case 19:
            return Integer.valueOf(AppUiHelpersKt.rankOf(((Payload)a).type)).compareTo(AppUiHelpersKt.rankOf(((Payload)b).type));
         default: {
            Integer level = ((Payload)a).level;
            // Ascending level, so here a null level sorts first.
            int first = level != null ? level.intValue() : Integer.MIN_VALUE;
            level = ((Payload)b).level;
            return Integer.valueOf(first).compareTo(Integer.valueOf(level != null ? level.intValue() : Integer.MIN_VALUE));
         }
      }
   }
}
