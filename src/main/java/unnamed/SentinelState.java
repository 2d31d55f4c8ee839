/*
 * Two distinct marker instances, Start and End, that carry no state.
 */
package unnamed;

public final class SentinelState extends FlowBuilder {
    public static final SentinelState Start = new SentinelState();
    public static final SentinelState End = new SentinelState();
}
