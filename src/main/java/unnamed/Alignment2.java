package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments of the capability rows: Body = a column's Start, Title = a row's Top. */
public final class Alignment2 {
    public static final Alignment.Horizontal Body = Alignment.Companion.getStart();
    public static final Alignment.Vertical Title = Alignment.Companion.getTop();

    private Alignment2() {
    }
}
