package unnamed;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import android.content.Context;
import com.sepamo.app.R;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * ComposeLambda4's app variants that nothing in the build creates, moved here verbatim (out of the build): the restart
 * blocks and bodies of composables no file holds (DialogViews.dialog, BannerViews.banner, SheetViews.sheetContent and
 * sheetHeader) and the omnibox row (2, VoiceLauncher, VdSettings). (The licence list 10, the account header 15, the
 * confirm button 17 and the offline notice 19 to 21 are ComposeLambda4's again.)
 */
public final class AppComposeLambda4 {
    /**
     * Incoming flags are type-checked and dropped, and a fixed flag value is passed on.
     */
    private final Object banner(Object arg, Object flagsArg) {
        BannerState state = (BannerState) this.first;
        Action action = (Action) this.second;
        Composer composer = (Composer) arg;
        ((Integer) flagsArg).getClass();
        BannerViews.banner(state, action, composer, ComposerImpl.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private final Object sheetContent(Object arg, Object flagsArg) {
        SheetState state = (SheetState) this.first;
        Action action = (Action) this.second;
        Composer composer = (Composer) arg;
        ((Integer) flagsArg).getClass();
        SheetViews.sheetContent(state, action, composer, ComposerImpl.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
    public final Object invoke(Object o, Object o1) {
        NodeFactory factory = ComposableMarker.FACTORY;
        switch (variant) {
            case 0:
                {
                    DialogModel model = (DialogModel) first;
                    Action action = (Action) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    DialogViews.dialog(model, action, composer, ComposerImpl.updateChangedFlags(9));
                    return unit;
                }
            case 2:
                {
                    VoiceLauncher launcher = (VoiceLauncher) first;
                    Action onClick = (Action) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        ComposeModifier modifier = ModifierExtensions.padding(base, 14.0F, 0.0F, 4.0F, 0.0F, 10);
                        VerticalAlignment centered = TextStyles.CENTER_VERTICALLY;
                        MeasurePolicy policy = ColumnLayout.rowPolicy(Arrangement.START, centered, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        ComposeModifier materialized = ComposeLayout.materialize(composer, modifier);
                        DefaultPadding.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(ComposeSetters.SET_LOCALS, composer, locals);
                        Integer hash = hashCode;
                        NodeUpdater.set(ComposeSetters.SET_HASH, composer, hash);
                        NodeUpdater.initHash(composer);
                        NodeUpdater.set(ComposeSetters.SET_MODIFIER, composer, materialized);
                        IconResource searchIcon = NodeUpdater.searchIcon();
                        Provider palette = LocalPalette.CURRENT;
                        long iconColor = ((DimensionsHolder) composer.consume(palette)).onSurfaceVariant;
                        TextStyles2.icon(searchIcon, null, ComposeModifier2.size(base, 18.0F), iconColor, composer, 432, 0);
                        String hint = CanvasUtils.spacedString(10.0F, R.string.home_omnibox_hint, composer, composer,
                                base);
                        TextStyle2 hintStyle = ((ThemeColors) composer.consume(LocalColors.CURRENT)).bodyLarge;
                        long hintColor = ((DimensionsHolder) composer.consume(palette)).onSurfaceVariant;
                        TextStyles3.text(hint, new TextFieldConfig(1.0F, true), hintColor, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131064);
                        // The mic button is hidden only when the features map gives a value equal
                        // to Boolean.FALSE for VOICE. A missing entry still shows it.
                        if (!ColorUtils.areEqual(
                                ((Map) FlowBuilder.collectAsState(VdSettings.FEATURES, composer).getValue())
                                        .get(Capability.VOICE),
                                Boolean.FALSE)) {
                            composer.startReplaceGroup(231584188);
                            // The voice callback is rebuilt when the launcher or the onClick
                            // instance changes.
                            boolean changed = composer.changed(launcher) | composer.changedInstance(onClick);
                            Object onVoice = composer.rememberedValue();
                            if (changed || onVoice == empty) {
                                onVoice = new VoiceCallbacks(launcher, onClick, (byte) 8);
                                composer.updateRememberedValue(onVoice);
                            }
                            Arrangement.iconButton((Action) onVoice, ComposeModifier2.size(base, 40.0F), false, null, null,
                                    PlanAlertIcon.MIC, composer, 1572912, 60);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(232199228);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // case 3 (InfoBanner's restart, which HomeComponentsKt.InfoBanner builds) moved back to ComposeLambda4.
            case 27:
                return banner(o, o1);
            case 28:
                return sheetContent(o, o1);
            default:
                {
                    SheetHeaderState state = (SheetHeaderState) first;
                    Action action = (Action) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    SheetViews.sheetHeader(state, action, composer, ComposerImpl.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
