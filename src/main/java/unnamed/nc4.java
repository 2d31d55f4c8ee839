package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** kotlinx SharingStarted's strategies under an R8 name. */
public final class nc4 {
    /** SharingStarted.Eagerly. */
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
    /** SharingStarted.Lazily. */
    public static final SharingStarted b = SharingStarted.Companion.getLazily();

    private nc4() {
    }
}
