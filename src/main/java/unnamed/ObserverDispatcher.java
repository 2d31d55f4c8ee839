/*
 * Groups reflective observer methods by event and invokes the group for one event. The constructor
 * turns the method-to-event map into a list per event. dispatchEvent walks one such list, passing
 * as many arguments as each method wrapper asks for.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverDispatcher {
    public final HashMap observerTypes;
    public final HashMap observersByType;

    /**
     * Methods that share an event end up in one list, in the map's iteration order.
     */
    public ObserverDispatcher(HashMap hashMap) {
        this.observerTypes = hashMap;
        this.observersByType = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            kj2 event = (kj2) entry.getValue();
            fd0 method = (fd0) entry.getKey();
            List arrayList = (List) this.observersByType.get(event);
            if (arrayList == null) {
                arrayList = new ArrayList();
                this.observersByType.put(event, arrayList);
            }
            arrayList.add(method);
        }
    }

    /**
     * A null list does nothing. Methods run from last to first, and a wrapper whose a is not 0, 1
     * or 2 is skipped. An exception thrown inside a method is rethrown as a RuntimeException with
     * its cause, which stops the rest of the list.
     */
    public static void dispatchEvent(List list, tj2 lifecycleOwner, kj2 event, sj2 object) {
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                fd0 methodWrapper = (fd0) list.get(i);
                Method method = methodWrapper.b;
                try {
                    switch (methodWrapper.a) {
                        case 2:
                            method.invoke(object, lifecycleOwner, event);
                            break;
                        case 1:
                            method.invoke(object, lifecycleOwner);
                            break;
                        case 0:
                            // A null argument array invokes a method that takes no parameters.
                            method.invoke(object, null);
                            break;
                    }
                } catch (InvocationTargetException x) {
                    throw new RuntimeException("Failed to call observer method", x.getCause());
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
    }
}
