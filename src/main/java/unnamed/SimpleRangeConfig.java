/*
 * Fixed RangeConfig whose getters return the constructor's arguments unchanged. Minimum and
 * maximum are not checked against each other, the values map is kept by reference so later changes
 * to it show through getValues, and reset does nothing.
 */
package unnamed;

import java.util.Map;

public final class SimpleRangeConfig implements RangeConfig {
    public final int minimum;
    public final int maximum;
    public final Map values;
    public final ValueMapper callback;

    public SimpleRangeConfig(int minimum, int maximum, Map values, ValueMapper callback) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.values = values;
        this.callback = callback;
    }

    @Override
    public final int getMinimum() {
        return this.minimum;
    }

    @Override
    public final int getMaximum() {
        return this.maximum;
    }

    @Override
    public final Map getValues() {
        return this.values;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final ValueMapper getCallback() {
        return this.callback;
    }
}
