package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin stdlib internals the files call under this name: copyOfRange's index check, appendElement. */
public abstract class rh {
    /** copyOfRange's check that toIndex fits the array. */
    public static void n(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** joinTo's appendElement: transform's text, else a CharSequence or Char as is, else toString(). */
    public static void appendValueTo(Appendable out, Object element, Function1 transform) {
        try {
            if (transform != null) {
                out.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                out.append((CharSequence) element);
            } else if (element instanceof Character) {
                out.append((Character) element);
            } else {
                out.append(element.toString());
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static IconResource v() {
        return IconResource.of(androidx.compose.material.icons.filled.BatteryFullKt.getBatteryFull(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource u() {
        return IconResource.of(androidx.compose.material.icons.filled.AutoAwesomeKt.getAutoAwesome(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
