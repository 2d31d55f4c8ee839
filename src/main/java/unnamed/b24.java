package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class b24 {
    private b24() {
    }

    public static IconResource w() {
        return IconResource.of(androidx.compose.material.icons.filled.WbSunnyKt.getWbSunny(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
