package unnamed;

import android.content.Context;

/**
 * Kind 1: applies a side-effecting action when its step turns on (shown again, so edited content
 * takes effect) and takes it back when the step turns off. ConditionScheduler's
 * ConditionStateStore.actionRunner.run(app, action, planId, active) is this apply.
 */
public final class EffectApplier {
    private final byte kind;

    public EffectApplier(byte kind) {
        this.kind = kind;
    }

    public void apply(Context context, Span span, String sourceId, boolean active) {
        if (active) {
            // Marked scheduled first, as scheduleOnce does, so that unschedule takes it back.
            ScheduledItemManager.scheduledIds.add(span.id());
            ScheduledItemManager.schedule(context, span, sourceId);
        } else {
            ScheduledItemManager.unschedule(context, span);
        }
    }

    public void run(Context context, Span span, String sourceId, boolean active) {
        apply(context, span, sourceId, active);
    }
}
