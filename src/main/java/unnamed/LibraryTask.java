/*
 * Runs one of four small actions chosen by kind, and every kind returns the unit value. Each kind
 * reads its inputs from the same four untyped slots, cast differently per kind. Kind 14 forwards
 * to a renderer. Kind 15 records a new start and end pair on a slider model and flags it for a
 * fresh pass. Kind 17 launches coroutines on the given scope to move a sheet, and kind 18 copies
 * three config holders onto a sheet action. Any other kind does nothing.
 */
package unnamed;

/**
 * SuspendTask's kinds that copy library internals (moved here from it): 14 renders through a
 * host's renderer (R8 classes no file holds), 15 is animation-core's InfiniteTransition animateValue
 * side effect (TransitionAnimationState's internal updateValues), 17 settles a material3 bottom
 * sheet through its internal anchored-draggable state (SheetState.anchoredDraggableState), 18 sets
 * the sheet's three anchor configs. first to fourth are cast per kind, as in SuspendTask.
 */
public final class LibraryTask implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The parameter order differs from the field order. The second parameter fills fourth, so
     * callers pass first, fourth, second, third, then kind.
     */
    public LibraryTask(Object first, Object fourth, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitValue.INSTANCE;
        Object th = third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (kind) {
            case 14:
                ((HostRenderer) first).render((Action) fourth, (ComposeHostState) second, (HostLayout) th);
                return unit;
            case 15:
                Float f = (Float) first;
                SliderModel sliderModel = (SliderModel) fourth;
                Float f2 = (Float) second;
                SliderConfig sliderConfig = (SliderConfig) th;
                // Work happens only when start or end differs, compared with equals on the boxed
                // Floats. For example, passing (0.0, 1.0) right after the same pair returns at
                // once and builds no new update.
                if (!f.equals(sliderModel.lastStart) || !f2.equals(sliderModel.lastEnd)) {
                    // The new pair is stored before the update is built, so the next call with the
                    // same values is a no-op.
                    sliderModel.lastStart = f;
                    sliderModel.lastEnd = f2;
                    RangeSpec spec = Checks.defaultSpec;
                    sliderModel.pendingUpdate = new RangeUpdate(sliderConfig, spec, f, f2, null);
                    // Setting active to true, clearing settled and setting dirty together mark the
                    // model for another pass with the new pending update.
                    sliderModel.status.active.setValue(Boolean.TRUE);
                    sliderModel.settled = false;
                    sliderModel.dirty = true;
                }
                return unit;
            case 17:
                SubscriptionStartupAction sheetAction = (SubscriptionStartupAction) first;
                ComputeScope computeScope = (ComputeScope) fourth;
                LambdaCollector lambdaCollector = (LambdaCollector) second;
                Action onFinished = (Action) th;
                // The two-launch path runs only when the sheet is Expanded and its anchors contain
                // PartiallyExpanded. Every other case falls through to the single launch below.
                if ((SheetPosition) sheetAction.anchoredState.currentValue.getValue() == SheetPosition.Expanded) {
                    AnchorSet anchorSet = sheetAction.anchoredState.anchors();
                    SheetPosition partial = SheetPosition.PartiallyExpanded;
                    if (anchorSet.values.containsKey(partial)) {
                        // Both coroutines are started with the same default arguments and nothing
                        // waits for them, so they run side by side. This path attaches nothing
                        // built from onFinished.
                        BuildersKt.launch(computeScope, null, null, new SuspendContinuation13(lambdaCollector, null, (byte) 2), 3);
                        BuildersKt.launch(computeScope, null, null, new ChainedSuspendLambda(sheetAction, null, (byte) 0), 3);
                        return unit;
                    }
                }
                // Only this path attaches a StateUpdater built from onFinished, through
                // invokeOnCompletion. That handler runs once the launched job finishes, whether it
                // ends normally or by cancellation.
                BuildersKt.launch(computeScope, null, null, new ChainedSuspendLambda(sheetAction, null, (byte) 1), 3).invokeOnCompletion(new StateUpdater(onFinished, (byte) 10));
                return unit;
            case 18:
                SubscriptionStartupAction sheetAction2 = (SubscriptionStartupAction) first;
                ConfigHolder configHolder = (ConfigHolder) fourth;
                ConfigHolder configHolder2 = (ConfigHolder) second;
                ConfigHolder configHolder3 = (ConfigHolder) th;
                // All three holders are assigned unconditionally, so earlier configs are replaced
                // even when the new ones are null.
                sheetAction2.topConfig = configHolder;
                sheetAction2.middleConfig = configHolder2;
                sheetAction2.bottomConfig = configHolder3;
                return unit;
            default:
                return unit;
        }
    }
}
