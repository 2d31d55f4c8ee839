/*
 * Runs one of several small tasks chosen by the integer kind, with each branch casting the untyped
 * first, second and third fields to its own input types. Kind 28 reruns a composer's recompose
 * with a replacement block and layout, clearing the group offsets and boundary and disabling the
 * snapshot holder for the call, then restores every swapped field even if recompose throws. Kind
 * 17 cancels a job and atomically adjusts a shared counter. Kind 19 maps a target's rectangle into
 * its container's coordinates. Kind 26 resumes queued requests whose targets are already visible
 * and then recomputes a scroll offset.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * SmallUiTasks' kind 28, with the constructor only it uses, moved here verbatim (out of the build): a copy of the
 * compose runtime's nested recompose, which swaps the composer's private groupOffsets, boundary and layout fields and
 * its snapshot holder's block around the call. Kind 17 (moved here verbatim) is the
 * compose runtime's BroadcastFrameClock awaiter cleanup (R8's OcrSession is that clock: it cancels the awaiter's job and
 * drops the clock's private awaiter count while its generation bits match). Kinds 19 and 26 (also moved here verbatim) copy foundation's
 * internal bring-into-view node (ContentInViewNode: its requests queue, viewport size, the focused child's rect and
 * scroll offset).
 */
public final class LibrarySmallUiTasks {
    /**
     * Selects the branch of invoke that runs, and so fixes which types the three Object fields
     * must hold.
     */
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    /**
     * Stores the composer, the replacement block and the replacement layout in that order,
     * matching the casts in the kind 28 branch.
     */
    public LibrarySmallUiTasks(Composer composer, ComposeBlock block, ComposeLayout layout, CompositionMarker marker) {
        this.kind = 28;
        this.first = composer;
        this.second = block;
        this.third = layout;
    }
    public final Object invoke() {
        switch (this.kind) {
            case 28:
                Composer composerBeginComposition = (Composer) this.first;
                final ComposeBlock composeBlock = (ComposeBlock) this.second;
                ComposeLayout composeLayout = (ComposeLayout) this.third;
                SnapshotHolder snapshotHolder = composerBeginComposition.snapshotHolder;
                // The block in place before the swap is kept here so the outer finally can put it
                // back after the nested call.
                ComposeBlock composeBlock2 = snapshotHolder.block;
                try {
                    snapshotHolder.block = composeBlock;
                    ComposeLayout composeLayout2 = composerBeginComposition.layout;
                    int[] savedOffsets = composerBeginComposition.groupOffsets;
                    Boundary boundary = composerBeginComposition.boundary;
                    // Nulling the offsets and boundary keeps the nested recompose from seeing the
                    // outer composition's values, and the inner finally writes the saved copies
                    // back.
                    composerBeginComposition.groupOffsets = null;
                    composerBeginComposition.boundary = null;
                    try {
                        composerBeginComposition.layout = composeLayout;
                        // The enabled flag is restored on both the throwing and the normal path,
                        // so recompose runs with it false and the caller afterward sees its
                        // earlier value.
                        boolean wasEnabled = snapshotHolder.enabled;
                        try {
                            snapshotHolder.enabled = false;
                            composerBeginComposition.recompose(null, null);
                        } catch (Throwable th2) {
                            snapshotHolder.enabled = wasEnabled;
                            throw th2;
                        }
                        snapshotHolder.enabled = wasEnabled;
                    } finally {
                        // This runs whether recompose returned or threw, so the composer's layout,
                        // offsets and boundary always end up as they were before the call.
                        composerBeginComposition.layout = composeLayout2;
                        composerBeginComposition.groupOffsets = savedOffsets;
                        composerBeginComposition.boundary = boundary;
                    }
                } finally {
                    snapshotHolder.block = composeBlock2;
                }
                return Unit.INSTANCE;
            case 17:
                final Job2 job = (Job2) this.first;
                final OcrSession ocrSession = (OcrSession) this.second;
                Ref.IntRef ref = (Ref.IntRef) this.third;
                // The job is cancelled before the counter is touched.
                job.cancel();
                AtomicInteger atomicInteger = (SessionCounter) ocrSession.counter;
                final int expected = ref.element;
                // Decrement only while bits 27..30 of the counter still hold the expected value
                while (true) {
                    int i2 = atomicInteger.get();
                    // Worked example: counter 0x18000005 gives (0x18000005 >>> 27) & 15 = 3, so
                    // with expected 3 the compare-and-set writes 0x18000004, while any other
                    // expected value writes the same number back; a failed compare-and-set means
                    // another thread changed the counter, and the loop rereads it.
                    int i3 = (i2 >>> 27) & 15;
                    if (atomicInteger.compareAndSet(i2, i3 == expected ? i2 - 1 : i2)) {
                        return Unit.INSTANCE;
                    }
                }
            case 19:
                ComposeBlockOwner composeBlockOwner = (ComposeBlockOwner) this.first;
                NodeSet targetCoordinates = ComposeBlockOwner.resolveCoordinates(composeBlockOwner, (SizeHolder) this.second, (Probe) this.third);
                // A null from resolveCoordinates makes the task return null without touching the
                // zone state.
                if (targetCoordinates != null) {
                    final ZoneState zoneState = composeBlockOwner.zone;
                    // A viewport size of -1 is only logged as an error, and the rectangle is still
                    // computed afterward.
                    if (PackedSize.isEqual(zoneState.viewportSize, -1L)) {
                        Logger.error("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR with 0x8000000080000000 flips the top bit of each 32-bit half of the
                    // packed position before rectAt uses it.
                    return targetCoordinates.rectAt(zoneState.localPositionOf(targetCoordinates, zoneState.containerCoordinates(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 26:
                ZoneState zoneState2 = (ZoneState) this.first;
                Ref.LongRef offsetRef = (Ref.LongRef) this.second;
                ActionCoroutineHolder coroutineContext = (ActionCoroutineHolder) this.third;
                Unit unit = Unit.INSTANCE;
                // The requests list is used as a stack: only its last entry is checked, and it is
                // removed before the next one is examined.
                ListHolder listHolder = zoneState2.requests;
                // Resume pending requests from the end while their targets are already in view
                while (true) {
                    ListBox listBox = listHolder.list;
                    int size = listBox.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Check.fail("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // A null from the coordinates provider counts as already in view, so that
                    // request is resumed as well.
                    NodeSet coordinates = (NodeSet) ((WaitMarker) listBox.content[size]).coordinatesProvider.runTask();
                    // The first entry from the end whose target is out of view ends the loop,
                    // leaving it and every entry below it queued.
                    if (coordinates != null && !ZoneState.isInView(zoneState2, coordinates, 0L, 0L, 3)) {
                        break;
                    }
                    ListBox listBox2 = listHolder.list;
                    ((WaitMarker) listBox2.removeAt(listBox2.size - 1)).continuation.resumeWith(unit);
                }
                // pendingCheck is cleared only when the focused coordinates exist and are in view;
                // otherwise it stays set.
                if (zoneState2.pendingCheck) {
                    NodeSet focused = (NodeSet) zoneState2.focusedCoordinates.runTask();
                    if (focused != null && ZoneState.isInView(zoneState2, focused, 0L, 0L, 3)) {
                        zoneState2.pendingCheck = false;
                    }
                }
                // The new scroll offset is passed back through offsetRef, since the task itself
                // returns Unit.
                offsetRef.element = zoneState2.computeScrollOffset(coroutineContext, 0L);
                return unit;
            default:
                return null;
        }
    }
}
