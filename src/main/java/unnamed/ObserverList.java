package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners told of a change, safe to change while it is being read. */
public final class ObserverList extends CopyOnWriteArrayList {
}
