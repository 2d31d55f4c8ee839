/*
 * Element-level description of a serializable class, built once from an ElementRegistry's
 * collected names, descriptors, annotations and optional flags, then read by index or by name. The
 * constructor copies the builder lists into arrays, a name set and a name-to-index map, so later
 * lookups do not walk the lists. Indexed getters read those arrays directly, and hashCode comes
 * from a lazy holder on first use. equals compares the serial name, the type parameters, and each
 * element's descriptor name and kind.
 */
package unnamed;
import kotlin.collections.IndexedValue;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GeneratedSerialDescriptor implements ClassDescriptor, KeySource {
    public final String serialName;
    public final ElementKind kind;
    /**
     * elementsCount comes from the constructor, not from the builder lists, so it must match their
     * length for the equals loop to stay in range.
     */
    public final int elementsCount;
    public final HashSet serialNames;
    public final String[] elementNames;
    public final ClassDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptionality;
    public final Map nameToIndex;
    public final ClassDescriptor[] typeParameterDescriptors;
    public final LazyHolder hashCodeHolder;

    public GeneratedSerialDescriptor(String serialName, ElementKind kind, int i, List list, ElementRegistry builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = i;
        ArrayList names = builder.elementNames;
        // The name set is presized through mapCapacity for the number of names.
        HashSet hashSet = new HashSet(MathUtils.mapCapacity(CollectionUtils2.sizeOrDefault(names, 12)));
        CollectionUtils.copyInto(names, hashSet);
        this.serialNames = hashSet;
        String[] strArr = (String[]) names.toArray(new String[0]);
        this.elementNames = strArr;
        this.elementDescriptors = AppUiHelpers.toDescriptorArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        ArrayList arrayList = builder.elementOptionality;
        // Optional flags are unboxed into a boolean array in builder order, so index i matches
        // elementNames[i].
        boolean[] zArr = new boolean[arrayList.size()];
        Iterator it = arrayList.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            zArr[i2] = ((Boolean) it.next()).booleanValue();
            i2++;
        }
        this.elementOptionality = zArr;
        // Each name is paired with its position, so names ["id", "title"] map to {id=0, title=1}.
        IndexingIterable indexed = new IndexingIterable(new ArraySupplier(strArr, (byte) 8), (byte) 0);
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(indexed, 10));
        Iterator it2 = indexed.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) it2;
            if (!indexingIterator.source.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
            arrayList2.add(new Pair(indexedValue.getValue(), indexedValue.getIndex()));
        }
        this.nameToIndex = EnumLookup.toMap(arrayList2);
        this.typeParameterDescriptors = AppUiHelpers.toDescriptorArray(list);
        this.hashCodeHolder = new LazyHolder(new DescriptorLambda(this, (byte) 3));
    }

    @Override
    public final int getElementIndex(String name) {
        Integer num = (Integer) this.nameToIndex.get(name);
        // Unknown names yield -3 instead of throwing; with the map above, "title" gives 1 and
        // "url" gives -3.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final ElementKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    /**
     * Index getters read the arrays directly, so an index outside 0 until the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeneratedSerialDescriptor) {
                ClassDescriptor classDescriptor = (ClassDescriptor) obj;
                if (this.serialName.equals(classDescriptor.getSerialName())) {
                    // Only another GeneratedSerialDescriptor can be equal, and its type parameter
                    // descriptors must match element by element.
                    if (Arrays.equals(this.typeParameterDescriptors, ((GeneratedSerialDescriptor) obj).typeParameterDescriptors)) {
                        int count = classDescriptor.getElementsCount();
                        int i = this.elementsCount;
                        if (i == count) {
                            for (int i2 = 0; i2 < i; i2++) {
                                // Elements are compared by their descriptors' serial names and
                                // kinds only; element names, annotations and optional flags take
                                // no part.
                                if (!Intrinsics.areEqual(this.elementDescriptors[i2].getSerialName(), classDescriptor.getElementDescriptor(i2).getSerialName()) || !Intrinsics.areEqual(this.elementDescriptors[i2].getKind(), classDescriptor.getElementDescriptor(i2).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Set getSerialNames() {
        return this.serialNames;
    }

    @Override
    public final List getAnnotations() {
        // Class-level annotations are always empty here; only per-element annotations are kept.
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // The value comes from the lazy holder built with DescriptorLambda in the constructor.
        return ((Number) this.hashCodeHolder.getValue()).intValue();
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final ClassDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptionality[i];
    }

    @Override
    public final String toString() {
        return PlanComposables.toSignatureString(this);
    }
}
