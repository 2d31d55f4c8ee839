package unnamed;

/** The receiver of CaseDispatchFunction kind 8's no-op lambda; no file calls a member of it. */
public interface BuilderScope {
}
