package unnamed;

/** A name for androidx.compose.ui.Modifier (d = then); every value is a UiModifiers. */
public interface qx2 extends androidx.compose.ui.Modifier {
    UiModifiers then(androidx.compose.ui.Modifier other);

    default UiModifiers d(androidx.compose.ui.Modifier other) {
        return then(other);
    }
}
