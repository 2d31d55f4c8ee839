package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The outside services the app may reach over the network; each can be turned off. */
public enum NetworkService {
    Ai, Maps, Places, Weather, Account, Sync, Updates;

    public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
