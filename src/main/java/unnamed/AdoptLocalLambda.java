/*
 * Draws one of several composable bodies, picked by caseIndex, and every branch returns
 * Unit.INSTANCE. Cases 1, 4 and 5 call another composable again with flag, the captured data and a
 * fixed number passed through dr1.U. Case 2 lays out a scrolling column holding body text and a
 * group of two toggle rows, both bound to one v03 selection. The default lays out one node showing
 * a width×height label whose colour depends on flag. Both layout branches do their work only when
 * $composer.R accepts the $changed bits; otherwise they call $composer.U().
 */
package unnamed;

import com.sepamo.app.R;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

/**
 * The adopt-local choice (case 2): the add / remove choice for the plans this device held before signing in; case 1 restarts
 * ToggleComponentsKt.TransitionEffect, 4 a section (SectionUi), 5 a switch (ToggleUi), the default a size label (Dimensions).
 * Cases 0 and 3 copy library internals and stand in LibraryAdoptLocalLambda (out).
 */
public final class AdoptLocalLambda implements qp1 {

    /**
     * Any value other than 1, 2, 4 or 5 runs the default size-label branch.
     */
    public final byte caseIndex;
    /**
     * Cast differently per branch: EffectTarget in 1, v03 in 2, eh0 in 4, cp1 in 5 and Dimensions
     * otherwise. A mismatched type throws ClassCastException only when invoke runs.
     */
    public final Object data;
    public final boolean flag;

    public AdoptLocalLambda(byte caseIndex, Object data, boolean flag) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.flag = flag;
    }

    /**
     * The int argument is ignored; this constructor differs from the first only in parameter
     * order.
     */
    public AdoptLocalLambda(boolean flag, Object data, int i, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.data = data;
    }

    /**
     * Fixes caseIndex to 2, so data must be the v03 selection that branch reads.
     */
    public AdoptLocalLambda(v03 data, boolean flag) {
        this.caseIndex = 2;
        this.flag = flag;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Passed to $composer.k whenever $composer.S is true, in each node opened by case 2 and
        // the default.
        NodeFactory constructor = te2.W;
        nx2 modifier = nx2.a;
        Object unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 1: {
                // ToggleComponentsKt.TransitionEffect's restart (R8's OverlayState and OverlayUi.overlay here).
                EffectTarget overlayState = (EffectTarget) this.data;
                // getClass on p2 throws NullPointerException if p2 is null; its value is otherwise
                // unused.
                mq1 $composer = (mq1) p1;
                ((Integer) p2).getClass();
                ToggleComponentsKt.TransitionEffect(this.flag, overlayState, $composer, dr1.U(1));
                return unit;
            }
            case 2: {
                v03 selection = (v03) this.data;
                mq1 $composer = (mq1) p1;
                int $changed = (Integer) p2;
                // For example, $changed = 2 passes (0, false) and $changed = 3 passes (1, true).
                if ($composer.R($changed & 1, ($changed & 3) != 2)) {
                    // The column scrolls, using state from mt2.S($composer); the inner group below
                    // does not.
                    qx2 scrollModifier = mt2.Z(modifier, mt2.S($composer), true);
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = Arrangements.top;
                    Alignment.Horizontal alignment = h12.t;
                    tf0 measurePolicy = sf0.a(arrangement, alignment, $composer, 0);
                    // Long.hashCode folds T as (int)(T ^ (T >>> 32)).
                    int currentCompositeKeyHash = Long.hashCode($composer.T);
                    th3 currentCompositionLocalScope = $composer.l();
                    qx2 materializedModifier = zg.C($composer, scrollModifier);
                    ri0.b.getClass();
                    // Opens the node, then calls k with the factory when S holds, or m0 otherwise;
                    // the setters below must follow this step.
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.m0();
                    }
                    ai0 setMeasurePolicy = y24.o;
                    // Measure policy, local scope, key hash (boxed to Integer) and modifier are
                    // set in this order, with n04.A between the hash and the modifier.
                    n04.E(setMeasurePolicy, $composer, measurePolicy);
                    ai0 setLocalScope = y24.n;
                    n04.E(setLocalScope, $composer, currentCompositionLocalScope);
                    Integer keyHash = currentCompositeKeyHash;
                    ai0 setKeyHash = y24.p;
                    n04.E(setKeyHash, $composer, keyHash);
                    n04.A($composer);
                    ai0 setModifier = y24.m;
                    n04.E(setModifier, $composer, materializedModifier);
                    gt4.b(q14.G(R.string.adopt_local_body, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, $composer, 0, 0, 262142);
                    // A 12.0f spacer separates the body text from the choice group.
                    d14.i($composer, yd4.g(modifier, 12.0f));
                    // The group carries semantics from SemanticsLambda case 6 and gets its own
                    // measure policy from the same arrangement and alignment.
                    qx2 groupModifier = ModifierExtensions.semantics(modifier, false, new SemanticsLambda((byte) 6));
                    tf0 measurePolicy2 = sf0.a(arrangement, alignment, $composer, 0);
                    int currentCompositeKeyHash2 = Long.hashCode($composer.T);
                    th3 currentCompositionLocalScope2 = $composer.l();
                    qx2 materializedModifier2 = zg.C($composer, groupModifier);
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.m0();
                    }
                    n04.E(setMeasurePolicy, $composer, measurePolicy2);
                    n04.E(setLocalScope, $composer, currentCompositionLocalScope2);
                    // Unlike the outer node, the key hash goes through gi0.u here, with no
                    // separate n04.A call.
                    gi0.u(currentCompositeKeyHash2, $composer, setKeyHash, $composer);
                    n04.E(setModifier, $composer, materializedModifier2);
                    String strStringResource = q14.G(R.string.adopt_local_add, $composer);
                    // A true flag picks adopt_local_add_desc; false picks the sync-off text.
                    String strStringResource2 = q14.G(this.flag ? R.string.adopt_local_add_desc : R.string.adopt_local_add_desc_sync_off, $composer);
                    // True only when the selection holds Boolean.TRUE. The remove row checks
                    // Boolean.FALSE, so a null selection leaves both rows unselected.
                    boolean z = Intrinsics.areEqual((Boolean) selection.getValue(), Boolean.TRUE);
                    // When O() returns Composer's empty marker, a new AdoptLocalHelper (case 20)
                    // is built and passed to j0; otherwise the object returned is reused.
                    Object it$iv = $composer.O();
                    Object empty = Composer.Companion.getEmpty();
                    if (it$iv == empty) {
                        it$iv = new AdoptLocalHelper(selection, (byte) 20);
                        $composer.j0(it$iv);
                    }
                    SettingsActionRows.toggleRow(strStringResource, strStringResource2, z, true, (ap1) it$iv, $composer, 24576 | 3072);
                    // The remove row reuses the delete_account_remove_local label, and its helper
                    // is case 21.
                    String strStringResource3 = q14.G(R.string.delete_account_remove_local, $composer);
                    String strStringResource4 = q14.G(this.flag ? R.string.adopt_local_remove_desc : R.string.adopt_local_remove_desc_sync_off, $composer);
                    boolean z2 = Intrinsics.areEqual((Boolean) selection.getValue(), Boolean.FALSE);
                    Object it$iv2 = $composer.O();
                    if (it$iv2 == empty) {
                        it$iv2 = new AdoptLocalHelper(selection, (byte) 21);
                        $composer.j0(it$iv2);
                    }
                    SettingsActionRows.toggleRow(strStringResource3, strStringResource4, z2, true, (ap1) it$iv2, $composer, 24576 | 3072);
                    // The first p(true) closes the inner group and the second closes the outer
                    // column, the reverse of their opening order.
                    $composer.p(true);
                    $composer.p(true);
                } else {
                    $composer.U();
                }
                return unit;
            }
            // dr1.U receives 3073 here and 49 in case 5, while case 1 passes 1.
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
                    // A single node built from c20.c(h12.l, false), using the plain modifier with
                    // no scrolling.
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
                    // For example, width 1080 and height 1920 give "1080×1920".
                    String text = dimensions.width + "\u00d7" + dimensions.height;
                    au4 style = ((z05) $composer.j(b15.a)).h;
                    long color;
                    // flag picks field d of the colour set and otherwise field q. Each pick is
                    // wrapped in an a0 call with its own key and closed by p(false).
                    if (this.flag) {
                        $composer.a0(1690887476);
                        color = ((jf0) $composer.j(lf0.a)).d;
                        $composer.p(false);
                    } else {
                        $composer.a0(1690890219);
                        color = ((jf0) $composer.j(lf0.a)).q;
                        $composer.p(false);
                    }
                    // The style comes from field h of the value read through b15.a.
                    gt4.b(text, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, $composer, 0, 0, 131066);
                    $composer.p(true);
                } else {
                    $composer.U();
                }
                return unit;
            }
        }
    }
}
