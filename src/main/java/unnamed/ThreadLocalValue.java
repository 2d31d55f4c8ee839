package unnamed;

import java.util.Random;

/**
 * A per-thread value; each thread starts with its own new java.util.Random.
 */
public final class ThreadLocalValue extends ThreadLocal {
    public final byte kind;

    public ThreadLocalValue(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
