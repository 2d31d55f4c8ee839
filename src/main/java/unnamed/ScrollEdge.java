/*
 * Two scroll edges, Start and End, in that ordinal order.
 */
package unnamed;

public enum ScrollEdge {
    Start, End
}
