package unnamed;

/** Why the user is asked to sign in: for the AI, for an account as such, or for sync. */
public enum SignInReason {
    AI, SIGN_IN, SYNC
}
