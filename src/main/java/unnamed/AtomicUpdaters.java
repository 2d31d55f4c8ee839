/*
 * Implements the atomic field operations of EarlyAlarmIconSource with five
 * AtomicReferenceFieldUpdaters supplied by the constructor. setNext and setWaiter are ordered lazy
 * writes with no return value. The three compare-and-set methods share one loop: each returns true
 * on success and false only once the field holds something other than the expected value.
 * casWaiter uses stateUpdater, casHead uses resultUpdater, and casValue uses cancelUpdater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends EarlyAlarmIconSource {
  public final AtomicReferenceFieldUpdater waiterUpdater;
  public final AtomicReferenceFieldUpdater nextUpdater;
  public final AtomicReferenceFieldUpdater stateUpdater;
  public final AtomicReferenceFieldUpdater resultUpdater;
  public final AtomicReferenceFieldUpdater cancelUpdater;

  public AtomicUpdaters(AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater resultUpdater, AtomicReferenceFieldUpdater cancelUpdater) {
    this.waiterUpdater = waiterUpdater;
    this.nextUpdater = nextUpdater;
    this.stateUpdater = stateUpdater;
    this.resultUpdater = resultUpdater;
    this.cancelUpdater = cancelUpdater;
  }

  @Override
  public void setNext(WaiterNode node, WaiterNode value) {
    // lazySet is an ordered write. Other threads may not see it at once, which is acceptable only
    // where a later volatile write or CAS publishes it.
    this.nextUpdater.lazySet(node, value);
  }

  @Override
  public boolean casWaiter(PendingResult instance, WaiterNode expect, WaiterNode update) {
    AtomicReferenceFieldUpdater updater;
    do {
      updater = this.stateUpdater;
      // Retries while the field still equals expect. Once another thread has changed the field,
      // the loop exits and returns false.
      if (updater.compareAndSet(instance, expect, update)) {
        return true;
      }
    } while(updater.get(instance) == expect);
    return false;
  }

  @Override
  public boolean casHead(PendingResult instance, ListenerNode expect) {
    AtomicReferenceFieldUpdater updater;
    do {
      updater = this.resultUpdater;
      // The head is always replaced with ListenerNode.TOMBSTONE, never with a caller value. A true
      // result therefore means this call detached the list it expected.
      if (updater.compareAndSet(instance, expect, ListenerNode.TOMBSTONE)) {
        return true;
      }
    } while(updater.get(instance) == expect);
    return false;
  }

  @Override
  public boolean casValue(PendingResult instance, Object expect, Object update) {
    AtomicReferenceFieldUpdater updater;
    do {
      updater = this.cancelUpdater;
      if (updater.compareAndSet(instance, expect, update)) {
        return true;
      }
    } while(updater.get(instance) == expect);
    return false;
  }

  @Override
  public void setWaiter(WaiterNode node, Thread value) {
    this.waiterUpdater.lazySet(node, value);
  }
}
