/*
 * Builds the Compose UI for a launcher-style home screen. The pieces are a shared sparkle icon, a
 * top row with a planner button, a search bar and an all-apps button, decorative glows, banners,
 * and HomeContent. HomeContent turns flows, shared preferences and composition locals into notice
 * flags, an onboarding flag, an account-issue count, grouped item rows and a time-of-day
 * background gradient. It hands all of these to HomeContentBody inside a scaffold. Every
 * composable here follows one pattern: open a restart group, fold per-argument change bits into a
 * dirty word, run or skip the body, then give the restart scope an object holding the same
 * arguments. Inside a body, each remembered value is rebuilt only when one of its listed keys
 * reports a change.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.sepamo.app.R;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds only static members; being abstract, it cannot be instantiated itself.
 */
public abstract class HomeComponentsKt {
	
	/**
	 * Four-pointed star with concave sides, built once when the class initialises, so every
	 * composition shares one instance; HomeScreen uses it for the plan button.
	 */
	public static final ImageVector plannerSparkleIcon;
	
	static {
		// Sets a 24 by 24 default size and a 24 by 24 viewport, so path coordinates below are in
		// icon units.
		ImageVectorBuilder builder = new ImageVectorBuilder("PlannerSparkle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
		Shape fill = new Shape(ColorValues.BLACK);
		int defaultCap = StrokeDefaults.defaultCap;
		// The path starts at the top tip (12,2) and its eight cubic curves pass through the tips
		// (22,12), (12,22) and (2,12) before closing back at the top. Each pair of curves bends
		// through an inner point such as (15.889,8.111), which pulls the sides inward.
		PathData path = ComposeSlotTable.startPath(12.0F, 2.0F);
		path.curveTo(13.296F, 2.0F, 14.222F, 6.444F, 15.889F, 8.111F);
		path.curveTo(17.556F, 9.778F, 22.0F, 10.704F, 22.0F, 12.0F);
		path.curveTo(22.0F, 13.296F, 17.556F, 14.222F, 15.889F, 15.889F);
		path.curveTo(14.222F, 17.556F, 13.296F, 22.0F, 12.0F, 22.0F);
		path.curveTo(10.704F, 22.0F, 9.778F, 17.556F, 8.111F, 15.889F);
		path.curveTo(6.444F, 14.222F, 2.0F, 13.296F, 2.0F, 12.0F);
		path.curveTo(2.0F, 10.704F, 6.444F, 9.778F, 8.111F, 8.111F);
		path.curveTo(9.778F, 6.444F, 10.704F, 2.0F, 12.0F, 2.0F);
		path.close();
		// Attaches the closed outline with the solid black fill; the finished vector is immutable
		// once build() runs.
		ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 0.0F, 0, 4.0F);
		plannerSparkleIcon = builder.build();
	}
	
	/**
	 * Draws a card-shaped surface in the theme surface colour with a 1-unit border of the outline
	 * colour at 40 percent alpha; HomeCardContent receives count and both callbacks as the
	 * surface's content.
	 */
	public static final void HomeCard(int count, ActionCallback onClick, ActionCallback onDismiss, ComposeModifier modifier, Composer composer, int changed) {
		// The key must stay unique to this composable and pairs with the endRestartGroup call
		// further down; every early path still reaches that call.
		composer.startRestartGroup(-1372460042);
		// Each argument owns a three-bit field starting at bit 1: count in bits 1 to 3 (4 changed,
		// 2 unchanged), onClick in bits 4 to 6 (32 or 16), onDismiss in bits 7 to 9 (256 or 128).
		// The modifier's field in bits 10 to 12 comes only from the caller's changed value.
		int dirty = changed | (composer.changed(count) ? 4 : 2) | (composer.changed(onClick) ? 32 : 16) | (composer.changed(onDismiss) ? 256 : 128);
		// 0x493 keeps bit 0 and the low bit of each of the four fields; 1170 is 0x492, all four
		// low bits set with bit 0 clear. The body is therefore skipped only when all four
		// arguments report unchanged.
		if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			f14 shape = ((dc4) composer.consume(ShapeLocals.CURRENT)).cardShape;
			LocalKey colors = LocalSpacing.current;
			SurfaceHost.surface(modifier, shape, ((LocalDimens) composer.consume(colors)).surface, 0L, 0.0F, 0.0F, BorderSpec.of(1.0F, ColorValues.withAlpha(0.4F, ((LocalDimens) composer.consume(colors)).outline)),
					Flows.composableLambda(-1298653487, new HomeCardContent(count, onClick, onDismiss), composer), composer, 12582918, 56);
		} else {
			// Skipping leaves the previously emitted surface in place.
			composer.skipToGroupEnd();
		}
		// A non-null scope receives an object holding the same four arguments and the original
		// changed flags, so this group can run again on its own.
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new ComposableLambda3(count, onClick, onDismiss, modifier, changed);
		}
	}
	
	/**
	 * Lays out one horizontal row under the system-bar insets: the plan button, a weighted search
	 * bar, then the all-apps button. A drag over the row is handled by a pointer handler, and the
	 * row's graphics layer reads a shared offset.
	 */
	public static final void HomeScreen(ActionCallback onPlan, ActionCallback onSearch, ActionCallback onSearchAction, ActionCallback onAllApps, Composer composer, int changed) {
		// getClass() on each callback throws NullPointerException at once for a null argument,
		// before any composition work starts.
		onPlan.getClass();
		onSearch.getClass();
		onSearchAction.getClass();
		onAllApps.getClass();
		composer.startRestartGroup(-1053898134);
		// onAllApps occupies the fourth field, bits 10 to 12, encoded as 2048 when changed and
		// 1024 when unchanged.
		int dirty = changed | (composer.changed(onPlan) ? 4 : 2) | (composer.changed(onSearch) ? 32 : 16) | (composer.changed(onSearchAction) ? 256 : 128) | (composer.changed(onAllApps) ? 2048 : 1024);
		if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			HapticFeedback navigator = (HapticFeedback) composer.consume(LocalNavigator.navigator);
			// The coroutine scope is created only the first time this slot is composed, and the
			// same scope is reused on every later recomposition.
			Object remembered = composer.rememberedValue();
			Object empty = ComposerEmpty.EMPTY;
			if(remembered == empty) {
				remembered = StateBuilder.rememberScope(composer);
				composer.updateRememberedValue(remembered);
			}
			CoroutineScope scope = (CoroutineScope) remembered;
			Density density = (Density) composer.consume(LocalNavigator.density);
			// Converts dp to pixels with the current density; at density 2.75 the swipe threshold
			// is 132 px and the drag slop is 55 px.
			float swipeThreshold = density.getDensity() * 48.0F;
			float dragSlop = density.getDensity() * 20.0F;
			Object rememberedOffset = composer.rememberedValue();
			if(rememberedOffset == empty) {
				// The drag offset starts at 0 and lives across recompositions; both the layer
				// mapper and the pointer handler are built around this same state object.
				rememberedOffset = Arrangement.mutableFloatStateOf(0.0F);
				composer.updateRememberedValue(rememberedOffset);
			}
			MutableFloatState dragOffset = (MutableFloatState) rememberedOffset;
			ComposeModifier fullWidth = ModifierWeight.fillMaxWidth(Modifier2.INSTANCE, 1.0F);
			androidx.compose.foundation.layout.WindowInsets systemBars = androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 0);
			ComposeModifier insetsPadded = UiModifiers.wrap(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(UiModifiers.unwrap(fullWidth), systemBars));
			boolean offsetChanged = composer.changed(dragOffset);
			Object rememberedMapper = composer.rememberedValue();
			// A new mapper is built only when dragOffset is a different object or nothing is
			// stored yet.
			if(offsetChanged || rememberedMapper == empty) {
				rememberedMapper = new ValueMapperImpl(dragOffset, (byte) 0);
				composer.updateRememberedValue(rememberedMapper);
			}
			// Insets padding sits outside the graphics layer, so the layer applies inside the
			// padded area.
			ComposeModifier layered = ModifierExtensions.graphicsLayer(insetsPadded, (ValueMapper) rememberedMapper);
			// The boxed threshold is the pointer-input key, so a density change that alters the
			// threshold also changes the key.
			Float pointerKey = swipeThreshold;
			// (dirty & 0x1c00) == 2048 isolates onAllApps's field (bits 10 to 12) and tests for
			// its changed value. The handler is therefore rebuilt when onAllApps, the haptics
			// object, the scope, the offset state or either pixel distance changes.
			boolean handlerChanged = composer.changed(swipeThreshold) | composer.changed(navigator) | (dirty & 0x1c00) == 2048 | composer.changed(scope) | composer.changed(dragOffset) | composer.changed(dragSlop);
			Object rememberedHandler = composer.rememberedValue();
			if(handlerChanged || rememberedHandler == empty) {
				rememberedHandler = new PointerHandler(swipeThreshold, navigator, onAllApps, scope, dragOffset, dragSlop);
				composer.updateRememberedValue(rememberedHandler);
			}
			// Padding of 12 horizontally and 8 vertically comes after pointerInput, so the gesture
			// area still covers the padding.
			ComposeModifier rowModifier = ModifierExtensions.padding(ModifierExtensions.pointerInput(layered, pointerKey, (PointerInputEventHandler) rememberedHandler), 12.0F, 8.0F);
			MeasurePolicy rowPolicy = ColumnLayout.rowMeasurePolicy(new PaddingSpec(8.0F, new Check((byte) 2)), TextStyles.centerVertically, composer, 54);
			// Emits the row's layout node. Start a reusable node, create it on first insertion or
			// reuse the existing one, then set the measure policy, locals, key hash and modifier
			// in that order. The children below belong to it until endGroup(true) closes it.
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			LocalValueMap localMap = composer.currentCompositionLocalMap();
			ComposeModifier materialized = ComposeLayout.materializeModifier(composer, rowModifier);
			Constants.companion.getClass();
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(ComposeDefaults.nodeFactory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, rowPolicy);
			NodeUpdater.set(ComposeSetters.setLocalMap, composer, localMap);
			Integer keyHashBoxed = keyHash;
			NodeUpdater.set(ComposeSetters.setKeyHash, composer, keyHashBoxed);
			NodeUpdater.applyPending(composer);
			NodeUpdater.set(ComposeSetters.setModifier, composer, materialized);
			String planLabel = StringResources.stringResource(R.string.home_plan, composer);
			// dirty << 6 & 0x380 moves onPlan's field from bits 1 to 3 into bits 7 to 9, which is
			// LabeledIconButton's onClick field. The 6 fills the icon field so that button skips
			// its own icon check, and the label field stays zero so the label is checked inside.
			LabeledIconButton(dirty << 6 & 0x380 | 6, onPlan, composer, HomeComponentsKt.plannerSparkleIcon, planLabel);
			// This config is passed to SearchBar in its modifier position.
			TextFieldConfig weight = new TextFieldConfig(1.0F, true);
			// dirty >> 3 moves onSearch into bits 1 to 3 and onSearchAction into bits 4 to 6.
			// Masking with 0x7e keeps just those two fields, dropping bit 0 and leaving SearchBar
			// to check its modifier itself.
			int shifted = dirty >> 3;
			SearchBar(onSearch, onSearchAction, weight, composer, shifted & 0x7e);
			// Grid icon is built once and cached.
			ImageVector gridIcon = RangeUtils.gridViewIcon;
			// The cache is a static field, so the vector is built on the first composition that
			// finds it null and read on every later one.
			if(gridIcon == null) {
				ImageVectorBuilder builder = new ImageVectorBuilder("Filled.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
				Shape fill = new Shape(ColorValues.BLACK);
				PathData path = new PathData((byte) 2);
				// Draws four 8 by 8 squares at (3,3), (3,13), (13,3) and (13,13), each followed by
				// a 4 by 4 inner square such as 5..9 by 5..9; the two helper calls write some of
				// these edges in compact form.
				path.moveTo(3.0F, 3.0F);
				path.verticalLineToRelative(8.0F);
				path.horizontalLineToRelative(8.0F);
				CanvasUtils.verticalThenHorizontalTo(path, 11.0F, 3.0F, 3.0F, 3.0F);
				path.moveTo(9.0F, 9.0F);
				path.lineTo(5.0F, 9.0F);
				CanvasUtils.verticalThenRelativeLines(path, 5.0F, 5.0F, 4.0F, 4.0F);
				path.moveTo(3.0F, 13.0F);
				path.verticalLineToRelative(8.0F);
				path.horizontalLineToRelative(8.0F);
				path.verticalLineToRelative(-8.0F);
				path.lineTo(3.0F, 13.0F);
				path.close();
				path.moveTo(9.0F, 19.0F);
				path.lineTo(5.0F, 19.0F);
				path.verticalLineToRelative(-4.0F);
				path.horizontalLineToRelative(4.0F);
				path.verticalLineToRelative(4.0F);
				path.close();
				path.moveTo(13.0F, 3.0F);
				path.verticalLineToRelative(8.0F);
				path.horizontalLineToRelative(8.0F);
				path.lineTo(21.0F, 3.0F);
				path.horizontalLineToRelative(-8.0F);
				path.close();
				path.moveTo(19.0F, 9.0F);
				path.horizontalLineToRelative(-4.0F);
				path.lineTo(15.0F, 5.0F);
				path.horizontalLineToRelative(4.0F);
				path.verticalLineToRelative(4.0F);
				path.close();
				path.moveTo(13.0F, 13.0F);
				path.verticalLineToRelative(8.0F);
				path.horizontalLineToRelative(8.0F);
				path.verticalLineToRelative(-8.0F);
				path.horizontalLineToRelative(-8.0F);
				path.close();
				ComposeSlotTable.moveThenRelativeLines(path, 19.0F, 19.0F, -4.0F, -4.0F);
				path.horizontalLineToRelative(4.0F);
				path.verticalLineToRelative(4.0F);
				path.close();
				ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, 1.0F, 2, 1.0F);
				gridIcon = builder.build();
				RangeUtils.gridViewIcon = gridIcon;
			}
			// shifted already holds onAllApps's field in bits 7 to 9, the onClick field of
			// LabeledIconButton; the icon and label fields stay zero, so both are checked inside
			// the button.
			LabeledIconButton(shifted & 0x380, onAllApps, composer, gridIcon, StringResources.stringResource(R.string.home_all_apps, composer));
			// Closes the row node opened above; its children are the two buttons and the search
			// bar.
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new HomeScreenUpdate(onPlan, onSearch, onSearchAction, onAllApps, changed, (byte) 2);
		}
	}
	
	/**
	 * Runs two infinite float animations on one transition, alpha from 0.05 to 0.16 and scale from
	 * 0.92 to 1.08, each a 4200 ms tween with the same easing curve. It feeds their current values
	 * to GlowBackground on every frame.
	 */
	public static final void BreathingGlow(long color, Composer composer, int changed) {
		composer.startRestartGroup(397624706);
		int dirty = changed | (composer.changed(color) ? 4 : 2);
		// Only one argument, so (dirty & 3) != 2 runs the body unless color reports unchanged and
		// bit 0 is clear.
		if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			androidx.compose.animation.core.InfiniteTransition transition = ParkingIconCache.rememberInfiniteTransition("breath", composer, 0);
			Object remembered = composer.rememberedValue();
			// The cubic easing (0.4, 0, 0.6, 1) is created once and shared by both animations.
			if(remembered == ComposerEmpty.EMPTY) {
				remembered = new androidx.compose.animation.core.CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
				composer.updateRememberedValue(remembered);
			}
			androidx.compose.animation.core.Easing easing = (androidx.compose.animation.core.Easing) remembered;
			androidx.compose.runtime.State glowAlpha = ParkingIconCache.animateFloat(transition, 0.05F, 0.16F, ArrayUtil.infiniteRepeatable(ArrayUtil.tween(4200, 2, easing), 4), "glowAlpha", composer, 29112, 0);
			androidx.compose.runtime.State glowScale = ParkingIconCache.animateFloat(transition, 0.92F, 1.08F, ArrayUtil.infiniteRepeatable(ArrayUtil.tween(4200, 2, easing), 4), "glowScale", composer, 29112, 0);
			// dirty & 0xe forwards only the color field; alpha and scale carry no bits, so
			// GlowBackground compares them itself on every frame.
			GlowBackground(color, ((Number) glowAlpha.getValue()).floatValue(), ((Number) glowScale.getValue()).floatValue(), composer, dirty & 0xe);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new BreathingGlowUpdate(color, changed);
		}
	}
	
	/**
	 * Draws a card-shaped surface with a 1-unit border in the primary colour at 35 percent alpha;
	 * ActionBannerContent receives the icon, message, both callbacks and both labels.
	 */
	public static final void ActionBanner(ImageVector icon, String message, String actionLabel, String dismissLabel, ActionCallback onAction, ActionCallback onDismiss, ComposeModifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(1489027162);
		int dirty;
		// A field is compared here only when the caller left its bits zero; when the caller
		// already filled a field, its value is trusted.
		if((changed & 6) == 0) {
			dirty = (composer.changedValue(icon) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if((changed & 0x30) == 0) {
			dirty |= composer.changedValue(message) ? 32 : 16;
		}
		if((changed & 0x180) == 0) {
			dirty |= composer.changedValue(actionLabel) ? 256 : 128;
		}
		if((changed & 0xc00) == 0) {
			dirty |= composer.changedValue(dismissLabel) ? 2048 : 1024;
		}
		if((changed & 0x6000) == 0) {
			dirty |= composer.changed(onAction) ? 16384 : 8192;
		}
		if((0x30000 & changed) == 0) {
			dirty |= composer.changed(onDismiss) ? 131072 : 65536;
		}
		if((0x180000 & changed) == 0) {
			dirty |= composer.changedValue(modifier) ? 1048576 : 524288;
		}
		// 0x92493 keeps bit 0 and the low bit of the seven fields (bits 1, 4, 7, 10, 13, 16, 19);
		// 599186 is 0x92492, all seven set with bit 0 clear, which means every argument is
		// unchanged.
		if(composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
			f14 shape = ((dc4) composer.consume(ShapeLocals.CURRENT)).cardShape;
			LocalKey colors = LocalSpacing.current;
			SurfaceHost.surface(modifier, shape, ((LocalDimens) composer.consume(colors)).surface, 0L, 0.0F, 0.0F, BorderSpec.of(1.0F, ColorValues.withAlpha(0.35F, ((LocalDimens) composer.consume(colors)).primary)),
					Flows.composableLambda(344358005, new ActionBannerContent(icon, message, onAction, onDismiss, actionLabel, dismissLabel), composer), composer, dirty >> 18 & 0xe | 0xc00000, 56);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new ActionBannerUpdate(icon, message, actionLabel, dismissLabel, onAction, onDismiss, modifier, changed);
		}
	}
	
	/**
	 * Fills the available space with a centred box. A glow sits behind a padded column holding a
	 * title, a subtitle and, only during onboarding, a start button; onboarding selects which pair
	 * of strings is shown.
	 */
	public static final void EmptyState(boolean onboarding, ActionCallback onStart, Composer composer, int changed) {
		composer.startRestartGroup(513315861);
		// 0x13 keeps bit 0 plus the low bits of the onboarding and onStart fields; 18 is both low
		// bits set, so both must be unchanged to skip.
		int dirty = changed | (composer.changed(onboarding) ? 4 : 2) | (composer.changed(onStart) ? 32 : 16);
		if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			LocalKey colors = LocalSpacing.current;
			long glowColor = ((LocalDimens) composer.consume(colors)).primary;
			ComposeModifier fillSize = ModifierWeight.fillMaxSize;
			BoxMeasurePolicy boxPolicy = ColumnPolicy.boxMeasurePolicy(TextStyles.center, false);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			LocalValueMap localMap = composer.currentCompositionLocalMap();
			ComposeModifier materialized = ComposeLayout.materializeModifier(composer, fillSize);
			Constants.companion.getClass();
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory factory = ComposeDefaults.nodeFactory;
			if(inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeSetter setPolicy = ComposeSetters.setMeasurePolicy;
			NodeUpdater.set(setPolicy, composer, boxPolicy);
			ComposeSetter setLocals = ComposeSetters.setLocalMap;
			NodeUpdater.set(setLocals, composer, localMap);
			Integer keyHashBoxed = keyHash;
			ComposeSetter setKeyHash = ComposeSetters.setKeyHash;
			NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
			NodeUpdater.applyPending(composer);
			ComposeSetter setModifier = ComposeSetters.setModifier;
			NodeUpdater.set(setModifier, composer, materialized);
			// A static glow replaces the breathing animation when motion is reduced.
			if(CurrentDate.prefersReducedMotion(composer)) {
				composer.startReplaceGroup(-756541915);
				// The fixed alpha 0.12 and scale 1.0 lie inside the ranges the breathing animation
				// sweeps (0.05 to 0.16 and 0.92 to 1.08).
				GlowBackground(glowColor, 0.12F, 1.0F, composer, 432);
				composer.endGroup(false);
			} else {
				// The two branches use different group keys, so switching reduced motion replaces
				// the glow's slots instead of reusing the other branch's state.
				composer.startReplaceGroup(-756459331);
				BreathingGlow(glowColor, composer, 0);
				composer.endGroup(false);
			}
			HorizontalAlignment centerHorizontally = TextStyles.centerHorizontally;
			Modifier2 base = Modifier2.INSTANCE;
			ComposeModifier padded = ModifierExtensions.padding(base, 32.0F, 0.0F, 2);
			Object rememberedSemantics = composer.rememberedValue();
			if(rememberedSemantics == ComposerEmpty.EMPTY) {
				// Created once and reused, so the semantics block passed below is the same object
				// on each recomposition.
				rememberedSemantics = new Effect((byte) 7);
				composer.updateRememberedValue(rememberedSemantics);
			}
			ComposeModifier columnModifier = ModifierExtensions.semantics(padded, false, (ValueMapper) rememberedSemantics);
			// The column is centred on both axes inside the full-size box and drawn above the
			// glow.
			ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.center, centerHorizontally, composer, 48);
			int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
			LocalValueMap columnLocalMap = composer.currentCompositionLocalMap();
			ComposeModifier columnMaterialized = ComposeLayout.materializeModifier(composer, columnModifier);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(setPolicy, composer, columnPolicy);
			NodeUpdater.set(setLocals, composer, columnLocalMap);
			// Sets the key hash through a helper instead of the separate set-and-apply calls used
			// for the box.
			ComposeSlotTable.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
			NodeUpdater.set(setModifier, composer, columnMaterialized);
			String title = StringResources.stringResource(onboarding ? R.string.home_onboarding_title : R.string.home_empty_title, composer);
			LocalKey typography = LocalColors.current;
			TextStyle2 titleStyle = ((ThemeColors) composer.consume(typography)).title;
			SnackbarHost.text(title, null, ((LocalDimens) composer.consume(colors)).onSurface, null, 0L, null, null, 0L, null, HomeUiKt.textAlign(3), 0L, 0, false, 0, 0, titleStyle, composer, 0,
					0, 130042);
			LayoutHelpers.spacer(composer, ModifierWeight.height(base, 8.0F));
			String subtitle = StringResources.stringResource(onboarding ? R.string.home_onboarding_subtitle : R.string.home_empty_subtitle, composer);
			TextStyle2 bodyStyle = ((ThemeColors) composer.consume(typography)).body;
			SnackbarHost.text(subtitle, null, ((LocalDimens) composer.consume(colors)).onSurfaceVariant, null, 0L, null, null, 0L, null, HomeUiKt.textAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0,
					0, 130042);
			if(onboarding) {
				// spacerGroup adds a 20-unit spacer and opens the replace group that the endGroup
				// at the end of this branch closes.
				CanvasUtils.spacerGroup(20.0F, -1179885690, composer, composer, base);
				// dirty >> 3 & 0xe moves onStart's field from bits 4 to 6 into bits 1 to 3, the
				// button's onClick field.
				ComposeLayout.button(onStart, null, false, null, null, null, null, null, null, HomeUiKt.getOnboardingButtonContent(), composer, dirty >> 3 & 0xe | 0x30000000, 510);
				composer.endGroup(false);
			} else {
				// An empty group with its own key keeps the slot structure consistent when
				// onboarding flips between true and false.
				composer.startReplaceGroup(-1179698295);
				composer.endGroup(false);
			}
			// The first endGroup closes the column node, the second the outer box node.
			composer.endGroup(true);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new EmptyStateUpdate(onboarding, onStart, changed, (byte) 0);
		}
	}
	
	/**
	 * Draws a 240-unit circle filled with a radial gradient from color to transparent, inside a
	 * graphics layer configured from the given scale and alpha.
	 */
	public static final void GlowBackground(long color, float alpha, float scale, Composer composer, int changed) {
		composer.startRestartGroup(574950284);
		// The color field is always compared here, while alpha and scale are compared only when
		// the caller left their fields zero.
		int dirty = (composer.changed(color) ? 4 : 2) | changed;
		if((changed & 0x30) == 0) {
			dirty |= composer.changed(alpha) ? 32 : 16;
		}
		if((changed & 0x180) == 0) {
			dirty |= composer.changed(scale) ? 256 : 128;
		}
		int bit = 1;
		if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			ComposeModifier sized = ModifierWeight.size(Modifier2.INSTANCE, 240.0F);
			// (dirty & 0x380) == 256 means scale reported changed and (dirty & 0x70) == 32 means
			// alpha did. The layer provider is rebuilt when either holds; color is not a key
			// because the gradient is rebuilt on every run.
			int inputsChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : bit);
			Object remembered = composer.rememberedValue();
			if(inputsChanged != 0 || remembered == ComposerEmpty.EMPTY) {
				remembered = new GlowBrushProvider(scale, alpha);
				composer.updateRememberedValue(remembered);
			}
			ComposeModifier layered = ModifierExtensions.graphicsLayer(sized, (ValueMapper) remembered);
			ColorValues[] stops = new ColorValues[2];
			stops[0] = new ColorValues(color);
			long transparent = ColorValues.TRANSPARENT;
			stops[1] = new ColorValues(transparent);
			// The gradient list is built fresh each time the body runs, not remembered.
			List colorList = ArrayUtil.listOf(stops);
			ColumnPolicy.box(StateBuilder.background(layered, HomeUiKt.radialGradient(colorList), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 4), composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new GlowBackgroundUpdate(color, alpha, scale, changed);
		}
	}
	
	/**
	 * Gathers all home-screen state and passes it to HomeContentBody inside a scaffold. Inputs are
	 * item, plan, sync, message and update flows, preferences for onboarding and dismissals, and
	 * composition locals for context, router and version. Each derived value is remembered against
	 * its own keys, so unrelated changes do not recompute it.
	 */
	public static final void HomeContent(ViewModelState state, ActionCallback onOpenPlanner, ActionCallback onOpenSearch, ActionCallback onStartOnboarding, ActionCallback onOpenAllApps, ActionCallback onOpenSettings, ValueMapper onItemClick, ValueMapper onItemLongClick, ActionCallback onEditWidgets, ActionCallback onOpenAccounts,
			ActionCallback onFixAccounts, ActionCallback onOpenNotifications, Composer composer, int changed) {
		// Eleven of the twelve arguments are null-checked this way; onOpenNotifications is not
		// checked here.
		state.getClass();
		onOpenPlanner.getClass();
		onOpenSearch.getClass();
		onStartOnboarding.getClass();
		onOpenAllApps.getClass();
		onOpenSettings.getClass();
		onItemClick.getClass();
		onItemLongClick.getClass();
		onEditWidgets.getClass();
		onOpenAccounts.getClass();
		onFixAccounts.getClass();
		composer.startRestartGroup(-137928653);
		// Ten three-bit fields in argument order: state in bits 1 to 3, on up to onOpenAccounts in
		// bits 28 to 30, encoded as 536870912 when changed and 268435456 when unchanged.
		int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(onOpenPlanner) ? 32 : 16) | (composer.changed(onOpenSearch) ? 256 : 128) | (composer.changed(onStartOnboarding) ? 2048 : 1024)
				| (composer.changed(onOpenAllApps) ? 16384 : 8192) | (composer.changed(onOpenSettings) ? 131072 : 65536) | (composer.changed(onItemClick) ? 1048576 : 524288)
				| (composer.changed(onItemLongClick) ? 8388608 : 4194304) | (composer.changed(onEditWidgets) ? 67108864 : 33554432)
				| (composer.changed(onOpenAccounts) ? 536870912 : 268435456);
		// onFixAccounts and onOpenNotifications need a second flags word because ten three-bit
		// fields already fill bits 1 to 30 of the first.
		int dirtyExtra = (!composer.changed(onFixAccounts) ? 2 : 4) | (composer.changed(onOpenNotifications) ? 32 : 16);
		// dirty holds ten three-bit fields, one per argument, starting at bit 1. 306783378 is
		// 0x12492492, the value 2 in each of those fields, which means every one of the first ten
		// arguments reported unchanged. The body is skipped only when that holds and dirtyExtra
		// (18 is 2 + 16) also reports onFixAccounts and onOpenNotifications unchanged.
		if(composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
			// The back-handler action is created once and then reused.
			Object rememberedBack = composer.rememberedValue();
			Object empty = ComposerEmpty.EMPTY;
			if(rememberedBack == empty) {
				rememberedBack = new DefaultValueFactory((byte) 25);
				composer.updateRememberedValue(rememberedBack);
			}
			Flows.backHandler(false, (Action) rememberedBack, composer, 48, 1);
			// The collected item, primary, secondary, plan, sync and message states are read here
			// or inside HomeContentBody, and a new emission recomposes whichever reads it.
			StateObject itemsState = HeaderSetter.collectAsState(state.items, composer);
			MutableState2 primaryState = HeaderSetter.collectAsState(state.primaryFlow, composer);
			MutableState2 secondaryState = HeaderSetter.collectAsState(state.secondaryFlow, composer);
			androidx.compose.runtime.CompositionLocal contextLocal = AndroidLocals.context;
			Context context = (Context) composer.consume(contextLocal);
			MutableState2 accountsState = HeaderSetter.collectAsState(PlanRepository.plansFlow, composer);
			Object rememberedOnboarded = composer.rememberedValue();
			Set emptySet = kotlin.collections.EmptySet.INSTANCE;
			// The onboarded flag is read from shared preferences only on first composition of this
			// slot. A missing string set counts as empty, and a null current user id is looked up
			// as "guest".
			if(rememberedOnboarded == empty) {
				context.getClass();
				Set<String> stringSet = context.getApplicationContext().getSharedPreferences("home_prefs", 0)
						.getStringSet("onboarded_account_ids", emptySet);
				Set onboardedIds = stringSet == null ? emptySet : stringSet;
				String accountId = SessionManager.INSTANCE.getCurrentUserId();
				rememberedOnboarded = StateFactory.mutableStateOf(onboardedIds.contains(accountId == null ? "guest" : accountId));
				composer.updateRememberedValue(rememberedOnboarded);
			}
			MutableState2 onboardedState = (MutableState2) rememberedOnboarded;
			Boolean noAccounts = ((List) accountsState.getValue()).isEmpty();
			boolean onboardingKeysChanged = composer.changedValue(accountsState) | composer.changed(context);
			Object rememberedOnboardingEffect = composer.rememberedValue();
			// The effect lambda is rebuilt when the plan state object or context changes, but the
			// launched effect itself is keyed on noAccounts. It restarts only when the plan list
			// switches between empty and non-empty.
			if(onboardingKeysChanged || rememberedOnboardingEffect == empty) {
				rememberedOnboardingEffect = new HomeEffect(context, accountsState, onboardedState, null, (byte) 9);
				composer.updateRememberedValue(rememberedOnboardingEffect);
			}
			StateBuilder.launchedEffect((kotlin.jvm.functions.Function2) rememberedOnboardingEffect, composer, noAccounts);
			// Onboarding is shown only when the user is not yet marked onboarded and there are no
			// plans.
			boolean showOnboarding = !(Boolean) onboardedState.getValue() && ((List) accountsState.getValue()).isEmpty();
			LocalKey versionLocal = HomeLocals.version;
			int version = ((Number) composer.consume(versionLocal)).intValue();
			// Recounted when the plan list's value or the version local changes, so bumping
			// version forces a fresh permission check without a list change.
			boolean issuesKeysChanged = composer.changedValue((List) accountsState.getValue()) | composer.changed(version);
			Object rememberedIssueCount = composer.rememberedValue();
			if(issuesKeysChanged || rememberedIssueCount == empty) {
				Iterable accounts = (List) accountsState.getValue();
				context.getClass();
				accounts.getClass();
				ArrayList issues = new ArrayList<>();
				// Each plan with at least one missing permission becomes an AccountIssue of its id
				// and that set; plans with an empty set are dropped. For example, three plans of
				// which two miss permissions give two issues.
				for (Plan account : (Iterable<Plan>) accounts) {
					Set pending;
					Set nonEmptyPending = pending = PlanPermissions.missingPermissionsFor(context, account);
					if(((Collection) pending).isEmpty()) {
						nonEmptyPending = null;
					}
					AccountIssue issue;
					if(nonEmptyPending != null) {
						String accountId = account.id;
						issue = new AccountIssue(accountId, nonEmptyPending);
					} else {
						issue = null;
					}
					if(issue != null) {
						issues.add(issue);
					}
				}
				// distinct() counts equal issues once, using AccountIssue's own equality.
				rememberedIssueCount = CollectionUtils.distinct(issues).size();
				composer.updateRememberedValue(rememberedIssueCount);
			}
			int issueCount = ((Number) rememberedIssueCount).intValue();
			LocalKey routerLocal = HomeLocals.router;
			ValueMapper router = (ValueMapper) composer.consume(routerLocal);
			List accountList = (List) accountsState.getValue();
			Integer versionBoxed = version;
			boolean syncKeysChanged = composer.changed(context) | composer.changedValue(accountsState) | composer.changedValue(router);
			Object rememberedSync = composer.rememberedValue();
			if(syncKeysChanged || rememberedSync == empty) {
				rememberedSync = new HomeEffect(context, router, accountsState, null, (byte) 10);
				composer.updateRememberedValue(rememberedSync);
			}
			// The sync effect restarts when the plan list or version changes; its lambda is
			// rebuilt when context, the plan state or router changes.
			StateBuilder.launchedEffectForKeys(accountList, versionBoxed, (kotlin.jvm.functions.Function2) rememberedSync, composer);
			boolean hasPermission = PermissionState.hasPermission(composer);
			Object permissionRequest = PermissionState.rememberRequest(null, composer, 1);
			MutableState2 syncState = HeaderSetter.collectAsState(SyncManager.syncStatus, composer);
			Context updateContext = (Context) composer.consume(contextLocal);
			androidx.lifecycle.LifecycleOwner lifecycle = composer.consume(LifecycleLocals.owner);
			Object rememberedScope = composer.rememberedValue();
			if(rememberedScope == empty) {
				rememberedScope = StateBuilder.rememberScope(composer);
				composer.updateRememberedValue(rememberedScope);
			}
			CoroutineScope scope = (CoroutineScope) rememberedScope;
			StateObject updateState = HeaderSetter.collectAsState(AppUpdateChecker.INSTANCE.getUpdateInfoFlow(), composer);
			Object rememberedUpdateCounter = composer.rememberedValue();
			StateObject accountsStateRef;
			if(rememberedUpdateCounter == empty) {
				accountsStateRef = accountsState;
				// The dismissal counter starts at 0 and is shared by the lifecycle observer and
				// the update dismiss action; its value is a key of the visibility check below.
				rememberedUpdateCounter = new MutableIntHolder(0);
				composer.updateRememberedValue(rememberedUpdateCounter);
			} else {
				accountsStateRef = accountsState;
			}
			MutableIntHolder updateDismissals = (MutableIntHolder) rememberedUpdateCounter;
			boolean observerKeysChanged = composer.changed(scope) | composer.changed(updateContext) | composer.changed(lifecycle);
			Object rememberedObserver = composer.rememberedValue();
			if(observerKeysChanged || rememberedObserver == empty) {
				// The observer captures the lifecycle owner, scope, counter and context, and is
				// rebuilt when any of the first three keys changes.
				rememberedObserver = new CapturingFunction(lifecycle, scope, updateDismissals, updateContext, (byte) 6);
				composer.updateRememberedValue(rememberedObserver);
			}
			StateBuilder.disposableEffect(lifecycle, (ValueMapper) rememberedObserver, composer);
			UpdateInfo update = (UpdateInfo) updateState.getValue();
			int updateDismissCount = updateDismissals.intValue();
			boolean updateChanged = composer.changedValue(update);
			boolean updateKeysChanged = composer.changed(updateDismissCount) | updateChanged;
			Object rememberedShowUpdate = composer.rememberedValue();
			// Visibility is recomputed when the update info or the dismissal count changes, so any
			// change to the counter makes this re-read the saved dismissal.
			if(updateKeysChanged || rememberedShowUpdate == empty) {
				boolean visible;
				if(update != null) {
					long currentTimeMillis = System.currentTimeMillis();
					updateContext.getClass();
					SharedPreferences sharedPreferences = updateContext.getApplicationContext()
							.getSharedPreferences("app_updates", 0);
					// Both keys default to 0 when absent, and a dismissedAt of 0 means the update
					// was never dismissed.
					long dismissedCode = sharedPreferences.getLong("dismissed_code", 0L);
					long dismissedAt = sharedPreferences.getLong("dismissed_at", 0L);
					// A dismissed update stays hidden for 48 hours unless a newer version appears.
					if(dismissedAt != 0L && dismissedCode >= update.versionCode) {
						long elapsed = currentTimeMillis - dismissedAt;
						// A negative elapsed time, such as after the clock moves backward, shows
						// the notice again. Example: dismissed at T for code 42, an update with
						// code 42 stays hidden at T plus 47 hours and shows at T plus 49 hours; an
						// update with code 43 shows at once.
						if(0L <= elapsed && elapsed < 172800000L) {
							visible = false;
						} else {
							visible = true;
						}
					} else {
						visible = true;
					}
				} else {
					visible = false;
				}
				rememberedShowUpdate = visible;
				composer.updateRememberedValue(rememberedShowUpdate);
			}
			boolean showUpdate = (Boolean) rememberedShowUpdate;
			boolean openKeyChanged = composer.changed(updateContext);
			Object rememberedOpenUpdate = composer.rememberedValue();
			if(openKeyChanged || rememberedOpenUpdate == empty) {
				rememberedOpenUpdate = new IntentActions(updateContext, (byte) 3);
				composer.updateRememberedValue(rememberedOpenUpdate);
			}
			Action openUpdate = (Action) rememberedOpenUpdate;
			boolean dismissKeysChanged = composer.changed(update) | composer.changed(updateContext);
			Object rememberedDismissUpdate = composer.rememberedValue();
			if(dismissKeysChanged || rememberedDismissUpdate == empty) {
				rememberedDismissUpdate = new UpdateDismissAction(update, updateContext, updateDismissals, (byte) 0);
				composer.updateRememberedValue(rememberedDismissUpdate);
			}
			ActionCallback dismissUpdate = (ActionCallback) rememberedDismissUpdate;
			// Bundles the open action, the dismiss action and the visibility flag for the update
			// notice.
			NoticeState updateNotice = new NoticeState(openUpdate, dismissUpdate, showUpdate);
			// accountsStateRef is the same state object as accountsState on both branches above.
			boolean noAccountsNow = ((List) accountsStateRef.getValue()).isEmpty();
			boolean hasAccounts = !noAccountsNow;
			Context batteryContext = (Context) composer.consume(contextLocal);
			ValueMapper batteryRouter = (ValueMapper) composer.consume(routerLocal);
			int batteryVersion = ((Number) composer.consume(versionLocal)).intValue();
			Object rememberedBatteryCounter = composer.rememberedValue();
			if(rememberedBatteryCounter == empty) {
				rememberedBatteryCounter = new MutableIntHolder(0);
				composer.updateRememberedValue(rememberedBatteryCounter);
			}
			MutableIntHolder batteryDismissals = (MutableIntHolder) rememberedBatteryCounter;
			int batteryDismissCount = batteryDismissals.intValue();
			boolean hasAccountsChanged = composer.changed(hasAccounts);
			boolean batteryKeysChanged = composer.changed(batteryVersion) | hasAccountsChanged | composer.changed(batteryDismissCount);
			Object rememberedShowBattery = composer.rememberedValue();
			// Recomputed when version, the has-plans flag or the battery dismissal count changes.
			// The notice shows only with at least one plan, the battery exemption not granted, and
			// no dismissal in the last 48 hours; a negative elapsed time shows it again.
			if(batteryKeysChanged || rememberedShowBattery == empty) {
				boolean visible;
				if(!noAccountsNow) {
					CapabilityCheck batteryKind = CapabilityCheck.BatteryUnrestricted;
					batteryContext.getClass();
					if(!batteryKind.isGranted(batteryContext)) {
						long currentTimeMillis = System.currentTimeMillis();
						long dismissedAt = batteryContext.getApplicationContext().getSharedPreferences("home_prefs", 0)
								.getLong("battery_notice_dismissed_at", 0L);
						// A dismissed battery notice stays hidden for 48 hours.
						if(dismissedAt != 0L) {
							long elapsed = currentTimeMillis - dismissedAt;
							if(0L <= elapsed && elapsed < 172800000L) {
								visible = false;
							} else {
								visible = true;
							}
						} else {
							visible = true;
						}
					} else {
						visible = false;
					}
				} else {
					visible = false;
				}
				rememberedShowBattery = visible;
				composer.updateRememberedValue(rememberedShowBattery);
			}
			boolean showBattery = (Boolean) rememberedShowBattery;
			boolean routerChanged = composer.changedValue(batteryRouter);
			Object rememberedOpenBattery = composer.rememberedValue();
			if(routerChanged || rememberedOpenBattery == empty) {
				// The open action is rebuilt only when the router compares unequal to the previous
				// one.
				rememberedOpenBattery = new RouteAction(batteryRouter, (byte) 22);
				composer.updateRememberedValue(rememberedOpenBattery);
			}
			Action openBatterySettings = (Action) rememberedOpenBattery;
			boolean batteryContextChanged = composer.changed(batteryContext);
			Object rememberedDismissBattery = composer.rememberedValue();
			if(batteryContextChanged || rememberedDismissBattery == empty) {
				// The dismiss action receives the context and the battery counter; that counter's
				// value is a key of the visibility check above.
				rememberedDismissBattery = new BatteryNoticeDismissAction(batteryContext, batteryDismissals, (byte) 13);
				composer.updateRememberedValue(rememberedDismissBattery);
			}
			Action dismissBattery = (Action) rememberedDismissBattery;
			// Battery notice bundle in the same form as the update notice.
			NoticeState batteryNotice = new NoticeState(openBatterySettings, dismissBattery, showBattery);
			MutableState2 messageState = HeaderSetter.collectAsState(MessageCenter.pendingMessage, composer);
			Object rememberedDialogVisible = composer.rememberedValue();
			if(rememberedDialogVisible == empty) {
				// The dialog flag starts false and persists across recompositions; HomeContentBody
				// also receives it.
				rememberedDialogVisible = StateFactory.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(rememberedDialogVisible);
			}
			MutableState2 dialogVisible = (MutableState2) rememberedDialogVisible;
			Message message = (Message) messageState.getValue();
			if(message == null) {
				composer.startReplaceGroup(1256562727);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(1256562728);
				// A dialog shows only when a message is pending and the flag is true. Its dismiss
				// callback is a toggle over the same flag, created once.
				if((Boolean) dialogVisible.getValue()) {
					composer.startReplaceGroup(1724671543);
					String messageText = message.text;
					Object rememberedToggle = composer.rememberedValue();
					if(rememberedToggle == empty) {
						rememberedToggle = new StateToggle(dialogVisible, (byte) 11);
						composer.updateRememberedValue(rememberedToggle);
					}
					MessageDialog.show(messageText, (ActionCallback) rememberedToggle, composer, 48);
				} else {
					// The empty group keeps the slot layout aligned when the flag changes; the two
					// endGroup calls below close this group and the outer message group.
					composer.startReplaceGroup(1925288124);
				}
				composer.endGroup(false);
				composer.endGroup(false);
			}
			boolean itemsChanged = composer.changedValue((List) itemsState.getValue());
			Object rememberedGroups = composer.rememberedValue();
			// Items are split in one pass: TopKind and HeaderKind go to pinned, the rest to
			// others, both in input order. others is then split into FeaturedKind and rest, and
			// only rest is sorted. The triple is kept until the item list changes by value.
			if(itemsChanged || rememberedGroups == empty) {
				Iterable items = (List) itemsState.getValue();
				ArrayList pinned = new ArrayList<>();
				ArrayList others = new ArrayList<>();
				for (Object item : items) {
					Object kind = ((Payload) item).type;
					if(!(kind instanceof TopKind) && !(kind instanceof HeaderKind)) {
						others.add(item);
						continue;
					}
					pinned.add(item);
				}
				ArrayList featured = new ArrayList<>();
				ArrayList rest = new ArrayList<>();
				int size = others.size();
				int index = 0;
				while (index < size) {
					Object item = others.get(index);
					index++;
					if(((Payload) item).type instanceof FeaturedKind) {
						featured.add(item);
						continue;
					}
					rest.add(item);
				}
				List sortedRest = CollectionUtils.sortedWith(rest, new OrderComparator((byte) 24));
				Triple newGroups = new Triple(pinned, featured, sortedRest);
				composer.updateRememberedValue(newGroups);
				rememberedGroups = newGroups;
			}
			Triple groups = (Triple) rememberedGroups;
			List pinnedItems = (List) groups.first;
			List featuredItems = (List) groups.second;
			List restItems = (List) groups.third;
			androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
			androidx.compose.runtime.CompositionLocal hapticLocal = LocalNavigator.navigator;
			Object rememberedHost = composer.rememberedValue();
			if(rememberedHost == empty) {
				rememberedHost = new androidx.compose.material3.SnackbarHostState();
				composer.updateRememberedValue(rememberedHost);
			}
			Object hostState = rememberedHost;
			Object rememberedListScope = composer.rememberedValue();
			if(rememberedListScope == empty) {
				rememberedListScope = StateBuilder.rememberScope(composer);
				composer.updateRememberedValue(rememberedListScope);
			}
			CoroutineScope listScope = (CoroutineScope) rememberedListScope;
			HapticFeedback navigator = (HapticFeedback) composer.consume(LocalNavigator.navigator);
			boolean restChanged = composer.changedValue(restItems);
			Object rememberedIds = composer.rememberedValue();
			// The id set is rebuilt only when restItems changes; duplicate ids collapse into one
			// entry.
			if(restChanged || rememberedIds == empty) {
				ArrayList ids = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(restItems, 10));
				Iterator iterator = restItems.iterator();
				while (iterator.hasNext()) {
					ids.add(((Payload) iterator.next()).id);
				}
				rememberedIds = CollectionUtils.toSet(ids);
				composer.updateRememberedValue(rememberedIds);
			}
			Set restIds = (Set) rememberedIds;
			Object rememberedPreviousIds = composer.rememberedValue();
			// previousIds starts as null and highlighted ids as the empty set; both persist across
			// recompositions and go to the scroll effect.
			if(rememberedPreviousIds == empty) {
				rememberedPreviousIds = StateFactory.mutableStateOf(null);
				composer.updateRememberedValue(rememberedPreviousIds);
			}
			MutableState2 previousIds = (MutableState2) rememberedPreviousIds;
			Object rememberedHighlighted = composer.rememberedValue();
			if(rememberedHighlighted == empty) {
				rememberedHighlighted = StateFactory.mutableStateOf(emptySet);
				composer.updateRememberedValue(rememberedHighlighted);
			}
			MutableState2 highlightedState = (MutableState2) rememberedHighlighted;
			boolean scrollKeysChanged = composer.changed(restIds) | composer.changedValue(listState) | composer.changed(state) | composer.changed(navigator);
			Object rememberedScroll = composer.rememberedValue();
			Object scrollEffect;
			MutableState2 highlightedIds;
			if(!scrollKeysChanged && rememberedScroll != empty) {
				scrollEffect = rememberedScroll;
				highlightedIds = highlightedState;
			} else {
				// The effect receives the previous-ids holder, the current id set, list state,
				// haptics, view state and highlighted state. Its launch is keyed on restIds, so
				// any change to the id set restarts it.
				scrollEffect = new ScrollToNewItemEffect(previousIds, restIds, listState, navigator, state, highlightedIds = highlightedState, null);
				composer.updateRememberedValue(scrollEffect);
			}
			StateBuilder.launchedEffect((kotlin.jvm.functions.Function2) scrollEffect, composer, restIds);
			restItems.getClass();
			boolean restChangedForRows = composer.changedValue(restItems);
			Object rememberedRows = composer.rememberedValue();
			// Items whose level is exactly 2 become one SingleRow each after sorting. All others,
			// including null levels, are bucketed by the class of their type in first-seen order,
			// and each sorted bucket becomes a GroupRow. Group rows come before single rows.
			// Example: A(type X, null), B(type Y, 2), C(type X, 1) gives GroupRow[A,C] then
			// SingleRow(B).
			if(restChangedForRows || rememberedRows == empty) {
				ArrayList priority = new ArrayList<>();
				ArrayList normal = new ArrayList<>();
				for (Object item : restItems) {
					Integer itemPriority = ((Payload) item).level;
					if(itemPriority == null || itemPriority.intValue() != 2) {
						normal.add(item);
						continue;
					}
					priority.add(item);
				}
				// Non-priority items are grouped by their kind's class.
				LinkedHashMap byKind = new LinkedHashMap<>();
				int size = normal.size();
				int index = 0;
				while (index < size) {
					Object item = normal.get(index);
					index++;
					kotlin.reflect.KClass kindClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(((Payload) item).type.getClass());
					Object bucket = byKind.get(kindClass);
					if(bucket == null) {
						ArrayList newBucket = new ArrayList<>();
						byKind.put(kindClass, newBucket);
						bucket = newBucket;
					}
					((List) bucket).add(item);
				}
				Iterable sortedGroups = CollectionUtils.sortedWith((Iterable) byKind.values(), new OrderComparator((byte) 18));
				ArrayList groupRows = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sortedGroups, 10));
				for (List group : (Iterable<List>) sortedGroups) {
					groupRows.add(new GroupRow(group));
				}
				Iterable sortedPriority = CollectionUtils.sortedWith(priority, new OrderComparator((byte) 19));
				ArrayList singleRows = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sortedPriority, 10));
				for (Payload priorityItem : (Iterable<Payload>) sortedPriority) {
					singleRows.add(new SingleRow(priorityItem));
				}
				rememberedRows = CollectionUtils.plus(groupRows, singleRows);
				composer.updateRememberedValue(rememberedRows);
			}
			List rows = (List) rememberedRows;
			boolean listScopeChanged = composer.changedValue(listScope);
			Object rememberedRunner = composer.rememberedValue();
			if(listScopeChanged || rememberedRunner == empty) {
				// The runner wraps the list's coroutine scope and is rebuilt only when that scope
				// compares unequal.
				rememberedRunner = new ScopeRunner(listScope);
				composer.updateRememberedValue(rememberedRunner);
			}
			ScopeRunner scopeRunner = (ScopeRunner) rememberedRunner;
			LocalKey colorsLocal = LocalSpacing.current;
			long background = ((LocalDimens) composer.consume(colorsLocal)).background;
			LocalDimens colors = (LocalDimens) composer.consume(colorsLocal);
			// The hour at the time of composition is the initial value of the produced state; the
			// remembered ticker is created once and drives later updates.
			Integer hour = LocalTime.now().getHour();
			Object rememberedTicker = composer.rememberedValue();
			if(rememberedTicker == empty) {
				rememberedTicker = new HourTicker(2, null, (byte) 0);
				composer.updateRememberedValue(rememberedTicker);
			}
			StateObject hourState = StateProducers.produceState((kotlin.jvm.functions.Function2) rememberedTicker, composer, hour);
			boolean tintKeysChanged = composer.changed(((Number) hourState.getValue()).intValue()) | composer.changedValue(colors);
			Object rememberedTint = composer.rememberedValue();
			if(tintKeysChanged || rememberedTint == empty) {
				// The horizon tint follows the time of day.
				int currentHour = ((Number) hourState.getValue()).intValue();
				// Hours 5 to 8 blend 6 percent primary into the background, 9 to 16 blend 4
				// percent secondary, 17 to 21 blend 10 percent tertiary, and 22 to 4 blend 2
				// percent primary. At hour 18 the tint is background with 10 percent tertiary.
				long tint = 5 <= currentHour && currentHour < 9 ? HomeUiKt.blend(background, colors.primary, 0.06F)
						: 9 <= currentHour && currentHour < 17 ? HomeUiKt.blend(background, colors.secondary, 0.04F)
						: 17 <= currentHour && currentHour < 22 ? HomeUiKt.blend(background, colors.tertiary, 0.1F) : HomeUiKt.blend(background, colors.primary, 0.02F);
				rememberedTint = new ColorValues(tint);
				composer.updateRememberedValue(rememberedTint);
			}
			// Tint changes fade over 2000 ms rather than jumping at the hour boundary.
			androidx.compose.runtime.State horizonColor = HomeUiKt.animateColor(((ColorValues) rememberedTint).value, ArrayUtil.tween(2000, 6, null), "horizon", composer, 0);
			long horizon = ((ColorValues) horizonColor.getValue()).value;
			boolean backgroundChanged = composer.changed(background);
			// The horizon value is a key, so while the colour animates the gradient is rebuilt on
			// each new animated value; the stops run from background at the top to horizon at the
			// bottom.
			boolean gradientKeysChanged = composer.changed(horizon) | backgroundChanged;
			Object rememberedGradient = composer.rememberedValue();
			if(gradientKeysChanged || rememberedGradient == empty) {
				ColorValues[] stops = new ColorValues[2];
				stops[0] = new ColorValues(background);
				ColorValues horizonValue = (ColorValues) horizonColor.getValue();
				long horizonRaw = horizonValue.value;
				stops[1] = horizonValue;
				rememberedGradient = HomeUiKt.verticalGradient(ArrayUtil.listOf(stops));
				composer.updateRememberedValue(rememberedGradient);
			}
			androidx.compose.ui.graphics.Brush gradient = (androidx.compose.ui.graphics.Brush) rememberedGradient;
			// The scaffold itself is transparent; the gradient and every value gathered above go
			// into HomeContentBody, which composes the visible content.
			LayoutHelpers.scaffold(null, null, null, null, null, 0, ColorValues.TRANSPARENT, 0L, Arrangement.insets(0, 14),
					Flows.composableLambda(-827767228,
					new HomeContentBody(gradient, pinnedItems, onItemClick, state, featuredItems, onItemLongClick, onOpenNotifications, issueCount, onOpenAccounts, onFixAccounts, batteryNotice, updateNotice, hasPermission, permissionRequest, onOpenSearch, onOpenAllApps, onOpenSettings, onOpenPlanner, restItems, showOnboarding,
					onStartOnboarding, listState, primaryState, rows, scopeRunner, hostState, onEditWidgets, highlightedIds, secondaryState, syncState, messageState, dialogVisible), composer), composer, 806879232, 191);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new HomeContentUpdate(state, onOpenPlanner, onOpenSearch, onStartOnboarding, onOpenAllApps, onOpenSettings, onItemClick, onItemLongClick, onEditWidgets, onOpenAccounts, onFixAccounts, onOpenNotifications, changed);
		}
	}
	
	/**
	 * Draws a card-shaped surface with a 1-unit primary border at 35 percent alpha; the content
	 * shows the message. Only the message field is compared, through mask 0x13.
	 */
	public static final void InfoBanner(InfoMessage message, ComposeModifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(-8860972);
		int dirty = (composer.changed(message) ? 4 : 2) | changed;
		if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			f14 shape = ((dc4) composer.consume(ShapeLocals.CURRENT)).cardShape;
			LocalKey colors = LocalSpacing.current;
			SurfaceHost.surface(modifier, shape, ((LocalDimens) composer.consume(colors)).surface, 0L, 0.0F, 0.0F, BorderSpec.of(1.0F, ColorValues.withAlpha(0.35F, ((LocalDimens) composer.consume(colors)).primary)),
					Flows.composableLambda(639505327, new InfoBannerContent(message, (byte) 28), composer), composer, 12582918, 56);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new ComposeLambda4(message, modifier, changed, (byte) 3);
		}
	}
	
	/**
	 * Draws a pill-shaped surface in the surface-variant colour, at least 44 units tall. The whole
	 * bar is clickable with the omnibox hint as its label, and the content receives the haptics
	 * object and onTrailingClick.
	 */
	public static final void SearchBar(ActionCallback onClick, ActionCallback onTrailingClick, ComposeModifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(122391663);
		int dirty;
		if((changed & 6) == 0) {
			dirty = (composer.changed(onClick) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if((changed & 0x30) == 0) {
			dirty |= composer.changed(onTrailingClick) ? 32 : 16;
		}
		if((changed & 0x180) == 0) {
			dirty |= composer.changedValue(modifier) ? 256 : 128;
		}
		boolean clickFlag = false;
		if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			HapticFeedback navigator = (HapticFeedback) composer.consume(LocalNavigator.navigator);
			Object remembered = composer.rememberedValue();
			Object empty = ComposerEmpty.EMPTY;
			androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty ? CanvasUtils.newInteractionSource(composer) : remembered);
			ComposeModifier barModifier = CurrentDate.withInteraction(ModifierWeight.heightIn(modifier, 44.0F, 0.0F, 2), interactionSource);
			androidx.compose.foundation.Indication indication = (androidx.compose.foundation.Indication) composer.consume(androidx.compose.foundation.IndicationKt.getLocalIndication());
			String hint = StringResources.stringResource(R.string.home_omnibox_hint, composer);
			int searchState = 0; // Role.Button
			// (dirty & 0xe) == 4 means onClick reported changed. The click handler is rebuilt then
			// or when the haptics object changes; otherwise the stored handler keeps its captured
			// callback.
			boolean clickKeysChanged = composer.changed(navigator) | ((dirty & 0xe) == 4 ? true : clickFlag);
			Object rememberedClick = composer.rememberedValue();
			if(clickKeysChanged || rememberedClick == empty) {
				rememberedClick = new Handler(navigator, onClick, (byte) 6);
				composer.updateRememberedValue(rememberedClick);
			}
			SurfaceHost.surface(UiModifiers.wrap(HomeUiKt.clickable(UiModifiers.unwrap(barModifier), interactionSource, indication, hint, searchState, (ActionCallback) rememberedClick)), ((dc4) composer.consume(ShapeLocals.CURRENT)).extraLarge, ((LocalDimens) composer.consume(LocalSpacing.current)).surfaceVariant, 0L, 0.0F,
					// InfoBannerUpdate is ComposeLambda4 under another name (as InfoBanner's restart above): variant 2 is the bar's content.
					0.0F, null, Flows.composableLambda(-540048118, new ComposeLambda4(navigator, onTrailingClick, (byte) 2), composer), composer, 12607488, 104);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new ComposableLambda3(onClick, onTrailingClick, modifier, changed, (byte) 1);
		}
	}
	
	/**
	 * Draws a text button at least 44 units tall with zero horizontal content padding and the
	 * onSurfaceVariant colour. Its content shows the icon and label, and the click goes through a
	 * handler holding the haptics object.
	 */
	public static final void LabeledIconButton(int changed, ActionCallback onClick, Composer composer, ImageVector icon, String label) {
		composer.startRestartGroup(-300354550);
		int dirty;
		if((changed & 6) == 0) {
			dirty = (composer.changedValue(icon) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if((changed & 0x30) == 0) {
			dirty |= composer.changedValue(label) ? 32 : 16;
		}
		if((changed & 0x180) == 0) {
			dirty |= composer.changed(onClick) ? 256 : 128;
		}
		boolean clickFlag = true;
		if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			Object remembered = composer.rememberedValue();
			Object empty = ComposerEmpty.EMPTY;
			androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty ? CanvasUtils.newInteractionSource(composer) : remembered);
			HapticFeedback navigator = (HapticFeedback) composer.consume(LocalNavigator.navigator);
			ComposeModifier buttonModifier = CurrentDate.withInteraction(ModifierWeight.heightIn(Modifier2.INSTANCE, 44.0F, 0.0F, 2), interactionSource);
			androidx.compose.foundation.layout.PaddingValues padding = ModifierExtensions.paddingValues(0.0F, 2);
			androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getTextButtonContentPadding();
			androidx.compose.material3.ButtonColors buttonColors = HomeUiKt.textButtonColors(((LocalDimens) composer.consume(LocalSpacing.current)).onSurfaceVariant, composer, 0);
			// (dirty & 0x380) == 256 means onClick's field reports changed; together with a
			// haptics change that is the only thing that rebuilds the stored handler.
			boolean clickKeysChanged = composer.changed(navigator) | ((dirty & 0x380) != 256 ? false : clickFlag);
			Object rememberedClick = composer.rememberedValue();
			if(clickKeysChanged || rememberedClick == empty) {
				rememberedClick = new Handler(navigator, onClick, (byte) 7);
				composer.updateRememberedValue(rememberedClick);
			}
			ComposeLayout.textButton((ActionCallback) rememberedClick, buttonModifier, false, null, buttonColors, padding, interactionSource, Flows.composableLambda(1676942253, new IconButtonContent(icon, label, (byte) 10), composer), composer, 918552576,
					108);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new LabeledIconButtonUpdate(icon, label, onClick, changed, (byte) 17);
		}
	}
	
	/**
	 * Draws a card-shaped surface with a 1-unit outline border at 40 percent alpha, and its
	 * content is built from active alone.
	 */
	public static final void ShimmerBackground(boolean active, ComposeModifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(1379410805);
		int dirty = (composer.changed(active) ? 4 : 2) | changed;
		if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			f14 shape = ((dc4) composer.consume(ShapeLocals.CURRENT)).cardShape;
			LocalKey colors = LocalSpacing.current;
			SurfaceHost.surface(modifier, shape, ((LocalDimens) composer.consume(colors)).surface, 0L, 0.0F, 0.0F, BorderSpec.of(1.0F, ColorValues.withAlpha(0.4F, ((LocalDimens) composer.consume(colors)).outline)),
					Flows.composableLambda(2027777104, new SettingsContent((byte) 2, active), composer), composer, 12582918, 56);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new ShimmerBackgroundUpdate(active, modifier, changed);
		}
	}
	
	/**
	 * Shows ActionBanner with the update icon and the three update strings, passing the callbacks
	 * and modifier through.
	 */
	public static final void UpdatePill(ActionCallback onUpdate, ActionCallback onDismiss, ComposeModifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(-471311053);
		int dirty = (composer.changed(onUpdate) ? 4 : 2) | changed | (composer.changed(onDismiss) ? 32 : 16);
		if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			// dirty << 12 & 0x3fe000 moves onUpdate, onDismiss and modifier from bits 1 to 9 into
			// bits 13 to 21, ActionBanner's onAction, onDismiss and modifier fields. The icon and
			// string fields stay zero, so ActionBanner compares them itself.
			ActionBanner(NodeUpdater.updateIcon(), StringResources.stringResource(R.string.home_update_pill, composer), StringResources.stringResource(R.string.home_update_action, composer),
					StringResources.stringResource(R.string.home_update_dismiss, composer), onUpdate, onDismiss, modifier, composer, 0x3fe000 & dirty << 12);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new UpdatePillUpdate(onUpdate, onDismiss, modifier, changed, (byte) 23);
		}
	}
}
