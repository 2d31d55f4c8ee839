/*
 * Joins a list of single format parts into one format. a() asks each part for its formatter. It
 * returns that formatter alone when there is exactly one, and otherwise wraps all of them in a
 * FormatterSequence. b() collects each part's parser and lets PlannerUtils.normalizeGroups combine
 * them. equals and hashCode depend only on the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConcatenatedFormatStructure implements FormatPart {
    /**
     * Both builders cast each element to SingleFormatPart, so any other element type fails with
     * ClassCastException.
     */
    public final ArrayList a;

    public ConcatenatedFormatStructure(ArrayList formats) {
        this.a = formats;
    }

    @Override
    public FormatterPart a() {
        ArrayList list = this.a;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((SingleFormatPart) it.next()).a());
        }
        // One part gives its formatter directly, with no sequence wrapper. Zero or several parts
        // give a FormatterSequence.
        return arrayList.size() == 1 ? (FormatterPart) CollectionUtils.singleItem(arrayList) : new FormatterSequence(arrayList, (byte) 0);
    }

    @Override
    public ParserPart b() {
        ArrayList list = this.a;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((SingleFormatPart) it.next()).b());
        }
        return PlannerUtils.normalizeGroups(arrayList);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ConcatenatedFormatStructure) && this.a.equals(((ConcatenatedFormatStructure) obj).a);
    }

    public final int hashCode() {
        return this.a.hashCode();
    }

    public final String toString() {
        return "ConcatenatedFormatStructure(" + CollectionUtils.joinItems(this.a, ", ", null, null, null, 62) + ')';
    }
}
