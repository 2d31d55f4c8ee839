package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The outside services the app may reach over the network; each can be turned off. */
public enum NetworkService {
    Ai(com.sepamo.app.R.string.cap_online_ai), Maps(com.sepamo.app.R.string.cap_online_maps),
    Places(com.sepamo.app.R.string.cap_online_places), Weather(com.sepamo.app.R.string.cap_online_weather),
    Account(com.sepamo.app.R.string.net_account), Sync(com.sepamo.app.R.string.cap_online_sync),
    Updates(com.sepamo.app.R.string.net_updates);

    /** The feature's name, as the offline notice (ComposeLambda4 variant 20) shows it. */
    public final int labelRes;

    NetworkService(int labelRes) {
        this.labelRes = labelRes;
    }

    public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
