/*
 * Keeps a TextView in step with the enabled flag. setEnabled stores the flag, re-wraps or unwraps
 * the transformation method, and rewrites the filter array through getFilters. requestUpdate only
 * reapplies the transformation method, and only when passed true.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

// Adds or removes its own input filter and transformation method on a TextView
// depending on whether it is enabled.
public final class PasswordVisibilityHelper extends ComposeLayout {

    public final TextView textView;
    /**
     * Created once per helper. getFilters checks for this exact instance to tell whether it is
     * already installed.
     */
    public final ComposeDefaults inputFilter;
    /**
     * Starts true, but nothing reaches the view until setEnabled or requestUpdate(true) runs.
     */
    public boolean enabled = true;

    public PasswordVisibilityHelper(TextView editText) {
        this.textView = editText;
        this.inputFilter = new ComposeDefaults(editText);
    }

    @Override
    public final void requestUpdate(boolean focused) {
        if (focused) {
            this.updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean visible) {
        enabled = visible;

        this.updateTransformationMethod();
        textView.setFilters(this.getFilters(textView.getFilters()));
    }

    public final void updateTransformationMethod() {
        TextView strokeFocusIntensity = this.textView;
        TransformationMethod transformationMethod = strokeFocusIntensity.getTransformationMethod();
        TransformationMethod wrapped;
        // When enabled, an existing TransformedMethod or PasswordTransformationMethod is kept as
        // is, so wrapping never nests. Anything else, null included, is wrapped.
        if (this.enabled) {
            wrapped = transformationMethod instanceof TransformedMethod || transformationMethod instanceof PasswordTransformationMethod
                    ? transformationMethod
                    : new TransformedMethod(transformationMethod);
        } else if (transformationMethod instanceof TransformedMethod) {
            wrapped = ((TransformedMethod) transformationMethod).wrapped;
        } else {
            wrapped = transformationMethod;
        }
        strokeFocusIntensity.setTransformationMethod(wrapped);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inContextFilters) {
        // Disabled: every ComposeDefaults filter is stripped, not only this helper's. The input
        // array itself is returned when none is present.
        if (!enabled) {
            SparseArray guardFilterIndices = new SparseArray(1);
            for (int i = 0; i < inContextFilters.length; i++) {
                InputFilter currentFilter = inContextFilters[i];
                if (currentFilter instanceof ComposeDefaults) {
                    guardFilterIndices.put(i, (ComposeDefaults) currentFilter);
                }
            }
            if (guardFilterIndices.size() == 0) {
                return inContextFilters;
            }
            // Example: four filters with ComposeDefaults at indexes 1 and 3 give a two-element
            // array holding the filters from indexes 0 and 2, in that order.
            InputFilter[] strippedArray = new InputFilter[inContextFilters.length - guardFilterIndices.size()];
            int sourceIndex = 0;
            int targetIndex = 0;
            while (sourceIndex < inContextFilters.length) {
                if (guardFilterIndices.indexOfKey(sourceIndex) < 0) {
                    strippedArray[targetIndex++] = inContextFilters[sourceIndex];
                }
                sourceIndex++;
            }
            return strippedArray;
        }
        // Enabled: the filter is appended last only when this exact instance is absent, so
        // repeated calls add no duplicate. A new array is built instead of changing the input.
        InputFilter[] inContextFilters2 = inContextFilters;
        for (InputFilter currentFilter : inContextFilters2) {
            if (currentFilter == inputFilter) {
                return inContextFilters2;
            }
        }
        InputFilter[] newFilters = new InputFilter[inContextFilters2.length + 1];
        System.arraycopy(inContextFilters2, 0, newFilters, 0, inContextFilters2.length);
        newFilters[newFilters.length - 1] = inputFilter;
        return newFilters;
    }
}
