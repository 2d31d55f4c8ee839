package unnamed;

/** The argument of CaseDispatchFunction kind 13's no-op lambda; no file reads a member of it. */
public interface MeasuredSize {
}
