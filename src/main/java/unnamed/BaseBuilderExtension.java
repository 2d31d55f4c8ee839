/*
 * Final subclass of BaseBuilder that only forwards its two constructors to the parent.
 */
package unnamed;

public final class BaseBuilderExtension extends BaseBuilder {
    public BaseBuilderExtension(BudgetWrapperSource budgetSource) {
        super(budgetSource);
    }

    public BaseBuilderExtension() {
    }
}
