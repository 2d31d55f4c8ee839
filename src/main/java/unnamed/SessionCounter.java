package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** ActionCoroutine kind 17's counter: bits 27..30 hold a generation, the bits below how many jobs of it are pending. */
public final class SessionCounter extends AtomicInteger {
}
