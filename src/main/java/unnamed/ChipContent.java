package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A numbered chip's label (ForecastLambda's chips): its number, in the primary colour when selected. */
public final class ChipContent implements Function2 {
    public final int number;
    public final boolean selected;

    public ChipContent(int number, boolean selected) {
        this.number = number;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new ComposeLambda3(String.valueOf(number), (byte) 2).invoke(composer, changed);
    }
}
