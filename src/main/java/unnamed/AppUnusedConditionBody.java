/*
 * Draws the body of the app-unused condition card inside a column. It shows a label, one
 * selectable row for each AppScope value, then a package picker or a category list depending on
 * the chosen scope, and finally a text field for the hours unused. The context and the four state
 * holders are captured once in the constructor and read on each call to d. Selections go out
 * through small handler objects (ScopeSelect, CategorySelect, TextUpdate), which d caches in the
 * composer between calls.
 */
package unnamed;
import kotlin.Pair;
import kotlin.Unit;
import android.content.Context;
import com.sepamo.app.R;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;

/**
 * The app-unused condition card's body (moved from ScreenContentLambda3, its kind 2): which apps (one, a
 * category or any), the app or the category, and the hours unused.
 */
public final class AppUnusedConditionBody implements rp1 {
    /**
     * Always 2, because the only constructor sets it; d switches on it and returns Unit without
     * drawing for any other value.
     */
    public final byte kind;
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 2 stores target in first, packageName in second, context in third, category in fourth
     * and filter in fifth.
     */
    public AppUnusedConditionBody(Context context, v03 target, v03 packageName, v03 category, v03 filter) {
        kind = 2;
        this.third = context;
        this.first = target;
        this.second = packageName;
        this.fourth = category;
        this.fifth = filter;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Compared by reference with each value that composer.O() returns below; a match means a
        // new handler is built and stored with j0.
        Object empty = Composer.Companion.getEmpty();
        NodeFactory constructor = te2.W;
        nx2 base = nx2.a;
        Object unitResult = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2:
                {
                    Context context = (Context) third;
                    v03 target = (v03) first;
                    v03 packageName = (v03) second;
                    v03 category = (v03) fourth;
                    v03 filter = (v03) fifth;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    mq1 composer = (mq1) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws NullPointerException here, before anything is drawn, if
                    // ComposeScope.of returned null.
                    scope.getClass();
                    // The second argument is true unless bits 0 and 4 of changed are exactly 16.
                    // For changed 16, 16 & 0x11 = 16, so it is false; for 17 or 0 it is true. The
                    // first argument is bit 0, so 16 passes 0 and 17 passes 1. When the call
                    // returns false, the whole body is skipped and only the U() call at the end
                    // runs.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        tf0 columnPolicy = sf0.a(new qv(6.0F, new hk((byte) 2)), h12.t, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        th3 locals = composer.l();
                        qx2 materialized = zg.C(composer, base);
                        ri0.b.getClass();
                        composer.d0();
                        // Exactly one of k(constructor) or m0() runs, chosen by the flag S. The E
                        // calls after it then pass the column policy, the locals, the key hash and
                        // the materialized modifier in a fixed order.
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        n04.E(y24.o, composer, columnPolicy);
                        n04.E(y24.n, composer, locals);
                        Integer keyHashValue = keyHash;
                        n04.E(y24.p, composer, keyHashValue);
                        n04.A(composer);
                        n04.E(y24.m, composer, materialized);
                        ConditionCards.fieldLabel(q14.G(R.string.ausage_target, composer), composer, 0);
                        // Every a0 call in this method is closed by a p(false) before the next
                        // one. The if and else arms below each make one a0 call and one p(false)
                        // call with different keys, so the number of calls is the same whichever
                        // arm runs.
                        composer.a0(-2132435867);
                        // Creates one option row per AppScope.ENTRIES value, in declaration order.
                        // Each handler is rebuilt when composer.d(option.ordinal()) reports a
                        // change.
                        for (AppScope option : (Iterable<AppScope>) AppScope.ENTRIES) {
                            // Compares enum identity: exactly one row is selected when target
                            // holds an AppScope value, and none when it holds null.
                            boolean selected = option == (AppScope) target.getValue();
                            String label = ConditionCards.usageTargetLabel(context, option);
                            boolean optionChanged = composer.d(option.ordinal());
                            Object onSelect = composer.O();
                            if (optionChanged || onSelect == empty) {
                                onSelect = new ScopeSelect(option, target, (byte) 0);
                                composer.j0(onSelect);
                            }
                            ConditionCards.optionRow(selected, label, (ap1) onSelect, composer, 0);
                        }
                        composer.p(false);
                        // The package picker appears only for SPECIFIC_APP, and the category list
                        // only for CATEGORY. The filter field below shows for every scope.
                        if ((AppScope) target.getValue() == AppScope.SPECIFIC_APP) {
                            composer.a0(-1680855650);
                            ConditionCards.fieldLabel(q14.G(R.string.ausage_package, composer), composer, 0);
                            String packageValue = (String) packageName.getValue();
                            // When StringsKt.isBlank holds for the stored text, the picker receives null
                            // instead of that text.
                            String selectedPackage = StringsKt.isBlank(packageValue) ? null : packageValue;
                            Object onPackageChange = composer.O();
                            // Built once against the Composer.Empty marker. The handler keeps the first
                            // packageName state it captured.
                            if (onPackageChange == empty) {
                                onPackageChange = new TextUpdate(packageName, (byte) 10);
                                composer.j0(onPackageChange);
                            }
                            // The picker gets the current package or null, and it hands edits to
                            // the cached TextUpdate of kind 10 built over packageName.
                            mf.appPicker(selectedPackage, (cp1) onPackageChange, null, 0.0F, composer, 48);
                            composer.p(false);
                        } else {
                            composer.a0(-1680590414);
                            composer.p(false);
                        }
                        // target is read again here. SPECIFIC_APP and CATEGORY are different
                        // constants, so at most one of the picker and the category list shows, and
                        // neither shows for any other scope.
                        if ((AppScope) target.getValue() == AppScope.CATEGORY) {
                            composer.a0(-1680533219);
                            for (Category option : (Iterable<Category>) Category.entries) {
                                boolean selected = option == (Category) category.getValue();
                                String label = ConditionUtil.categoryLabel(context, option);
                                boolean optionChanged = composer.d(option.ordinal());
                                Object onSelect = composer.O();
                                if (optionChanged || onSelect == empty) {
                                    // Follows the same pattern as the scope rows: the handler
                                    // captures the option and the category state, and it is
                                    // rebuilt when the ordinal check reports a change or the slot
                                    // holds the empty marker.
                                    onSelect = new CategorySelect(option, category, (byte) 0);
                                    composer.j0(onSelect);
                                }
                                ConditionCards.optionRow(selected, label, (ap1) onSelect, composer, 0);
                            }
                            composer.p(false);
                        } else {
                            composer.a0(-1680390030);
                            composer.p(false);
                        }
                        // The hours field shows the filter state's text as it is. Its edits go to
                        // a TextUpdate of kind 11, while the package picker uses kind 10.
                        String filterValue = (String) filter.getValue();
                        qx2 fieldModifier = yd4.e(base, 1.0F);
                        Object onFilterChange = composer.O();
                        if (onFilterChange == empty) {
                            onFilterChange = new TextUpdate(filter, (byte) 11);
                            composer.j0(onFilterChange);
                        }
                        qt1.p(filterValue, (cp1) onFilterChange, fieldModifier, false, null, FieldLabels.UNUSED_HOURS_LABEL, null, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        // Called with true, unlike the p(false) calls that end each a0 group, and
                        // only in the branch that began with d0.
                        composer.p(true);
                    } else {
                        // Reached when the check on changed returns false: no child is drawn and
                        // no column is started.
                        composer.U();
                    }
                    return unitResult;
                }
            // Any kind other than 2 returns Unit without calling the composer.
            default:
                return unitResult;
        }
    }
}
