package unnamed;

import kotlin.Unit;

/**
 * Kind 2: the condition picker's card visitor (NodeWalker.walk). It keeps the first card that can tick a gate (one
 * with statuses in ContentGates: a task, checklist, task list, log or session) in holder.value.
 */
public final class CaptureLambda implements ValueMapper {
    public final StateBox holder;
    public final byte kind;

    public CaptureLambda(StateBox holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object map(Object element) {
        if (holder.value == null && element instanceof ContentBase
                && !ContentGates.allowedStatuses((ContentBase) element).isEmpty()) {
            holder.value = element;
        }
        return Unit.INSTANCE;
    }
}
