package unnamed;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.Pair;

import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sorts values of several unrelated types; the kind chosen at construction picks the rule, and
 * each rule casts both arguments to the type it expects.
 */
public final class OrderComparator implements Comparator {
   public static final OrderComparator FOCUS_TREE = new OrderComparator((byte)0);
   public static final OrderComparator BOUNDS_ASC = new OrderComparator((byte)1);
   public static final OrderComparator FOCUS_ORDER = new OrderComparator((byte)2);
   public static final OrderComparator BOUNDS_DESC = new OrderComparator((byte)3);
   public static final OrderComparator LAYOUT_POS = new OrderComparator((byte)4);
   /**
    * Only 0 to 4 have shared constants; any kind above 28, or a negative one, falls to the default
    * branch.
    */
   public final byte kind;

   public OrderComparator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object a, Object b) {
      switch(kind) {
         // Both are cast to pk1, but only eligible ones are compared by tree position.
         case 0: {
            FocusTargetNode first = (FocusTargetNode)a;
            FocusTargetNode second = (FocusTargetNode)b;
            if(FocusChecks.isEligible(first) && FocusChecks.isEligible(second)) {
               ComposeDefaults firstNode = AppUiHelpersKt.layoutNodeOf(first);
               ComposeDefaults secondNode = AppUiHelpersKt.layoutNodeOf(second);
               if(!x72.e(firstNode, secondNode)) {
                  // ancestor chains, root first
                  Object[] firstPath = new ComposeDefaults[16];
                  int firstSize = 0;
                  for(; firstNode != null; firstNode = firstNode.getParent()) {
                     int needed = firstSize + 1;
                     if(firstPath.length < needed) {
                        int length = firstPath.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(firstPath, 0, grown, 0, length);
                        firstPath = grown;
                     }
                     // Each new ancestor is put in front by shifting, so index 0 ends up as the
                     // root.
                     if(firstSize != 0)
                        System.arraycopy(firstPath, 0, firstPath, 1, firstSize);
                     firstPath[0] = firstNode;
                     firstSize++;
                  }

                  Object[] secondPath = new ComposeDefaults[16];
                  int secondSize = 0;
                  for(; secondNode != null; secondNode = secondNode.getParent()) {
                     int needed = secondSize + 1;
                     if(secondPath.length < needed) {
                        int length = secondPath.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(secondPath, 0, grown, 0, length);
                        secondPath = grown;
                     }
                     if(secondSize != 0)
                        System.arraycopy(secondPath, 0, secondPath, 1, secondSize);
                     secondPath[0] = secondNode;
                     secondSize++;
                  }

                  // Walk only as deep as the shorter path; the first level where the paths differ
                  // decides, using those two nodes' place order.
                  int last = Math.min(firstSize - 1, secondSize - 1);
                  if(last >= 0) {
                     int level = 0;
                     while(true) {
                        if(!x72.e(firstPath[level], secondPath[level]))
                           return x72.f(((ComposeDefaults)firstPath[level]).getPlaceOrder(), ((ComposeDefaults)secondPath[level]).getPlaceOrder());
                        if(level == last)
                           break;
                        level++;
                     }
                  }
                  // Reached when every shared level matches, as when one node is an ancestor of
                  // the other.
                  ErrorReporter.fail("Could not find a common ancestor between the two FocusModifiers.");
               }
            } else {
               // An eligible node sorts before one that is not; two ineligible ones tie.
               if(FocusChecks.isEligible(first))
                  return -1;
               if(FocusChecks.isEligible(second))
                  return 1;
            }
            return 0;
         }
         case 1: {
            IteratorHolder aBounds = ((BoundsNode)a).getBounds();
            IteratorHolder bBounds = ((BoundsNode)b).getBounds();
            // Order is left, then top, bottom and right, all ascending.
            int result = Float.compare(aBounds.left, bBounds.left);
            if(result == 0) {
               result = Float.compare(aBounds.top, bBounds.top);
               if(result == 0) {
                  result = Float.compare(aBounds.bottom, bBounds.bottom);
                  if(result == 0)
                     result = Float.compare(aBounds.right, bBounds.right);
               }
            }
            return result;
         }
         case 2: {
            ComposeDefaults first = (ComposeDefaults)a;
            ComposeDefaults second = (ComposeDefaults)b;
            // Deeper nodes come first; equal depth falls back to hash codes, so distinct nodes
            // with equal hashes tie.
            int result = x72.f(second.depth, first.depth);
            return result == 0 ? x72.f(first.hashCode(), second.hashCode()) : result;
         }
         case 3: {
            IteratorHolder aBounds = ((BoundsNode)a).getBounds();
            IteratorHolder bBounds = ((BoundsNode)b).getBounds();
            // This mirrors kind 1: right descending first, and left descending last.
            int result = Float.compare(bBounds.right, aBounds.right);
            if(result == 0) {
               result = Float.compare(aBounds.top, bBounds.top);
               if(result == 0) {
                  result = Float.compare(aBounds.bottom, bBounds.bottom);
                  if(result == 0)
                     result = Float.compare(bBounds.left, aBounds.left);
               }
            }
            return result;
         }
         case 4: {
            Pair first = (Pair)a;
            Pair second = (Pair)b;
            // Order is top, then bottom, both ascending.
            int result = Float.compare(((IteratorHolder)first.getFirst()).top, ((IteratorHolder)second.getFirst()).top);
            return result == 0 ? Float.compare(((IteratorHolder)first.getFirst()).bottom, ((IteratorHolder)second.getFirst()).bottom) : result;
         }
         case 5:
            return Integer.valueOf(((fp)a).b).compareTo(((fp)b).b);
         case 6:
            return Integer.valueOf(((fp)a).b).compareTo(((fp)b).b);
         case 7:
            // Newest timestamp first.
            return Long.valueOf(((TimedItem)b).timestamp).compareTo(((TimedItem)a).timestamp);
         case 8:
            return DelayHelper.compareValues((Integer)((Map.Entry)b).getValue(), (Integer)((Map.Entry)a).getValue());
         case 9:
            // Items whose flag is true come first.
            return Boolean.valueOf(((Flagged)b).flag).compareTo(((Flagged)a).flag);
         case 10:
            return Long.valueOf(((CalendarEvent)a).startMillis).compareTo(((CalendarEvent)b).startMillis);
         case 11:
            return Long.valueOf(((CalendarEvent)a).startMillis).compareTo(((CalendarEvent)b).startMillis);
         case 12:
            return Long.valueOf(((CalendarEvent)a).startMillis).compareTo(((CalendarEvent)b).startMillis);
         case 13:
            return DelayHelper.compareValues((Long)((Pair)a).getFirst(), (Long)((Pair)b).getFirst());
         case 14:
            return DelayHelper.compareValues((Long)((Pair)a).getFirst(), (Long)((Pair)b).getFirst());
         case 15: {
            String first = (String)a;
            String second = (String)b;
            // Only characters from index 4 on are compared, so strings of five characters or fewer
            // differ only by length; "abcdX" and "wxyzX" tie.
            int minLen = Math.min(first.length(), second.length());
            // the first four characters are skipped
            int i = 4;
            while(i < minLen) {
               char firstChar = first.charAt(i);
               char secondChar = second.charAt(i);
               if(firstChar == secondChar) {
                  ++i;
                  continue;
               }
               if(x72.f(firstChar, secondChar) >= 0)
                  return 1;
               return -1;
            }

            // With equal compared parts, the longer string sorts after.
            int firstLength = first.length();
            int secondLength = second.length();
            if(firstLength == secondLength)
               return 0;

            return firstLength >= secondLength ? 1 : -1;
         }
         case 16:
            return ((Comparable)((Labeled)a).label).compareTo(((Labeled)b).label);
         case 17: {
            Integer level = ((Payload)b).level;
            // Higher level first; a null level counts as Integer.MIN_VALUE, so it sorts last.
            int first = level != null ? level.intValue() : Integer.MIN_VALUE;
            level = ((Payload)a).level;
            return Integer.valueOf(first).compareTo(Integer.valueOf(level != null ? level.intValue() : Integer.MIN_VALUE));
         }
         case 21: {
            ComposeDefaults first = (ComposeDefaults)a;
            ComposeDefaults second = (ComposeDefaults)b;
            // The reverse of kind 2: shallower nodes come first.
            int result = x72.f(first.depth, second.depth);
            return result == 0 ? x72.f(first.hashCode(), second.hashCode()) : result;
         }
         case 22:
            // Decks with more cards come first.
            return Integer.valueOf(((FlashcardDeck)b).totalCards).compareTo(Integer.valueOf(((FlashcardDeck)a).totalCards));
         case 23:
            return Double.valueOf(((PdfTextBlockMerger.FenceCandidate)a).score()).compareTo(Double.valueOf(((PdfTextBlockMerger.FenceCandidate)b).score()));
         case 25: {
            // Canonical names compared case-sensitively.
            String firstName = ((Charset)a).name();
            String secondName = ((Charset)b).name();
            return firstName.compareTo(secondName);
         }
         case 26:
            return DelayHelper.compareValues((Float)((Pair)b).getSecond(), (Float)((Pair)a).getSecond());
         case 27: {
            // Lowercasing with Locale.ROOT keeps the order the same under any default locale.
            String firstName = ((NamedItem)a).name.toLowerCase(Locale.ROOT);
            String secondName = ((NamedItem)b).name.toLowerCase(Locale.ROOT);
            return firstName.compareTo(secondName);
         }
         case 28: {
            String firstName = ((NamedItem)a).name.toLowerCase(Locale.ROOT);
            String secondName = ((NamedItem)b).name.toLowerCase(Locale.ROOT);
            return firstName.compareTo(secondName);
         }
         default:
            return DelayHelper.compareValues((Comparable)((lz4)a).e, (Comparable)((lz4)b).e);
      }
   }
}
