/*
 * One composable body class serves two header pieces of a date picker, chosen by kind. Kind 0 lays
 * out a row with previous-month and next-month icon buttons, and any other kind shows a title
 * whose color animates with hover and press state. Each constructor fixes kind and fills the four
 * generic fields, and invoke casts them back to the types that constructor stored. Each branch of
 * invoke first asks R, with the changed bits, whether to emit; if not, it calls only U, otherwise
 * it builds one layout node through the same call sequence before adding its content.
 */
package unnamed;

import com.sepamo.app.R;

import java.util.ArrayList;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public final class DatePickerHeaderLambda implements qp1 {
    /**
     * Set to 0 by the button-row constructor and 1 by the title constructor; invoke treats every
     * value other than 0 like 1.
     */
    public final byte kind;
    /**
     * Holds onPrevious for kind 0 or the title String for kind 1; invoke casts it without
     * checking, so kind and contents must come from the same constructor.
     */
    public final Object value;
    public final Object other;
    /**
     * Holds canGoPrevious or hovered, depending on kind.
     */
    public final boolean flag1;
    /**
     * Holds canGoNext or pressed, depending on kind.
     */
    public final boolean flag2;

    // Previous and next month buttons
    public DatePickerHeaderLambda(ap1 onPrevious, boolean canGoPrevious, ap1 onNext, boolean canGoNext) {
        this.kind = 0;
        this.value = onPrevious;
        this.flag1 = canGoPrevious;
        this.other = onNext;
        this.flag2 = canGoNext;
    }

    // Header text whose color follows the given state flags
    public DatePickerHeaderLambda(String title, TextColors colors, boolean hovered, boolean pressed) {
        this.kind = 1;
        this.value = title;
        this.other = colors;
        this.flag1 = hovered;
        this.flag2 = pressed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        NodeFactory nodeFactory = te2.W;
        Object other = this.other;
        Object value = this.value;
        nx2 padding = nx2.a;
        switch (kind) {
            case 0:
                mq1 composer = (mq1) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ap1 onPrevious = (ap1) value;
                    ap1 onNext = (ap1) other;
                    u14 measurePolicy = s14.a(Arrangements.start, h12.q, composer, 0);
                    int compositeKeyHash = mf.w(composer);
                    th3 density = composer.l();
                    qx2 modifier = zg.C(composer, padding);
                    ri0.b.getClass();
                    // The d0 call here and p(true) at the end of the branch bracket everything
                    // emitted for this row; edits must keep both calls, in this order.
                    composer.d0();
                    // When S is set, k receives nodeFactory; otherwise m0 is called. The E calls
                    // that follow apply the measure policy, density and modifier to the node in
                    // use.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    n04.E(y24.o, composer, measurePolicy);
                    n04.E(y24.n, composer, density);
                    ai0 setCompositeKeyHash = y24.p;
                    // The key hash is written only when S is set or the value read from O differs,
                    // so an unchanged hash is not written again.
                    if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKeyHash)) {
                        oh4.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    n04.E(y24.m, composer, modifier);
                    e32 icon = ts1.c;
                    // Each arrow vector is built once and kept in a static field of ts1, and later
                    // compositions reuse it. The path nodes must stay in this order and end with
                    // Close to form the closed shape.
                    if (icon == null) {
                        d32 builder = new d32(
                                "AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                                0, true, 96);
                        SolidColor fill = new SolidColor(df0.b);
                        ArrayList pathNodes = new ArrayList<>(32);
                        pathNodes.add(new rg3(15.41f, 16.59f));
                        pathNodes.add(new qg3(10.83f, 12.0f));
                        pathNodes.add(new yg3(4.58f, -4.59f));
                        pathNodes.add(new qg3(14.0f, 6.0f));
                        pathNodes.add(new yg3(-6.0f, 6.0f));
                        pathNodes.add(new yg3(6.0f, 6.0f));
                        pathNodes.add(new yg3(1.41f, -1.41f));
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                        d32.a(builder, pathNodes, 0, fill, 1.0f, 2, 1.0f);
                        icon = builder.b();
                        ts1.c = icon;
                    }
                    // The previous-month button gets onPrevious, the left arrow, its localized
                    // label and flag1; the next-month button below gets the matching values with
                    // flag2.
                    IconButtonWithTooltipKt.iconButtonWithTooltip(onPrevious, icon,
                            n04.m(R.string.m3c_date_picker_switch_to_previous_month, composer),
                            null, flag1, 8, composer, 0);

                    e32 nextIcon = ts1.d;
                    if (nextIcon == null) {
                        d32 builder = new d32(
                                "AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                                0, true, 96);
                        SolidColor fill = new SolidColor(df0.b);
                        ArrayList pathNodes = new ArrayList<>(32);
                        pathNodes.add(new rg3(8.59f, 16.59f));
                        pathNodes.add(new qg3(13.17f, 12.0f));
                        pathNodes.add(new qg3(8.59f, 7.41f));
                        pathNodes.add(new qg3(10.0f, 6.0f));
                        pathNodes.add(new yg3(6.0f, 6.0f));
                        pathNodes.add(new yg3(-6.0f, 6.0f));
                        pathNodes.add(new yg3(-1.41f, -1.41f));
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                        d32.a(builder, pathNodes, 0, fill, 1.0f, 2, 1.0f);
                        nextIcon = builder.b();
                        ts1.d = nextIcon;
                    }
                    IconButtonWithTooltipKt.iconButtonWithTooltip(onNext, nextIcon,
                            n04.m(R.string.m3c_date_picker_switch_to_next_month, composer),
                            null, flag2, 8, composer, 0);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;

            default:
                mq1 composer2 = (mq1) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                // This is the same gate as in kind 0, applied to this branch's composer and
                // changed bits.
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    qx2 modifier = yd4.e(padding, 1.0f);
                    Alignment alignment = h12.l;
                    String text = (String) value;
                    TextColors colors = (TextColors) other;
                    ut2 measurePolicy = c20.c(alignment, false);
                    int compositeKeyHash = mf.w(composer2);
                    th3 density = composer2.l();
                    qx2 layoutModifier = zg.C(composer2, modifier);
                    ri0.b.getClass();
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.m0();
                    }
                    n04.E(y24.o, composer2, measurePolicy);
                    n04.E(y24.n, composer2, density);
                    ai0 setCompositeKeyHash = y24.p;
                    if (composer2.S || !Intrinsics.areEqual(composer2.O(), compositeKeyHash)) {
                        oh4.s(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    n04.E(y24.m, composer2, layoutModifier);
                    // O reads the remembered slot. The Composer.Empty marker means nothing is stored yet,
                    // so one hv0 is created and saved with j0 and then reused across
                    // recompositions.
                    Object current = composer2.O();
                    if (current == Composer.Companion.getEmpty()) {
                        current = new hv0((byte) 4);
                        composer2.j0(current);
                    }
                    // The remembered hv0 is passed here, so the same object reaches
                    // clearAndSetSemantics on every recomposition.
                    qx2 clickModifier = ModifierExtensions.clearAndSetSemantics(padding, (cp1) current);
                    // getClass throws NullPointerException if colors is null. Pressed wins over
                    // hovered: with flag2 true the active color is used even when flag1 is also
                    // true, with only flag1 true the hover color is used, and with neither the
                    // default color.
                    colors.getClass();
                    // The chosen color goes through Animations.animateColor, and the returned state's current value
                    // supplies the text color.
                    gt4.b(text, clickModifier,
                            ((df0) Animations.animateColor(
                                    flag2 ? colors.activeColor : (flag1 ? colors.hoverColor : colors.defaultColor),
                                    ts1.L(iy2.DefaultEffects, composer2), null, composer2, 0, 12)
                            .getValue()).a,
                            null, 0L, null, null, 0L, null,
                            new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                            composer2, 0, 0, 261112);
                    // Closes the node opened by d0 above before the branch returns.
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
