/*
 * Adds itself to the host's listener list while attached to a window and removes itself on detach;
 * host must be set before attach.
 */
package unnamed;

public final class PlanStepTracker extends Base implements AttachListener {
    public FieldValidator host;

    @Override
    public final void onAttachedToWindow() {
        host.listeners.addListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        host.listeners.removeListener(this);
    }
}
