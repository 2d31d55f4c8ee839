package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's horizontal alignments. */
public final class HorizontalAlignments {
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
}
