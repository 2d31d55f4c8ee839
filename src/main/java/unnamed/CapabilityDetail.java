package unnamed;

/** A capability's note in its request dialog (ContentLambda6 kind 18): the message shown under the dialog's text. */
public final class CapabilityDetail {
    public final int messageRes;

    public CapabilityDetail(int messageRes) {
        this.messageRes = messageRes;
    }
}
