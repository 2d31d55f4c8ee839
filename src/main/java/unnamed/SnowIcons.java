package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class SnowIcons {
    public static IconResource snow() {
        return IconResource.of(androidx.compose.material.icons.filled.AcUnitKt.getAcUnit(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
