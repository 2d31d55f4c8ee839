package unnamed;

import com.sepamo.app.R;

/**
 * Composable lambdas moved here from AdoptLocalLambda, chosen by caseIndex: restart blocks (0 foundation's
 * SelectionToolbarAndHandles, 1 ToggleComponentsKt.TransitionEffect, 4, 5 and the default a size label) and 3
 * material3's radio-button dot.
 */
public final class RestartBlockLambda implements qp1 {

    public final byte caseIndex;
    public final Object data;
    public final boolean flag;

    public RestartBlockLambda(byte caseIndex, Object data, boolean flag) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.flag = flag;
    }

    /**
     * i is ignored, and this always selects case 0.
     */
    public RestartBlockLambda(EditorSession data, boolean flag, int i) {
        this.caseIndex = 0;
        this.data = data;
        this.flag = flag;
    }

    /**
     * i is ignored. The caller chooses the case explicitly.
     */
    public RestartBlockLambda(boolean flag, Object data, int i, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        z02 constructor = te2.W;
        nx2 modifier = nx2.a;
        Object unit = l25.a;
        switch (this.caseIndex) {
            case 0: {
                EditorSession session = (EditorSession) this.data;
                mq1 $composer = (mq1) p1;
                ((Integer) p2).getClass();
                EditorUi.sessionRow(session, this.flag, $composer, dr1.U(1));
                return unit;
            }
            case 1: {
                OverlayState overlayState = (OverlayState) this.data;
                mq1 $composer = (mq1) p1;
                ((Integer) p2).getClass();
                OverlayUi.overlay(this.flag, overlayState, $composer, dr1.U(1));
                return unit;
            }
            case 3: {
                ce4 colors = (ce4) this.data;
                d91 drawScope = (d91) p1;
                a73 center = (a73) p2;
                ie4 tokens = ie4.a;
                // The color depends on flag, with the second argument always true.
                long color = colors.a(this.flag, true);
                float size = ie4.b;
                long centerValue = center.a;
                // The radius is half the size converted by z. For example, a converted size of 20
                // gives 10.
                d91.h0(drawScope, color, drawScope.z(size) / 2.0f, centerValue, 0.0f, null, 0, 120);
                return unit;
            }
            case 4: {
                eh0 content = (eh0) this.data;
                mq1 $composer = (mq1) p1;
                ((Integer) p2).getClass();
                SectionUi.section(this.flag, content, $composer, dr1.U(3073));
                return unit;
            }
            case 5: {
                cp1 onChange = (cp1) this.data;
                mq1 $composer = (mq1) p1;
                ((Integer) p2).getClass();
                ToggleUi.toggle(this.flag, onChange, $composer, dr1.U(49));
                return unit;
            }
            default: {
                Dimensions dimensions = (Dimensions) this.data;
                mq1 $composer = (mq1) p1;
                int $changed = (Integer) p2;
                if ($composer.R($changed & 1, ($changed & 3) != 2)) {
                    ut2 measurePolicy = c20.c(h12.l, false);
                    int currentCompositeKeyHash = Long.hashCode($composer.T);
                    th3 currentCompositionLocalScope = $composer.l();
                    qx2 materializedModifier = zg.C($composer, modifier);
                    ri0.b.getClass();
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.m0();
                    }
                    n04.E(y24.o, $composer, measurePolicy);
                    n04.E(y24.n, $composer, currentCompositionLocalScope);
                    Integer keyHash = currentCompositeKeyHash;
                    n04.E(y24.p, $composer, keyHash);
                    n04.A($composer);
                    n04.E(y24.m, $composer, materializedModifier);
                    // For example, width 1920 and height 1080 give "1920×1080", joined by U+00D7.
                    String text = dimensions.width + "\u00d7" + dimensions.height;
                    au4 style = ((z05) $composer.j(b15.a)).h;
                    long color;
                    if (this.flag) {
                        // Each branch opens its own keyed group with a0 and closes it with
                        // p(false) before continuing.
                        $composer.a0(1690887476);
                        color = ((jf0) $composer.j(lf0.a)).d;
                        $composer.p(false);
                    } else {
                        $composer.a0(1690890219);
                        color = ((jf0) $composer.j(lf0.a)).q;
                        $composer.p(false);
                    }
                    gt4.b(text, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, $composer, 0, 0, 131066);
                    // Closes the single node group opened by d0 above.
                    $composer.p(true);
                } else {
                    $composer.U();
                }
                return unit;
            }
        }
    }
}
