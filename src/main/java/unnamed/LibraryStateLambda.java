/*
 * Maps one input object to a result chosen by variant, using four captured objects and an index.
 * Variant 0 builds an enter and exit transition pair from captured motion specs, choosing by the
 * scope's input mode which side gets the hover handler and which gets the index-based action, then
 * dispatches the pair together with a time select action. Any other variant reports a focus search
 * outcome: TRUE when the captured target is not the owner's focused node, otherwise the result of
 * a search that starts at the owner target.
 */
package unnamed;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.focus.FocusTargetNode;

/**
 * StateLambda's variants that copy library internals, moved here verbatim (out of the build): 0 is the transitionSpec
 * of material3's private SwitchableDateEntryContent (display mode 1, Input, slides and fades in and out under a
 * SizeTransform), and the default is ui's focus search over the internal FocusOwner (AndroidComposeView's focus owner).
 */
final class LibraryStateLambda {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed both to ScopedAction in variant 0 and to searchFocus in the default branch.
     */
    public final int index;
    public final Object fourth;

    /**
     * Parameter order differs from field order: index comes second here, while the four objects
     * follow in field order.
     */
    public LibraryStateLambda(byte variant, int index, Object first, Object second, Object third, Object fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
        this.fourth = fourth;
    }

    public final Object map(Object obj) {
        Boolean valueOf;
        PairHolder transitions;
        switch (this.variant) {
            case 0:
                EventScope scope = (EventScope) obj;
                MotionSpec spec = (MotionSpec) this.first;
                MotionSpec enterSpec = (MotionSpec) this.second;
                MotionSpec exitSpec = (MotionSpec) this.third;
                int i = this.index;
                MotionSpec selectSpec = (MotionSpec) this.fourth;
                // The two branches mirror each other: mode 1 puts the HoverHandler on the enter
                // side and the ScopedAction on the exit side, and also combines the exit animation
                // before the target, while any other mode swaps the handlers and combines the
                // target first.
                if (((InputMode) scope.getMode()).value == 1) {
                    HoverHandler hoverHandler = new HoverHandler((byte) 1);
                    DefaultSpec defaultSpec = Animations.DEFAULT_SPEC;
                    FocusBinder binder = new FocusBinder(hoverHandler, (byte) 0);
                    FadeTransition enter = new FadeTransition(new ModifierTarget(null, new NodeBinder(binder, spec), null, null, null, 125)).combine(Animations.enter(enterSpec, 2));
                    BrushHolder exitBase = Animations.exit(exitSpec, 2);
                    ScopedAction scopedAction = new ScopedAction(i, (byte) 4);
                    FocusBinder binder2 = new FocusBinder(scopedAction, (byte) 1);
                    BrushHolder exit = exitBase.combine(new BrushHolder(new ModifierTarget(null, new NodeBinder(binder2, spec), null, null, null, 125)));
                    transitions = new PairHolder(enter, exit);
                } else {
                    ScopedAction scopedAction = new ScopedAction(i, (byte) 4);
                    DefaultSpec defaultSpec = Animations.DEFAULT_SPEC;
                    FocusBinder binder = new FocusBinder(scopedAction, (byte) 0);
                    FadeTransition enter = new FadeTransition(new ModifierTarget(null, new NodeBinder(binder, spec), null, null, null, 125)).combine(Animations.enter(enterSpec, 2));
                    HoverHandler hoverHandler = new HoverHandler((byte) 1);
                    FocusBinder binder2 = new FocusBinder(hoverHandler, (byte) 1);
                    BrushHolder exit = new BrushHolder(new ModifierTarget(null, new NodeBinder(binder2, spec), null, null, null, 125)).combine(Animations.exit(exitSpec, 2));
                    transitions = new PairHolder(enter, exit);
                }
                // Both branches build the same kind of enter and exit pair, so the dispatch call
                // and its select action do not depend on the mode.
                return scope.dispatch(transitions, new ActionWrapper(new TimeSelectAction(selectSpec, (byte) 22)));
            default:
                SubtreeSearch search = (SubtreeSearch) obj;
                FocusTargetNode target = (FocusTargetNode) this.first;
                FocusTargetNode ownerTarget = (FocusTargetNode) this.second;
                FocusNode focusNode = (FocusNode) this.third;
                SearchState searchState = (SearchState) this.fourth;
                // The focused node is read from the focus owner of ownerTarget's owner view, and
                // it is compared by identity with target.
                if (target != ((FocusOwner) ((AndroidComposeView) AppUiHelpersKt.getOwnerOf(ownerTarget)).getFocusOwner()).getFocusedNode()) {
                    valueOf = Boolean.TRUE;
                } else {
                    // Worked cases: a found search returns TRUE; a failed search returns FALSE
                    // while search is not finished, and null once it is finished.
                    boolean found = CurrentDate.searchFocus(this.index, searchState, ownerTarget, focusNode);
                    Boolean result = found;
                    valueOf = !found && search.isFinished() ? null : result;
                }
                return valueOf;
        }
    }
}
