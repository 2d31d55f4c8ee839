/*
 * Subclass of BaseLayer that adds no members of its own.
 */
package unnamed;

public final class BlankLayer extends BaseLayer {}
