package unnamed;

import java.util.Map;

/**
 * A range of values between a minimum and a maximum, with its values and a change callback.
 */
public interface RangeConfig {
    int getMinimum();

    int getMaximum();

    Map getValues();

    void reset();

    ValueMapper getCallback();
}
