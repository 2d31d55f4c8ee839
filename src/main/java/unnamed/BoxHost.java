package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Compose's Box under the name the files call (AppUiHelpers.conditionItem). */
public final class BoxHost {
    private BoxHost() {
    }

    /**
     * Box(modifier, contentAlignment, propagateMinConstraints, content). The files' calls pass a fourth argument, always null,
     * before the content; its slot is dropped from the changed and default flags handed to Box.
     */
    public static void box(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Object unused,
            Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier == null ? Modifier.Companion : modifier, contentAlignment == null ? Alignment.Companion.getTopStart()
                : contentAlignment, propagateMinConstraints, content, composer, changed & 0x3ff | changed >> 3 & 0x1c00, 0);
    }
}
