/*
 * Evaluates one of several bound function references through b, with the kind byte picking the
 * branch and the bound object f as input. Kind 5 marks a View for content capture and wraps its
 * session, while kinds 9 and 13 read a single value. Kind 12 processes a focus invalidation
 * object: depending on where each event node sits relative to the active focus target, it sets the
 * node to Inactive, to the target's state or to ActiveParent. It then calls b on both node sets
 * and resets the object's e flag. Other kinds throw.
 */
package unnamed;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.example.plando.MainActivity;
import com.example.plando.application.CrashActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Library function references merged into ActionLambda (moved here from it): 5 starts a view's content
 * capture session, 9 reads a value (gq4.y0), 12 applies the focus invalidations, 13 a focus target's state.
 */
public final class LibraryFunctionReference extends BoundFunctionReference implements ap1 {
    /**
     * Selects the branch of b; it is kept here and not passed to the superclass.
     */
    public final byte kind;

    public LibraryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        int i;
        switch (this.kind) {
            case 5:
                View view = (View) this.f;
                // 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES; a null session yields null instead
                // of a wrapper.
                view.setImportantForContentCapture(1);
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                if (contentCaptureSession != null) {
                    return new o52(contentCaptureSession, view, (byte) 16);
                }
                return null;
            case 9:
                Object element = ((gq4) this.f).y0();
                return element;
            case 12: {
                FocusStateImpl inactive = FocusStateImpl.Inactive;
                xj1 invalidation = (xj1) this.f;
                p03 targets = invalidation.c;
                p03 events = invalidation.d;
                ck1 owner = invalidation.a;
                // Three paths follow: no active target resets every event node, a target whose r
                // flag is set gets the ancestor walk, and a target with r clear goes straight to
                // the common tail.
                FocusTargetNode activeTarget = owner.f();
                if (activeTarget == null) {
                    // no active focus target: every pending event node becomes inactive
                    Object[] elements = events.b;
                    long[] metadata = events.a;
                    // Each long in metadata holds eight one-byte slot markers; a byte below 128
                    // marks an element stored at elements[group * 8 + slot].
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group is skipped when every byte has its top bit set and its
                            // lowest bit clear; the comparison constant is the mask
                            // 0x8080808080808080 read as a signed long.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup
                                // itself: with metadata of length 3, lastGroup is 1, group 0 scans
                                // 8 slots and group 1 scans 7, then the loop stops.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((oj1) elements[(group << 3) + slot]).X(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.r) {
                    // Only a target that is itself in the targets set gets W0 before its state is
                    // read.
                    if (targets.c(activeTarget)) {
                        activeTarget.W0();
                    }
                    FocusStateImpl activeState = activeTarget.V0();
                    // The ancestor walk needs the target's node attached; a detached node is
                    // reported through Check.failCheck before its chain is followed.
                    if (!activeTarget.e.r) {
                        Check.failCheck("visitAncestors called on an unattached node");
                    }
                    px2 node = activeTarget.e;
                    te2 layoutNode = si.f0(activeTarget);
                    int focusTargetCount = 0;
                    // walk the ancestors and update the event nodes along the active chain
                    while (layoutNode != null) {
                        // Layout nodes whose aggregate bits lack 0x1400 are skipped whole; inside
                        // a matching one, the chain through i is walked node by node.
                        if ((layoutNode.J.f.h & 0x1400) != 0) {
                            for (; node != null; node = node.i) {
                                int kindSet = node.g;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        // Counts nodes carrying bit 0x400 so far; event nodes met
                                        // while the count is 0 or 1 take the target's state, so an
                                        // event node at or above the second counted node gets
                                        // ActiveParent instead.
                                        focusTargetCount++;
                                    }
                                    if (node instanceof oj1 && events.c(node)) {
                                        if (focusTargetCount <= 1) {
                                            ((oj1) node).X(activeState);
                                        } else {
                                            ((oj1) node).X(FocusStateImpl.ActiveParent);
                                        }
                                        events.l(node);
                                    }
                                }
                            }
                        }
                        // Climbs to the parent layout node and restarts at its node e; a missing
                        // parent or node list sets node to null and ends the walk.
                        layoutNode = layoutNode.u();
                        if (layoutNode != null) {
                            r33 nodes = layoutNode.J;
                            if (nodes != null) {
                                node = nodes.e;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // remaining event nodes are outside the active chain
                    Object[] elements = events.b;
                    long[] metadata = events.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((oj1) elements[(group << 3) + slot]).X(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Runs after every path: owner.c() is called when no target is active or owner.c's
                // state reads Inactive.
                if (owner.f() == null || owner.c.V0() == inactive) {
                    owner.c();
                }
                // Both sets get b and the e flag is reset only after all nodes were updated, so
                // one call finishes a whole pass.
                targets.b();
                events.b();
                invalidation.e = false;
                return Unit.INSTANCE;
            }
            case 13:
                return FocusTargetNode.Z0(((uk1) this.f).z);
            default:
                // Kinds without a branch throw, naming the kind in the message.
                throw new IllegalStateException("LibraryFunctionReference kind " + this.kind);
        }
    }
}
