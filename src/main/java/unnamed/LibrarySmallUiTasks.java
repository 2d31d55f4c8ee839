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
 * its snapshot holder's block around the call.
 */
public final class LibrarySmallUiTasks {
    /**
     * Always kind 28, for the recomposition task. The composer, block and layout go to first,
     * second and third.
     */
    public SmallUiTasks(Composer composer, ComposeBlock block, ComposeLayout layout, CompositionMarker marker) {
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
                ComposeBlock composeBlock2 = snapshotHolder.block;
                try {
                    // Each field swapped in here is restored in a finally block, so a throw from
                    // recompose leaves the composer and holder as they were.
                    snapshotHolder.block = composeBlock;
                    ComposeLayout composeLayout2 = composerBeginComposition.layout;
                    int[] savedOffsets = composerBeginComposition.groupOffsets;
                    Boundary boundary = composerBeginComposition.boundary;
                    // Group offsets and the boundary are cleared for the duration of the nested
                    // recompose and put back afterwards.
                    composerBeginComposition.groupOffsets = null;
                    composerBeginComposition.boundary = null;
                    try {
                        composerBeginComposition.layout = composeLayout;
                        boolean wasEnabled = snapshotHolder.enabled;
                        try {
                            // Snapshot handling is off only during recompose. The previous value
                            // is restored on both the normal and the throwing path.
                            snapshotHolder.enabled = false;
                            composerBeginComposition.recompose(null, null);
                        } catch (Throwable th2) {
                            snapshotHolder.enabled = wasEnabled;
                            throw th2;
                        }
                        snapshotHolder.enabled = wasEnabled;
                    } finally {
                        composerBeginComposition.layout = composeLayout2;
                        composerBeginComposition.groupOffsets = savedOffsets;
                        composerBeginComposition.boundary = boundary;
                    }
                } finally {
                    snapshotHolder.block = composeBlock2;
                }
                return Unit.INSTANCE;
        }
    }
}
