package unnamed;

/**
 * How the signed-in user confirms who they are before the account is deleted: still loading,
 * unknown, by password, by Google, or a choice of both. The delete dialog shows a hint per value
 * in this order.
 */
public enum LoginState {
    Loading, Unresolved, Password, Google, Choice
}
