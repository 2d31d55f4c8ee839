/*
 * Passes every LazyColumn argument, including the changed and defaults masks, straight to
 * PlannerUtils.lazyColumn in the same order.
 */
package unnamed;

/** LazyColumn under the name LambdaDispatcher's bodies use (see PlannerUtils.lazyColumn). */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * The changed and defaults masks are forwarded untouched, so their bits must match what
     * PlannerUtils.lazyColumn expects at these parameter positions.
     */
    public static void column(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PlannerUtils.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
