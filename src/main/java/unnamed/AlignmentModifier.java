package unnamed;

/** A column's child placed across the width by [alignment] (foundation's align element, through its public wrapContentWidth). */
public final class AlignmentModifier extends UiModifiers {
    public AlignmentModifier(androidx.compose.ui.Alignment.Horizontal alignment) {
        super(androidx.compose.foundation.layout.SizeKt.wrapContentWidth(
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), alignment, false));
    }
}
