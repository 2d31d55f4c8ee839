package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * The list a drop-down menu shows its items in.
 */
public class ListMenuViewBase extends ListView {
    public final boolean hijackFocus;

    public ListMenuViewBase(Context context, boolean hijackFocus) {
        super(context, null, androidx.appcompat.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
    }
}
