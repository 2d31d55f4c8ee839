package unnamed;

public final class TripleStep extends SpacerBase {

    /**
     * Shared instance built with the arguments 3, 0, 2.
     */
    public static final TripleStep DEFAULT = new TripleStep(3, 0, 2);

    public TripleStep(int traversalType, int cohorts, int version) {
        super(traversalType, cohorts, version);
    }

    /**
     * Only dstW and srcDim are used. The step arguments and params are ignored.
     */
    @Override
    public final void layout(SelectionState dstW, iv srcDim, StepContext stepSizeX, StepOptions stepSizeY, StepListener params) {
        // Passes the three int arguments of the first parameter on to the second.
        srcDim.h(dstW.getStartAt(0), dstW.getStartAt(1), dstW.getStartAt(2));
    }
}
