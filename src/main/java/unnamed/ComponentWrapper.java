/*
 * Subclass of DefaultHolder2 whose two constructors only delegate to it.
 */
package unnamed;

public class ComponentWrapper extends DefaultHolder2 {
    public ComponentWrapper() {
    }

    public ComponentWrapper(BudgetWrapperSource source) {
        super(source);
    }
}
