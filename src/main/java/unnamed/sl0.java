package unnamed;

/**
 * A named marker compared by identity: kotlinx.coroutines' internal Symbol (NO_VALUE, NONE, PENDING,
 * RESUME_TOKEN) and ktor's PipelinePhase (InterceptorPipeline) both stand under this name.
 */
public final class sl0 {
    public final String name;
    public final byte kind;

    public sl0(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}
