package unnamed;

/** The next plan to try when connecting. */
public interface ConnectionPlan extends CancellableRequest {
}
