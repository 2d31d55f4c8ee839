package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The R8 holder of the key set SwitchTask2 opcode 28 adds to under its lock (it starts empty); nothing else reads it. */
public final class lx2 {
    public static final Set a = new HashSet();
}
