/*
 * An AsyncTimeoutTask whose cancel forwards to c() on the nv3 controller given at construction.
 */
package unnamed;

public final class ScopeCancelTask extends AsyncTimeoutTask {

    public final nv3 controller;

    public ScopeCancelTask(nv3 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void cancel() {
        this.controller.c();
    }
}
