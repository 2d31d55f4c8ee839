package unnamed;

/**
 * What a suspended call keeps across its resumption.
 */
public final class CallState {
}
