/*
 * Loads two tables of Rect arrays from a BudgetWrapperSource at construction, one for outline
 * rects and one for inner rects. Both are indexed by ComposeUiHelpers2.indexOfType of each type
 * flag. Subclasses supply drawing and getSource, and clearCache does nothing.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class RoundedRectCache {
    public final Rect[][] outlineRects = new Rect[10][];
    public final Rect[][] innerRects = new Rect[10][];

    public RoundedRectCache(BudgetWrapperSource budgetWrapperSource) {
        loadRects(budgetWrapperSource);
    }

    public abstract void drawInnerEdge(DrawTarget target);

    public abstract void drawOutline(DrawTarget target);

    public abstract BudgetWrapperSource getSource();

    // Type flags run from 1 to 512 in powers of two; type 8 has no inner rects.
    public void loadRects(BudgetWrapperSource budgetWrapperSource) {
        // Doubling i from 1 gives ten flags, the same as the ten slots in each table.
        int i = 1;
        while (i <= 512) {
            List outlineRects = budgetWrapperSource.rectProvider.outlineRects(i);
            int indexOfType = ComposeUiHelpers2.indexOfType(i);
            this.outlineRects[indexOfType] = (Rect[]) outlineRects.toArray(new Rect[outlineRects.size()]);
            // The innerRects slot for type 8 is therefore left null.
            if (i != 8) {
                List innerRects = budgetWrapperSource.rectProvider.innerRects(i);
                this.innerRects[indexOfType] = (Rect[]) innerRects.toArray(new Rect[innerRects.size()]);
            }
            i <<= 1;
        }
    }

    public RoundedRectCache() {
        this(new BudgetWrapperSource((BudgetWrapperSource) null));
    }

    public final void clearCache() {
    }
}
