package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class PhoneIcon {
    public static IconResource get() {
        return IconResource.of(androidx.compose.material.icons.filled.PhoneKt.getPhone(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
