/*
 * Supplies many unrelated sort orders from one Comparator class, choosing the rule by the kind
 * byte fixed at construction. compare casts both arguments to the element type that kind expects,
 * so passing other types fails with ClassCastException. The shared constants cover kinds 0 to 4,
 * and other kinds come from the constructor. Kinds that read b before a sort in descending order.
 */
package unnamed;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.AnnotatedString;

import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class OrderComparator implements Comparator {
   public static final OrderComparator FOCUS_TREE = new OrderComparator((byte)0);
   public static final OrderComparator BOUNDS_ASC = new OrderComparator((byte)1);
   public static final OrderComparator FOCUS_ORDER = new OrderComparator((byte)2);
   public static final OrderComparator BOUNDS_DESC = new OrderComparator((byte)3);
   public static final OrderComparator LAYOUT_POS = new OrderComparator((byte)4);
   /**
    * Only 0 to 4 have shared constants; kinds 0-3 and 21 are out of the build
    * (LibraryOrderComparator).
    */
   public final byte kind;

   public OrderComparator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object a, Object b) {
      switch(kind) {
         case 4: {
            Pair first = (Pair)a;
            Pair second = (Pair)b;
            // Sorts ascending by top, with bottom breaking ties; Float.compare orders NaN above
            // all values and -0.0 below 0.0.
            int result = Float.compare(((IteratorHolder)first.getFirst()).top, ((IteratorHolder)second.getFirst()).top);
            return result == 0 ? Float.compare(((IteratorHolder)first.getFirst()).bottom, ((IteratorHolder)second.getFirst()).bottom) : result;
         }
         case 5:
            // Kinds 5 and 6 both order ranges by start index, ascending.
            return Integer.valueOf(((AnnotatedString.Range)a).getStart()).compareTo(((AnnotatedString.Range)b).getStart());
         case 6:
            return Integer.valueOf(((AnnotatedString.Range)a).getStart()).compareTo(((AnnotatedString.Range)b).getStart());
         case 7:
            // The operands are swapped, so newer timestamps sort first.
            return Long.valueOf(((TimedItem)b).timestamp).compareTo(((TimedItem)a).timestamp);
         case 8:
            // The entry values are passed with b first, which reverses the order compareValues
            // gives.
            return DelayHelper.compareValues((Integer)((Map.Entry)b).getValue(), (Integer)((Map.Entry)a).getValue());
         case 9:
            // The operands are swapped, so true flags sort before false.
            return Boolean.valueOf(((Flagged)b).flag).compareTo(((Flagged)a).flag);
         case 10:
            // Kinds 10 to 12 share one rule: the earliest startMillis sorts first.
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
            int minLen = Math.min(first.length(), second.length());
            // the first four characters are skipped
            int i = 4;
            // For example, "ab:cZ" and "xy:cA" first differ at index 4, and 'Z' is above 'A', so
            // the result is 1; strings of at most four characters skip the loop entirely.
            while(i < minLen) {
               char firstChar = first.charAt(i);
               char secondChar = second.charAt(i);
               if(firstChar == secondChar) {
                  ++i;
                  continue;
               }
               if(Intrinsics.compare(firstChar, secondChar) >= 0)
                  return 1;
               return -1;
            }

            // When the strings are equal over the shared range, the shorter one sorts first, so
            // "abcd" comes before "abcde".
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
            // Reads b's level first, so higher levels sort first; a null level becomes
            // Integer.MIN_VALUE, so it sorts last, tied with a real MIN_VALUE.
            int first = level != null ? level.intValue() : Integer.MIN_VALUE;
            level = ((Payload)a).level;
            return Integer.valueOf(first).compareTo(Integer.valueOf(level != null ? level.intValue() : Integer.MIN_VALUE));
         }
         case 18:
            // Ranks each list by the type of its first Payload; CollectionsKt.first throws
            // NoSuchElementException on an empty list.
            return Integer.valueOf(AppUiHelpersKt.rankOf(((Payload)CollectionsKt.first((List)a)).type)).compareTo(AppUiHelpersKt.rankOf(((Payload)CollectionsKt.first((List)b)).type));
         case 19:
            return Integer.valueOf(AppUiHelpersKt.rankOf(((Payload)a).type)).compareTo(AppUiHelpersKt.rankOf(((Payload)b).type));
         case 20:
            // The operands are swapped, so the most recent lastMessageTime sorts first.
            return Long.valueOf(((ConversationRecord)b).lastMessageTime).compareTo(((ConversationRecord)a).lastMessageTime);
         case 22:
            // The operands are swapped, so decks with more cards sort first.
            return Integer.valueOf(((FlashcardDeck)b).totalCards).compareTo(Integer.valueOf(((FlashcardDeck)a).totalCards));
         case 23:
            // Sorts by ascending score; Double.compareTo puts NaN after every other value.
            return Double.valueOf(((PdfTextBlockMerger.FenceCandidate)a).score()).compareTo(Double.valueOf(((PdfTextBlockMerger.FenceCandidate)b).score()));
         case 24: {
            Integer level = ((Payload)a).level;
            // Uses the same null handling as kind 17 but sorts ascending, so null levels sort
            // first.
            int first = level != null ? level.intValue() : Integer.MIN_VALUE;
            level = ((Payload)b).level;
            return Integer.valueOf(first).compareTo(Integer.valueOf(level != null ? level.intValue() : Integer.MIN_VALUE));
         }
         case 25: {
            String firstName = ((Charset)a).name();
            String secondName = ((Charset)b).name();
            // Uses plain String.compareTo on canonical names, so the order is case-sensitive.
            return firstName.compareTo(secondName);
         }
         case 26:
            // Compares the Float second components with b first, which reverses the order
            // compareValues gives.
            return DelayHelper.compareValues((Float)((Pair)b).getSecond(), (Float)((Pair)a).getSecond());
         case 27: {
            // Lowercasing with Locale.ROOT makes the order case-insensitive and independent of the
            // default locale, so "alpha" sorts before "Beta".
            String firstName = ((NamedItem)a).name.toLowerCase(Locale.ROOT);
            String secondName = ((NamedItem)b).name.toLowerCase(Locale.ROOT);
            return firstName.compareTo(secondName);
         }
         case 28: {
            String firstName = ((NamedItem)a).name.toLowerCase(Locale.ROOT);
            String secondName = ((NamedItem)b).name.toLowerCase(Locale.ROOT);
            return firstName.compareTo(secondName);
         }
         // Kinds 0-3 and 21 moved verbatim to LibraryOrderComparator, out of the build.
         case 0: case 1: case 2: case 3: case 21:
            throw new IllegalStateException("kind " + kind + " is not in the build");
         default:
            // Any kind without its own case, including negative values and those above 28,
            // compares the first components of Triples.
            return DelayHelper.compareValues((Comparable)((Triple)a).getFirst(), (Comparable)((Triple)b).getFirst());
      }
   }
}
