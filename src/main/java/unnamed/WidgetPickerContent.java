/*
 * Composable content for a widget picker column. It emits a node with its measure policy and
 * modifier, an optional title surface, a search text field bound to the subtitle state, and a
 * surface hosting WidgetPickerRow. Most fields are not used here and are passed unchanged to the
 * rows; titleText is both read here and passed on. The body runs only when composer.R accepts the
 * dirty flags; otherwise composer.U is called.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import com.sepamo.app.R;

public final class WidgetPickerContent implements Function3 {
    public final ValueState titleText;
    public final ValueState subtitleText;
    public final List entries;
    /**
     * Holds the ColumnScope given as modifier and is passed on to the rows.
     */
    public final ColumnScope widgetConfig;
    public final AppWidgetHost widgetHost;
    public final ClockSource launcher;
    public final Context context;
    public final AppWidgetManager widgetManager;
    public final ValueState selectedWidget;
    public final PackageManager packageManager;
    public final ValueState selectedId;
    public final ResultCallback onAdd;
    public final ResultCallback onRemove;
    public final List providers;
    public WidgetPickerContent(
            ValueState titleText,
            ValueState subtitleText,
            List entries,
            ColumnScope modifier,
            AppWidgetHost widgetHost,
            ClockSource launcher,
            Context context,
            AppWidgetManager manager,
            ValueState selectedWidget,
            PackageManager packageManager,
            ValueState selectedId,
            ResultCallback onAdd,
            ResultCallback onRemove,
            List providers
    ) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.entries = entries;
        this.widgetConfig = modifier;
        this.widgetHost = widgetHost;
        this.launcher = launcher;
        this.context = context;
        this.widgetManager = manager;
        this.selectedWidget = selectedWidget;
        this.packageManager = packageManager;
        this.selectedId = selectedId;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.providers = providers;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {

        ColumnScope columnScope = (ColumnScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int dirty = (Integer) changedArg;
        if (composer.R(dirty & 1, (dirty & 0x11) != 16)) {
            // The measure policy is built from a BorderSpec with 12.0 and TextStyles.t, then set
            // on the node below.
            ColumnMeasure columnMeasure = ColumnPolicy.a(new BorderSpec(12.0F, new AppContext((byte) 2)), TextStyles.t, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap coordinates = composer.l();
            DefaultPadding padding = DefaultPadding.a;
            ComposeModifier modifier = ComposeLayout.C(composer, padding);
            composer.d0();
            if (composer.S) {
                composer.k(ComposeDefaults.W);
            } else {
                composer.m0();
            }

            // Measure policy, locals, hash and modifier are all set on the node before any child
            // content is emitted.
            NodeUpdater.E(ComposeSetters.o, composer, columnMeasure);
            NodeUpdater.E(ComposeSetters.n, composer, coordinates);
            Integer hash = hashCode;
            NodeUpdater.E(ComposeSetters.p, composer, hash);
            NodeUpdater.A(composer);
            NodeUpdater.E(ComposeSetters.m, composer, modifier);

            // Each title branch passes its own key to composer.a0, one apart: 1084546784 for null,
            // 1084546785 for a title.
            ValueState state = this.titleText;
            String value = (String) state.getValue();
            if (value == null) {
                composer.a0(1084546784);
                composer.p(false);
            } else {

                composer.a0(1084546785);
                // The surface's content lambda captures the title string read just above, not the
                // state.
                Surfaces.a(
                        ModifierWeight.e(padding, 1.0F),
                        ((dc4) composer.j(ColorTokens.current)).c,
                        ((LocalDimens)composer.j(LocalSpacing.a)).y,
                        0L,
                        0.0F,
                        0.0F,
                        null,
                        BuildersKt.composableLambda(1823855741, new RecordingLambda(value, (byte) 9), composer),
                        composer,
                        12582918,
                        120
                );
                composer.p(false);
            }

            ValueState subtitleState = this.subtitleText;
            String subtitle = (String) subtitleState.getValue();
            ComposeModifier modifier4 = ModifierWeight.e(padding, 1.0F);
            f14 textStyle = ((dc4) composer.j(ColorTokens.current)).c;
            // remember the setter across recompositions
            Object cached = composer.O();
            // ComposerEmpty.a marks an unfilled slot; only then is a StateValueSetter built and
            // stored with j0, so later passes reuse that instance.
            if (cached == ComposerEmpty.a) {
                // The cast requires subtitleText to be a MutableState2 at runtime, or a
                // ClassCastException is thrown.
                cached = new StateValueSetter((MutableState2) subtitleState, (byte) 6);
                composer.j0(cached);
            }

            // The field shows the subtitle value, receives the cached setter as its callback, and
            // takes placeholder content from the widget_search_placeholder string resource.
            TextFields.textField(
                    subtitle,
                    (Transformer) cached,
                    modifier4,
                    false,
                    null,
                    null,
                    BuildersKt.composableLambda(-1, new ResourceText(R.string.widget_search_placeholder), composer),
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    textStyle,
                    null,
                    composer,
                    113246640,
                    12582912,
                    6159992
            );

            // The list surface gets 200 and 480 through ModifierWeight.h and hosts WidgetPickerRow
            // with the entries and every stored picker dependency.
            Surfaces.a(
                    ModifierWeight.h(ModifierWeight.e(padding, 1.0F), 200.0F, 480.0F),
                    ((dc4) composer.j(ColorTokens.current)).c,
                    ((LocalDimens)composer.j(LocalSpacing.a)).F,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    BuildersKt.composableLambda(-911224623, new WidgetPickerRow(
                            entries,
                            this.widgetConfig,
                            this.widgetHost,
                            this.launcher,
                            this.titleText,
                            this.context,
                            this.widgetManager,
                            this.selectedWidget,
                            this.packageManager,
                            this.selectedId,
                            this.onAdd,
                            this.onRemove,
                            this.providers
                    ), composer),
                    composer,
                    12582918,
                    120
            );
            composer.p(true);
        } else {
            composer.U();
        }

        return Unit.INSTANCE;
    }

}
