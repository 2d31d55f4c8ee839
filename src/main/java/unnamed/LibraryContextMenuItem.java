/*
 * Renders one labeled context-menu row for variant 10, the only variant the constructor sets.
 * invoke routes variant 10 to labeledItem, which reads the label source, the owning scope, the row
 * content and the click callback from the four captured fields. labeledItem first folds whether
 * the row scope changed into the changed flags. It then either computes the label, checks it and
 * renders the row through LabeledRows.DEFAULT, or skips the group.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.material3.SheetState;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.sepamo.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * ContentCardSections' variant 10, moved here verbatim with its constructor: foundation's private
 * lambda ContextMenuScope.item$lambda$0 (a label that must not be blank, then the row of the
 * scope's private itemUi). Only ContentBuilder (out), a copy of ContextMenuScope, builds it; the
 * build's text menus use the library's own scope. Left out of the build as its duplicate.
 */
public final class LibraryContextMenuItem implements Fn3 {
    /**
     * Always 10 from the only constructor; any other value would make invoke return Unit without
     * rendering.
     */
    public final byte variant;
    public final Object third;
    public final Object fourth;
    public final Object first;
    public final Object second;

    public LibraryContextMenuItem(Fn2 label, ContentBuilder scope, Fn3 content, Fn0 onClick) {
        variant = 10;
        this.first = label;
        this.second = scope;
        this.third = content;
        this.fourth = onClick;
    }

    private final Object labeledItem(Object receiver, Object composerArg, Object changedArg) {
        Fn2 label = (Fn2) this.first;
        ContentBuilder itemScope = (ContentBuilder) this.second;
        Fn3 content = (Fn3) this.third;
        Fn0 onClick = (Fn0) this.fourth;
        ItemContentScope rowScope = (ItemContentScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) changedArg;
        // When the bits under mask 6 carry nothing yet, they become 4 if rowScope changed and 2 if
        // not; for example, flags 0 with a changed scope becomes 4.
        if ((flags & 6) == 0) {
            flags |= composer.changed(rowScope) ? 4 : 2;
        }
        // Mask 0x13 is 19, and the result is compared with 18. For example, flags 2 gives 2, which
        // differs, so the second argument is true; flags 18 gives 18, so it is false.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The label is evaluated on every executed pass, and a blank result is reported
            // through Preconditions.fail with the message shown.
            String text = (String) label.invoke(composer, 0);
            if (StringChecks.isBlank(text)) {
                Preconditions.fail("Label must not be blank");
            }
            // getClass dereferences the scope, so a null scope fails here before any row is built.
            itemScope.getClass();
            // Shifting left by 9 and masking 0x1c00 moves flag bits 1 to 3 into bits 10 to 12; for
            // example, flags 4 becomes 2048.
            LabeledRows.DEFAULT.row(text, Boolean.TRUE, rowScope, content, onClick, composer, flags << 9 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object unit = UnitValue.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 10:
                return labeledItem(receiver, composerArg, changedArg);
            default:
                return UnitValue.INSTANCE;
        }
    }
}
