/*
 * Holds auto-size settings for one TextView and its context. The minimum size, maximum size and
 * step default to -1, and the preset list starts empty. A static helper normalises arrays of
 * preset sizes.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSizeHelper {
    public final TextView textView;
    public final Context context;
    public int maxLines = 0;
    public float minTextSize = -1.0f;
    public float maxTextSize = -1.0f;
    public float stepSize = -1.0f;
    public int[] presetSizes = new int[0];
    public boolean isEnabled = false;

    static {
        new RectF();
        new ConcurrentHashMap();
    }

    public AutoSizeHelper(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
        new BlankLayer();
    }

    // Sorts the sizes and drops non-positive and duplicate values.
    public static int[] sanitizeSizes(int[] sizes) {
        int length = sizes.length;
        if (length != 0) {
            // Sorts the caller's array in place, so the input is reordered even when that same
            // array is returned.
            Arrays.sort(sizes);
            ArrayList uniqueSizes = new ArrayList();
            int copyIndex = 0;
            for (int index = 0; index < length; index++) {
                int value = sizes[index];
                // Because the values arrive sorted, a binary search over the growing list is
                // enough to spot repeats. For example {5, 0, 3, 3} sorts to {0, 3, 3, 5} and keeps
                // [3, 5].
                if (value > 0 && Collections.binarySearch(uniqueSizes, Integer.valueOf(value)) < 0) {
                    uniqueSizes.add(Integer.valueOf(value));
                }
            }
            // A new array is built only when something was dropped. Otherwise the sorted input
            // itself is returned, and an empty input is returned as is.
            if (length != uniqueSizes.size()) {
                int size = uniqueSizes.size();
                int[] result = new int[size];
                for (; copyIndex < size; copyIndex++) {
                    result[copyIndex] = (Integer) uniqueSizes.get(copyIndex);
                }
                return result;
            }
        }
        return sizes;
    }

    public final boolean isNotEditText() {
        return !(textView instanceof EditableTextView);
    }
}
