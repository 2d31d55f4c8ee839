package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class zg {
    private zg() {
    }

    public static IconResource t() {
        return IconResource.of(androidx.compose.material.icons.filled.DataUsageKt.getDataUsage(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** ComposedModifierKt.materialize(composer, modifier) (sweepF). */
    public static <T extends androidx.compose.ui.Modifier> T C(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeLayout.materialize(composer, modifier);
    }
}
