/*
 * Two modes, Single and Batch, with no behaviour of their own.
 */
package unnamed;

public enum BatchMode {
   Single,
   Batch
}
