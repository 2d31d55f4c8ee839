package unnamed;

/** DefaultFactories.pipeline: a p32 stage followed by an r32 stage (R8 names; which classes they were is in no file, so these are plain holders). */
public final class q32 {
    public final p32 first;
    public final r32 second;

    public q32(p32 first, r32 second) {
        this.first = first;
        this.second = second;
    }
}
