/*
 * Orders pairs of objects in one of five ways picked by the byte passed to the constructor, and is
 * used as an ordinary three-way compare returning negative, zero or positive. Kind 0 ranks focus
 * targets by where their layout nodes sit in a shared tree: it builds root-first ancestor chains
 * and compares the first pair of ancestors that differ. Kinds 1 and 3 rank bounded nodes by their
 * rectangle edges, with 3 reversing the horizontal edges of 1. Kinds 2 and 21 rank nodes by depth,
 * with hashCode breaking ties. Any other kind makes compare throw.
 */
package unnamed;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * OrderComparator's kinds that copy compose-ui internals, moved here verbatim (out of the build): 0 and 2/21 order
 * focus targets by their LayoutNode tree (FocusChecks.isEligible, layoutNodeOf, getParent, getPlaceOrder, depth),
 * 1 and 3 the internal bounds of focus candidates (BoundsNode.getBounds): compose-ui's private focus ordering,
 * with no public way to read those.
 */
final class LibraryOrderComparator {
   /**
    * Fixed at construction; only 0, 1, 2, 3 and 21 have a case, so any other value makes every
    * compare call throw IllegalStateException.
    */
   public final byte kind;

   public LibraryOrderComparator(byte kind) {
      this.kind = kind;
   }

   /**
    * Casts both arguments to the type its kind expects, so passing the wrong types raises
    * ClassCastException.
    */
   public final int compare(Object a, Object b) {
      switch(kind) {
         case 0: {
            FocusTargetNode first = (FocusTargetNode)a;
            FocusTargetNode second = (FocusTargetNode)b;
            if(FocusChecks.isEligible(first) && FocusChecks.isEligible(second)) {
               ComposeDefaults firstNode = AppUiHelpersKt.layoutNodeOf(first);
               ComposeDefaults secondNode = AppUiHelpersKt.layoutNodeOf(second);
               // When both targets give the same layout node, the whole block is skipped and the
               // result is 0.
               if(!Intrinsics.areEqual(firstNode, secondNode)) {
                  // ancestor chains, root first
                  Object[] firstPath = new ComposeDefaults[16];
                  int firstSize = 0;
                  for(; firstNode != null; firstNode = firstNode.getParent()) {
                     int needed = firstSize + 1;
                     // Grows by doubling when full, for example 16 slots to 32 at the seventeenth
                     // ancestor.
                     if(firstPath.length < needed) {
                        int length = firstPath.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(firstPath, 0, grown, 0, length);
                        firstPath = grown;
                     }
                     // Shifting the chain right and writing at index 0 puts the root first:
                     // walking C, then its parent B, then root A gives [A, B, C].
                     if(firstSize != 0)
                        System.arraycopy(firstPath, 0, firstPath, 1, firstSize);
                     firstPath[0] = firstNode;
                     firstSize++;
                  }

                  // Second chain, built the same way as the first.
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

                  // Index of the shorter chain's last entry; sizes 3 and 5 give 2, and an empty
                  // chain gives -1, which skips the scan.
                  int last = Math.min(firstSize - 1, secondSize - 1);
                  if(last >= 0) {
                     int level = 0;
                     while(true) {
                        // The first level where the chains differ holds two children of the same
                        // parent, so their place orders decide: [A, B, C] against [A, D] compares
                        // B with D.
                        if(!Intrinsics.areEqual(firstPath[level], secondPath[level]))
                           return Intrinsics.compare(((ComposeDefaults)firstPath[level]).getPlaceOrder(), ((ComposeDefaults)secondPath[level]).getPlaceOrder());
                        if(level == last)
                           break;
                        level++;
                     }
                  }
                  // Reached when the shorter chain matches the start of the longer one, as when
                  // one node is an ancestor of the other, or when a chain is empty; if fail
                  // returns, the result is 0.
                  ErrorReporter.fail("Could not find a common ancestor between the two FocusModifiers.");
               }
            } else {
               // An eligible target sorts before an ineligible one, and two ineligible targets
               // compare equal.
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
            // Ascending by left edge, then top, then bottom, then right.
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
            // Arguments are swapped, so the deeper node sorts first.
            int result = Intrinsics.compare(second.depth, first.depth);
            // Equal hash codes at equal depth give 0.
            return result == 0 ? Intrinsics.compare(first.hashCode(), second.hashCode()) : result;
         }
         case 3: {
            IteratorHolder aBounds = ((BoundsNode)a).getBounds();
            IteratorHolder bBounds = ((BoundsNode)b).getBounds();
            // Descending by right edge, then ascending by top and bottom, then descending by left.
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
         case 21: {
            ComposeDefaults first = (ComposeDefaults)a;
            ComposeDefaults second = (ComposeDefaults)b;
            // Shallower node first, the reverse of kind 2.
            int result = Intrinsics.compare(first.depth, second.depth);
            return result == 0 ? Intrinsics.compare(first.hashCode(), second.hashCode()) : result;
         }
      }
      throw new IllegalStateException("Unknown comparator kind: " + kind);
   }
}
