package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to Effects (collectAsState). Other parts add theirs. */
public final class Runtime {
    private Runtime() {
    }

    public static StateView collectAsState(kotlinx.coroutines.flow.Flow flow, androidx.compose.runtime.Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}
