package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class CheckIcon {
    public static IconResource get() {
        return IconResource.of(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
