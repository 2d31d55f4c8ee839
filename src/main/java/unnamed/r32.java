package unnamed;

/** The second stage of DefaultFactories.pipeline (q32). */
public final class r32 {
}
