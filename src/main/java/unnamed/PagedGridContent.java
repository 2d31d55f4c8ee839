/*
 * Lays out a list of Payload items as a paged grid inside a constraints scope, picking how many
 * fit per row from the available width. d turns the bounded max width into dp, derives items per
 * row and a page count, and clamps the columns field to a valid page. With more than one page it
 * adds a drag handler and an expand row whose callbacks share the haptics and rowRenderer. It then
 * draws either chunked rows under a custom measure policy or one row of every item at a computed
 * width. The offset array, drag flag and Animatable are shared by the handler, the policy and the
 * choice of branch.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.animation.core.Animatable;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PagedGridContent implements rp1 {
    public final List items;
    /**
     * Not a column count: d reads it as the requested page and clamps it to 1..page count, so 0
     * gives page 1 and 7 with three pages gives page 3.
     */
    public final int columns;
    /**
     * Passed to the drag handler and to all three expand-row callbacks, and part of each one's
     * rebuild check.
     */
    public final ValueMapper rowRenderer;
    /**
     * Only the drag handler xo0 uses this scope; a different scope rebuilds that handler.
     */
    public final CoroutineScope lazyState;
    public final HapticFeedback arrangement; // ru1 is HapticFeedback (ChecklistCardParts' typealias)
    /**
     * Only the zo0 grid policy reads this, and the policy is rebuilt when it changes.
     */
    public final float spacing;
    /**
     * Each cell in both layout branches is rendered through renderItemDispatch with this mapper.
     */
    public final ValueMapper cellRenderer;
    public final Context context;

    public PagedGridContent(List list, int i, ValueMapper valueMapper, CoroutineScope coroutineScope, HapticFeedback receiver, // ru1 is HapticFeedback
             float f, ValueMapper valueMapper2, Context context) {
        this.items = list;
        this.columns = i;
        this.rowRenderer = valueMapper;
        this.lazyState = coroutineScope;
        this.arrangement = receiver;
        this.spacing = f;
        this.cellRenderer = valueMapper2;
        this.context = context;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        ConstraintsScope constraintsScope = (ConstraintsScope) obj; // g20 is the build's ConstraintsScope (BoxWithConstraints' scope)
        mq1 composer = (mq1) obj2;
        int intValue = (Integer) obj3;
        c00 buttonShape = h12.q;
        // Throws NullPointerException for a null scope before any flags are read.
        constraintsScope.getClass();
        // When bits 1 and 2 of the flags are clear, ORs in 4 or 2 depending on composer.f(scope);
        // e.g. flags 0 with f true become 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(constraintsScope) ? 4 : 2;
        }
        // All layout below runs only when this check passes; with flags 4, 4 & 19 is 4, not 18, so
        // the second argument is true.
        if (composer.R(intValue & 1, (intValue & 19) != 18)) {
            Density density = constraintsScope.density;
            long constraints = constraintsScope.constraints;
            float maxWidth;
            // An unbounded width gives infinity, which the per-row formula casts to
            // Integer.MAX_VALUE and then caps at 10.
            if (UiConstraintsKt.hasBoundedWidthOf(constraints)) {
                maxWidth = UiConstraintsKt.maxWidthOf(constraints) / density.getDensity(); // w0 is Density.toDp of the pixels
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            boolean widthChanged = composer.c(maxWidth);
            Object perRowValue = composer.O();
            Object empty = Composer.Companion.getEmpty();
            // The per-row count is recomputed when composer.c(maxWidth) returns true or O()
            // returns the empty marker; otherwise the stored Integer is reused.
            if (widthChanged || perRowValue == empty) {
                // items per row from the available width, kept between 4 and 10
                perRowValue = RangesKt.coerceIn((int) ((maxWidth + 10.0F) / 94.0F), 4, 10);
                composer.j0(perRowValue);
            }
            int perRow = ((Number) perRowValue).intValue();
            List list = this.items;
            // Ceiling division with at least one page: 9 items at 4 per row give (9 + 3) / 4 = 3
            // pages, and an empty list gives 0, raised to 1.
            int max = Math.max(1, (list.size() + perRow - 1) / perRow);
            int page = RangesKt.coerceIn(this.columns, 1, max);
            // True only with two or more pages; it gates both the drag handler and the expand row.
            boolean z = max > 1;
            Object animatableValue = composer.O();
            // The Animatable is built once from the page at first composition; later page values
            // go to the b50 effect rather than rebuilding it.
            if (animatableValue == empty) {
                animatableValue = Animations.animatableOf(page); // ei.H is Animatable(page)
                composer.j0(animatableValue);
            }
            Animatable animatable = (Animatable) animatableValue; // gn is Animatable
            Object dragValue = composer.O();
            if (dragValue == empty) {
                // Starts false; b50 and xo0 both receive this state, and while it is true the grid
                // branch is forced.
                dragValue = l24.x(Boolean.FALSE);
                composer.j0(dragValue);
            }
            v03 dragState = (v03) dragValue;
            Object offsetValue = composer.O();
            if (offsetValue == empty) {
                // One-element array created once and passed by reference to both xo0 and zo0, so
                // both hold the same array.
                offsetValue = new float[]{0.0f};
                composer.j0(offsetValue);
            }
            float[] offset = (float[]) offsetValue;
            Integer pageKey = page;
            boolean effectChanged = composer.h(animatable) | composer.d(page);
            Object effect = composer.O();
            // Rebuilt when the Animatable or the page changes, then passed to gy0.m with the page
            // as its key.
            if (effectChanged || effect == empty) {
                effect = new b50(animatable, page, dragState, null);
                composer.j0(effect);
            }
            gy0.m((qp1) effect, composer, pageKey);
            qx2 modifier = nx2.a; // nx2.a is a UiModifiers, which is also the qx2 that pagerInput takes
            qx2 fillWidth = yd4.e(modifier, 1.0f);
            ValueMapper valueMapper = this.rowRenderer;
            HapticFeedback receiver = this.arrangement;
            qx2 pagerInput;
            if (z) {
                composer.a0(-406166418);
                Integer pageCount = max;
                boolean handlerChanged = composer.h(animatable) | composer.d(max) | composer.f(valueMapper);
                CoroutineScope coroutineScope = this.lazyState;
                // The handler is rebuilt when any value it captures changes, including the shared
                // offset array and the haptics.
                boolean handlerStale = handlerChanged | composer.h(coroutineScope) | composer.h(offset) | composer.h(receiver);
                Object handler = composer.O();
                if (handlerStale || handler == empty) {
                    handler = new xo0(animatable, dragState, max, valueMapper, coroutineScope, offset, receiver);
                    composer.j0(handler);
                }
                pagerInput = ModifierExtensions.pointerInput(modifier, pageCount, (PointerInputEventHandler) handler); // sm4.b is Modifier.pointerInput
                composer.p(false);
            } else {
                composer.a0(-403885004);
                composer.p(false);
                // With a single page there is no pointer input, and the plain modifier is used.
                pagerInput = modifier;
            }
            // The full-width modifier combined with the pointer input, or with the plain modifier
            // when there is one page.
            qx2 columnModifier = fillWidth.d(pagerInput);
            tf0 columnPolicy = sf0.a(new qv(10.0f, new hk((byte) 2)), h12.t, composer, 6);
            int hash = Long.hashCode(composer.T);
            th3 locals = composer.l();
            qx2 materialized = zg.C(composer, columnModifier);
            ri0.b.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(te2.W);
            } else {
                composer.m0();
            }
            n04.E(y24.o, composer, columnPolicy);
            n04.E(y24.n, composer, locals);
            gi0.u(hash, composer, y24.p, composer);
            n04.E(y24.m, composer, materialized);
            if (z) {
                composer.a0(-538511843);
                // True on the last page, since page was clamped to at most max; e.g. page 3 of 3.
                boolean z2 = page >= max;
                boolean previousChanged = composer.h(receiver) | composer.f(valueMapper) | composer.d(page) | composer.d(max);
                Object previous = composer.O();
                if (previousChanged || previous == empty) {
                    // The previous callback captures both page and max, and its check includes
                    // page.
                    previous = new jo0((byte) 0, page, max, receiver, valueMapper);
                    composer.j0(previous);
                }
                ap1 onPrevious = (ap1) previous;
                boolean nextChanged = composer.h(receiver) | composer.f(valueMapper) | composer.d(max);
                Object next = composer.O();
                if (nextChanged || next == empty) {
                    // The next callback captures max but not page, so a change of page alone does
                    // not rebuild it.
                    next = new oo0(receiver, valueMapper, max, (byte) 0);
                    composer.j0(next);
                }
                ap1 onNext = (ap1) next;
                boolean thirdChanged = composer.h(receiver) | composer.f(valueMapper);
                Object third = composer.O();
                if (thirdChanged || third == empty) {
                    // The third callback depends only on the haptics and rowRenderer.
                    third = new qo0(receiver, valueMapper, (byte) 0);
                    composer.j0(third);
                }
                AppUiHelpersKt.renderAppExpandRow(z2, page, max, onPrevious, onNext, (ap1) third, composer, 0);
                composer.p(false);
            } else {
                composer.a0(-537688266);
                composer.p(false);
            }
            // The current drag flag, one of four conditions that choose the grid branch.
            boolean booleanValue = ((Boolean) dragState.getValue()).booleanValue();
            ValueMapper valueMapper4 = this.cellRenderer;
            Context context = this.context;
            // The chunked grid is used while dragging, while the Animatable runs or holds a value
            // other than 1, or when there is one page; otherwise the single row below is drawn.
            if (booleanValue || animatable.isRunning() || ((Number) animatable.getValue()).floatValue() != 1.0f || max <= 1) { // gn's d is isRunning's state, d() its value
                composer.a0(-536328668);
                boolean chunksChanged = composer.f(list) | composer.d(perRow);
                Object chunks = composer.O();
                if (chunksChanged || chunks == empty) {
                    // Recomputed when the list or the per-row count changes; 9 items at 4 per row
                    // give rows of 4, 4 and 1.
                    chunks = CollectionsKt.chunked(list, perRow);
                    composer.j0(chunks);
                }
                List list2 = (List) chunks;
                qx2 gridModifier = tg.p(yd4.e(modifier, 1.0f));
                boolean policyChanged = composer.h(offset) | composer.c(this.spacing) | composer.h(animatable);
                Object policy = composer.O();
                if (policyChanged || policy == empty) {
                    // The grid policy shares the offset array and the Animatable with the drag
                    // handler, and also receives the spacing field.
                    policy = new zo0(offset, this.spacing, animatable);
                    composer.j0(policy);
                }
                androidx.compose.ui.layout.MeasurePolicy gridPolicy = (androidx.compose.ui.layout.MeasurePolicy) policy; // ut2 is MeasurePolicy
                int gridHash = Long.hashCode(composer.T);
                th3 gridLocals = composer.l();
                qx2 gridMaterialized = zg.C(composer, gridModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(te2.W);
                } else {
                    composer.m0();
                }
                n04.E(y24.o, composer, gridPolicy);
                n04.E(y24.n, composer, gridLocals);
                gi0.u(gridHash, composer, y24.p, composer);
                // Each chunk becomes one row built with the same 10.0f gap arrangement as the
                // outer column.
                Iterator rows = oh4.p(composer, gridMaterialized, y24.m, 646397182, list2);
                while (rows.hasNext()) {
                    List list3 = (List) rows.next();
                    qx2 rowModifier = yd4.e(modifier, 1.0f);
                    u14 rowPolicy = s14.a(new qv(10.0f, new hk((byte) 2)), buttonShape, composer, 6);
                    int rowHash = Long.hashCode(composer.T);
                    th3 rowLocals = composer.l();
                    qx2 rowMaterialized = zg.C(composer, rowModifier);
                    ri0.b.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(te2.W);
                    } else {
                        composer.m0();
                    }
                    n04.E(y24.o, composer, rowPolicy);
                    n04.E(y24.n, composer, rowLocals);
                    gi0.u(rowHash, composer, y24.p, composer);
                    Iterator cells = oh4.p(composer, rowMaterialized, y24.m, 1245499931, list3);
                    while (cells.hasNext()) {
                        // Every cell gets jf2(1.0F, true) and flag 8.
                        AppUiHelpersKt.renderItemDispatch((Payload) cells.next(), valueMapper4, context, new jf2(1.0F, true), composer, 8);
                    }
                    composer.p(false);
                    composer.a0(1245513152);
                    // Pads short rows to perRow slots; the last row of 9 items at 4 per row gets 3
                    // fillers, each with the same jf2 as a cell.
                    int size = perRow - list3.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        d14.i(composer, new jf2(1.0F, true));
                    }
                    composer.p(false);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-537516681);
                // Splits maxWidth after the 10-unit gaps: a width of 400 with 4 per row gives (400
                // - 30) / 4 = 92.5 per item.
                float f4 = (maxWidth - 10.0F * (perRow - 1)) / perRow;
                qx2 scrollModifier = mt2.Z(yd4.e(modifier, 1.0f), mt2.S(composer), false);
                u14 rowPolicy = s14.a(new qv(10.0f, new hk((byte) 2)), buttonShape, composer, 6);
                int rowHash = Long.hashCode(composer.T);
                th3 rowLocals = composer.l();
                qx2 rowMaterialized = zg.C(composer, scrollModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(te2.W);
                } else {
                    composer.m0();
                }
                n04.E(y24.o, composer, rowPolicy);
                n04.E(y24.n, composer, rowLocals);
                gi0.u(rowHash, composer, y24.p, composer);
                // Every item goes into this one row, unchunked, so each run of perRow items at
                // width f4 spans maxWidth.
                Iterator it = oh4.p(composer, rowMaterialized, y24.m, -1627561320, list);
                while (it.hasNext()) {
                    AppUiHelpersKt.renderItemDispatch((Payload) it.next(), valueMapper4, context, yd4.r(modifier, f4), composer, 8);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // When the check fails, only U is called and this lambda draws no children.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
