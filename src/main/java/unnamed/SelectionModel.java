package unnamed;

import java.util.List;

/** What PlannerCalendarLambda kind 5's list (ComposeUiUtils.selectionList) offers: its title and options. */
public final class SelectionModel {
    public final String title;
    public final List options;

    public SelectionModel(String title, List options) {
        this.title = title;
        this.options = options;
    }
}
