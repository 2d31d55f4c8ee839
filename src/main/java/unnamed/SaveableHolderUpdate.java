package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * ActionRunner's kind 6, moved here verbatim: a copy of the Compose runtime-saveable library's
 * private SaveableHolder.update (rememberSaveable re-registering its value when the registry or
 * key changes). No public class stands for SaveableHolder, and no app code builds this kind, so
 * this file stays out of the build.
 */
public final class SaveableHolderUpdate {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public SaveableHolderUpdate(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public Object invoke() {
        SavedStateHolder holder = (SavedStateHolder) this.first;
        StateTransform saver = (StateTransform) this.second;
        StateRegistry registry = (StateRegistry) this.third;
        String key = (String) this.fourth;
        Object[] inputs = (Object[]) this.sixth;
        boolean changed = false;
        // Only a change of registry or key counts as a change. Saver, value and inputs are
        // overwritten every time without re-registering.
        if (holder.registry != registry) {
            holder.registry = registry;
            changed = true;
        }
        if (!Intrinsics.e(holder.key, key)) {
            holder.key = key;
            changed = true;
        }
        holder.saver = saver;
        holder.value = this.fifth;
        holder.inputs = inputs;
        RegistryEntry entry = holder.entry;
        // Re-registers only when an entry already exists and the registry or key changed.
        // The old listener is removed and the entry cleared before register() runs.
        if (entry != null && changed) {
            ((SessionBundle) entry).unregisterListener();
            holder.entry = null;
            holder.register();
        }
        return Unit.INSTANCE;
    }
}
