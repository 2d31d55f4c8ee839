package unnamed;

import java.util.ArrayList;

/** The listeners MappingLambda kind 12 dispatches a value to, in list order. */
public final class ListenerHolder {
    public final ArrayList<ListenerEntry> listeners = new ArrayList<>();
}
