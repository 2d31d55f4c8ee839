package unnamed;

/**
 * kotlinx.coroutines BufferedChannel internals that R8 merged into ComposableBlock as its kind 13 (moved here from it):
 * an undelivered element handed to the channel's onUndeliveredElement. The channel's waiter and symbol classes have no
 * public counterpart, so this file stays out of the build.
 */
public final class BufferedChannelCopies {
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public BufferedChannelCopies(Object first, Object second, Object third) {
        captured1 = first;
        captured2 = second;
        captured3 = third;
    }

    /** Hands an element that was never delivered back to the channel's undelivered-element handler. */
    private final Object releaseUndelivered(Object causeObject, Object valueObject, Object contextObject) {
        BufferedChannel channel = (BufferedChannel) this.captured2;
        WaiterHolder waiter = (WaiterHolder) this.captured3;
        ChannelSymbol noValue = ChannelSymbols.NO_VALUE;
        Object element = this.captured1;
        // NO_VALUE marks the absence of an element and is compared by identity. It is never handed
        // to the undelivered-element handler.
        if (element != noValue) {
            // The waiter's context is passed along with the element, so the handler runs against
            // that waiter's context.
            CoreUtils.callUndeliveredElement(channel.onUndeliveredElement, element, waiter.context);
        }
        return UnitValue.INSTANCE;
    }

}
