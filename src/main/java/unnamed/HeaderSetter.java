package unnamed;

/**
 * Kind of a serial descriptor (base of PrimitiveKind); parts add the static helpers the files call
 * on this name.
 */
public class HeaderSetter {
    /** collectAsState; see Effects. */
    public static StateView collectAsState(kotlinx.coroutines.flow.Flow flow, androidx.compose.runtime.Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}
