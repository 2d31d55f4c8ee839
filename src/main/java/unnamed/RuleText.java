/*
 * doubleRule is built by ComposeSlotTable.z from rule, a newline, and rule again.
 */
package unnamed;

public abstract class RuleText {

    public static final String rule = NumberParser.V(10, "H");

    public static final String doubleRule = ComposeSlotTable.z(RuleText.rule, "\n", RuleText.rule);
}
