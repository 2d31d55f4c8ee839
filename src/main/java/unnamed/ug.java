package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class ug {
    private ug() {
    }

    public static IconResource B() {
        return IconResource.of(androidx.compose.material.icons.filled.CallKt.getCall(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
