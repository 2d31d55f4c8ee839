package unnamed;

/** Thin alias of collectAsState; see Effects. */
public final class HeaderSet {
    private HeaderSet() {
    }

    public static StateView collectAsState(kotlinx.coroutines.flow.Flow flow, androidx.compose.runtime.Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}
