/*
 * A pair of callbacks that receive a SessionHandle, one on attach and one on detach.
 */
package unnamed;

public interface SessionObserver {
    void attach(SessionHandle sessionHandle);

    void detach(SessionHandle sessionHandle);
}
