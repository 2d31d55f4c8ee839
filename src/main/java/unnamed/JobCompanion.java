package unnamed;

/** Job.NONE: the companion of Job. */
public final class JobCompanion {
    public static final JobCompanion INSTANCE = new JobCompanion();

    private JobCompanion() {
    }
}
