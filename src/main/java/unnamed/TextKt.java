package unnamed;

/** material3's Text as the files call it (text, modifier, colour, ..., alignment, ..., line limits, style, composer, flags). */
public final class TextKt {
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            Object decoration, SpanHolder align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle2 style, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        PlannerSlots.plannerText(text, modifier, color, align == null ? 0 : align.value, style, maxLines, composer, 0);
    }

    /** text(...) under material3's own name. */
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            Object decoration, SpanHolder align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle2 style, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
                changed, changed1, defaults);
    }
}
