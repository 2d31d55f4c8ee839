package unnamed;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.maplibre.android.geometry.LatLng;

/**
 * ComposeScreenContent's kinds 0, 2 and 4, moved out verbatim (left out of the build): kind 0 the route card (a
 * destination header that opens the maps app, the route's distance and duration, and a map of the route), kind 2 a
 * dialog's confirm/dismiss buttons, kind 4 a permission list with the location sub-permissions. Nothing builds them
 * (no first-commit file constructs these kinds), and their pieces are in no file: RouteMap with MapConfig/MapLocal(s)/
 * MapDefaults, NavigationTarget's kind/place/resolvedPlace and Place, the place/home/star icons, the lambda bags
 * CallbackLambdas, PermissionLambdas, NavigationLambdas, TargetLambdas, ConfirmLambdas, WrapLambdas, ConditionScaffold's
 * close-action local and ConditionNode.buttons.
 */
public final class AppRouteScreenSections {
    /**
     * Generic constructor for kinds 0 and 2, where the caller passes `kind`. For kind 0, `owner`
     * is a Context, `label` a NavigationTarget, `value` the open-in-maps action, `flag` the route
     * summary state, `callback` the failure state and `extra` the current coordinates (may be
     * null). For kind 2, `owner` is the confirm callback and `label` the action label, and either
     * may be null.
     */
    public ComposeScreenContent(
            Object owner,
            Object label,
            Action value,
            MutableState2 flag,
            MutableState2 callback,
            Object extra,
            byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.label = label;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Kind 4. The Context is kept in `owner` and is only dereferenced when a granted Location row
     * is drawn.
     */
    public ComposeScreenContent(
            ArrayList permissions,
            LinkedHashMap grants,
            ValueMapper primaryAction,
            ValueMapper secondaryAction,
            Map labels,
            Context context) {
        this.kind = 4;
        this.label = permissions;
        this.value = grants;
        this.flag = primaryAction;
        this.callback = secondaryAction;
        this.extra = labels;
        this.owner = context;
    }

    /**
     * One permission row per entry of `permissions`, in list order. A permission that is missing
     * from `grants`, or mapped to anything but TRUE, is shown as not granted.
     */
    private final Object composePermissionList(Object scopeArg, Object composerArg, Object changedArg) {
        ArrayList permissions = (ArrayList) this.label;
        LinkedHashMap grants = (LinkedHashMap) this.value;
        ValueMapper primaryAction = (ValueMapper) this.flag;
        ValueMapper secondaryAction = (ValueMapper) this.callback;
        Map labels = (Map) this.extra;
        Context context = (Context) this.owner;
        ComposeScope scope = ComposeScope.of(scopeArg);
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // The size is read once before the loop, so the list must not change while rows are
            // being emitted.
            int size = permissions.size();
            int index = 0;
            while (index < size) {
                Object item = permissions.get(index);
                index++;
                Phase perm = (Phase) item;
                Object grant = grants.get(perm);
                Boolean enabled = Boolean.TRUE;
                boolean granted = Equality.areEqual(grant, enabled);
                // The callbacks are remembered slot by slot in loop order. Keying on the ordinal
                // rebuilds a slot's lambda when a different permission lands at the same position
                // after the list changes, as well as when the action changes.
                boolean primaryChanged = composer.changed(primaryAction) | composer.changedInt(perm.ordinal());
                Object primaryRef = composer.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                if (primaryChanged || primaryRef == empty) {
                    primaryRef = new PermissionLambdas(primaryAction, perm, (byte) 4);
                    composer.updateRememberedValue(primaryRef);
                }
                Action onPrimaryClick = (Action) primaryRef;
                boolean secondaryChanged = composer.changed(secondaryAction) | composer.changedInt(perm.ordinal());
                Object secondaryRef = composer.rememberedValue();
                if (secondaryChanged || secondaryRef == empty) {
                    secondaryRef = new PermissionLambdas(secondaryAction, perm, (byte) 5);
                    composer.updateRememberedValue(secondaryRef);
                }
                Action onSecondaryClick = (Action) secondaryRef;
                // A permission with no entry in `labels` gets label resource 0.
                Integer labelRes = (Integer) labels.get(perm);
                SettingsScreen.permissionRow(perm, granted, onPrimaryClick, onSecondaryClick, false,
                        labelRes != null ? labelRes.intValue() : 0, composer, 0, 16);
                // Granted location access shows its precise and background sub-permissions
                if (perm == Phase.Location && Equality.areEqual(grants.get(perm), enabled)) {
                    // The sub-rows exist only while Location is granted. The empty else group
                    // gives the other branch a slot of its own.
                    composer.startReplaceGroup(-1132236448);
                    Phase precisePerm = Phase.PreciseLocation;
                    // Throws NullPointerException when no Context was stored, but only on this
                    // branch.
                    context.getClass();
                    // The precise and background states are read from the Context on every
                    // composition, not from `grants`.
                    boolean preciseGranted = precisePerm.isGranted(context);
                    // These lambdas are keyed on the action alone because the permission they
                    // serve is fixed.
                    boolean precisePrimaryChanged = composer.changed(primaryAction);
                    Object precisePrimaryRef = composer.rememberedValue();
                    if (precisePrimaryChanged || precisePrimaryRef == empty) {
                        precisePrimaryRef = new CallbackLambdas(primaryAction, (byte) 23);
                        composer.updateRememberedValue(precisePrimaryRef);
                    }
                    Action onPrecisePrimary = (Action) precisePrimaryRef;
                    boolean preciseSecondaryChanged = composer.changed(secondaryAction);
                    Object preciseSecondaryRef = composer.rememberedValue();
                    if (preciseSecondaryChanged || preciseSecondaryRef == empty) {
                        preciseSecondaryRef = new CallbackLambdas(secondaryAction, (byte) 25);
                        composer.updateRememberedValue(preciseSecondaryRef);
                    }
                    Action onPreciseSecondary = (Action) preciseSecondaryRef;
                    Integer preciseLabelRes = (Integer) labels.get(precisePerm);
                    SettingsScreen.permissionRow(precisePerm, preciseGranted, onPrecisePrimary, onPreciseSecondary, true,
                            preciseLabelRes != null ? preciseLabelRes.intValue() : 0, composer, 24582, 0);
                    Phase backgroundPerm = Phase.BackgroundLocation;
                    boolean backgroundGranted = backgroundPerm.isGranted(context);
                    boolean backgroundPrimaryChanged = composer.changed(primaryAction);
                    Object backgroundPrimaryRef = composer.rememberedValue();
                    if (backgroundPrimaryChanged || backgroundPrimaryRef == empty) {
                        backgroundPrimaryRef = new CallbackLambdas(primaryAction, (byte) 26);
                        composer.updateRememberedValue(backgroundPrimaryRef);
                    }
                    Action onBackgroundPrimary = (Action) backgroundPrimaryRef;
                    boolean backgroundSecondaryChanged = composer.changed(secondaryAction);
                    Object backgroundSecondaryRef = composer.rememberedValue();
                    if (backgroundSecondaryChanged || backgroundSecondaryRef == empty) {
                        backgroundSecondaryRef = new CallbackLambdas(secondaryAction, (byte) 27);
                        composer.updateRememberedValue(backgroundSecondaryRef);
                    }
                    SettingsScreen.permissionRow(backgroundPerm, backgroundGranted, onBackgroundPrimary,
                            (Action) backgroundSecondaryRef, true, 0, composer, 24582, 32);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1131400378);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    // renderRouteScreen's branches for these kinds:
    /*
            case 0:
                {
                    androidx.compose.ui.graphics.Shape rectangle = Shapes.rectangle;
                    Context context = (Context) owner;
                    NavigationTarget target = (NavigationTarget) label;
                    Action onOpenMaps = (Action) value;
                    ReadableState routeSummary = (MutableState2) flag;
                    ReadableState routeFailed = (MutableState2) callback;
                    EmptyFieldBase currentCoords = (EmptyFieldBase) extra;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    UiAlignment center = TextStyles.center;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        UiVerticalArrangement top = Arrangements.top;
                        HorizontalAlignment start = TextStyles.start;
                        ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocalMap = composer.currentLocalMap();
                        ComposeModifier columnModifier = ComposeLayout.materialize(composer, modifier);
                        Constants.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnMeasure);
                        ComposeSetter setLocalMap = ComposeSetters.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                        Integer columnKeyHashValue = columnKeyHash;
                        ComposeSetter setKeyHash = ComposeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
                        NodeUpdater.applyPending(composer);
                        ComposeSetter setModifier = ComposeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        ComposeModifier fullWidth = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                        boolean clickChanged = composer.changedInstance(context) | composer.changedInstance(target)
                                | composer.changed(onOpenMaps);
                        Object onHeaderClick = composer.rememberedValue();
                        if (clickChanged || onHeaderClick == empty) {
                            onHeaderClick = new NavigationLambdas(context, target, onOpenMaps, (byte) 5);
                            composer.updateRememberedValue(onHeaderClick);
                        }
                        ComposeModifier headerModifier = ModifierExtensions.paddingWithDefaults(
                                ComposeHelpers.clickable(fullWidth, false, null, null, (Action) onHeaderClick, 15), 0.0F,
                                2.0F, 1);
                        VerticalAlignment centerVertically = TextStyles.centerVertically;
                        RowMeasure headerMeasure = RowLayout.measurePolicy(
                                new ColumnPolicy(10.0F, new AlignmentMode((byte) 2)), centerVertically, composer, 54);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap headerLocalMap = composer.currentLocalMap();
                        ComposeModifier headerMaterialized = ComposeLayout.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerMeasure);
                        NodeUpdater.set(setLocalMap, composer, headerLocalMap);
                        ComposeSlotTable.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, headerMaterialized);
                        // Ordinals 0 to 4 pick the place, home, work, school and star icons. Any
                        // other ordinal goes to `noWhenBranchMatched`, and the method returns
                        // null.
                        int kindOrdinal = target.kind.ordinal();
                        VectorIcon kindIcon;
                        if (kindOrdinal != 0) {
                            if (kindOrdinal != 1) {
                                if (kindOrdinal != 2) {
                                    if (kindOrdinal != 3) {
                                        if (kindOrdinal != 4) {
                                            ComposeFallback.noWhenBranchMatched();
                                            return null;
                                        }
                                        kindIcon = FreezerIconSource.starIcon();
                                    } else {
                                        kindIcon = ExtraIcons.schoolIcon();
                                    }
                                } else {
                                    kindIcon = ComposeLayout.workIcon();
                                }
                            } else {
                                kindIcon = StreamReader2.homeIcon();
                            }
                        } else {
                            kindIcon = ComposeFactories.placeIcon();
                        }
                        long kindIconColor = ComposeSetters.colors(composer).onSurfaceMuted;
                        IconView.icon(kindIcon, null, ModifierWeight.size(modifier, 22.0F), kindIconColor, composer, 432, 0);
                        TextFieldConfig weight = new TextFieldConfig(1.0F, true);
                        ColumnMeasure textMeasure = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap textLocalMap = composer.currentLocalMap();
                        ComposeModifier textModifier = ComposeLayout.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, textMeasure);
                        NodeUpdater.set(setLocalMap, composer, textLocalMap);
                        ComposeSlotTable.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, textModifier);
                        Place place = target.place;
                        String placeName = place.name;
                        // The title falls back from the place name to its address and then to a
                        // fixed string resource.
                        if (placeName == null) {
                            placeName = place.address;
                        }
                        if (placeName == null) {
                            placeName = CanvasUtils.stringInGroup(composer, 1378066711, R.string.nav_destination_cap,
                                    composer, false);
                        } else {
                            // Empty group under its own key, so the name branch and the resource
                            // lookup branch each have a group.
                            composer.startReplaceGroup(1378063115);
                            composer.endGroup(false);
                        }
                        TextStyleSpec titleStyle = ComposeSetters.typography(composer).titleText;
                        TextComposable.text(placeName, null, ComposeSetters.colors(composer).onSurface, null, 0L, null,
                                null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                        String summaryText;
                        // With a summary the line reads "distance · duration". Without one it
                        // shows "unavailable" once the failure flag is set, and "calculating"
                        // until then.
                        if ((RouteSummary) routeSummary.getValue() != null) {
                            // Empty group balancing the groups opened by `stringInGroup` on the
                            // other two paths. Its key must differ from both.
                            composer.startReplaceGroup(1378080998);
                            composer.endGroup(false);
                            RouteSummary summary = (RouteSummary) routeSummary.getValue();
                            summary.getClass();
                            String distanceText = summary.distanceText;
                            RouteSummary summaryAgain = (RouteSummary) routeSummary.getValue();
                            summaryAgain.getClass();
                            summaryText = ComposeSlotTable.concat(distanceText, " \u00b7 ", summaryAgain.durationText);
                        } else {
                            int groupKey;
                            int textRes;
                            if ((Boolean) routeFailed.getValue()) {
                                groupKey = 1378084249;
                                textRes = R.string.nav_route_unavailable;
                            } else {
                                groupKey = 1378086899;
                                textRes = R.string.nav_calculating;
                            }
                            summaryText = CanvasUtils.stringInGroup(composer, groupKey, textRes, composer, false);
                        }
                        TextStyleSpec summaryStyle = ComposeSetters.typography(composer).detailText;
                        TextComposable.text(summaryText, null, ComposeSetters.colors(composer).onSurfaceMuted, null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 1, 0, summaryStyle, composer, 0, 24576, 114682);
                        composer.endGroup(true);
                        // Built once into the static `MapIcons.openInNew`, a 24×24 vector, and
                        // reused on later compositions.
                        VectorIcon openIcon = MapIcons.openInNew;
                        // The icon is built once and cached
                        if (openIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.OpenInNew", 24.0F,
                                    24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            int fillType = DefaultIconSize.fillType;
                            SolidColorFill fill = new SolidColorFill(ColorValues.BLACK);
                            PathCommands pathNodes = new PathCommands((byte) 2);
                            pathNodes.moveTo(19.0F, 19.0F);
                            pathNodes.horizontalLineTo(5.0F);
                            pathNodes.verticalLineTo(5.0F);
                            pathNodes.horizontalLineToRelative(7.0F);
                            pathNodes.verticalLineTo(3.0F);
                            pathNodes.horizontalLineTo(5.0F);
                            pathNodes.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathNodes.verticalLineToRelative(14.0F);
                            pathNodes.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            pathNodes.horizontalLineToRelative(14.0F);
                            pathNodes.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathNodes.verticalLineToRelative(-7.0F);
                            pathNodes.horizontalLineToRelative(-2.0F);
                            pathNodes.verticalLineToRelative(7.0F);
                            pathNodes.close();
                            pathNodes.moveTo(14.0F, 3.0F);
                            pathNodes.verticalLineToRelative(2.0F);
                            pathNodes.horizontalLineToRelative(3.59F);
                            pathNodes.lineToRelative(-9.83F, 9.83F);
                            pathNodes.lineToRelative(1.41F, 1.41F);
                            pathNodes.lineTo(19.0F, 6.41F);
                            pathNodes.verticalLineTo(10.0F);
                            pathNodes.horizontalLineToRelative(2.0F);
                            pathNodes.verticalLineTo(3.0F);
                            pathNodes.horizontalLineToRelative(-7.0F);
                            pathNodes.close();
                            VectorIconBuilder.addPath(builder, pathNodes.nodes, 0, fill, 1.0F, 2, 1.0F);
                            openIcon = builder.build();
                            MapIcons.openInNew = openIcon;
                        }
                        String openLabel = StringResources.get(R.string.nav_open_in_maps, composer);
                        long openIconColor = ComposeSetters.colors(composer).onSurfaceMuted;
                        IconView.icon(openIcon, openLabel, ModifierWeight.size(modifier, 18.0F), openIconColor, composer,
                                384, 0);
                        CanvasUtils.endThenSpacer(composer, true, modifier, 12.0F, composer);
                        ComposeModifier mapModifier = ClipModifiers.clip(
                                ModifierWeight.height(ModifierWeight.fillMaxWidth(modifier, 1.0F), 260.0F),
                                ComposeSetters.shapes(composer).large);
                        MeasurePolicy2 mapMeasure = BoxLayout.measurePolicy(TextStyles.topStart, false);
                        int mapKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap mapLocalMap = composer.currentLocalMap();
                        ComposeModifier mapMaterialized = ComposeLayout.materialize(composer, mapModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, mapMeasure);
                        NodeUpdater.set(setLocalMap, composer, mapLocalMap);
                        ComposeSlotTable.setKeyHash(mapKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, mapMaterialized);
                        int routeColor = ColorConversions.toArgb(ComposeSetters.colors(composer).primary);
                        MapConfig mapConfig = MapDefaults.instance;
                        // The map style is loaded from the configured base URL plus a fixed style
                        // path.
                        String mapStyleUrl = CanvasUtils.concat(ApiConfig.mapsUrl, "/styles/alidade_smooth.json");
                        EmptyFieldBase cameraCoords;
                        // The camera centre uses the given coordinates, or fixed fallback
                        // coordinates when none were supplied. It is computed before
                        // `currentCoords` is reassigned below, so it never takes the first route
                        // point.
                        if (currentCoords == null) {
                            cameraCoords = new EmptyFieldBase(60.1699, 24.9384);
                        } else {
                            cameraCoords = currentCoords;
                        }
                        MapLocal mapLocal = MapLocals.current;
                        LatLng mapCenter = new LatLng(cameraCoords.latitude, cameraCoords.longitude);
                        RouteSummary currentSummary = (RouteSummary) routeSummary.getValue();
                        // Without a route summary the map gets an empty point list.
                        List mapPoints = currentSummary != null ? currentSummary.points : EmptyLists.EMPTY;
                        Place resolvedPlace = target.resolvedPlace;
                        EmptyFieldBase placeCoords;
                        // The destination marker uses the resolved place's coordinates, then the
                        // last route point. With neither it is null and no point is passed.
                        if (resolvedPlace == null || (placeCoords = resolvedPlace.coordinates) == null) {
                            RouteSummary summaryForPlace = (RouteSummary) routeSummary.getValue();
                            if (summaryForPlace != null) {
                                placeCoords = (EmptyFieldBase) CollectionUtils.lastOrNull(summaryForPlace.points);
                            } else {
                                placeCoords = null;
                            }
                        }
                        LatLng placePoint = placeCoords != null
                                ? new LatLng(placeCoords.latitude, placeCoords.longitude) : null;
                        // The current-position marker falls back to the first route point. This
                        // reassignment affects only the marker, not the camera centre already
                        // built.
                        if (currentCoords == null) {
                            RouteSummary summaryForCurrent = (RouteSummary) routeSummary.getValue();
                            if (summaryForCurrent != null) {
                                currentCoords = (EmptyFieldBase) CollectionUtils.firstOrNull(summaryForCurrent.points);
                            } else {
                                currentCoords = null;
                            }
                        }
                        LatLng currentPoint = currentCoords != null
                                ? new LatLng(currentCoords.latitude, currentCoords.longitude) : null;
                        // Keyed on the Context and the target, so a new target replaces the click
                        // handler.
                        boolean mapClickChanged = composer.changedInstance(context) | composer.changedInstance(target);
                        Object onMapClick = composer.rememberedValue();
                        if (mapClickChanged || onMapClick == empty) {
                            onMapClick = new TargetLambdas(context, target, (byte) 29);
                            composer.updateRememberedValue(onMapClick);
                        }
                        Action mapClickAction = (Action) onMapClick;
                        FillModifier fillMaxSize = ModifierWeight.fillMaxSize;
                        RouteMap.routeMap(mapStyleUrl, mapCenter, mapPoints, routeColor, placePoint, currentPoint,
                                mapClickAction, fillMaxSize, composer, 100663680);
                        // Overlay: spinner while the route loads, message when it failed
                        if ((RouteSummary) routeSummary.getValue() == null && !(Boolean) routeFailed.getValue()) {
                            // Loading overlay: an 8% black scrim with a 28 dp spinner, shown only
                            // while there is no summary and no failure.
                            composer.startReplaceGroup(-488920770);
                            ComposeModifier loadingModifier = BackgroundModifiers.background(fillMaxSize,
                                    ColorValues.withAlpha(0.08F, ColorValues.BLACK), rectangle);
                            MeasurePolicy2 loadingMeasure = BoxLayout.measurePolicy(center, false);
                            int loadingKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap loadingLocalMap = composer.currentLocalMap();
                            ComposeModifier loadingMaterialized = ComposeLayout.materialize(composer, loadingModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, loadingMeasure);
                            NodeUpdater.set(setLocalMap, composer, loadingLocalMap);
                            ComposeSlotTable.setKeyHash(loadingKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, loadingMaterialized);
                            CircularProgress.indicator(ModifierWeight.size(modifier, 28.0F),
                                    ComposeSetters.colors(composer).primary, 2.5F, 0L, 0, 0.0F, composer, 390, 56);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else if ((Boolean) routeFailed.getValue()) {
                            composer.startReplaceGroup(-488258610);
                            long black = ColorValues.BLACK;
                            ComposeModifier errorModifier = BackgroundModifiers.background(fillMaxSize,
                                    ColorValues.withAlpha(0.15F, black), rectangle);
                            MeasurePolicy2 errorMeasure = BoxLayout.measurePolicy(center, false);
                            int errorKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap errorLocalMap = composer.currentLocalMap();
                            ComposeModifier errorMaterialized = ComposeLayout.materialize(composer, errorModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, errorMeasure);
                            NodeUpdater.set(setLocalMap, composer, errorLocalMap);
                            ComposeSlotTable.setKeyHash(errorKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, errorMaterialized);
                            String errorText = StringResources.get(R.string.nav_route_load_failed, composer);
                            TextStyleSpec errorStyle = ComposeSetters.typography(composer).detailText;
                            long white = ColorValues.WHITE;
                            TextComposable.text(errorText,
                                    ModifierExtensions.padding(BackgroundModifiers.background(modifier,
                                            ColorValues.withAlpha(0.55F, black), ComposeSetters.shapes(composer).small),
                                            10.0F, 6.0F),
                                    white, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle,
                                    composer, 384, 0, 131064);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // No overlay. The empty group keeps this third path distinct from the
                            // other two.
                            composer.startReplaceGroup(-487290325);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    Function2 onConfirm = (Function2) owner;
                    ComposableLambda actionLabel = (ComposableLambda) label;
                    Action onDismiss = (Action) value;
                    MutableState2 valueState = (MutableState2) flag;
                    MutableState2 optionState = (MutableState2) callback;
                    MutableState2 checkedState = (MutableState2) extra;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The close action is read from a composition local, so it can differ per
                        // call site. It keys the confirm lambda below.
                        Action closeAction = (Action) composer.consume(ConditionScaffold.key);
                        // Only the close action and onConfirm key the lambda. The three captured
                        // states are not keys, so their instances must stay the same.
                        boolean confirmChanged = composer.changed(closeAction) | composer.changed(onConfirm);
                        Object confirmRef = composer.rememberedValue();
                        if (confirmChanged || confirmRef == empty) {
                            confirmRef = new ConfirmLambdas(closeAction, onConfirm, valueState, optionState, checkedState,
                                    (byte) 1);
                            composer.updateRememberedValue(confirmRef);
                        }
                        ValueMapper confirm = (ValueMapper) confirmRef;
                        ValueMapper labelledConfirm;
                        // The labelled confirm exists only when an action label was given, and the
                        // plain confirm only when onConfirm is non-null. Each pair of branches
                        // uses consecutive but distinct group keys.
                        if (actionLabel == null) {
                            composer.startReplaceGroup(-1879653919);
                            composer.endGroup(false);
                            labelledConfirm = null;
                        } else {
                            composer.startReplaceGroup(-1879653918);
                            boolean labelledChanged = composer.changed(confirm);
                            Object labelledRef = composer.rememberedValue();
                            if (labelledChanged || labelledRef == empty) {
                                labelledRef = new WrapLambdas(confirm, (byte) 0);
                                composer.updateRememberedValue(labelledRef);
                            }
                            labelledConfirm = (ValueMapper) labelledRef;
                            composer.endGroup(false);
                        }
                        Action plainConfirm;
                        if (onConfirm == null) {
                            composer.startReplaceGroup(-1879554533);
                            composer.endGroup(false);
                            plainConfirm = null;
                        } else {
                            composer.startReplaceGroup(-1879554532);
                            boolean plainChanged = composer.changed(confirm);
                            Object plainRef = composer.rememberedValue();
                            if (plainChanged || plainRef == empty) {
                                plainRef = new CallbackLambdas(confirm, (byte) 0);
                                composer.updateRememberedValue(plainRef);
                            }
                            plainConfirm = (Action) plainRef;
                            composer.endGroup(false);
                        }
                        // Either confirm argument may be null here, while the dismiss action is
                        // passed as stored.
                        ConditionNode.buttons(labelledConfirm, plainConfirm, onDismiss, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 4:
                return composePermissionList(scopeArg, composerArg, changedArg);
    */
}
