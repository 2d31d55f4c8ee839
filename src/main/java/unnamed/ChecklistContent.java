/*
 * Holds a checklist made of a title, Wrapper items with text and a ticked flag, and TaskResult
 * ticks, and gives it value-style equals, hashCode and toString. isValid enforces size limits and
 * requires every tick to be pending. countTicked and allTicked read the items' ticked flags.
 * uncheckAll builds a copy with each item unticked through the static copy helper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChecklistContent extends ContentBase {
    public final String title;
    public final List items;
    public final List ticks;

    /** ticks under the name the content cards read. */
    public final List conditions;

    public ChecklistContent(String title, List items, List ticks) {
        // A null title throws NullPointerException here, before any field is set.
        title.getClass();
        this.title = title;
        this.items = items;
        this.ticks = ticks;
        // conditions holds the same list object as ticks, so a change made through one shows
        // through the other.
        this.conditions = ticks;
    }

    // Bit 2 keeps the current items, bit 4 keeps the current ticks.
    public static ChecklistContent copy(ChecklistContent checklistContent, ArrayList arrayList, List list, int i) {
        String str = checklistContent.title;
        List newItems = (i & 2) != 0 ? checklistContent.items : arrayList;
        List newTicks = (i & 4) != 0 ? checklistContent.ticks : list;
        str.getClass();
        return new ChecklistContent(str, newItems, newTicks);
    }

    /** Kotlin's copy with its default mask: bit 2 keeps the items, bit 4 the ticks. */
    public static ChecklistContent copy$default(ChecklistContent checklistContent, List items, List ticks, int mask) {
        return new ChecklistContent(checklistContent.title, (mask & 2) != 0 ? checklistContent.items : items,
                (mask & 4) != 0 ? checklistContent.ticks : ticks);
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final boolean isValid() {
        // Valid only when the title has at most 60 chars, there are 1 to 50 items, each item's
        // text is non-blank with at most 100 chars, and every tick isPending. An empty ticks list
        // passes.
        if (this.title.length() <= 60) {
            List list = this.items;
            if (!list.isEmpty() && list.size() <= 50) {
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Wrapper wrapper = (Wrapper) it.next();
                        if (StringChecks.isBlank(wrapper.text) || wrapper.text.length() > 100) {
                            return false;
                        }
                    }
                }
                List list2 = this.ticks;
                if (!list2.isEmpty()) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        if (!((TaskResult) it2.next()).isPending()) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final int countTicked() {
        List list = this.items;
        if (list.isEmpty()) {
            return 0;
        }
        int i = 0;
        for (Object obj : list) {
            // The ++i < 0 check trips only if the count wraps past Integer.MAX_VALUE, which routes
            // to GeofenceTransitions.throwCountOverflow.
            if (((Wrapper) obj).ticked && ++i < 0) {
                GeofenceTransitions.throwCountOverflow();
                throw null;
            }
        }
        return i;
    }

    public final boolean allTicked() {
        List list = this.items;
        // An empty checklist is not all ticked, so here allTicked is false while countTicked gives
        // 0.
        if (list.isEmpty()) {
            return false;
        }
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!((Wrapper) it.next()).ticked) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChecklistContent) {
                ChecklistContent checklistContent = (ChecklistContent) obj;
                if (Intrinsics.areEqual(this.title, checklistContent.title) && this.items.equals(checklistContent.items) && this.ticks.equals(checklistContent.ticks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final ChecklistContent uncheckAll() {
        Iterable iterable = this.items;
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Wrapper.copy((Wrapper) it.next(), null, false, 1));
        }
        // The mask is 5, which is 1 | 4. Bit 2 is clear, so the new unticked list replaces items,
        // while bit 4 keeps the current ticks and the null list is ignored.
        return copy(this, arrayList, null, 5);
    }

    @Override
    public final int hashCode() {
        // Hashes title, items and ticks with the factor 31, the same three fields that equals
        // compares.
        return this.ticks.hashCode() + HashUtils.hashCombine(this.items, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChecklistContent(title=");
        sb.append(this.title);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", ticks=");
        return FragmentStateUtil.appendListAndString(sb, this.ticks, ")");
    }
}
