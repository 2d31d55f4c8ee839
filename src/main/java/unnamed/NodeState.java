/*
 * Plain holder of a child list, a value and an owner.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeState {

    public ArrayList children;

    public Object value;

    public zv3 owner;
}
