/*
 * Draws one of five small compositions from an icon and a text, picked by kind. Three branches
 * build icon-and-text rows, one draws the icon alone with the text passed to it, and one draws a
 * centred icon row. Each branch runs only when composer.R, given the low bit of changed and
 * whether its low two bits differ from 2, returns true; otherwise it calls composer.U. Every row
 * branch opens a node with the same setter sequence and closes it with composer.p(true).
 */
package unnamed;
import kotlin.Unit;

public final class StyledTextLambda implements qp1 {
    /**
     * Chooses the branch in invoke. Kind 4 and any value outside 0 to 3 take the default branch.
     */
    public final byte kind;
    public final e32 icon;
    public final String text;

    public StyledTextLambda(e32 icon, String text, byte kind) {
        this.kind = kind;
        this.icon = icon;
        this.text = text;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, since both are cast without
     * checks. For changed = 2, R gets 0 and false; for changed = 3, it gets 1 and true.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        NodeFactory nodeFactory = te2.W;
        Unit unit = Unit.INSTANCE;
        nx2 modifier = nx2.a;
        // Never set to true, so R's second argument is just (changed & 3) != 2.
        boolean defaultChanged = false;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                    // Case 0 pads the row with 14.0F and 12.0F and lays children out from
                    // Arrangements.start, aligned by h12.r.
                    qx2 rowModifier = ne5.F(modifier, 14.0F, 12.0F);
                    c00 verticalAlignment = h12.r;
                    u14 measurePolicy = s14.a(Arrangements.start, verticalAlignment, composer, 48);
                    // The composite key hash, local map and materialized modifier are read before
                    // the node is opened and written into it afterwards.
                    int keyHash = Long.hashCode(composer.T);
                    th3 localMap = composer.l();
                    qx2 materialized = zg.C(composer, rowModifier);
                    ri0.b.getClass();
                    composer.d0();
                    // When composer.S is set, a new node is made from nodeFactory; otherwise
                    // composer.m0 is called. The same setters then run in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    // The setters run in a fixed order: measure policy, local map, composite key
                    // hash, n04.A, then the modifier.
                    n04.E(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
                    n04.E(ComposeSetters.setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    n04.E(ComposeSetters.setCompositeKeyHash, composer, keyHashBoxed);
                    n04.A(composer);
                    n04.E(ComposeSetters.setModifier, composer, materialized);
                    ca1 colorsLocal = lf0.a;
                    long iconColor = ((jf0) composer.j(colorsLocal)).a;
                    qx2 iconModifier = yd4.n(modifier, 18.0F);
                    t22.a(icon, null, iconModifier, iconColor, composer, 432, 0);
                    // A spacer built from 12.0F separates the icon and the text.
                    d14.i(composer, yd4.r(modifier, 12.0F));
                    au4 style = ((z05) composer.j(b15.a)).k;
                    long textColor = ((jf0) composer.j(colorsLocal)).q;
                    // Only the text carries the jf2 weight built from 1.0F and true. It sits
                    // between the leading icon and the trailing chevron.
                    jf2 weight = new jf2(1.0F, true);
                    gt4.b(text, weight, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    // The trailing icon is the filled ChevronRight, tinted with the colours' s
                    // field and sized through 14.0F.
                    e32 trailingIcon = IconResource.of(androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Filled.INSTANCE));
                    long trailingColor = ((jf0) composer.j(colorsLocal)).s;
                    t22.a(trailingIcon, null, yd4.n(modifier, 14.0F), trailingColor, composer, 432, 0);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                    // Case 1 uses 12.0F and 8.0F padding, a 16.0F icon, the style's n field, and
                    // no weight on the text.
                    qx2 rowModifier = ne5.F(modifier, 12.0F, 8.0F);
                    c00 verticalAlignment = h12.r;
                    // The arrangement is qv with 6.0F and hk((byte) 2) instead of Arrangements.start, and the
                    // flag is 54 rather than 48. There is no spacer or trailing icon.
                    u14 measurePolicy = s14.a(new qv(6.0F, new hk((byte) 2)), verticalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    th3 localMap = composer.l();
                    qx2 materialized = zg.C(composer, rowModifier);
                    ri0.b.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    n04.E(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
                    n04.E(ComposeSetters.setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    n04.E(ComposeSetters.setCompositeKeyHash, composer, keyHashBoxed);
                    n04.A(composer);
                    n04.E(ComposeSetters.setModifier, composer, materialized);
                    ca1 colorsLocal = lf0.a;
                    long iconColor = ((jf0) composer.j(colorsLocal)).a;
                    qx2 iconModifier = yd4.n(modifier, 16.0F);
                    t22.a(icon, null, iconModifier, iconColor, composer, 432, 0);
                    au4 style = ((z05) composer.j(b15.a)).n;
                    long textColor = ((jf0) composer.j(colorsLocal)).q;
                    gt4.b(text, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                    // Case 2 emits no row: only the icon, with the text as its second argument and
                    // the colours' s field as tint.
                    long iconColor = ((jf0) composer.j(lf0.a)).s;
                    qx2 iconModifier = yd4.n(modifier, 18.0F);
                    t22.a(icon, text, iconModifier, iconColor, composer, 384, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                    // Case 3 wraps a 22.0F icon in a row centred by Arrangements.center. The text
                    // goes to t22.a as in case 2, not to gt4.b.
                    qx2 rowModifier = yd4.e(modifier, 1.0F);
                    u14 measurePolicy = s14.a(Arrangements.center, h12.r, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    th3 localMap = composer.l();
                    qx2 materialized = zg.C(composer, rowModifier);
                    ri0.b.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    n04.E(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
                    n04.E(ComposeSetters.setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    n04.E(ComposeSetters.setCompositeKeyHash, composer, keyHashBoxed);
                    n04.A(composer);
                    n04.E(ComposeSetters.setModifier, composer, materialized);
                    long iconColor = ((jf0) composer.j(lf0.a)).a;
                    qx2 iconModifier = yd4.n(modifier, 22.0F);
                    t22.a(icon, text, iconModifier, iconColor, composer, 384, 0);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                    // The default row modifier comes from yd4.i with 36.0F, then ne5.G with 12.0F.
                    // Its text uses colour field a like the icon, where cases 0 and 1 use q.
                    qx2 rowModifier = ne5.G(yd4.i(modifier, 36.0F, 0.0F, 2), 12.0F, 0.0F, 2);
                    c00 verticalAlignment = h12.r;
                    u14 measurePolicy = s14.a(Arrangements.start, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    th3 localMap = composer.l();
                    qx2 materialized = zg.C(composer, rowModifier);
                    ri0.b.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    n04.E(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
                    n04.E(ComposeSetters.setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    n04.E(ComposeSetters.setCompositeKeyHash, composer, keyHashBoxed);
                    n04.A(composer);
                    n04.E(ComposeSetters.setModifier, composer, materialized);
                    ca1 colorsLocal = lf0.a;
                    long iconColor = ((jf0) composer.j(colorsLocal)).a;
                    qx2 iconModifier = yd4.n(modifier, 16.0F);
                    t22.a(icon, null, iconModifier, iconColor, composer, 432, 0);
                    // The spacer here is built from 8.0F, against 12.0F in case 0.
                    d14.i(composer, yd4.r(modifier, 8.0F));
                    au4 style = ((z05) composer.j(b15.a)).n;
                    long textColor = ((jf0) composer.j(colorsLocal)).a;
                    gt4.b(text, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                            131066);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
