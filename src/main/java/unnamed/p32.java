package unnamed;

/** The first stage of DefaultFactories.pipeline (q32). */
public final class p32 {
}
