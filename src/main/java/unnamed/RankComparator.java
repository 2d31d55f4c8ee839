/*
 * Orders items by their rank in a shared LinkedHashMap, with classId choosing whether items are
 * read as AppEntry, Plan or ProviderItem and which key is looked up.
 */
package unnamed;
import kotlin.Pair;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class RankComparator implements Comparator {
    public final byte classId;
    public final LinkedHashMap ranks;

    public RankComparator(LinkedHashMap ranks, byte classId) {
        this.classId = classId;
        this.ranks = ranks;
    }

    // Entries missing from the rank map sort last.
    @Override
    public final int compare(Object left, Object right) {
        // classId picks the key: 0 uses AppEntry.packageName, 1 uses Plan.planId, any other value a
        // Pair of the widget's (ProviderItem) package and class. Each lookup builds a new Pair, so hits rely on Pair
        // equality, not identity.
        byte classCheck = this.classId;
        LinkedHashMap lookup = this.ranks;
        // This fallback variable is reused: it becomes the right item's rank when one is found, so
        // one value serves as the left default and as the right operand.
        Integer defaultRank = Integer.MAX_VALUE;
        switch (classCheck) {
            case 0: {
                // Each element must be of the class that classId expects, or the cast throws
                // ClassCastException.
                Integer leftRank = (Integer) lookup.get(((AppEntry) left).packageName);
                if (leftRank == null) {
                    leftRank = defaultRank;
                }
                Integer rightRank = (Integer) lookup.get(((AppEntry) right).packageName);
                if (rightRank != null) {
                    defaultRank = rightRank;
                }
                // compareTo is used rather than subtraction, so MAX_VALUE against a negative rank
                // cannot overflow. Example: with ranks {a=0, b=1}, compare(b, a) is positive,
                // compare(a, x) is negative for an unranked x, and two unranked items tie at 0.
                return ((Comparable) leftRank).compareTo(defaultRank);
            }
            case 1: {
                Integer leftRank = (Integer) lookup.get(((Plan) left).planId);
                if (leftRank == null) {
                    leftRank = defaultRank;
                }
                Integer rightRank = (Integer) lookup.get(((Plan) right).planId);
                if (rightRank != null) {
                    defaultRank = rightRank;
                }
                return ((Comparable) leftRank).compareTo(defaultRank);
            }
            default: {
                Integer leftRank = (Integer) lookup.get(new Pair(((ProviderItem) left).packageName, ((ProviderItem) left).className));
                if (leftRank == null) {
                    leftRank = defaultRank;
                }
                Integer rightRank = (Integer) lookup.get(new Pair(((ProviderItem) right).packageName, ((ProviderItem) right).className));
                if (rightRank != null) {
                    defaultRank = rightRank;
                }
                return ((Comparable) leftRank).compareTo(defaultRank);
            }
        }
    }
}
