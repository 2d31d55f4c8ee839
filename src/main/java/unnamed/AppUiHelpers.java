package unnamed;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlinx.serialization.SerializationException;
import androidx.compose.material3.tokens.TypographyKeyTokens;

import android.app.PendingIntent;
import androidx.compose.ui.unit.Density;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.example.plando.application.AlertBroadcastReceiver;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public abstract class AppUiHelpers {
    public static PreviewState previewState;
    public static Marker marker;
    public static boolean initialized;
    public static final EmptyCallback emptyCallback = new EmptyCallback();
    public static final float[] lookupTable = new float[91];
    public static final ComposableHost factoryLambda9;
    public static final ComposableHost factoryLambda10;
    public static final ComposableHost factoryLambda13;
    public static final ComposableHost factoryLambda15;
    public static final ComposableHost tableLambda27;
    public static final ComposableHost tableLambda29;
    public static final ComposableHost switchLambda0;
    public static final ComposableHost switchLambda1;
    public static final ComposableHost switchLambda2;
    public static final ComposableHost switchLambda3;
    public static final ComposableHost tableLambda20;
    public static final ComposableHost tableLambda28;
    public static final ComposableHost switchLambda4;
    public static final ComposableHost switchLambda5;
    public static final ComposableHost factoryLambda16;
    public static final ComposableHost switchLambda6;
    public static final ComposableHost switchLambda7;
    public static final ComposableHost factoryLambda17;
    public static final ComposableHost switchLambda8;
    public static final ComposableHost tableLambda13;
    public static final ComposableHost tableLambda14;
    public static final ComposableHost factoryLambda11;
    public static final ComposableHost tableLambda15;
    public static final ComposableHost tableLambda16;
    public static final ComposableHost tableLambda17;
    public static final ComposableHost tableLambda18;
    public static final ComposableHost tableLambda19;
    public static final ComposableHost factoryLambda12;
    public static final ComposableHost tableLambda21;
    public static final ComposableHost tableLambda22;
    public static final ComposableHost factoryLambda14;
    public static final ComposableHost tableLambda23;
    public static final ComposableHost tableLambda24;
    public static final ComposableHost tableLambda25;
    public static final ComposableHost tableLambda26;
    public static final ComposableHost selectorLambda24;
    public static final ComposableHost bundleLambda10;
    public static final ComposableHost groupLambda3;
    public static final ComposableHost groupLambda4;
    public static final ComposableHost bundleLambda11;
    public static final ComposableHost groupLambda5;
    public static final ComposableHost groupLambda6;
    public static final ComposableHost groupLambda7;
    public static final ComposableHost bundleLambda28;
    public static final ComposableHost groupLambda19;
    public static final ComposableHost bundleLambda29;
    public static final ComposableHost catalogLambda0;
    public static final ComposableHost groupLambda20;
    public static final ComposableHost catalogLambda1;
    public static final ComposableHost groupLambda21;
    public static final ComposableHost groupLambda22;
    public static final ComposableHost groupLambda23;
    public static final ComposableHost indexLambda26;
    public static final ComposableHost registryLambda3;
    public static final ComposableHost registryLambda19;
    public static final ComposableHost registryLambda20;
    public static final ComposableHost setLambda3;
    public static final ComposableHost collectionLambda15;
    public static final ExpectedLiteral undefinedSymbol;
    public static final ExpectedLiteral reusableClaimedSymbol;
    public static final ColorToken onSurfaceVariant1;
    public static final ColorToken primary1;
    public static final ColorToken surfaceContainerHighest1;
    public static final ac4 cornerExtraSmallTop;
    public static final ColorToken onSurface1;
    public static final float alpha1;
    public static final ColorToken onSurface2;
    public static final float alpha2;
    public static final ColorToken onSurface3;
    public static final float alpha3;
    public static final ColorToken onSurface4;
    public static final float alpha4;
    public static final ColorToken onSurface5;
    public static final float alpha5;
    public static final ColorToken onSurface6;
    public static final float alpha6;
    public static final ColorToken error1;
    public static final ColorToken error2;
    public static final ColorToken onSurface7;
    public static final ColorToken error3;
    public static final ColorToken onSurfaceVariant2;
    public static final ColorToken error4;
    public static final ColorToken error5;
    public static final ColorToken primary2;
    public static final ColorToken onSurface8;
    public static final ColorToken primary3;
    public static final ColorToken onSurfaceVariant3;
    public static final ColorToken onSurfaceVariant4;
    public static final ColorToken onSurfaceVariant5;
    public static final ColorToken onSurface9;
    public static final ColorToken onSurfaceVariant6;
    public static final ColorToken onSurfaceVariant7;
    public static final ColorToken onSurfaceVariant8;
    public static final ColorToken onSurfaceVariant9;
    public static final ColorToken onSurfaceVariant10;
    public static final ColorToken onSurfaceVariant11;
    public static final ColorToken onSurfaceVariant12;
    public static final PlaceholderSpec placeholderSpec;
    public static final ExpectedLiteral noOwnerSymbol;
    public static final ColorToken primary4;
    public static final ac4 cornerExtraSmall1;
    public static final ColorToken onSurface10;
    public static final ColorToken onSurface11;
    public static final ColorToken onSurface12;
    public static final ColorToken onSurface13;
    public static final ColorToken onSurface14;
    public static final ColorToken onSurface15;
    public static final ColorToken error6;
    public static final ColorToken onSurface16;
    public static final ColorToken error7;
    public static final ColorToken onSurfaceVariant13;
    public static final ColorToken error8;
    public static final ColorToken error9;
    public static final ColorToken error10;
    public static final ColorToken onSurface17;
    public static final ColorToken primary5;
    public static final ColorToken onSurfaceVariant14;
    public static final ColorToken primary6;
    public static final ColorToken onSurfaceVariant15;
    public static final ColorToken onSurfaceVariant16;
    public static final ColorToken onSurface18;
    public static final ColorToken onSurfaceVariant17;
    public static final ColorToken onSurfaceVariant18;
    public static final ColorToken onSurfaceVariant19;
    public static final ColorToken onSurfaceVariant20;
    public static final ColorToken onSurfaceVariant21;
    public static final ColorToken outline1;
    public static final ColorToken onSurfaceVariant22;
    public static final ColorToken onSurfaceVariant23;
    public static final Descriptor[] emptyDescriptors;
    public static final BasicShape defaultShape;
    public static final ExpectedLiteral stateRegSymbol;
    public static final ExpectedLiteral stateCompletedSymbol;
    public static final ExpectedLiteral stateCancelledSymbol;
    public static final ExpectedLiteral noResultSymbol;
    public static final ExpectedLiteral paramClause0Symbol;
    public static final ColorToken inversePrimary;
    public static final TypographyKeyTokens labelLarge;
    public static final ColorToken inverseSurface;
    public static final float size6;
    public static final ac4 cornerExtraSmall2;
    public static final ColorToken inverseOnSurface1;
    public static final ColorToken inverseOnSurface2;
    public static final TypographyKeyTokens bodyMedium;
    public static final float size48;
    public static final float size68;
    public static final ColorToken surface;
    public static final float size1;
    public static final ColorToken onSurface19;
    public static final float alpha7;
    public static final ColorToken onSurface20;
    public static final float lowAlpha;
    public static final ColorToken onSurface21;
    public static final float alpha8;
    public static final ColorToken surfaceContainerHighest2;
    public static final float alpha9;
    public static final ColorToken surfaceContainerHighest3;
    public static final ColorToken onSurface22;
    public static final ac4 cornerFull1;
    public static final float size28;
    public static final ColorToken onPrimary;
    public static final float size24;
    public static final ColorToken onPrimaryContainer;
    public static final ColorToken primary7;
    public static final float size40;
    public static final float size32;
    public static final float size2;
    public static final ac4 cornerFull2;
    public static final float size52;
    public static final ColorToken outline2;
    public static final ColorToken outline3;
    public static final float size16;
    public static final ColorToken surfaceContainerHighest4;
    public static final ColorToken surfaceContainerHighest5;
    public static final ColorToken onSurface23;

    static {
        // Each host is built once when the class loads and shared by every caller.
        SpecFactory factorySpec9 = new SpecFactory((byte) 9);
        factoryLambda9 = new ComposableHost(-109280731, false, factorySpec9);
        SpecFactory factorySpec10 = new SpecFactory((byte) 10);
        factoryLambda10 = new ComposableHost(-1368921444, false, factorySpec10);
        SpecFactory factorySpec13 = new SpecFactory((byte) 13);
        factoryLambda13 = new ComposableHost(-1404479332, false, factorySpec13);
        SpecFactory factorySpec15 = new SpecFactory((byte) 15);
        factoryLambda15 = new ComposableHost(788034461, false, factorySpec15);
        SpecTable tableSpec27 = new SpecTable((byte) 27);
        tableLambda27 = new ComposableHost(1813060225, false, tableSpec27);
        SpecTable tableSpec29 = new SpecTable((byte) 29);
        tableLambda29 = new ComposableHost(-1572679920, false, tableSpec29);
        SpecSwitch switchSpec0 = new SpecSwitch((byte) 0);
        switchLambda0 = new ComposableHost(1006688785, false, switchSpec0);
        SpecSwitch switchSpec1 = new SpecSwitch((byte) 1);
        switchLambda1 = new ComposableHost(944790265, false, switchSpec1);
        SpecSwitch switchSpec2 = new SpecSwitch((byte) 2);
        switchLambda2 = new ComposableHost(533180871, false, switchSpec2);
        SpecSwitch switchSpec3 = new SpecSwitch((byte) 3);
        switchLambda3 = new ComposableHost(798616, false, switchSpec3);
        SpecTable tableSpec20 = new SpecTable((byte) 20);
        tableLambda20 = new ComposableHost(291483558, false, tableSpec20);
        SpecTable tableSpec28 = new SpecTable((byte) 28);
        tableLambda28 = new ComposableHost(1038888332, false, tableSpec28);
        SpecSwitch switchSpec4 = new SpecSwitch((byte) 4);
        switchLambda4 = new ComposableHost(963049771, false, switchSpec4);
        SpecSwitch switchSpec5 = new SpecSwitch((byte) 5);
        switchLambda5 = new ComposableHost(1908439683, false, switchSpec5);
        SpecFactory factorySpec16 = new SpecFactory((byte) 16);
        factoryLambda16 = new ComposableHost(229496602, false, factorySpec16);
        SpecSwitch switchSpec6 = new SpecSwitch((byte) 6);
        switchLambda6 = new ComposableHost(-1426495986, false, switchSpec6);
        SpecSwitch switchSpec7 = new SpecSwitch((byte) 7);
        switchLambda7 = new ComposableHost(-264456443, false, switchSpec7);
        SpecFactory factorySpec17 = new SpecFactory((byte) 17);
        factoryLambda17 = new ComposableHost(-1343413163, false, factorySpec17);
        SpecSwitch switchSpec8 = new SpecSwitch((byte) 8);
        switchLambda8 = new ComposableHost(1323705833, false, switchSpec8);
        SpecTable tableSpec13 = new SpecTable((byte) 13);
        tableLambda13 = new ComposableHost(-877751373, false, tableSpec13);
        SpecTable tableSpec14 = new SpecTable((byte) 14);
        tableLambda14 = new ComposableHost(1746732236, false, tableSpec14);
        SpecFactory factorySpec11 = new SpecFactory((byte) 11);
        factoryLambda11 = new ComposableHost(2099685671, false, factorySpec11);
        SpecTable tableSpec15 = new SpecTable((byte) 15);
        tableLambda15 = new ComposableHost(-696727006, false, tableSpec15);
        SpecTable tableSpec16 = new SpecTable((byte) 16);
        tableLambda16 = new ComposableHost(1042861557, false, tableSpec16);
        SpecTable tableSpec17 = new SpecTable((byte) 17);
        tableLambda17 = new ComposableHost(2124579690, false, tableSpec17);
        SpecTable tableSpec18 = new SpecTable((byte) 18);
        tableLambda18 = new ComposableHost(183578565, false, tableSpec18);
        SpecTable tableSpec19 = new SpecTable((byte) 19);
        tableLambda19 = new ComposableHost(-1650984790, false, tableSpec19);
        SpecFactory factorySpec12 = new SpecFactory((byte) 12);
        factoryLambda12 = new ComposableHost(1537719683, false, factorySpec12);
        SpecTable tableSpec21 = new SpecTable((byte) 21);
        tableLambda21 = new ComposableHost(434677574, false, tableSpec21);
        SpecTable tableSpec22 = new SpecTable((byte) 22);
        tableLambda22 = new ComposableHost(-781996455, false, tableSpec22);
        SpecFactory factorySpec14 = new SpecFactory((byte) 14);
        factoryLambda14 = new ComposableHost(1035691902, false, factorySpec14);
        SpecTable tableSpec23 = new SpecTable((byte) 23);
        tableLambda23 = new ComposableHost(-219158208, false, tableSpec23);
        SpecTable tableSpec24 = new SpecTable((byte) 24);
        tableLambda24 = new ComposableHost(-1102814771, false, tableSpec24);
        SpecTable tableSpec25 = new SpecTable((byte) 25);
        tableLambda25 = new ComposableHost(-612649704, false, tableSpec25);
        SpecTable tableSpec26 = new SpecTable((byte) 26);
        tableLambda26 = new ComposableHost(-1731414257, false, tableSpec26);
        SpecSelector selectorSpec24 = new SpecSelector((byte) 24);
        selectorLambda24 = new ComposableHost(-1221979942, false, selectorSpec24);
        SpecBundle bundleSpec10 = new SpecBundle((byte) 10);
        bundleLambda10 = new ComposableHost(-1725451319, false, bundleSpec10);
        SpecGroup groupSpec3 = new SpecGroup((byte) 3);
        groupLambda3 = new ComposableHost(1499574562, false, groupSpec3);
        SpecGroup groupSpec4 = new SpecGroup((byte) 4);
        groupLambda4 = new ComposableHost(-1673113535, false, groupSpec4);
        SpecBundle bundleSpec11 = new SpecBundle((byte) 11);
        bundleLambda11 = new ComposableHost(230968300, false, bundleSpec11);
        SpecGroup groupSpec5 = new SpecGroup((byte) 5);
        groupLambda5 = new ComposableHost(1770594503, false, groupSpec5);
        SpecGroup groupSpec6 = new SpecGroup((byte) 6);
        groupLambda6 = new ComposableHost(-701418986, false, groupSpec6);
        SpecGroup groupSpec7 = new SpecGroup((byte) 7);
        groupLambda7 = new ComposableHost(-107225537, false, groupSpec7);
        SpecBundle bundleSpec28 = new SpecBundle((byte) 28);
        bundleLambda28 = new ComposableHost(-2036992634, false, bundleSpec28);
        SpecGroup groupSpec19 = new SpecGroup((byte) 19);
        groupLambda19 = new ComposableHost(1804483469, false, groupSpec19);
        SpecBundle bundleSpec29 = new SpecBundle((byte) 29);
        bundleLambda29 = new ComposableHost(1492845611, false, bundleSpec29);
        SpecCatalog catalogSpec0 = new SpecCatalog((byte) 0);
        catalogLambda0 = new ComposableHost(1338531237, false, catalogSpec0);
        SpecGroup groupSpec20 = new SpecGroup((byte) 20);
        groupLambda20 = new ComposableHost(-1888166206, false, groupSpec20);
        SpecCatalog catalogSpec1 = new SpecCatalog((byte) 1);
        catalogLambda1 = new ComposableHost(1809887587, false, catalogSpec1);
        SpecGroup groupSpec21 = new SpecGroup((byte) 21);
        groupLambda21 = new ComposableHost(-1416809856, false, groupSpec21);
        SpecGroup groupSpec22 = new SpecGroup((byte) 22);
        groupLambda22 = new ComposableHost(-945453506, false, groupSpec22);
        SpecGroup groupSpec23 = new SpecGroup((byte) 23);
        groupLambda23 = new ComposableHost(-709775331, false, groupSpec23);
        SpecIndex indexSpec26 = new SpecIndex((byte) 26);
        indexLambda26 = new ComposableHost(1809929991, false, indexSpec26);
        SpecRegistry registrySpec3 = new SpecRegistry((byte) 3);
        registryLambda3 = new ComposableHost(-1849456875, false, registrySpec3);
        SpecRegistry registrySpec19 = new SpecRegistry((byte) 19);
        registryLambda19 = new ComposableHost(-1634510732, false, registrySpec19);
        SpecRegistry registrySpec20 = new SpecRegistry((byte) 20);
        registryLambda20 = new ComposableHost(-164679927, false, registrySpec20);
        SpecSet setSpec3 = new SpecSet((byte) 3);
        setLambda3 = new ComposableHost(-244101882, false, setSpec3);
        SpecCollection collectionSpec15 = new SpecCollection((byte) 15);
        collectionLambda15 = new ComposableHost(1315475499, false, collectionSpec15);
        undefinedSymbol = new ExpectedLiteral("UNDEFINED", (byte) 6);
        reusableClaimedSymbol = new ExpectedLiteral("REUSABLE_CLAIMED", (byte) 6);
        onSurfaceVariant1 = ColorToken.OnSurfaceVariant;
        primary1 = ColorToken.Primary;
        surfaceContainerHighest1 = ColorToken.SurfaceContainerHighest;
        cornerExtraSmallTop = ac4.CornerExtraSmallTop;
        onSurface1 = ColorToken.OnSurface;
        alpha1 = 0.38F;
        // Each numbered token aliases an earlier one, so onSurface1 through onSurface23 all hold
        // ColorToken.OnSurface. The error, primary, onSurfaceVariant, outline and
        // surfaceContainerHighest chains likewise each hold a single token.
        onSurface2 = onSurface1;
        alpha2 = 0.38F;
        onSurface3 = onSurface2;
        alpha3 = 0.38F;
        onSurface4 = onSurface3;
        alpha4 = 0.38F;
        onSurface5 = onSurface4;
        alpha5 = 0.38F;
        onSurface6 = onSurface5;
        alpha6 = 0.38F;
        error1 = ColorToken.Error;
        error2 = error1;
        onSurface7 = onSurface6;
        error3 = error2;
        onSurfaceVariant2 = onSurfaceVariant1;
        error4 = error3;
        error5 = error4;
        primary2 = primary1;
        onSurface8 = onSurface7;
        primary3 = primary2;
        onSurfaceVariant3 = onSurfaceVariant2;
        onSurfaceVariant4 = onSurfaceVariant3;
        onSurfaceVariant5 = onSurfaceVariant4;
        onSurface9 = onSurface8;
        onSurfaceVariant6 = onSurfaceVariant5;
        onSurfaceVariant7 = onSurfaceVariant6;
        onSurfaceVariant8 = onSurfaceVariant7;
        onSurfaceVariant9 = onSurfaceVariant8;
        onSurfaceVariant10 = onSurfaceVariant9;
        onSurfaceVariant11 = onSurfaceVariant10;
        onSurfaceVariant12 = onSurfaceVariant11;
        PlaceholderSupplier supplier = new PlaceholderSupplier((byte) 4);
        placeholderSpec = new PlaceholderSpec(supplier);
        noOwnerSymbol = new ExpectedLiteral("NO_OWNER", (byte) 6);
        primary4 = primary3;
        cornerExtraSmall1 = ac4.CornerExtraSmall;
        onSurface10 = onSurface9;
        onSurface11 = onSurface10;
        onSurface12 = onSurface11;
        onSurface13 = onSurface12;
        onSurface14 = onSurface13;
        onSurface15 = onSurface14;
        error6 = ColorToken.Error;
        onSurface16 = onSurface15;
        error7 = error6;
        onSurfaceVariant13 = ColorToken.OnSurfaceVariant;
        error8 = error7;
        error9 = error8;
        error10 = error9;
        onSurface17 = onSurface16;
        primary5 = primary4;
        onSurfaceVariant14 = onSurfaceVariant13;
        primary6 = primary5;
        onSurfaceVariant15 = onSurfaceVariant14;
        onSurfaceVariant16 = onSurfaceVariant15;
        onSurface18 = onSurface17;
        onSurfaceVariant17 = onSurfaceVariant16;
        onSurfaceVariant18 = onSurfaceVariant17;
        onSurfaceVariant19 = onSurfaceVariant18;
        onSurfaceVariant20 = onSurfaceVariant19;
        onSurfaceVariant21 = onSurfaceVariant20;
        outline1 = ColorToken.Outline;
        onSurfaceVariant22 = onSurfaceVariant21;
        onSurfaceVariant23 = onSurfaceVariant22;
        // Shared by toDescriptorArray for every null or empty list.
        emptyDescriptors = new Descriptor[0];
        // Used as the networkChoice background shape, and as layer's shape when mask bit 0x800 is
        // set.
        defaultShape = new BasicShape((byte) 2);
        stateRegSymbol = new ExpectedLiteral("STATE_REG", (byte) 6);
        stateCompletedSymbol = new ExpectedLiteral("STATE_COMPLETED", (byte) 6);
        stateCancelledSymbol = new ExpectedLiteral("STATE_CANCELLED", (byte) 6);
        noResultSymbol = new ExpectedLiteral("NO_RESULT", (byte) 6);
        paramClause0Symbol = new ExpectedLiteral("PARAM_CLAUSE_0", (byte) 6);
        inversePrimary = ColorToken.InversePrimary;
        labelLarge = TypographyKeyTokens.LabelLarge;
        inverseSurface = ColorToken.InverseSurface;
        size6 = 6.0F;
        cornerExtraSmall2 = ac4.CornerExtraSmall;
        inverseOnSurface1 = ColorToken.InverseOnSurface;
        inverseOnSurface2 = inverseOnSurface1;
        bodyMedium = TypographyKeyTokens.BodyMedium;
        size48 = 48.0F;
        size68 = 68.0F;
        surface = ColorToken.Surface;
        size1 = 1.0F;
        onSurface19 = onSurface18;
        alpha7 = 0.38F;
        onSurface20 = onSurface19;
        lowAlpha = 0.12F;
        onSurface21 = onSurface20;
        alpha8 = 0.38F;
        surfaceContainerHighest2 = ColorToken.SurfaceContainerHighest;
        alpha9 = 0.38F;
        surfaceContainerHighest3 = surfaceContainerHighest2;
        onSurface22 = onSurface21;
        cornerFull1 = ac4.CornerFull;
        size28 = 28.0F;
        onPrimary = ColorToken.OnPrimary;
        size24 = 24.0F;
        onPrimaryContainer = ColorToken.OnPrimaryContainer;
        primary7 = primary6;
        size40 = 40.0F;
        size32 = 32.0F;
        size2 = 2.0F;
        cornerFull2 = cornerFull1;
        size52 = 52.0F;
        outline2 = ColorToken.Outline;
        outline3 = outline2;
        size16 = 16.0F;
        surfaceContainerHighest4 = surfaceContainerHighest3;
        surfaceContainerHighest5 = surfaceContainerHighest4;
        onSurface23 = onSurface22;
    }

    public static final void entryRow(Entry entry, ActionCallback primaryAction, ActionCallback secondaryAction,
            UiComposer composer, int changed) {
        composer.startRestartGroup(2000827348);
        // The caller's changed flags are merged with this function's own comparison of each
        // argument.
        int dirty = (composer.changedInstance(entry) ? 4 : 2) | changed
                | (composer.changedInstance(primaryAction) ? 32 : 16)
                | (composer.changedInstance(secondaryAction) ? 256 : 128);
        // Each argument has a three-bit slot above bit 0: 2 shifted into the slot means unchanged
        // and 4 means changed. Masking with 0x93 keeps bit 0 and the low bit of each of the three
        // slots. The result equals 146 (0x92) only when no recompose is forced and all three
        // arguments are unchanged, and in that case the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            composer.consume(PermissionScreen.local);
            // Finds the first required capability that is not granted yet.
            Iterator iterator = CapabilityGate.requiredCapabilities(entry).iterator();
            Object found;
            CapabilityCheck capability;
            // Stops at the first capability whose isGranted is false. If every capability is
            // granted or none are required, found ends as null and the chip gets no missing
            // capability.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                capability = (CapabilityCheck) found;
            } while (capability.isGranted(context));
            CapabilityCheck missing = (CapabilityCheck) found;
            // The shifts move argument slots into the callee's layout. dirty >> 3 & 0xe moves
            // primaryAction's slot down to the first slot, and dirty & 0x380 keeps secondaryAction
            // in the third.
            ChipLayout.chip(primaryAction, ModifierWeight.fillMaxWidth(DefaultPadding.instance, 1.0F), secondaryAction,
                    missing, null, Flows.rememberLambda(1839808970, new EntryIconLambda(entry, (byte) 0), composer),
                    composer, dirty >> 3 & 0xe | 0x30030 | dirty & 0x380, 16);
        } else {
            composer.skipToGroupEnd();
        }
        // When the group can restart, the stored block reruns this function with the same
        // arguments and the original changed flags, not dirty.
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PickerContent(entry, primaryAction, secondaryAction, changed, (byte) 2);
        }
    }

    public static final void conditionItem(AgenticContent content, UiModifier modifier, ActionCallback onClick,
            UiComposer composer, int changed) {
        String id = content.id;
        composer.startRestartGroup(-564892723);
        // Content is compared here only when the caller left its slot undecided (bits 6 clear).
        // Bit 8 asks for an identity check instead of equals. The modifier is never compared,
        // because 0x30 is set for its slot unconditionally.
        int dirty = ((changed & 6) == 0
                ? (((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2)
                        | changed
                : changed) | 0x30;
        // onClick is compared only when the caller left its slot bits 0x180 clear.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            StateValue plansState = StateCollector.collect(PlanRepository.plans, composer);
            // The lookup below is redone only when the plans list or id changes. A null result is
            // remembered too, so a missing entry is not searched again on every pass.
            boolean invalid = composer.changed((List) plansState.getValue()) | composer.changed(id);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == RememberSlot.empty) {
                // Looks up the first step in any plan that carries info for this id.
                Iterator plans = ((List) plansState.getValue()).iterator();
                // Plans are scanned in order, and steps within each plan in order. The first
                // ImageNode with non-null info wins. A plan that yields nothing moves the scan to
                // the next plan, and running out of plans stores null.
                while (true) {
                    boolean hasNext = plans.hasNext();
                    remembered = null;
                    if (hasNext) {
                        Iterator steps = ((Plan) plans.next()).steps.iterator();
                        while (steps.hasNext()) {
                            StepNode node = ((Line) steps.next()).findById(id);
                            ImageNode imageNode;
                            if (node instanceof ImageNode) {
                                imageNode = (ImageNode) node;
                            } else {
                                imageNode = null;
                            }
                            ActionInfo info;
                            if (imageNode != null) {
                                info = imageNode.info;
                            } else {
                                info = null;
                            }
                            if (info != null) {
                                remembered = info;
                                break;
                            }
                        }
                        if (remembered == null) {
                            continue;
                        }
                    }
                    composer.updateRememberedValue(remembered);
                    break;
                }
            }
            ActionInfo actionInfo = (ActionInfo) remembered;
            ComposableHost body = Flows.rememberLambda(-402111602,
                    new ComposableBlock(content, actionInfo, onClick, (byte) 10), composer);
            DefaultPadding base = DefaultPadding.instance;
            BoxHost.box(base, null, false, null, body, composer, dirty >> 3 & 0xe | 0x6000, 14);
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConditionLambda(content, resultModifier, onClick, changed, (byte) 1);
        }
    }

    public static final void webPreviewFrame(WebPreview preview, String url, boolean active, WebView[] views,
            Transformer callback, UiComposer composer, int changed) {
        composer.startRestartGroup(-1028666301);
        int dirty = changed | (composer.changedInstance(preview) ? 4 : 2) | (composer.changed(url) ? 32 : 16)
                | (composer.changedBoolean(active) ? 256 : 128) | (composer.changedInstance(views) ? 2048 : 1024)
                | (composer.changedInstance(callback) ? 16384 : 8192);
        // There are five argument slots. 0x2493 keeps bit 0 and the low bit of each slot, and 9362
        // (0x2492) means nothing is forced and no argument changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Keyed by url, so the remembered state below belongs to one url and is not reused for
            // another.
            composer.startMovableGroup(-705815628, url);
            Density density = (Density) composer.consume(UiLocals.density);
            float largeSpacingPx = density.toPixels(12.0F);
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.local)).getLifecycle();
            float smallSpacingPx = density.toPixels(8.0F);
            Object remembered = composer.rememberedValue();
            SlotMarker empty = RememberSlot.empty;
            if (remembered == empty) {
                // A one-element array used as a shared mutable flag by the load effect and the
                // view factory.
                remembered = new boolean[]{false};
                composer.updateRememberedValue(remembered);
            }
            boolean[] loaded = (boolean[]) remembered;
            Boolean activeKey = active;
            // (dirty & 0x380) == 256 means active changed.
            boolean effectChanged = (dirty & 0x380) == 256 | composer.changedInstance(loaded)
                    | composer.changedInstance(views);
            int urlBits = dirty & 0x70;
            boolean loadChanged = effectChanged | urlBits == 32;
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new WebViewLoadEffect(active, loaded, views, url, null);
                composer.updateRememberedValue(loadEffect);
            }
            // The load effect restarts whenever active or url changes.
            ComposeSupport.launchedEffect(activeKey, url, (SuspendBlock) loadEffect, composer);
            boolean disposeChanged = composer.changedInstance(views) | composer.changedInstance(lifecycle);
            Object lifecycleEffect = composer.rememberedValue();
            if (disposeChanged || lifecycleEffect == empty) {
                lifecycleEffect = new WebViewLambda(lifecycle, views, (byte) 7);
                composer.updateRememberedValue(lifecycleEffect);
            }
            ComposeSupport.disposableEffect(lifecycle, (Transformer) lifecycleEffect, composer);
            SizeModifier fillSize = ModifierWeight.fillMaxSize;
            View view = (View) composer.consume(AndroidLocals.view);
            InputController controller = (InputController) composer.consume(UiLocals.inputController);
            boolean connectionChanged = composer.changed(view) | composer.changed(controller);
            Object connection = composer.rememberedValue();
            if (connectionChanged || connection == empty) {
                // Runs only when the host view or input controller changes, including on first
                // composition, before the new scroll connection replaces the old one.
                controller.dismiss();
                connection = new ViewScrollConnection(view);
                composer.updateRememberedValue(connection);
            }
            UiModifier modifier = ModifierExtensions.withConnection(fillSize, (ViewScrollConnection) connection, null);
            // 16384 in the callback slot means callback changed. 4 in the first slot means preview
            // changed, and then the identity check on preview is skipped.
            boolean factoryChanged = (dirty & 0xe000) == 16384
                    | (urlBits == 32 | composer.changedInstance(loaded) | composer.changedInstance(views)
                            | composer.changedFloat(largeSpacingPx) | composer.changedFloat(smallSpacingPx)
                            | ((dirty & 0xe) == 4 || composer.changedInstance(preview)));
            Object factory = composer.rememberedValue();
            if (factoryChanged || factory == empty) {
                WebViewFactory created = new WebViewFactory(url, loaded, views, largeSpacingPx, smallSpacingPx, preview,
                        callback);
                composer.updateRememberedValue(created);
                factory = created;
            }
            Transformer factoryBlock = (Transformer) factory;
            boolean updateChanged = composer.changedInstance(views) | urlBits == 32;
            Object update = composer.rememberedValue();
            if (updateChanged || update == empty) {
                update = new WebViewLambda(views, url, (byte) 8);
                composer.updateRememberedValue(update);
            }
            ModifierExtensions.androidView(factoryBlock, modifier, (Transformer) update, null, composer, 0, 20);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WebPreviewRestart(preview, url, active, views, callback, changed);
        }
    }

    public static final void onlinePreview(WebPreview preview, ActionCallback onOpen, boolean active,
            UiComposer composer, int changed) {
        composer.startRestartGroup(2113012345);
        int dirty;
        // Slots the caller has already settled are taken as given, and only the rest are compared
        // here.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(preview) : composer.changedInstance(preview)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(active) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The preview body is composed only through the OnlineWebPreviews capability gate.
            CapabilityGate.requireCapability(CapabilityCheck.OnlineWebPreviews, null,
                    Flows.rememberLambda(266982425, new WebPreviewLambda(preview, onOpen, active), composer), composer,
                    390);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewRestart(preview, onOpen, active, changed);
        }
    }

    public static final void webPreviewCard(WebPreview preview, ActionCallback onOpen, boolean active,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1571244869);
        int dirty = changed | (composer.changedInstance(preview) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16)
                | (composer.changedBoolean(active) ? 256 : 128);
        boolean unchanged = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object remembered = composer.rememberedValue();
            SlotMarker empty = RememberSlot.empty;
            if (remembered == empty) {
                // A one-element holder for the WebView, kept across recompositions and handed to
                // the frame.
                remembered = new WebView[1];
                composer.updateRememberedValue(remembered);
            }
            WebView[] views = (WebView[]) remembered;
            String url = preview.url;
            // Only an https url is passed on; any other scheme, or a null url, leaves secureUrl
            // null.
            String secureUrl;
            if (isHttps(url)) {
                secureUrl = url;
            } else {
                secureUrl = null;
            }
            boolean urlChanged = composer.changed(url);
            Object loadedState = composer.rememberedValue();
            if (urlChanged || loadedState == empty) {
                LinkedHashMap entries = PreviewTimestamps.entries;
                // Seeded once per url from PreviewTimestamps.loadedAt, and null when that url has
                // no stored time.
                loadedState = StateFactory.mutable((Long) PreviewTimestamps.loadedAt.get(url));
                composer.updateRememberedValue(loadedState);
            }
            MutableValue loadedAt = (MutableValue) loadedState;
            // (dirty & 0x70) == 32 means onOpen changed.
            boolean actionChanged = composer.changed(secureUrl) | composer.changedInstance(context)
                    | ((dirty & 0x70) == 32 ? true : unchanged);
            Object openAction = composer.rememberedValue();
            if (actionChanged || openAction == empty) {
                openAction = new OpenLinkAction(secureUrl, onOpen, context);
                composer.updateRememberedValue(openAction);
            }
            ActionCallback open = (ActionCallback) openAction;
            BoxHost.box(null, null, false, null, Flows.rememberLambda(999099482,
                    new WebPreviewContent(preview, secureUrl, active, views, loadedAt, open), composer), composer,
                    24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WebPreviewLambda(preview, onOpen, active, changed);
        }
    }

    /**
     * Maps by ordinal: 0 is none, 1 chime, 2 alarm and 3 ringtone. Any other ordinal ends in
     * Unreachable.fail(), so a new AlertSound constant needs its own branch.
     */
    public static final String alertSoundLabel(Context context, AlertSound sound) {
        int ordinal = sound.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        String string = context.getString(com.sepamo.app.R.string.alert_sound_ringtone);
                        return string;
                    }
                    Unreachable.fail();
                    return null;
                }
                String string = context.getString(com.sepamo.app.R.string.alert_sound_alarm);
                return string;
            }
            String string = context.getString(com.sepamo.app.R.string.alert_sound_chime);
            return string;
        }
        String string = context.getString(com.sepamo.app.R.string.alert_sound_none);
        return string;
    }

    /**
     * Registers target to run once when the holder's channel closes. Only a BufferedChannelImpl is
     * handled; with any other endpoint the call does nothing. A channel takes a single handler, so
     * a second registration ends in illegalState.
     */
    public static final void invokeOnClose(ChannelEndpoint target, ChannelHolder holder) {
        ChannelEndpoint endpoint = (ChannelEndpoint) holder.channel;
        boolean buffered = endpoint instanceof BufferedChannelImpl;
        Throwable cause = null;
        BufferedChannelImpl channel;
        if (buffered) {
            channel = (BufferedChannelImpl) endpoint;
        } else {
            channel = null;
        }
        if (channel != null) {
            CloseHandler handler = new CloseHandler(target, (byte) 0);
            ClosedToken closed = (ClosedToken) channel._closedCause;
            // If the channel is already closed, the handler runs right away on this thread instead
            // of being installed.
            if (closed != null) {
                Throwable closeCause = closed.cause;
                if (closeCause != null) {
                    // Before the handler sees the close cause, the cause is translated. A
                    // CopyableException is copied. A CancellationException is rebuilt with its
                    // message and the original as cause. Anything else is wrapped in
                    // ClosedChannelError, and a close without a cause passes null. The same
                    // mapping appears again below, and the two copies must stay in step.
                    if (closeCause instanceof CopyableException) {
                        cause = ((CopyableException) closeCause).createCopy();
                    } else if (closeCause instanceof CancellationException) {
                        cause = CancellationErrors.create(((CancellationException) closeCause).getMessage(),
                                closed.cause);
                    } else {
                        cause = new ClosedChannelError(closeCause);
                    }
                }
                handler.invoke(cause);
                return;
            }
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeAccess.unsafe;
                offset = BufferedChannelImpl.closeHandlerOffset;
                // The handler is installed only into an empty slot. A failed compare-and-swap
                // retries while the slot still reads null. Once another handler is there, the loop
                // falls through to the error.
                if (unsafe.compareAndSwapObject(channel, offset, null, handler)) {
                    // The channel may have been closed while the handler was being installed.
                    ClosedToken closedLater = (ClosedToken) channel._closedCause;
                    if (closedLater != null) {
                        Unsafe retryUnsafe;
                        long retryOffset;
                        do {
                            retryUnsafe = UnsafeAccess.unsafe;
                            retryOffset = BufferedChannelImpl.closeHandlerOffset;
                            // This takes the handler back out, and whoever wins this swap runs it,
                            // so it runs exactly once. If the closing side already took it, the
                            // slot no longer holds handler, the loop ends and the closer invokes
                            // it.
                            if (retryUnsafe.compareAndSwapObject(channel, retryOffset, handler, null)) {
                                Throwable laterCause = closedLater.cause;
                                if (laterCause != null) {
                                    if (laterCause instanceof CopyableException) {
                                        cause = ((CopyableException) laterCause).createCopy();
                                    } else if (laterCause instanceof CancellationException) {
                                        cause = CancellationErrors.create(
                                                ((CancellationException) laterCause).getMessage(), closedLater.cause);
                                    } else {
                                        cause = new ClosedChannelError(laterCause);
                                    }
                                }
                                handler.invoke(cause);
                                return;
                            }
                        } while (retryUnsafe.getObjectVolatile(channel, retryOffset) == handler);
                    }
                    // The handler is installed and the channel is still open, so the closing side
                    // will run it.
                    return;
                }
            } while (unsafe.getObjectVolatile(channel, offset) == null);
            Utility.illegalState("Only one invokeOnClose handler is supported per channel");
            return;
        }
    }

    /**
     * A CachedNames descriptor returns its own names set. Otherwise the method builds a new set of
     * all element names, and repeated names collapse into one entry.
     */
    public static final Set elementNames(Descriptor descriptor) {
        if (descriptor instanceof CachedNames) {
            return ((CachedNames) descriptor).names();
        }
        HashSet set = new HashSet<>(descriptor.elementCount());
        int count = descriptor.elementCount();
        for (int index = 0; index < count; index++) {
            set.add(descriptor.elementName(index));
        }
        return set;
    }

    /**
     * Null and empty lists both return the shared zero-length emptyDescriptors, so no array is
     * allocated for them.
     */
    public static final Descriptor[] toDescriptorArray(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            Descriptor[] descriptors = (Descriptor[]) list.toArray(new Descriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return emptyDescriptors;
    }

    public static PendingIntent dismissIntent(Context context, AlertAction action, String planId) {
        String actionId = action.id;
        // The request code comes from the action id alone: "a" gives 97 + 1 = 98, and the sum
        // wraps to Integer.MIN_VALUE for a hash of Integer.MAX_VALUE. Ids with the same code, and
        // the same action under different plans, map to one PendingIntent.
        int requestCode = actionId.hashCode() + 1;
        int requestBase = AlertBroadcastReceiver.requestBase;
        Intent intent = new Intent(context, AlertBroadcastReceiver.class);
        intent.setAction("com.example.plando.ALERT_DISMISS");
        intent.putExtra("planId", planId);
        intent.putExtra("actionId", actionId);
        // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. A matching existing intent is kept
        // but takes the newest extras, and the receiving side cannot change it.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, 201326592);
        return broadcast;
    }

    /**
     * The four singleton modes are matched by equality. DismissAfter shows its formatted duration,
     * and DismissCombined joins the label of each part with " / ". Any other mode ends in
     * Unreachable.fail().
     */
    public static final String dismissSummary(Context context, DismissMode mode) {
        if (Equality.areEqual(mode, DismissButton.instance)) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_button);
            return string;
        }
        if (Equality.areEqual(mode, DismissSwipe.instance)) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_swipe);
            return string;
        }
        if (Equality.areEqual(mode, DismissTap.instance)) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_tap);
            return string;
        }
        if (Equality.areEqual(mode, DismissNone.instance)) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_none);
            return string;
        }
        if (mode instanceof DismissAfter) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_after,
                    DurationFormat.format(((DismissAfter) mode).duration));
            return string;
        }
        if (mode instanceof DismissCombined) {
            return Lists.joinToString(((DismissCombined) mode).modes, " / ", null, null,
                    new DismissLabelTransform(context, (byte) 0), 30);
        }
        Unreachable.fail();
        return null;
    }

    public static final UiModifier withCallback(UiModifier modifier, Transformer block) {
        return modifier.then(new CallbackElement(block));
    }

    /**
     * Each bit set in defaultsMask replaces its argument with a default. Bits 0x1 (scaleX), 0x2
     * (scaleY) and 0x4 (alpha) give 1. Bits 0x20 (elevation) and 0x100 (rotation) give 0. Bit
     * 0x400 gives a centered origin, 0x800 gives defaultShape and 0x1000 gives clip false. Bits
     * 0x4000 and 0x8000 give ShadowDefaults.color for the two shadows. For example, mask 0x3 with
     * scaleX 2 draws at scale 1 on both axes.
     */
    public static UiModifier layer(UiModifier modifier, float scaleX, float scaleY, float alpha,
            float shadowElevation, float rotationZ, long transformOrigin, SurfaceShape shape, boolean clip,
            long ambientShadowColor, long spotShadowColor, int defaultsMask) {
        float resolvedScaleX = (defaultsMask & 1) != 0 ? 1.0F : scaleX;
        float resolvedScaleY = (defaultsMask & 2) != 0 ? 1.0F : scaleY;
        float resolvedAlpha = (defaultsMask & 4) != 0 ? 1.0F : alpha;
        float resolvedElevation = (defaultsMask & 0x20) != 0 ? 0.0F : shadowElevation;
        float resolvedRotation = (defaultsMask & 0x100) != 0 ? 0.0F : rotationZ;
        long resolvedOrigin = (defaultsMask & 0x400) != 0 ? OriginDefaults.center : transformOrigin;
        SurfaceShape resolvedShape = (defaultsMask & 0x800) != 0 ? defaultShape : shape;
        boolean resolvedClip = (defaultsMask & 0x1000) != 0 ? false : clip;
        long resolvedAmbient = (defaultsMask & 0x4000) != 0 ? ShadowDefaults.color : ambientShadowColor;
        long resolvedSpot = (defaultsMask & 0x8000) != 0 ? ShadowDefaults.color : spotShadowColor;
        LayerInspector inspector = LayerInspector.instance;
        // Translation and the other two rotations are always 0 here, and camera distance is always
        // 8. Only the arguments listed above reach the element.
        return modifier.then(new LayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0F, 0.0F,
                resolvedElevation, 0.0F, 0.0F, resolvedRotation, 8.0F, resolvedOrigin, resolvedShape, resolvedClip,
                resolvedAmbient, resolvedSpot, 0, 3, null, inspector));
    }

    /**
     * Applies its own defaults first, then calls layer with 0x80000. That mask holds none of the
     * bits layer tests, so the resolved values pass through untouched. Rotation is always 0, the
     * origin is centered, clip is off, and both shadows use the default color.
     */
    public static UiModifier simpleLayer(UiModifier modifier, float scaleX, float scaleY, float alpha,
            float shadowElevation, SurfaceShape shape, int defaultsMask) {
        long shadowColor;
        return layer(modifier, (defaultsMask & 1) != 0 ? 1.0F : scaleX, (defaultsMask & 2) != 0 ? 1.0F : scaleY,
                (defaultsMask & 4) != 0 ? 1.0F : alpha, (defaultsMask & 0x20) != 0 ? 0.0F : shadowElevation, 0.0F,
                OriginDefaults.center, (defaultsMask & 0x800) != 0 ? defaultShape : shape, false,
                shadowColor = ShadowDefaults.color, shadowColor, 524288);
    }

    public static final boolean isHttps(String url) {
        if (url != null) {
            String scheme = Uri.parse(url).getScheme();
            String lowerScheme;
            if (scheme != null) {
                lowerScheme = scheme.toLowerCase(Locale.ROOT);
            } else {
                lowerScheme = null;
            }
            if (Equality.areEqual(lowerScheme, "https")) {
                return true;
            }
        }
        return false;
    }

    /**
     * A type parameter classifier is rejected because it is erased at runtime. Any other
     * classifier that is not a KotlinClassRef fails through illegalArgument.
     */
    public static final KClass classOf(KType type) {
        KClassifier classifier = type.getClassifier();
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        }
        if (classifier instanceof KTypeParameter) {
            throw new IllegalArgumentException("Captured type parameter " + classifier
                    + " from generic non-reified function. Such functionality cannot be supported because "
                    + classifier
                    + " is erased, either specify serializer explicitly or make calling function inline with reified "
                    + classifier + ".");
        }
        Utility.illegalArgument(classifier, "Only KClass supported as classifier, got ");
        return null;
    }

    /**
     * Moves view to the node's position relative to the root and keeps its measured size.
     */
    public static final void placeView(HostView view, UiNode node) {
        long position = node.nodeChain.outer.localToRoot(0L);
        // The position packs x into the high and y into the low 32 bits as float bits.
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        // Each coordinate is rounded to the nearest pixel: 10.6 becomes 11, and a top of 3.2 with
        // height 50 gives a bottom of 53.
        int top = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    public static final UiModifier withLayoutElement(UiModifier modifier, ElementSource source, ElementState state,
            ElementConfig config) {
        return modifier.then(new LayoutElement(source, state, config));
    }

    /**
     * Resumes continuation with result. A QueuedContinuation goes through its dispatcher when one
     * is needed, and otherwise runs inline on this thread's event loop. Any other continuation
     * resumes directly.
     */
    public static final void resumeCancellableWith(ContinuationRef continuation, Object result) {
        if (continuation instanceof QueuedContinuation) {
            QueuedContinuation queued = (QueuedContinuation) continuation;
            TaskDispatcher dispatcher = queued.dispatcher;
            ContinuationRef delegate = queued.delegate;
            Throwable failure = Outcomes.exceptionOf(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new FailedState(failure, false);
            }
            if (needsDispatch(dispatcher, delegate.getContext())) {
                // State and mode are set before dispatch so the queued task finds them when it
                // runs.
                queued.state = state;
                queued.mode = 1;
                dispatchSafely(dispatcher, delegate.getContext(), queued);
                return;
            }
            TaskLoop loop = EventLoops.current();
            // A use count of at least 2^32 means an unconfined loop is already running.
            if (loop.useCount >= 4294967296L) {
                // An unconfined loop is already running here, so this resume is queued behind it
                // instead of running on top of the current stack.
                queued.state = state;
                queued.mode = 1;
                loop.dispatchUnconfined(queued);
            } else {
                // Marks this loop as running unconfined work. Every exit below must call
                // decrementUse(true) exactly once.
                loop.incrementUse(true);
                try {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) delegate.getContext().get(ComposeSetters.jobKey);
                    // A job that is no longer active takes precedence over result: the delegate is
                    // resumed with the job's cancellation cause.
                    if (job != null && !job.isActive()) {
                        queued.resumeWith(Failures.wrap(job.cancellationCause()));
                    } else {
                        Object countOrElement = queued.countOrElement;
                        TaskContext context = delegate.getContext();
                        Object previous = ContextThreads.update(context, countOrElement);
                        UndispatchedMarker marker;
                        if (previous != ContextThreads.noContext) {
                            marker = Flows.undispatchedCompletion(delegate, context, previous);
                        } else {
                            marker = null;
                        }
                        try {
                            delegate.resumeWith(result);
                        } finally {
                            // The thread context is restored unless an undispatched completion
                            // marker says it will clear the context later.
                            if (marker == null || marker.clearThreadContext()) {
                                ContextThreads.restore(context, previous);
                            }
                        }
                    }
                    // Drains tasks queued while resuming before the loop is released.
                    while (loop.processNext()) {}
                } catch (Throwable error) {
                    try {
                        queued.handleFatal(error);
                    } catch (Throwable fatal) {
                        loop.decrementUse(true);
                        throw fatal;
                    }
                }
                loop.decrementUse(true);
            }
            return;
        }
        continuation.resumeWith(result);
    }

    /**
     * Any throwable from the dispatcher leaves as a DispatchFailure that carries the dispatcher
     * and context. The outer catch only rethrows that failure unchanged through rethrow.
     */
    public static final void dispatchSafely(TaskDispatcher dispatcher, TaskContext context, Runnable runnable) {
        try {
            try {
                dispatcher.dispatch(context, runnable);
                return;
            } catch (Throwable error) {
                throw new DispatchFailure(error, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Wraps errors the same way as dispatchSafely, for the needsDispatch query.
     */
    public static final boolean needsDispatch(TaskDispatcher dispatcher, TaskContext context) {
        try {
            try {
                return dispatcher.needsDispatch(context);
            } catch (Throwable error) {
                throw new DispatchFailure(error, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Binary search of table.keys for index + 1, over the first slots.length entries. Keys must be
     * sorted ascending and at least that long. A hit returns its position and a miss returns the
     * insertion point. Both are non-negative, so the result alone does not tell them apart. With
     * keys {2, 5, 9}, index 4 looks for 5 and returns 1, while index 5 looks for 6 and returns 2.
     */
    public static final int searchIndex(SortedIndex table, int index) {
        int[] keys = table.keys;
        int target = index + 1;
        int high = table.slots.length - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }
            // Precedence makes this (low + high) >>> 1. The unsigned shift keeps the midpoint
            // correct even if the sum overflows int.
            mid = low + high >>> 1;
            int key = keys[mid];
            if (key < target) {
                low = mid + 1;
                continue;
            }
            if (key <= target) {
                break;
            }
            high = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        // Here mid is -low - 1, so ~mid gives low, the slot where target would be inserted.
        return ~mid;
    }

    /**
     * Always throws. A class with no simple name, such as a local or anonymous class, is reported
     * with placeholder text.
     */
    public static final void serializerNotFound(KClass type) {
        String name;
        throw new SerializationException(ComposeSlotTable.concat("Serializer for class '",
                (name = type.getSimpleName()) == null ? "<local class name not available>" : name,
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
    }

    /**
     * The cast to a type variable is erased, so any Throwable, checked or not, is thrown without a
     * throws clause. The declared return type only lets callers write throw rethrow(x); the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
