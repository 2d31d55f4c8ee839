/*
 * Two-argument callback that picks its work from caseIndex. Kind 0 renders an editor session row
 * into the composer passed as p1. Kind 3 passes the slider colour for flag, half of
 * SliderDefaults.b scaled by the draw scope, and the center from p2 to d91.h0. Any other index
 * returns Unit and does nothing.
 */
package unnamed;

import com.sepamo.app.R;
import kotlin.Unit;

/**
 * AdoptLocalLambda's library kinds, moved here verbatim and left out of the build: 0 restarts foundation's internal
 * SelectionToolbarAndHandles, 3 is material3 SliderDefaults.Track's stop indicator (its internal trackColor). Its app kinds (1, 4, 5 and
 * the default size label) stand in AdoptLocalLambda.
 */
public final class LibraryAdoptLocalLambda implements qp1 {

    public final byte caseIndex;
    public final Object data;
    public final boolean flag;

    public LibraryAdoptLocalLambda(byte caseIndex, Object data, boolean flag) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.flag = flag;
    }

    /**
     * Always builds kind 0, and the int parameter is ignored.
     */
    public LibraryAdoptLocalLambda(EditorSession data, boolean flag, int i) {
        this.caseIndex = 0;
        this.data = data;
        this.flag = flag;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        NodeFactory constructor = te2.W;
        nx2 modifier = nx2.a;
        Object unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                EditorSession session = (EditorSession) this.data;
                mq1 $composer = (mq1) p1;
                ((Integer) p2).getClass();
                EditorUi.sessionRow(session, this.flag, $composer, dr1.U(1));
                return unit;
            }
            case 3: {
                SliderColors colors = (SliderColors) this.data;
                d91 drawScope = (d91) p1;
                a73 center = (a73) p2;
                SliderDefaults tokens = SliderDefaults.INSTANCE;
                // The colour depends on flag, and the second argument is fixed to true.
                long color = colors.a(this.flag, true);
                float size = SliderDefaults.b;
                long centerValue = center.a;
                d91.h0(drawScope, color, drawScope.z(size) / 2.0f, centerValue, 0.0f, null, 0, 120);
                return unit;
            }
        }
        return unit;
    }
}
