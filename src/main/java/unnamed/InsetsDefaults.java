package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's Top and Start arrangements. */
public final class InsetsDefaults {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical TOP = top;
    public static final Arrangement.Vertical columnArrangement = top;
    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = top;
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START = start;
    public static final Arrangement.Horizontal rowArrangement = start;
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = start;
    public static final Arrangement.Horizontal ROW_START = start;
}
