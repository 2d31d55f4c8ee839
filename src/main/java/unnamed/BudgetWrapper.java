/*
 * BudgetWrapperBase subclass that only forwards its two constructors.
 */
package unnamed;

public class BudgetWrapper extends BudgetWrapperBase {
    public BudgetWrapper(BudgetWrapperSource budgetWrapperSource) {
        super(budgetWrapperSource);
    }

    public BudgetWrapper() {
    }
}
