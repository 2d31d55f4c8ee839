package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's Top and Start arrangements, under the type names the files declare them with (UiAlignments.kt). */
public final class InsetsDefaults {
    public static final UiVerticalArrangement top = new UiVerticalArrangement(Arrangement.INSTANCE.getTop());
    public static final UiVerticalArrangement TOP = top;
    public static final UiVerticalArrangement columnArrangement = top;
    public static final UiVerticalArrangement COLUMN_ARRANGEMENT = top;
    public static final UiHorizontalArrangement start = new UiHorizontalArrangement(Arrangement.INSTANCE.getStart());
    public static final UiHorizontalArrangement START = start;
    public static final UiHorizontalArrangement rowArrangement = start;
    public static final UiHorizontalArrangement ROW_ARRANGEMENT = start;
    public static final UiHorizontalArrangement ROW_START = start;
}
