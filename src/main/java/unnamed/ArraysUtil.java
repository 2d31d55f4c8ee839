package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;

public abstract class ArraysUtil extends rh {
    public static List asListOf(Object[] elements) {
        elements.getClass();
        List<Object> list = Arrays.asList(elements);
        list.getClass();
        return list;
    }
    public static boolean contains(int[] elements, int element) {
        int length = elements.length;
        int indexOf = -1;
        int i = 0;
        while (true) {
            if (i >= length) break;
            if (element == elements[i]) {
                indexOf = i;
                break;
            }
            i++;
        }
        return indexOf >= 0;
    }
    public static void copyBytesInto(int destinationOffset, int startIndex, int endIndex, byte[] from, byte[] destination) {
        from.getClass();
        destination.getClass();
        System.arraycopy(from, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
    public static void copyIntsInto(int destinationOffset, int startIndex, int endIndex, int[] from, int[] destination) {
        from.getClass();
        destination.getClass();
        System.arraycopy(from, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
    public static void copyLongsInto(long[] from, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        from.getClass();
        destination.getClass();
        System.arraycopy(from, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
    public static void copyObjectsInto(Object[] from, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        from.getClass();
        destination.getClass();
        System.arraycopy(from, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
    public static void copyObjectsInto$default(Object[] from, Object[] destination, int startIndex, int endIndex, int n) {
        copyObjectsInto(from, destination, 0, (n & 4) != 0 ? 0 : startIndex, (n & 8) != 0 ? from.length : endIndex);
    }
    public static void copyIntsInto$default(int destinationOffset, int endIndex, int n, int[] from, int[] destination) {
        copyIntsInto((n & 2) != 0 ? 0 : destinationOffset, 0, (n & 8) != 0 ? from.length : endIndex, from, destination);
    }
    public static byte[] copyOfRangeBytes(byte[] $this$copyOfRange, int fromIndex, int toIndex) {
        $this$copyOfRange.getClass();
        n(toIndex, $this$copyOfRange.length);
        byte[] result = Arrays.copyOfRange($this$copyOfRange, fromIndex, toIndex);
        result.getClass();
        return result;
    }
    public static Object[] copyOfRangeObjects(Object[] $this$copyOfRange, int fromIndex, int toIndex) {
        $this$copyOfRange.getClass();
        n(toIndex, $this$copyOfRange.length);
        Object[] result = Arrays.copyOfRange($this$copyOfRange, fromIndex, toIndex);
        result.getClass();
        return result;
    }
    public static void fillObjectsRange(int fromIndex, int toIndex, Object value, Object[] array) {
        array.getClass();
        Arrays.fill(array, fromIndex, toIndex, value);
    }
    public static void fillLongs(long[] $this$fill, long element) {
        int toIndex = $this$fill.length;
        $this$fill.getClass();
        Arrays.fill($this$fill, 0, toIndex, element);
    }
    public static void fillObjects(Object[] $this$fill, Object element) {
        int fromIndex = 0;
        int toIndex = $this$fill.length;
        fillObjectsRange(fromIndex, toIndex, element, $this$fill);
    }
    public static ArrayList filterNotNullToList(Object[] $this$filterNotNullTo) {
        Collection destination = (Collection)(new ArrayList());
        int index = 0;
        int len = $this$filterNotNullTo.length;
        while (index < len) {
            Object it = $this$filterNotNullTo[index];
            if (it != null)  {
                destination.add(it);
            }
            index++;
        }
        return (java.util.ArrayList) destination;
    }
    public static IntRangeValue indices(int[] $this$indices) {
        return new IntRangeValue(0, $this$indices.length - 1, 1);
    }
    public static int lastIndex(long[] $this$lastIndex) {
        $this$lastIndex.getClass();
        return $this$lastIndex.length - 1;
    }
    public static Object getOrNull(int index, Object[] $this$getOrNull) {
        $this$getOrNull.getClass();
        return index >= 0 && index < $this$getOrNull.length ? $this$getOrNull[index] : null;
    }
    public static int indexOfElement(Object[] $this$firstOrNull, Object element) {
        $this$firstOrNull.getClass();

        if (element == null) {
            Object[] _this = $this$firstOrNull;
            Object[] elements = _this;
            int index = 0;
            int ln;
            for (ln = _this.length; index < ln; index++) {
                Object it = elements[index];
                if (it == null)  {
                    return index;
                }
            }
        } else {
            Object[] _this = $this$firstOrNull;
            Object[] elements = _this;
            int index = 0;
            int ln;
            for (ln = _this.length; index < ln; index++) {
                Object it = elements[index];
                if (element.equals(it))  {
                    return index;
                }
            }
        }

        return -1;
    }
    public static String joinToStringInnermost(int limit, Object[] innermost) {
        try {
            String innermostPrefix = (limit & 2) != 0 ? "" : "innermostOf(";
            String innermostPostfix = (limit & 4) != 0 ? "" : ")";
            innermost.getClass();

            StringBuilder appendElement = new StringBuilder();
            ((Appendable)appendElement).append((CharSequence)innermostPrefix);

            int count = 0;
            for (Object element : innermost) {
                if (++count > 1)  ((Appendable)appendElement).append((CharSequence)", ");
                appendValueTo(appendElement, element, null);
            }
            ((Appendable)appendElement).append((CharSequence)innermostPostfix);
            return appendElement.toString();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    public static Float lastOrNullFloat(float[] $this$lastOrNull) {
        $this$lastOrNull.getClass();
        return (Float)((Object)($this$lastOrNull.length == 0 ? null :  $this$lastOrNull[$this$lastOrNull.length - 1]));
    }
    public static char singleChar(char[] $this$single) {
        int ln = $this$single.length;
        if (ln == 0)  ComposeFallback.throwNoSuchElementWithMessage("Array is empty.");
        else if (ln == 1)  return $this$single[0];
        else  AppContext.throwIllegalArgument("Array has more than one element.");

        return '\u0000';
    }
    public static List takeBytes(byte[] $this$take, int n) {
        List result;
        if (n < 0) {
            AppContext.reportIllegalArgument(FragmentStateUtil.concatIntWith(n, "Requested element count ", " is less than zero."));
            result = null;
        } else if (n == 0) {
            result = EmptyList.INSTANCE;
        } else if (n >= $this$take.length) {
            List list;
            if ($this$take.length == 0) {
                list = EmptyList.INSTANCE;
            } else if ($this$take.length != 1) {
                list = new ArrayList($this$take.length);
                for (byte b : $this$take)  list.add(Byte.valueOf(b));
            } else {
                list = ArrayUtil.singletonListOf($this$take[0]);
            }
            result = list;
        } else if (n == 1) {
            result = ArrayUtil.singletonListOf($this$take[0]);
        } else {
            result = new ArrayList(n);
            int count = 0;
            for (int i = 0, len = $this$take.length; i < len; i++) {
                byte element = $this$take[i];
                result.add(Byte.valueOf(element));
                if (++count == n)  break;
            }
        }
        return result;
    }
    public static List toListOf(Object[] $this$toMutableList) {
        List list;
        int ln;
        $this$toMutableList.getClass();

        switch ((ln = $this$toMutableList.length)) {
            case 0:
                list = EmptyList.INSTANCE;
                break;
            case 1:
                list = ArrayUtil.singletonListOf($this$toMutableList[0]);
                break;
            default:
                Object[] copyOf = Arrays.copyOf($this$toMutableList, $this$toMutableList.length);
                List asMutableList = Arrays.asList(copyOf);
                asMutableList.getClass();
                list = asMutableList;
                break;
        }
        return list;
    }
    public static Set toSetOf(Object[] $this$toSet) {
        Set set;
        switch (($this$toSet.length)) {
            case 0:
                set = EmptySet.INSTANCE;
                break;
            case 1:
                set = kotlin.collections.SetsKt.setOf($this$toSet[0]);
                break;
            default:
                Collection destination = (Collection)(new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity($this$toSet.length)));
                for (Object item : $this$toSet) {
                    ((Set)destination).add(item);
                }
                set = (Set)destination;
        }
        return set;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The non-null elements, in a new list (kotlin ArraysKt.filterNotNull). */
    public static java.util.ArrayList filterNotNull(Object[] elements) {
        return (java.util.ArrayList) kotlin.collections.ArraysKt.filterNotNull(elements);
    }

    /** listOfNotNull(vararg elements). */
    public static List listOfNotNull(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }
}
