package unnamed;

import com.sepamo.app.R;

/**
 * R8's merged two-argument lambda class under the name TickWords calls. Kind 29 is the default
 * {@code back} of TickWords: (Cadence, Timing) -> the text of a tick that never comes back
 * (R.string.tick_back_never, which ComposeLambdaBlock reads as "no tick back").
 */
public final class SemanticsPropertyMerger implements qp1 {
    public final byte kind;

    public SemanticsPropertyMerger(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cadence, Object timing) {
        return R.string.tick_back_never;
    }
}
