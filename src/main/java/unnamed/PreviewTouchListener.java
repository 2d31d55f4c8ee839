package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.internal.Ref;

/**
 * The website preview page's touches: a drag is the page's while it can still scroll that way; a drag past the
 * threshold (px) the page can't follow, or a sideways one, is left to the list around the card. startX/startY hold
 * where the finger went down and decided whether this drag has been given away yet.
 */
public final class PreviewTouchListener implements View.OnTouchListener {
    private final Ref.FloatRef startX;
    private final Ref.FloatRef startY;
    private final Ref.BooleanRef decided;
    private final float threshold;

    public PreviewTouchListener(Ref.FloatRef startX, Ref.FloatRef startY, Ref.BooleanRef decided, float threshold) {
        this.startX = startX;
        this.startY = startY;
        this.decided = decided;
        this.threshold = threshold;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX.element = event.getX();
                startY.element = event.getY();
                decided.element = false;
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - startX.element;
                float dy = event.getY() - startY.element;
                if (!decided.element && (Math.abs(dx) > threshold || Math.abs(dy) > threshold)) {
                    decided.element = true;
                    boolean pageScrolls = Math.abs(dy) >= Math.abs(dx) && view.canScrollVertically(dy < 0 ? 1 : -1);
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(pageScrolls);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return false;
    }
}
