/*
 * A layout node that forwards pointer events and k0 to a delegate node built in its constructor,
 * records a focus flag from state events, and reports four values packed from 10, 40, 10 and 40
 * converted through the density's S.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class PaddedContentNode extends LayoutNodeBase implements yq3, oj1, jk1 {
    public boolean focused;
    public ActionCallback content;
    public final xm4 delegate;

    public PaddedContentNode(ActionCallback content) {
        this.content = content;
        xm4 node = sm4.a(new cj(this, (byte) 3));
        // The delegate is attached through Q0 before it is stored, so the forwarding methods
        // always find it set.
        Q0(node);
        this.delegate = node;
    }

    @Override
    public final void J(oq3 pointerEvent, pq3 pass, long bounds) {
        this.delegate.J(pointerEvent, pass, bounds);
    }

    @Override
    public final void X(StateEvent stateEvent) {
        // focused holds only the latest stateEvent.b() value.
        this.focused = stateEvent.b();
    }

    @Override
    public final void k0() {
        this.delegate.k0();
    }

    @Override
    public final long s() {
        a71 defaults = w72.S;
        Density density = AppUiHelpersKt.getCoordinatorOf(this).C;
        int offset = rx4.b;
        // The values are converted with the density of the coordinator found for this node, so the
        // packed result follows that density.
        return ComposeUiHelpers2.packFourInts(density.S(10.0f), density.S(40.0f), density.S(10.0f), density.S(40.0f));
    }
}
