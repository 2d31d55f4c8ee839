package unnamed;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.Pair;

import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * OrderComparator's kinds whose types stand in no file and that nothing builds, moved here verbatim (out of the
 * build): 5 and 6 (fp), 7 (TimedItem), 9 (Flagged), 16 (Labeled), 23 (PdfTextBlockMerger.FenceCandidate),
 * 27 and 28 (NamedItem) and the default (lz4).
 */
final class AppOrderComparator {
   public final int compare(Object a, Object b) {
      switch(kind) {
         case 5:
            return Integer.valueOf(((fp)a).b).compareTo(((fp)b).b);
         case 6:
            return Integer.valueOf(((fp)a).b).compareTo(((fp)b).b);
         case 7:
            // Newest timestamp first.
            return Long.valueOf(((TimedItem)b).timestamp).compareTo(((TimedItem)a).timestamp);
         case 9:
            // Items whose flag is true come first.
            return Boolean.valueOf(((Flagged)b).flag).compareTo(((Flagged)a).flag);
         case 16:
            return ((Comparable)((Labeled)a).label).compareTo(((Labeled)b).label);
         case 23:
            return Double.valueOf(((PdfTextBlockMerger.FenceCandidate)a).score()).compareTo(Double.valueOf(((PdfTextBlockMerger.FenceCandidate)b).score()));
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
