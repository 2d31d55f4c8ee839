package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's alignments, under the type names the files declare them with (UiAlignments.kt). */
public final class TextStyles {
    /** Material 3's default body text (Typography().bodyMedium), a speed arc's text style. */
    public static final androidx.compose.ui.text.TextStyle body = new androidx.compose.material3.Typography().getBodyMedium();
    public static final UiHorizontal start = new UiHorizontal(Alignment.Companion.getStart());
    public static final UiHorizontal START = start;
    public static final UiHorizontal centerHorizontally = new UiHorizontal(Alignment.Companion.getCenterHorizontally());
    public static final UiHorizontal centered = centerHorizontally;
    public static final UiHorizontal end = new UiHorizontal(Alignment.Companion.getEnd());
    public static final UiVertical centerVertically = new UiVertical(Alignment.Companion.getCenterVertically());
    /** Alignment.Top (PlanUiHelpers.ComposeFlowPanel's default vertical alignment, LazyRow's). */
    public static final UiVertical q = new UiVertical(Alignment.Companion.getTop());
    public static final UiVertical CENTER_VERTICALLY = centerVertically;
    public static final UiVertical centerRowAlign = centerVertically;
    public static final UiVertical rowCenter = centerVertically;
    public static final UiVertical rowAlignment = centerVertically;
    public static final UiVertical top = new UiVertical(Alignment.Companion.getTop());
    public static final UiVertical rowAlign = top;
    public static final UiAlignment center = new UiAlignment(Alignment.Companion.getCenter());
    public static final UiAlignment CENTER = center;
    public static final UiAlignment topStart = new UiAlignment(Alignment.Companion.getTopStart());
    public static final UiAlignment headline = topStart;
    public static final UiAlignment topEnd = new UiAlignment(Alignment.Companion.getTopEnd());
    public static final UiAlignment h = topStart, defaultAlignment = topStart;
    public static final UiVertical verticalCenter = centerVertically, centerAlign = centerVertically, topAlign = top;
    /** A column's and a row's alignment under the files' constant names (= columnAlignment, rowAlignment). */
    public static final UiHorizontal COLUMN_ALIGNMENT = start;
    public static final UiVertical ROW_ALIGNMENT = centerVertically;
    public static final UiHorizontal t = start, startAlign = start, alignment = start, columnAlignment = start, columnStyle = start;
    /** Arrangement.Top (a column's arrangement some files take from here). */
    public static final UiVerticalArrangement typeStyle = InsetsDefaults.top;
    /** Alignment.Start under PlanScreenLambda's name (a column's horizontal alignment). */
    public static final UiHorizontal BODY = start;
    /** foundation's BoxScopeInstance, which R8 merged into this holder as into h12: boxScope.align(modifier, alignment). */
    public static final TextStyles boxScope = new TextStyles();

    public <T extends androidx.compose.ui.Modifier> T align(androidx.compose.ui.Modifier m, Alignment alignment) {
        return UiModifiers.wrap(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(UiModifiers.unwrap(m), alignment));
    }
}
