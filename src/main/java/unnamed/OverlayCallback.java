package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

/**
 * The overlay content's two actions on its window. Kind 0: the user dismissed it (the gesture its
 * dismiss policy allows). Kind 1: leave for the home screen, the way out of an overlay that can't
 * be dismissed (it blocks the app in front); the overlay goes with it.
 */
public final class OverlayCallback implements Action {
    private final Context context;
    private final OverlayItem overlay;
    private final byte kind;

    public OverlayCallback(Context context, OverlayItem overlay, byte kind) {
        this.context = context;
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        OverlayManager.removeOverlay(overlay, context);
        return Unit.INSTANCE;
    }
}
