package unnamed;

/** foundation LazyVerticalGrid as LambdaDispatcher calls it: (columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, reverseLayout, overscrollEffect, content, composer, changed, defaults). See UiInputsKt.uiVerticalGrid. */
public final class Grids {
    private Grids() {
    }

    public static void verticalGrid(androidx.compose.foundation.lazy.grid.GridCells columns, androidx.compose.ui.Modifier modifier, Object state,
            Object contentPadding, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Object flingBehavior, boolean reverseLayout,
            Object overscrollEffect, kotlin.jvm.functions.Function1 content, Object composer, int changed, int defaults) {
        UiInputsKt.uiVerticalGrid(columns, modifier, verticalArrangement, horizontalArrangement, content, (androidx.compose.runtime.Composer) composer, 0);
    }
}
