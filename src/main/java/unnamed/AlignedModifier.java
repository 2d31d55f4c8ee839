package unnamed;

/** ColumnScope.align(alignment): the real column-scope align modifier under the files' name. */
public class AlignedModifier extends UiModifiers {
    public AlignedModifier(androidx.compose.ui.Alignment.Horizontal alignment) {
        super(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, alignment));
    }
}
