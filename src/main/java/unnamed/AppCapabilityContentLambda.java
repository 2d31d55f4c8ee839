package unnamed;

import com.sepamo.app.R;

/**
 * CapabilityContentLambda's kinds that nothing builds, moved here verbatim (out of the build): 3 a blocked capability's
 * body with its icon row (ShieldIconCache.forecastIconRow, which no file holds), the default the "In the next screen" hint
 * card (the capability's hint, detail and enabled, which CapabilityCheck doesn't hold).
 */
public final class AppCapabilityContentLambda {
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 3: {
                mq1 mq = (mq1) composer;
                int flags = (Integer) changed;
                if (mq.R(flags & 1, (flags & 3) != 2)) {
                    // Same sequence as each node in the default branch: d0, then k or m0 depending
                    // on mq.S, then the updates. It is paired with the mq.p(true) after the
                    // content.
                    ColumnMeasure memoizeMeasureBlock = ColumnPolicy.columnMeasure(ei.l, Alignment2.Body, mq, 0);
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
                    SnackbarHost.show(StringResources.getStringWithArgs(R.string.cap_blocked_body, new Object[]{StringResources.getString(this.capability.kind, mq)}, mq), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mq, 0, 0, 262142);
                    // A 14.0f gap sits between the body text and ShieldIconCache.forecastIconRow.
                    CurrentDate.apply(mq, SizeOf.spacingOf(DefaultPadding.DEFAULT, 14.0f));
                    ShieldIconCache.forecastIconRow(this.capability, null, mq, 0);
                    mq.p(true);
                } else {
                    mq.U();
                }
                return l25.a;
            }
            default: {
                mq1 mq = (mq1) composer;
                int flags = (Integer) changed;
                if (mq.R(flags & 1, (flags & 3) != 2)) {
                    // The outer node holds, in order, an 18.0f-high icon, a 10.0f-wide gap, and an
                    // inner column. The column holds the title, hint, body and the optional
                    // find-app text.
                    Modifier2 paddingModifier = ModifierExtensions.padding(DefaultPadding.DEFAULT, 12.0f, 10.0f);
                    MeasureBlock memoizeMeasureBlock1 = ColumnLayout.columnLayout(ei.j, Alignment2.Title, mq, 0);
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
                    e32 composeIcon = StringResources.icon();
                    long theme = ComposeSetters.currentHost(mq).contentColor;
                    t22.a(composeIcon, null, SizeOf.heightOf(DefaultPadding.DEFAULT, 18.0f), theme, mq, 432, 0);
                    CurrentDate.apply(mq, SizeOf.widthOf(DefaultPadding.DEFAULT, 10.0f));
                    ColumnMeasure memoizeMeasureBlock = ColumnPolicy.columnMeasure(ei.l, Alignment2.Body, mq, 0);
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
                    // The inner column sets the key hash through ComposeSlotTable.updateInt and
                    // skips pushDefaultValue, unlike the outer node and case 3.
                    ComposeSlotTable.updateInt(hash1, mq, ComposeSetters.SET_KEY_HASH, mq);
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MODIFIER, mq, layoutModifier1);
                    String title = StringResources.getString(R.string.cap_os_hint_title, mq);
                    InputEvent2 titleStyle = ComposeSetters.currentTypography(mq).titleStyle;
                    SnackbarHost.show(title, null, ComposeSetters.currentHost(mq).contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, mq, 0, 0, 131066);
                    String msg = StringResources.getString(this.capability.hint, mq);
                    InputEvent2 hintStyle = ComposeSetters.currentTypography(mq).labelStyle;
                    // Only the hint passes cm1.k and a nonzero flags argument. It uses
                    // emphasisColor, while title and body use contentColor.
                    SnackbarHost.show(msg, null, ComposeSetters.currentHost(mq).emphasisColor, null, 0L, cm1.k, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, mq, 1572864, 0, 131002);
                    CurrentDate.apply(mq, SizeOf.spacingOf(DefaultPadding.DEFAULT, 2.0f));
                    String body = StringResources.getString(this.capability.detail, mq);
                    InputEvent2 bodyStyle = ComposeSetters.currentTypography(mq).bodyStyle;
                    SnackbarHost.show(body, null, ComposeSetters.currentHost(mq).contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, mq, 0, 0, 131066);
                    if (this.capability.enabled) {
                        // Both arms call a0 then p(false), so the calls balance whichever arm
                        // runs. The find-app text appears only when capability.enabled is true.
                        mq.a0(-227771018);
                        String findApp = StringResources.getString(R.string.cap_os_hint_find_app, mq);
                        InputEvent2 findAppStyle = ComposeSetters.currentTypography(mq).bodyStyle;
                        SnackbarHost.show(findApp, null, ComposeSetters.currentHost(mq).contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, findAppStyle, mq, 0, 0, 131066);
                        mq.p(false);
                    } else {
                        mq.a0(-227513873);
                        mq.p(false);
                    }
                    // Two p(true) calls, one for each d0 opened above: first the inner column,
                    // then the outer node.
                    mq.p(true);
                    mq.p(true);
                } else {
                    mq.U();
                }
                return l25.a;
            }
        }
    }
}
