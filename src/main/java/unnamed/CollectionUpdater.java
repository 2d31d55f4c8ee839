package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Keeps a list of ongoing interactions: start events add themselves, end events remove the start
 * event they refer to.
 */
public final class CollectionUpdater implements FlowCollector {

    public final byte kind;

    public final TaskList collection;

    public CollectionUpdater(TaskList taskList, byte b) {
        this.kind = b;
        this.collection = taskList;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // kind selects which event families are tracked; unlisted event types are ignored.
        switch (this.kind) {
            case 0:
                StreamReader2Event i = (StreamReader2Event) obj;
                // Kind 0 tracks hover, focus and press events.
                if (i instanceof HoverEnter) {
                    this.collection.add(i);
                    break;
                } else if (i instanceof HoverExit) {
                    // Removes the enter event held by the exit, not the exit itself.
                    this.collection.remove(((HoverExit) i).enter);
                    break;
                } else if (i instanceof FocusGained) {
                    this.collection.add(i);
                    break;
                } else if (i instanceof SourceHolder) {
                    this.collection.remove(((SourceHolder) i).source);
                    break;
                } else if (i instanceof LongHolder) {
                    this.collection.add(i);
                    break;
                } else if (i instanceof PressRelease) {
                    this.collection.remove(((PressRelease) i).press);
                    break;
                } else if (i instanceof PressCancel) {
                    this.collection.remove(((PressCancel) i).press);
                    break;
                }
                // Any other event type leaves the list unchanged.
                break;
            // Kind 1 also tracks drag events; its handling matches kind 2 exactly, so change both
            // together.
            case 1:
                StreamReader2Event j = (StreamReader2Event) obj;
                if (j instanceof HoverEnter) {
                    this.collection.add(j);
                    break;
                } else if (j instanceof HoverExit) {
                    this.collection.remove(((HoverExit) j).enter);
                    break;
                } else if (j instanceof FocusGained) {
                    this.collection.add(j);
                    break;
                } else if (j instanceof SourceHolder) {
                    this.collection.remove(((SourceHolder) j).source);
                    break;
                } else if (j instanceof LongHolder) {
                    this.collection.add(j);
                    break;
                } else if (j instanceof PressRelease) {
                    this.collection.remove(((PressRelease) j).press);
                    break;
                } else if (j instanceof PressCancel) {
                    this.collection.remove(((PressCancel) j).press);
                    break;
                } else if (j instanceof DragStart) {
                    this.collection.add(j);
                    break;
                } else if (j instanceof WidgetHolder) {
                    this.collection.remove(((WidgetHolder) j).target);
                    break;
                } else if (j instanceof SourceWrapper2) {
                    this.collection.remove(((SourceWrapper2) j).source);
                    break;
                }
                break;
            case 2:
                // Same handling as kind 1.
                StreamReader2Event k = (StreamReader2Event) obj;
                if (k instanceof HoverEnter) {
                    this.collection.add(k);
                    break;
                } else if (k instanceof HoverExit) {
                    this.collection.remove(((HoverExit) k).enter);
                    break;
                } else if (k instanceof FocusGained) {
                    this.collection.add(k);
                    break;
                } else if (k instanceof SourceHolder) {
                    this.collection.remove(((SourceHolder) k).source);
                    break;
                } else if (k instanceof LongHolder) {
                    this.collection.add(k);
                    break;
                } else if (k instanceof PressRelease) {
                    this.collection.remove(((PressRelease) k).press);
                    break;
                } else if (k instanceof PressCancel) {
                    this.collection.remove(((PressCancel) k).press);
                    break;
                } else if (k instanceof DragStart) {
                    this.collection.add(k);
                    break;
                } else if (k instanceof WidgetHolder) {
                    this.collection.remove(((WidgetHolder) k).target);
                    break;
                } else if (k instanceof SourceWrapper2) {
                    this.collection.remove(((SourceWrapper2) k).source);
                    break;
                }
                break;
            default:
                // Any other kind tracks only press and drag events, ignoring hover and focus.
                StreamReader2Event l = (StreamReader2Event) obj;
                if (l instanceof LongHolder) {
                    this.collection.add(l);
                    break;
                } else if (l instanceof PressRelease) {
                    this.collection.remove(((PressRelease) l).press);
                    break;
                } else if (l instanceof PressCancel) {
                    this.collection.remove(((PressCancel) l).press);
                    break;
                } else if (l instanceof DragStart) {
                    this.collection.add(l);
                    break;
                } else if (l instanceof WidgetHolder) {
                    this.collection.remove(((WidgetHolder) l).target);
                    break;
                } else if (l instanceof SourceWrapper2) {
                    this.collection.remove(((SourceWrapper2) l).source);
                    break;
                }
                break;
        }
        // The result does not depend on which event arrived.
        return Unit.INSTANCE;
    }
}
