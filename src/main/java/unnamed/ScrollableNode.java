/*
 * Publishes scroll semantics for a scrollable node. The constructor builds the forward scroll
 * action once and calls updateScrollRange, which rebuilds the axis range and the optional reverse
 * action from the current overscroll and reverseDirection fields. applySemantics then writes the
 * scroll-by-offset action, the axis range under the key for the orientation, the reverse action
 * when one exists, a scroll-to-index action and scrollState's collection info. Changes to
 * overscroll or reverseDirection reach the semantics only after updateScrollRange runs again.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsActions;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.gestures.Orientation;

public final class ScrollableNode extends DelegatingNode implements SemanticsModifier {
    public Action canScroll;
    public ScrollSemanticsState scrollState;
    public Orientation orientation;
    public boolean reverseDirection;
    public boolean overscroll;
    public ScrollAxisRange scrollAxisRange;
    public ScrollNodeAction reverseScrollByAction;
    public final ScrollNodeAction scrollByAction;


    public ScrollableNode(Action cS, ScrollSemanticsState sS, Orientation o, boolean rD, boolean oS) {
        this.canScroll = cS;
        this.scrollState = sS;
        this.orientation = o;
        this.reverseDirection = rD;
        this.overscroll = oS;

        scrollByAction = new ScrollNodeAction(this, (byte) 0);
        updateScrollRange();
    }

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * Both range lambdas are rebuilt on every call; reverseScrollByAction stays null unless
     * reverseDirection is set, which keeps it out of the semantics.
     */
    public void updateScrollRange() {
        this.scrollAxisRange = new ScrollAxisRange(new ScrollNodeLambda(this, (byte) 0), new ScrollNodeLambda(this, (byte) 1), this.overscroll);
        this.reverseScrollByAction = !this.reverseDirection ? null : new ScrollNodeAction(this, (byte) 1);
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        SemanticsProps.prepare(semanticsPropertyReceiver);
        ScrollNodeAction scrollBy = this.scrollByAction;
        semanticsPropertyReceiver.set(SemanticsKeys.scrollByOffset, scrollBy);
        Orientation orientation = this.orientation;
        ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
        // Vertical orientation uses the vertical range key; any other orientation goes through the
        // horizontal setter.
        if (orientation == Orientation.Vertical) {
            // The constructor fills scrollAxisRange through updateScrollRange, so this throws only
            // if the field is cleared afterwards.
            if (scrollAxisRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }else {
                AccessibilityKey accessibilityKey = SemanticsKeys.verticalScrollAxisRange;
                semanticsPropertyReceiver.set(accessibilityKey, scrollAxisRange);
            }

        }else {
            if (scrollAxisRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }

            SemanticsProps.setHorizontalScrollAxisRange(semanticsPropertyReceiver, scrollAxisRange);
        }

        ScrollNodeAction reverseScrollBy = this.reverseScrollByAction;
        if (reverseScrollBy != null) {
            // The reverse action is stored under the standard scrollBy key, wrapped with no label.
            semanticsPropertyReceiver.set(SemanticsActions.INSTANCE.getScrollBy(), new LabeledAction(null, reverseScrollBy));
        }

        // A new scroll-to-index action, wrapped through FunctionAdapter, is built on every call.
        ScrollNodeLambda indexLambda = new ScrollNodeLambda(this, (byte) 2);
        semanticsPropertyReceiver.set(SemanticsActions.INSTANCE.getScrollToIndex(), new LabeledAction(null, new FunctionAdapter(indexLambda, (byte) 3)));
        ItemCollectionInfo collectionInfo = this.scrollState.getCollectionInfo();
        AccessibilityKey accessibilityKey2 = SemanticsKeys.collectionInfo;
        semanticsPropertyReceiver.set(accessibilityKey2, collectionInfo);
    }
}
