package unnamed;

/** The feature names the files switch on: the NetworkService each one stands for (FeatureFlags reads them). */
public final class Feature {
    public static final NetworkService Ai = NetworkService.Ai;
    public static final NetworkService Maps = NetworkService.Maps;
    public static final NetworkService Places = NetworkService.Places;
    public static final NetworkService Weather = NetworkService.Weather;
    public static final NetworkService Account = NetworkService.Account;
    public static final NetworkService Sync = NetworkService.Sync;

    private Feature() {
    }
}
