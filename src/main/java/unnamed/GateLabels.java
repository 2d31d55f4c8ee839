package unnamed;

import android.content.Context;

/** The ticked-off-by picker's labels (ComposableBlock kind 18) and the document's PDF icon cache (built on first use, kind 21). */
public final class GateLabels {
    public static VectorIcon pdfIcon;

    /** A gate's name: its label, else its id. */
    public static String targetLabel(Context context, WrapperNode gate) {
        return gate.label != null && !gate.label.isEmpty() ? gate.label : gate.id;
    }
}
