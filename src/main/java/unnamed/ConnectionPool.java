/*
 * Holds a source, a handler, a long state and a storage object, filled in by two unrelated
 * constructors. One keeps a queue and a five-minute span in nanoseconds; the other builds a bit
 * array sized from a Descriptor.
 */
package unnamed;

import android.util.CloseGuard;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {

    public static final long[] EMPTY_LONGS = new long[0];
    public final Object source;
    public final Object handler;
    public long state;
    public final Serializable storage;

    public ConnectionPool(lp4 runner) {
        TimeUnit.MINUTES.getClass();
        // 5 × 60 × 1,000,000,000 = 300,000,000,000 nanoseconds, or five minutes.
        this.state = 5L * 60L * 1_000_000_000L;
        this.source = runner.d();
        String concat = se5.b + " ConnectionPool connection closer";
        this.handler = new e41(this, concat, (byte) 1);
        this.storage = new ConcurrentLinkedQueue<>();
    }

    public ConnectionPool(Descriptor descriptor, MarkCallback cleaner) {
        super();
        descriptor.getClass();
        this.source = descriptor;
        this.handler = cleaner;
        int expectedPlaybackMs = descriptor.getSize();
        if (expectedPlaybackMs <= 64) {
            // Java masks long shift counts to 6 bits, so -1L << 64 would equal -1L, which is why
            // size 64 is special-cased to 0. For size 10, bits 10 to 63 start set.
            this.state = expectedPlaybackMs == 64 ? 0 : -1L << expectedPlaybackMs;
            this.storage = EMPTY_LONGS;
            return;
        }
        this.state = 0;
        // For size 100: (99 >>> 6) - 1 = 0, so a single extra word holds bits 64 to 99; -1L << 100
        // shifts by 36, so that word's bits from 36 upward start set.
        int size = ((expectedPlaybackMs - 1) >>> 6) - 1;
        long[] jArr = new long[size + 1];
        if ((expectedPlaybackMs & 0x3f) != 0) {
            jArr[size] = (-1L << expectedPlaybackMs);
        }
        this.storage = jArr;
    }

    public int removeLeakedReferences(ov3 connection, long now) {
        TimeZone timeZone = se5.a;
        ArrayList references = connection.p;
        int index = 0;
        while (index < references.size()) {
            Reference reference = (Reference) references.get(index);
            if (reference.get() != null) {
                index++;

            } else {
                lv3 callReference = (lv3) reference;
                j22 host = connection.c.a.h;
                mg logger = bp3.a;
                Object closeGuard = callReference.a;
                logger.getClass();
                closeGuard.getClass();
                ((CloseGuard) closeGuard).warnIfOpen();
                // Removing at index without advancing keeps the next element, which shifts into
                // this slot, from being skipped.
                references.remove(index);
                if (references.isEmpty()) {
                    connection.q = now - this.state;
                    return 0;
                }
            }
        }
        return references.size();
    }
}
