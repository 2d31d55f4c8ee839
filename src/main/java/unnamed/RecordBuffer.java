package unnamed;

/** The buffer PlanDefaults kind 14 creates as its default; no file reads a member of it. */
public final class RecordBuffer {
}
