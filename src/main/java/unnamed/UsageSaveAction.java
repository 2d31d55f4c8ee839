package unnamed;

import kotlin.Unit;

/**
 * The usage dashboard card's Save (kind 2): its view, window, hours (last-hours window only), category (category view
 * only), app (single-app view only) and how many top apps, from the form's states; unreadable numbers take 24 and 5.
 */
public final class UsageSaveAction implements ActionCallback {
    public final ValueMapper onSave;
    public final MutableState view;
    public final MutableState window;
    public final MutableState hours;
    public final MutableState category;
    public final MutableState packageName;
    public final MutableState limit;
    public final byte kind;

    public UsageSaveAction(ValueMapper onSave, MutableState view, MutableState window, MutableState hours, MutableState category,
            MutableState packageName, MutableState limit, byte kind) {
        this.onSave = onSave;
        this.view = view;
        this.window = window;
        this.hours = hours;
        this.category = category;
        this.packageName = packageName;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        UsageView shown = (UsageView) view.getValue();
        UsageRange range = (UsageRange) window.getValue();
        Integer windowHours = NumberParsing.toIntOrNull(((String) hours.getValue()).trim());
        Integer top = NumberParsing.toIntOrNull(((String) limit.getValue()).trim());
        String app = StringChecks.trim((String) packageName.getValue()).toString();
        onSave.map(new UsageDashboardContent(shown, range, range == UsageRange.LAST_HOURS ? (windowHours != null ? windowHours : 24) : null,
                shown == UsageView.CATEGORY ? (Category) category.getValue() : null, shown == UsageView.SINGLE_APP ? app : null,
                top != null ? top : 5));
        return Unit.INSTANCE;
    }
}
