package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * kotlinx SharingStarted.Eagerly and Lazily (the started policies of stateIn), read once when the class loads.
 */
public final class PaletteHolder {
    public static final SharingStarted LIGHT_PALETTE = SharingStarted.Companion.getEagerly();
    public static final SharingStarted DARK_PALETTE = SharingStarted.Companion.getLazily();
}
