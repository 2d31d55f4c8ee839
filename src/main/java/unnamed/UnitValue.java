/*
 * Both fields name the same Unit object, so either spelling works.
 */
package unnamed;

/** kotlin.Unit.INSTANCE under another name. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = INSTANCE;
}
