/*
 * Keeps per-node layout bookkeeping: a layoutState, pending flags, and two counters, layoutCount
 * and placeCount, that propagate up the parent chain. Each counter is fed by a flag pair through
 * the setters: measuredByParent with lookaheadMeasuredByParent for layoutCount, and placedPending
 * with lookaheadPlacedPending for placeCount. A pair adds 1 while either of its flags is set, and
 * a node adds 1 to its parent's counter while its own counter is nonzero. So a nonzero counter
 * means this node or a descendant has a flag set. lookaheadRemeasure runs a lookahead measure
 * block under the snapshot observer, and dispatchMeasurePending stores newly read values and calls
 * te2.W or te2.U on the parent.
 */
package unnamed;

public final class LayoutDelegate {

    public final te2 layoutNode;

    public pe2 layoutState = pe2.Idle;

    public final tt2 measurePassDelegate;

    public ur2 lookaheadDelegate;

    public boolean childLayoutPending;

    public int measureCount;

    /**
     * Holds this node's pair contribution (0 or 1) plus the number of children whose layoutCount
     * is nonzero.
     */
    public int layoutCount;
    public int lookaheadMeasureCount;
    /**
     * layoutPending and lookaheadLayoutPending are plain fields that lookaheadRemeasure writes
     * directly. Unlike the setters with similar names, they don't touch the counters.
     */
    public boolean layoutPending;
    public boolean measurePending;
    public boolean measuredByParent;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadMeasuredByParent;
    public boolean lookaheadLayoutPending;
    public boolean placedPending;
    public int placeCount;
    public boolean lookaheadPlacedPending;

    public LayoutDelegate(te2 layoutNode) {
        this.layoutNode = layoutNode;
        this.measurePassDelegate = new tt2(this);
    }

    public final w33 getOuterCoordinator() {
        return this.layoutNode.J.d;
    }

    /**
     * Acts only while the state read from layoutNode.K is LayingOut or LookaheadLayingOut.
     * measurePassDelegate.F picks between the two layout flags. In LookaheadLayingOut,
     * lookaheadDelegate.z picks between the two placed flags, and a missing lookaheadDelegate
     * chooses lookaheadPlacedPending.
     */
    public final void dispatchPendingLayouts() {
        pe2 state = this.layoutNode.K.layoutState;
        pe2 layingOut = pe2.LayingOut;
        pe2 lookaheadLayingOut = pe2.LookaheadLayingOut;
        if (state == layingOut || state == lookaheadLayingOut) {
            if (this.measurePassDelegate.F) {
                setLayoutPending(true);
            } else {
                setLookaheadLayoutPending(true);
            }
        }
        if (state == lookaheadLayingOut) {
            ur2 lookahead = this.lookaheadDelegate;
            if (lookahead != null && lookahead.z) {
                setPlacedPending(true);
            } else {
                setLookaheadPlacedPending(true);
            }
        }
    }

    /**
     * Does nothing without a lookaheadDelegate. Otherwise it works on the delegate held by
     * lookahead.j, moving it to LookaheadMeasuring and back to Idle once the flags are set.
     */
    public final void lookaheadRemeasure(long constraints) {
        ur2 lookahead = this.lookaheadDelegate;
        if (lookahead != null) {
            LayoutDelegate layoutDelegate = lookahead.j;
            layoutDelegate.layoutState = pe2.LookaheadMeasuring;
            te2 node = layoutDelegate.layoutNode;
            layoutDelegate.layoutPending = false;
            lookahead.D = constraints;
            ke3 snapshotObserver = ((ph) we2.a(node)).getSnapshotObserver();
            final sr2 measureBlock = lookahead.E;
            s33 observer = snapshotObserver.b;
            snapshotObserver.a.c(node, observer, measureBlock);
            // Set after the block returns; lr1.U(node) then decides whether measurePassDelegate
            // gets A and B set or only z.
            layoutDelegate.lookaheadLayoutPending = true;
            layoutDelegate.childLayoutPending = true;
            if (lr1.U(node)) {
                tt2 measureDelegate = layoutDelegate.measurePassDelegate;
                measureDelegate.A = true;
                measureDelegate.B = true;
            } else {
                layoutDelegate.measurePassDelegate.z = true;
            }
            layoutDelegate.layoutState = pe2.Idle;
        }
    }

    /**
     * Propagates only when the count crosses zero. Example: a node going 0 to 1, with a parent at
     * 0, raises the parent to 1, which in turn raises the grandparent by 1; a node going 1 to 2
     * leaves the parent unchanged. The recursion stops at a node whose u() is null.
     */
    public final void updateLookaheadLayoutCount(int value) {
        int i = this.layoutCount;
        this.layoutCount = value;
        if ((i == 0) != (value == 0)) {
            te2 parent = this.layoutNode.u();
            LayoutDelegate layoutDelegate = parent != null ? parent.K : null;
            if (layoutDelegate != null) {
                if (value == 0) {
                    layoutDelegate.updateLookaheadLayoutCount(layoutDelegate.layoutCount - 1);
                } else {
                    layoutDelegate.updateLookaheadLayoutCount(layoutDelegate.layoutCount + 1);
                }
            }
        }
    }

    /**
     * Same zero-crossing propagation as updateLookaheadLayoutCount, applied to placeCount.
     */
    public final void updatePlaceCount(int value) {
        int i = this.placeCount;
        this.placeCount = value;
        if ((i == 0) != (value == 0)) {
            te2 parent = this.layoutNode.u();
            LayoutDelegate layoutDelegate = parent != null ? parent.K : null;
            if (layoutDelegate != null) {
                if (value == 0) {
                    layoutDelegate.updatePlaceCount(layoutDelegate.placeCount - 1);
                } else {
                    layoutDelegate.updatePlaceCount(layoutDelegate.placeCount + 1);
                }
            }
        }
    }

    /**
     * A pair counts once, because the counter moves only while the partner flag measuredByParent
     * is clear. Example: both clear, set this (+1); set measuredByParent (no change); clear this
     * (no change); clear measuredByParent (-1). Setting the current value does nothing.
     */
    public final void setLookaheadLayoutPending(boolean value) {
        if (this.lookaheadMeasuredByParent != value) {
            this.lookaheadMeasuredByParent = value;
            if (value && !this.measuredByParent) {
                updateLookaheadLayoutCount(this.layoutCount + 1);
            } else if (!value && !this.measuredByParent) {
                updateLookaheadLayoutCount(this.layoutCount - 1);
            }
        }
    }

    /**
     * Partner of setLookaheadLayoutPending with the roles swapped; it writes measuredByParent, not
     * layoutPending.
     */
    public final void setLayoutPending(boolean value) {
        if (this.measuredByParent != value) {
            this.measuredByParent = value;
            if (value && !this.lookaheadMeasuredByParent) {
                updateLookaheadLayoutCount(this.layoutCount + 1);
            } else if (!value && !this.lookaheadMeasuredByParent) {
                updateLookaheadLayoutCount(this.layoutCount - 1);
            }
        }
    }

    /**
     * Same pairing rule for placeCount, with placedPending as the partner.
     */
    public final void setLookaheadPlacedPending(boolean value) {
        if (this.lookaheadPlacedPending != value) {
            this.lookaheadPlacedPending = value;
            if (value && !this.placedPending) {
                updatePlaceCount(this.placeCount + 1);
            } else if (!value && !this.placedPending) {
                updatePlaceCount(this.placeCount - 1);
            }
        }
    }

    public final void setPlacedPending(boolean value) {
        if (this.placedPending != value) {
            this.placedPending = value;
            if (value && !this.lookaheadPlacedPending) {
                updatePlaceCount(this.placeCount + 1);
            } else if (!value && !this.lookaheadPlacedPending) {
                updatePlaceCount(this.placeCount - 1);
            }
        }
    }

    /**
     * measureDelegate and passDelegate are the same object. The first block stores the outer
     * coordinator's k() into w and calls te2.W on the parent once for each time v is set, since v
     * is cleared first. It is skipped when both w and k() are null.
     */
    public final void dispatchMeasurePending() {
        tt2 measureDelegate = this.measurePassDelegate;
        tt2 passDelegate = this.measurePassDelegate;
        LayoutDelegate layoutDelegate = passDelegate.j;
        te2 node = this.layoutNode;
        if (measureDelegate.w != null || layoutDelegate.getOuterCoordinator().k() != null) {
            if (passDelegate.v) {
                passDelegate.v = false;
                passDelegate.w = layoutDelegate.getOuterCoordinator().k();
                te2 parent = node.u();
                if (parent != null) {
                    te2.W(parent, false, 7);
                }
            }
        }
        ur2 lookahead = this.lookaheadDelegate;
        if (lookahead == null) {
            return;
        }
        LayoutDelegate lookaheadLayoutDelegate = lookahead.j;
        if (lookahead.C == null) {
            qr2 lookaheadCoordinator = lookaheadLayoutDelegate.getOuterCoordinator().X0();
            if (lookaheadCoordinator.y.k() == null) {
                return;
            }
        }
        // B is cleared before C is updated, so each setting of B triggers one parent call;
        // lr1.U(node) chooses te2.W over te2.U.
        if (lookahead.B) {
            lookahead.B = false;
            qr2 lookaheadCoordinator = lookaheadLayoutDelegate.getOuterCoordinator().X0();
            lookahead.C = lookaheadCoordinator.y.k();
            if (lr1.U(node)) {
                te2 parent = node.u();
                if (parent != null) {
                    te2.W(parent, false, 7);
                }
            } else {
                te2 parent = node.u();
                if (parent != null) {
                    te2.U(parent, false, 7);
                }
            }
        }
    }
}
