/*
 * Four sync states whose ordinals follow declaration order, SignedOut to Server.
 */
package unnamed;

public enum SyncStatus {
    SignedOut,
    Offline,
    RateLimited,
    Server
}
