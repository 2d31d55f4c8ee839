/*
 * Renders one of several content blocks for a single CapabilityCheck, with the id byte choosing
 * which block invoke draws. Ids 0 to 2 show one string built from capability.kind; id 0 wraps it
 * in planner_enable_capability with the caption style. Id 3 stacks the cap_blocked_body string, a
 * spacer and a ForecastIconRow inside a column. Every other id places an icon beside a column
 * holding the title, hint, hint detail and, when capability.enabled is set, a find-app line. Each
 * branch returns Unit.INSTANCE, and when mq.R rejects the flags it only calls mq.U().
 */
package unnamed;

import com.sepamo.app.R;
import kotlin.Unit;

public final class CapabilityContentLambda implements qp1 {
    /**
     * Selects the branch of invoke. Ids 0, 1, 2 and 3 have their own cases, and every other value
     * takes the default branch.
     */
    public final byte id;
    /**
     * Supplies the kind, hint and hintDetail string resources and the enabled flag that the
     * branches read.
     */
    public final CapabilityCheck capability;

    public CapabilityContentLambda(CapabilityCheck capability, byte id) {
        this.id = id;
        this.capability = capability;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0: {
                mq1 mq = (mq1) composer;
                // The changed argument carries bit flags. mq.R receives bit 0 and whether the low
                // two bits differ from 2: flags 2 gives (0, false), flags 3 gives (1, true) and
                // flags 0 gives (0, true).
                int flags = (Integer) changed;
                if (mq.R(flags & 1, (flags & 3) != 2)) {
                    // capability.kind is resolved to a string first, then passed as the only
                    // format argument of planner_enable_capability.
                    String msg = StringResources.getStringWithArgs(R.string.planner_enable_capability,
                            new Object[]{ StringResources.getString(capability.kind, mq) },
                            mq);
                    // Unlike the other single-string cases, this call passes the captionStyle read
                    // from LocalColors and ends with 131070 instead of 262142.
                    SnackbarHost.show(msg, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((z05) mq.j(LocalColors.INSTANCE)).captionStyle,
                            mq, 0, 0, 131070);
                } else {
                    mq.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                mq1 mq = (mq1) composer;
                int flags = (Integer) changed;
                if (mq.R(flags & 1, (flags & 3) != 2)) {
                    SnackbarHost.show(StringResources.getString(capability.kind, mq),
                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            mq, 0, 0, 262142);
                } else {
                    mq.U();
                }
                return Unit.INSTANCE;
            }
            // Same body as case 1, so ids 1 and 2 render the same output.
            case 2: {
                mq1 mq = (mq1) composer;
                int flags = (Integer) changed;
                if (mq.R(flags & 1, (flags & 3) != 2)) {
                    SnackbarHost.show(StringResources.getString(capability.kind, mq),
                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            mq, 0, 0, 262142);
                } else {
                    mq.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                mq1 mq = (mq1) composer;
                int flags = (Integer) changed;
                if (mq.R(flags & 1, (flags & 3) != 2)) {
                    // The column uses top arrangement and Body alignment. The set-up that follows
                    // runs mq.d0(), then mq.k with NODE_FACTORY or mq.m0() depending on mq.S, then
                    // the updateIfChanged calls. It is matched by the mq.p(true) call after
                    // ForecastIconRow, and the children are emitted between the two.
                    ColumnMeasure memoizeMeasureBlock = ColumnPolicy.columnMeasure(Arrangements.top, Alignment2.Body, mq, 0);
                    int hash1 = Long.hashCode(mq.T);
                    th3 coordinates = mq.l();
                    Modifier2 layoutModifier1 = ComposeLayout.applyLayout(mq, DefaultPadding.DEFAULT);
                    BoxStyles.DEFAULT_VALUE.getClass();
                    mq.d0();
                    if (mq.S) {
                        mq.k(ComposeDefaults.NODE_FACTORY);
                    } else {
                        mq.m0();
                    }
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MEASURE_POLICY, mq, memoizeMeasureBlock);
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_LOCALS, mq, coordinates);
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_KEY_HASH, mq, hash1);
                    ComposeUiHelpers2.pushDefaultValue(mq);
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MODIFIER, mq, layoutModifier1);
                    // The blocked-body string takes the resolved kind string as its single format
                    // argument, the same way case 0 builds its message.
                    SnackbarHost.show(StringResources.getStringWithArgs(R.string.cap_blocked_body, new Object[]{StringResources.getString(this.capability.kind, mq)}, mq), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mq, 0, 0, 262142);
                    // A 14.0f gap sits between the body text and WeatherUiHelpers.ForecastIconRow.
                    CurrentDate.apply(mq, SizeOf.spacingOf(DefaultPadding.DEFAULT, 14.0f));
                    WeatherUiHelpers.ForecastIconRow(this.capability, null, mq, 0);
                    // Closes the column opened at mq.d0() above. Any change to the set-up calls
                    // has to keep this call matched with them.
                    mq.p(true);
                } else {
                    mq.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                mq1 mq = (mq1) composer;
                int flags = (Integer) changed;
                if (mq.R(flags & 1, (flags & 3) != 2)) {
                    // The outer container is padded with 12 and 10. Its children are an icon 18
                    // high, a spacer 10 wide and an inner column of text.
                    Modifier2 paddingModifier = ModifierExtensions.padding(DefaultPadding.DEFAULT, 12.0f, 10.0f);
                    MeasureBlock memoizeMeasureBlock1 = ColumnLayout.columnLayout(Arrangements.start, Alignment2.Title, mq, 0);
                    int hash = Long.hashCode(mq.T);
                    th3 coordinates1 = mq.l();
                    Modifier2 modifier = ComposeLayout.applyLayout(mq, paddingModifier);
                    BoxStyles.DEFAULT_VALUE.getClass();
                    mq.d0();
                    if (mq.S) {
                        mq.k(ComposeDefaults.NODE_FACTORY);
                    } else {
                        mq.m0();
                    }
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MEASURE_POLICY, mq, memoizeMeasureBlock1);
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_LOCALS, mq, coordinates1);
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_KEY_HASH, mq, hash);
                    ComposeUiHelpers2.pushDefaultValue(mq);
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MODIFIER, mq, modifier);
                    // The icon is tinted with the current host contentColor, so it takes the same
                    // color as the title and detail text.
                    e32 composeIcon = StringResources.icon();
                    long theme = ComposeSetters.currentHost(mq).contentColor;
                    t22.a(composeIcon, null, SizeOf.heightOf(DefaultPadding.DEFAULT, 18.0f), theme, mq, 432, 0);
                    CurrentDate.apply(mq, SizeOf.widthOf(DefaultPadding.DEFAULT, 10.0f));
                    // The inner column repeats the set-up sequence of the outer one. Here the key
                    // hash goes through ComposeSlotTable.updateInt instead of updateIfChanged, and
                    // pushDefaultValue is not called.
                    ColumnMeasure memoizeMeasureBlock = ColumnPolicy.columnMeasure(Arrangements.top, Alignment2.Body, mq, 0);
                    int hash1 = Long.hashCode(mq.T);
                    th3 coordinates = mq.l();
                    Modifier2 layoutModifier1 = ComposeLayout.applyLayout(mq, DefaultPadding.DEFAULT);
                    mq.d0();
                    if (mq.S) {
                        mq.k(ComposeDefaults.NODE_FACTORY);
                    } else {
                        mq.m0();
                    }
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MEASURE_POLICY, mq, memoizeMeasureBlock);
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_LOCALS, mq, coordinates);
                    ComposeSlotTable.updateInt(hash1, mq, ComposeSetters.SET_KEY_HASH, mq);
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MODIFIER, mq, layoutModifier1);
                    // Each line picks its own typography style: titleStyle, then labelStyle for
                    // the hint, then bodyStyle for the detail and find-app lines. The hint alone
                    // uses emphasisColor; the others use contentColor.
                    String title = StringResources.getString(R.string.cap_os_hint_title, mq);
                    InputEvent2 titleStyle = ComposeSetters.currentTypography(mq).titleStyle;
                    SnackbarHost.show(title, null, ComposeSetters.currentHost(mq).contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, mq, 0, 0, 131066);
                    String msg = StringResources.getString(this.capability.hint, mq);
                    InputEvent2 hintStyle = ComposeSetters.currentTypography(mq).labelStyle;
                    // Only the hint call passes cm1.k, the flag value 1572864 and the trailing
                    // 131002.
                    SnackbarHost.show(msg, null, ComposeSetters.currentHost(mq).emphasisColor, null, 0L, cm1.k, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, mq, 1572864, 0, 131002);
                    // A 2-unit spacer separates the hint line from the detail text.
                    CurrentDate.apply(mq, SizeOf.spacingOf(DefaultPadding.DEFAULT, 2.0f));
                    String body = StringResources.getString(this.capability.hintDetail, mq);
                    InputEvent2 bodyStyle = ComposeSetters.currentTypography(mq).bodyStyle;
                    SnackbarHost.show(body, null, ComposeSetters.currentHost(mq).contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, mq, 0, 0, 131066);
                    // Each branch makes one mq.a0 call with its own key, followed by one
                    // mq.p(false). The calls therefore stay matched whether or not the find-app
                    // line is shown.
                    if (this.capability.enabled) {
                        mq.a0(-227771018);
                        String findApp = StringResources.getString(R.string.cap_os_hint_find_app, mq);
                        InputEvent2 findAppStyle = ComposeSetters.currentTypography(mq).bodyStyle;
                        SnackbarHost.show(findApp, null, ComposeSetters.currentHost(mq).contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, findAppStyle, mq, 0, 0, 131066);
                        mq.p(false);
                    } else {
                        mq.a0(-227513873);
                        mq.p(false);
                    }
                    // These two calls close the inner column and then the outer container, in the
                    // reverse of the order they were opened.
                    mq.p(true);
                    mq.p(true);
                } else {
                    mq.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
