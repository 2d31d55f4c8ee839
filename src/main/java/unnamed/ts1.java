package unnamed;

/** R8 holder: b = foundation's LazyColumn (see PlannerUtils.lazyColumn; parts add members, keep the library function in a comment). */
public final class ts1 {
    private ts1() {
    }

    public static void b(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            kotlin.jvm.functions.Function1 content, Object composer, int changed, int defaults) {
        PlannerUtils.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    /** The lazily built icons' caches (material icons' backing fields: arrows, launch). */
    public static e32 c, d, e;

    /** The Filled.Devices icon (the device action's). */
    public static IconResource u() {
        return IconResource.of(androidx.compose.material.icons.filled.DevicesKt.getDevices(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
