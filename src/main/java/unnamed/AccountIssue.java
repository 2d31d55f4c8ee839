package unnamed;

import java.util.Set;

/** An account with the items it still needs (AccountChecks.pendingItems); equal when both are equal. */
public final class AccountIssue {
    public final String accountId;
    public final Set pending;

    public AccountIssue(String accountId, Set pending) {
        this.accountId = accountId;
        this.pending = pending;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AccountIssue)) {
            return false;
        }
        AccountIssue issue = (AccountIssue) other;
        return accountId.equals(issue.accountId) && pending.equals(issue.pending);
    }

    @Override
    public int hashCode() {
        return accountId.hashCode() * 31 + pending.hashCode();
    }
}
