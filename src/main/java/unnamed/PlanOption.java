package unnamed;

/** An option of a plan that a toggle row switches (SubscriptionLambda kind 0 keys its callback by the ordinal); no file names its options. */
public enum PlanOption {
}
