/*
 * Node that keeps an attached flag, set true by I0 and false by J0, and prints as <tail>.
 */
package unnamed;

public final class TailNode extends px2 {
    public boolean attached;

    @Override
    public final void I0() {
        this.attached = true;
    }

    @Override
    public final void J0() {
        this.attached = false;
    }

    public String toString() {
        return "<tail>";
    }
}
