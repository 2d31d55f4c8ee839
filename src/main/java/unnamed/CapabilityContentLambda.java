package unnamed;

import com.sepamo.app.R;

/**
 * Composable content for a CapabilityCheck; id picks one of five layouts (3 and the default are in
 * AppCapabilityContentLambda, out of the build). Every branch first calls
 * mq.R with the low bit of flags and whether the low two bits differ from 2. When that returns
 * false it calls mq.U() and draws nothing.
 */
public final class CapabilityContentLambda implements qp1 {
    public final byte id;
    public final CapabilityCheck capability;

    public CapabilityContentLambda(CapabilityCheck capability, byte id) {
        this.id = id;
        this.capability = capability;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0: {
                mq1 mq = (mq1) composer;
                int flags = (Integer) changed;
                if (mq.R(flags & 1, (flags & 3) != 2)) {
                    // Case 0 formats the kind name into planner_enable_capability and uses the
                    // caption style from LocalColors. Cases 1 and 2 show the bare kind name with
                    // no style.
                    String msg = StringResources.getStringWithArgs(R.string.planner_enable_capability,
                            new Object[]{ StringResources.getString(capability.kind, mq) },
                            mq);
                    SnackbarHost.show(msg, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((z05) mq.j(LocalColors.INSTANCE)).captionStyle,
                            mq, 0, 0, 131070);
                } else {
                    mq.U();
                }
                return l25.a;
            }
            case 1: {
                mq1 mq = (mq1) composer;
                int flags = (Integer) changed;
                if (mq.R(flags & 1, (flags & 3) != 2)) {
                    SnackbarHost.show(StringResources.getString(capability.kind, mq),
                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            mq, 0, 0, 262142);
                } else {
                    mq.U();
                }
                return l25.a;
            }
            case 2: {
                mq1 mq = (mq1) composer;
                int flags = (Integer) changed;
                if (mq.R(flags & 1, (flags & 3) != 2)) {
                    SnackbarHost.show(StringResources.getString(capability.kind, mq),
                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            mq, 0, 0, 262142);
                } else {
                    mq.U();
                }
                return l25.a;
            }
        }
        // Kind 3 and the default moved verbatim to AppCapabilityContentLambda, out of the build.
        throw new IllegalStateException("kind " + this.id + " is not in the build");
    }
}
