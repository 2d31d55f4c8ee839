/*
 * Menu item click listener with two modes. Mode 0 selects a menu action on its entry's controller.
 * Any other mode launches a TextClassification's intent as a PendingIntent activity. Both report
 * the click as handled by returning true.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte mode;
    public final Object target;
    public final Object payload;

    public MenuClickListener(final Object target, final Object payload, final byte mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        byte mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0: {
                final MenuEntry menuEntry = (MenuEntry) target;
                final MenuAction menuAction = (MenuAction) payload;
                // In this mode target must be a MenuEntry and payload a MenuAction, and the
                // controller receives the action's id.
                menuEntry.controller.select(menuAction.id);
                return true;
            }
            default: {
                final Context context = (Context) target;
                final TextClassification textClassification = (TextClassification) payload;
                final CharSequence text = textClassification.getText();
                // The request code is the hash of the classified text, or 0 when getText returns
                // null, so the code depends on the text.
                WeatherUiHelpers.sendPendingIntentSafely(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                        textClassification.getIntent(), 201326592));
                return true;
            }
        }
    }
}
