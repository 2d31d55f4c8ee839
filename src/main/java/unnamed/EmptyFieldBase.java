/*
 * Abstract subtype of IconSet that adds no members of its own.
 */
package unnamed;

public abstract class EmptyFieldBase extends IconSet
{
}
