/*
 * Tracks which interactions are still in progress by collecting an interaction flow into a shared
 * TaskList. Each start event is added, and each end event removes the start event it carries. The
 * kind byte picks which interaction families are followed. Events outside those families, and any
 * other interaction types, leave the list unchanged.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

/**
 * Keeps a list of ongoing interactions: start events add themselves, end events remove the start
 * event they refer to.
 * First commit's R8 names, mended to foundation's public interactions: StreamReader2Event =
 * Interaction; HoverEnter/HoverExit(.enter) = HoverInteraction.Enter/Exit(getEnter());
 * FocusGained/SourceHolder(.source) = FocusInteraction.Focus/Unfocus(getFocus()); LongHolder/
 * PressRelease/PressCancel(.press) = PressInteraction.Press/Release/Cancel(getPress());
 * DragStart/WidgetHolder(.target)/SourceWrapper2(.source) = DragInteraction.Start/Stop/Cancel(getStart()).
 */
public final class CollectionUpdater implements FlowCollector {

    /**
     * Selects the handled families: 0 follows hover, focus and press. 1 and 2 add drag to those,
     * and any other value follows only press and drag.
     */
    public final byte kind;

    /**
     * This is the list passed to the constructor, which emit changes in place, so it reflects
     * every event emitted so far.
     */
    public final TaskList collection;

    public CollectionUpdater(TaskList taskList, byte b) {
        this.kind = b;
        this.collection = taskList;
    }

    /**
     * Called once per flow value; the kind switch picks the branch, and each branch is a chain of
     * instanceof tests that stops at the first match.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // A value that is not an Interaction fails this cast with ClassCastException.
                Interaction i = (Interaction) obj;
                if (i instanceof HoverInteraction.Enter) {
                    // Start events are added as they arrive with no check, so a start emitted
                    // twice is passed to add twice.
                    this.collection.add(i);
                    break;
                } else if (i instanceof HoverInteraction.Exit) {
                    // Removal passes the start object carried by the end event, not the newest
                    // entry. For Enter a, Enter b, Exit(a), the list is asked to remove a, and b
                    // is not touched by this call.
                    this.collection.remove(((HoverInteraction.Exit) i).getEnter());
                    break;
                } else if (i instanceof FocusInteraction.Focus) {
                    this.collection.add(i);
                    break;
                } else if (i instanceof FocusInteraction.Unfocus) {
                    // Unfocus carries the Focus it ends, and that object is the one removed.
                    this.collection.remove(((FocusInteraction.Unfocus) i).getFocus());
                    break;
                } else if (i instanceof PressInteraction.Press) {
                    this.collection.add(i);
                    break;
                } else if (i instanceof PressInteraction.Release) {
                    this.collection.remove(((PressInteraction.Release) i).getPress());
                    break;
                } else if (i instanceof PressInteraction.Cancel) {
                    // Cancel is handled like Release: either way the press is over, so its Press
                    // is removed.
                    this.collection.remove(((PressInteraction.Cancel) i).getPress());
                    break;
                }
                break;
            // Kind 1 adds the drag family to the hover, focus and press handling of kind 0.
            case 1:
                Interaction j = (Interaction) obj;
                if (j instanceof HoverInteraction.Enter) {
                    this.collection.add(j);
                    break;
                } else if (j instanceof HoverInteraction.Exit) {
                    this.collection.remove(((HoverInteraction.Exit) j).getEnter());
                    break;
                } else if (j instanceof FocusInteraction.Focus) {
                    this.collection.add(j);
                    break;
                } else if (j instanceof FocusInteraction.Unfocus) {
                    this.collection.remove(((FocusInteraction.Unfocus) j).getFocus());
                    break;
                } else if (j instanceof PressInteraction.Press) {
                    this.collection.add(j);
                    break;
                } else if (j instanceof PressInteraction.Release) {
                    this.collection.remove(((PressInteraction.Release) j).getPress());
                    break;
                } else if (j instanceof PressInteraction.Cancel) {
                    this.collection.remove(((PressInteraction.Cancel) j).getPress());
                    break;
                } else if (j instanceof DragInteraction.Start) {
                    this.collection.add(j);
                    break;
                } else if (j instanceof DragInteraction.Stop) {
                    // A Stop whose Start was never added still calls remove with it; what that
                    // does is left to TaskList.
                    this.collection.remove(((DragInteraction.Stop) j).getStart());
                    break;
                } else if (j instanceof DragInteraction.Cancel) {
                    this.collection.remove(((DragInteraction.Cancel) j).getStart());
                    break;
                }
                break;
            // Kind 2 follows the same events with the same effects as kind 1.
            case 2:
                Interaction k = (Interaction) obj;
                if (k instanceof HoverInteraction.Enter) {
                    this.collection.add(k);
                    break;
                } else if (k instanceof HoverInteraction.Exit) {
                    this.collection.remove(((HoverInteraction.Exit) k).getEnter());
                    break;
                } else if (k instanceof FocusInteraction.Focus) {
                    this.collection.add(k);
                    break;
                } else if (k instanceof FocusInteraction.Unfocus) {
                    this.collection.remove(((FocusInteraction.Unfocus) k).getFocus());
                    break;
                } else if (k instanceof PressInteraction.Press) {
                    this.collection.add(k);
                    break;
                } else if (k instanceof PressInteraction.Release) {
                    this.collection.remove(((PressInteraction.Release) k).getPress());
                    break;
                } else if (k instanceof PressInteraction.Cancel) {
                    this.collection.remove(((PressInteraction.Cancel) k).getPress());
                    break;
                } else if (k instanceof DragInteraction.Start) {
                    this.collection.add(k);
                    break;
                } else if (k instanceof DragInteraction.Stop) {
                    this.collection.remove(((DragInteraction.Stop) k).getStart());
                    break;
                } else if (k instanceof DragInteraction.Cancel) {
                    this.collection.remove(((DragInteraction.Cancel) k).getStart());
                    break;
                }
                break;
            // Every other kind, negative bytes included, follows only press and drag; hover and
            // focus events drop through to the final break and are ignored.
            default:
                Interaction l = (Interaction) obj;
                if (l instanceof PressInteraction.Press) {
                    this.collection.add(l);
                    break;
                } else if (l instanceof PressInteraction.Release) {
                    this.collection.remove(((PressInteraction.Release) l).getPress());
                    break;
                } else if (l instanceof PressInteraction.Cancel) {
                    this.collection.remove(((PressInteraction.Cancel) l).getPress());
                    break;
                } else if (l instanceof DragInteraction.Start) {
                    this.collection.add(l);
                    break;
                } else if (l instanceof DragInteraction.Stop) {
                    this.collection.remove(((DragInteraction.Stop) l).getStart());
                    break;
                } else if (l instanceof DragInteraction.Cancel) {
                    this.collection.remove(((DragInteraction.Cancel) l).getStart());
                    break;
                }
                break;
        }
        // Returning Unit directly ends emit without suspending, so the next value is collected
        // right after this update.
        return Unit.INSTANCE;
    }
}
