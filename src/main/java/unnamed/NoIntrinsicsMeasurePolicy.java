/*
 * Provides a measure policy that can only be measured directly: each of the four intrinsic size
 * queries throws IllegalStateException with the message given to the constructor, so subclasses
 * supply just the measure step.
 */
package unnamed;

import java.util.List;

/** compose-ui's NoIntrinsicsMeasurePolicy: a measure policy whose intrinsic queries fail with the given message. */
public abstract class NoIntrinsicsMeasurePolicy implements MeasurePolicy2 {
    /**
     * One message shared by all four intrinsic queries, fixed when the policy is built.
     */
    private final String error;

    public NoIntrinsicsMeasurePolicy(String error) {
        this.error = error;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        // The scope, measurables and size argument are ignored; a caller asking for intrinsics
        // gets this exception, never a size.
        throw new IllegalStateException(error);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        throw new IllegalStateException(error);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        throw new IllegalStateException(error);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        throw new IllegalStateException(error);
    }
}
