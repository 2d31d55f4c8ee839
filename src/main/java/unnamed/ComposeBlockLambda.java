/*
 * Implements a two-argument Kotlin function whose byte variant, fixed at construction, picks one
 * of 29 numbered content blocks or a default, so one class serves many small composable slots.
 * Each call casts the first argument to ComposerImpl and unboxes the second as an int. It then
 * passes composer.R the low bit of that int and whether the int's low two bits differ from 2. When
 * R returns true, the block emits a string-resource text, an icon, a delegated section or, for
 * variant 18, a column with a title and body; otherwise it calls composer.U. Variants 6 and 15
 * build their vector icons once and keep them in static fields on other classes, shared by every
 * instance, and every path returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sepamo.app.R;

import java.util.WeakHashMap;

/**
 * Apart from the final selector, instances hold no state of their own. The only shared state they
 * touch is the two static icon fields that variants 6 and 15 read and write.
 */
public final class ComposeBlockLambda implements Function2 {
   /**
    * Selects the block that invoke runs. Values 0 to 28 have their own case, and any other byte,
    * including negatives down to -128, falls to the default case, which emits the same content as
    * variant 4.
    */
   public final byte variant;

   /**
    * Stores the selector unchanged with no range check, so an out-of-range value shows up only as
    * the default branch's output.
    */
   public ComposeBlockLambda(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object arg, Object changedArg) {
      // Copied to a local once so the whole switch works on a single value for the call.
      byte variant = this.variant;
      // Base modifier that variants 16, 17, 18 and 28 extend with padding, size or width. The
      // other variants pass null in the slot where those variants pass a modifier.
      DefaultPadding modifier = DefaultPadding.INSTANCE;
      // Every branch, including the default, returns this same instance.
      Unit unit = Unit.INSTANCE;
      switch(variant) {
         case 0: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            // Worked values of the test: changed = 2 gives R(0, false), since 2 & 3 is 2; changed
            // = 3 gives R(1, true); changed = 0 gives R(0, true). The same expression opens every
            // case, so any change to it has to be repeated in each one.
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Passes only the resolved string and the composer. Every other argument is left at
               // null, 0, 0L or false, with the same trailing literals as the other plain text
               // cases.
               TextComposables.text(StringResources.stringResource(R.string.login_password, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               // Taken when R returns false; no text is emitted on this path.
               composer.U();
            }

            return unit;
         }
         // Emits exactly what variant 9 emits; editing one of them does not change the other.
         case 1: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.login_passwords_mismatch, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }

            return unit;
         }
         // Same icon, description and tint as variant 10.
         case 2: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // The tint is the accentColor field of the value composer.j returns for
               // LocalSpacing.key, cast to LocalDimens. The icon variants 4, 6 and 15 and the
               // default read mutedColor instead.
               IconComposables.icon(ComposeLayout.checkIcon(), StringResources.stringResource(R.string.login_passwords_match_cd, composer), null, ((LocalDimens)composer.j(LocalSpacing.key)).accentColor, composer, 0, 4);
            } else {
               composer.U();
            }
            return unit;
         }
         // Same text as variant 11.
         case 3: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.login_confirm_password, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }

            return unit;
         }
         // Same content as the default case; both take their icon from yh.C().
         case 4: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               IconComposables.icon(yh.C(), StringResources.stringResource(R.string.action_back, composer), null, ((LocalDimens)composer.j(LocalSpacing.key)).mutedColor, composer, 0, 4);
            } else {
               composer.U();
            }

            return unit;
         }
         // Same text as variant 7.
         case 5: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.login_confirm_code, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }
            return unit;
         }
         // The only variant whose icon is built in this class and cached on PlanComposables.
         case 6: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Built once and cached in a static field
               ImageVector icon = PlanComposables.cachedVectorB;
               // Only the first call that sees the field null builds the vector; the result is
               // stored, so later calls skip straight to drawing it.
               if (icon == null) {
                  // Passes the name "Outlined.Language" and 24 for all four size arguments; the
                  // remaining arguments are fixed literals.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultValue = StrokeDefaults.DEFAULT;
                  SolidColor fill = new SolidColor(ColorValues.DEFAULT_FILL);
                  // The path starts at (11.99, 2.0); the coordinates that follow are fixed drawing
                  // data and are replayed in order.
                  PathBuilder path = ComposeSlotTable.startPath(11.99F, 2.0F);
                  path.d(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                  path.m(4.47F, 10.0F, 9.99F, 10.0F);
                  path.d(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                  path.l(17.52F, 2.0F, 11.99F, 2.0F);
                  path.c();
                  path.k(18.92F, 8.0F);
                  path.h(-2.95F);
                  path.e(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                  path.e(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                  path.c();
                  path.k(12.0F, 4.04F);
                  path.e(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                  path.h(-3.82F);
                  path.e(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                  path.c();
                  path.k(4.26F, 14.0F);
                  path.d(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                  path.m(0.1F, -1.36F, 0.26F, -2.0F);
                  path.h(3.38F);
                  path.e(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                  path.m(0.06F, 1.34F, 0.14F, 2.0F);
                  path.i(4.26F, 14.0F);
                  path.c();
                  path.k(5.08F, 16.0F);
                  path.h(2.95F);
                  path.e(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                  path.e(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                  ComposeSlotTable.continuePath(path, 8.03F, 8.0F, 5.08F, 8.0F);
                  path.e(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                  path.d(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                  path.c();
                  path.k(12.0F, 19.96F);
                  path.e(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                  path.h(3.82F);
                  path.e(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                  ComposeSlotTable.continuePath(path, 14.34F, 14.0F, 9.66F, 14.0F);
                  path.e(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                  path.m(0.07F, -1.35F, 0.16F, -2.0F);
                  path.h(4.68F);
                  path.e(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                  path.m(-0.07F, 1.34F, -0.16F, 2.0F);
                  path.c();
                  path.k(14.59F, 19.56F);
                  path.e(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                  path.h(2.95F);
                  path.e(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                  path.c();
                  path.k(16.36F, 14.0F);
                  path.e(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                  path.m(-0.06F, -1.34F, -0.14F, -2.0F);
                  path.h(3.38F);
                  path.e(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                  path.m(-0.1F, 1.36F, -0.26F, 2.0F);
                  path.h(-3.38F);
                  path.c();
                  // All path commands recorded above go in as one path, filled with the SolidColor
                  // built earlier.
                  ImageVectorBuilder.addPath(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                  icon = builder.build();
                  // Written only after build returns, so the field never holds a partly built
                  // vector.
                  PlanComposables.cachedVectorB = icon;
               }

               // Drawn with the language_title description and the muted tint whether the vector
               // was just built or came from the cache.
               IconComposables.icon(icon, StringResources.stringResource(R.string.language_title, composer), null, ((LocalDimens)composer.j(LocalSpacing.key)).mutedColor, composer, 0, 4);
            } else {
               composer.U();
            }

            return unit;
         }
         // Same text as variant 5.
         case 7: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.login_confirm_code, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }
            return unit;
         }
         // Reads login_reset_new_password; no other variant uses this resource.
         case 8: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.login_reset_new_password, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }
            return unit;
         }
         // Same text as variant 0.
         case 9: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.login_passwords_mismatch, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }
            return unit;
         }
         // Same icon, description and tint as variant 2.
         case 10: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               IconComposables.icon(ComposeLayout.checkIcon(), StringResources.stringResource(R.string.login_passwords_match_cd, composer), null, ((LocalDimens)composer.j(LocalSpacing.key)).accentColor, composer, 0, 4);
            } else {
               composer.U();
            }
            return unit;
         }
         // Same text as variant 3.
         case 11: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.login_confirm_password, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }
            return unit;
         }
         // Variants 12 and 13 differ only in the resource read: acontent_mode_name here and
         // acontent_mode_name_ph next.
         case 12: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.acontent_mode_name, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }
            return unit;
         }
         case 13: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.acontent_mode_name_ph, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }
            return unit;
         }
         // Emits nothing in either branch; only the R test and, when it returns false, composer.U
         // run.
         case 14: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if(!composer.R(changed & 1, (changed & 3) != 2))
            {
               composer.U();
            }
            return unit;
         }
         // Uses the same lazy build-and-store pattern as variant 6, but caches on
         // JsonFields.cachedMoreVertIcon.
         case 15: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Built once and cached in a static field
               ImageVector icon = JsonFields.cachedMoreVertIcon;
               if (icon == null) {
                  // Passes the name "Filled.MoreVert" with the same size and trailing arguments as
                  // variant 6.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultValue = StrokeDefaults.DEFAULT;
                  SolidColor fill = new SolidColor(ColorValues.DEFAULT_FILL);
                  // Three closed subpaths are recorded, starting at (12, 8), (12, 10) and (12,
                  // 16), each ended by path.c().
                  PathBuilder path = ComposeSlotTable.startPath(12.0F, 8.0F);
                  path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.m(-2.0F, 0.9F, -2.0F, 2.0F);
                  path.m(0.9F, 2.0F, 2.0F, 2.0F);
                  path.c();
                  path.k(12.0F, 10.0F);
                  path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.m(0.9F, 2.0F, 2.0F, 2.0F);
                  path.m(2.0F, -0.9F, 2.0F, -2.0F);
                  path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.c();
                  path.k(12.0F, 16.0F);
                  path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.m(0.9F, 2.0F, 2.0F, 2.0F);
                  path.m(2.0F, -0.9F, 2.0F, -2.0F);
                  path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.c();
                  ImageVectorBuilder.addPath(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                  icon = builder.build();
                  JsonFields.cachedMoreVertIcon = icon;
               }

               // Uses the action_more description and the muted tint.
               IconComposables.icon(icon, StringResources.stringResource(R.string.action_more, composer), null, ((LocalDimens)composer.j(LocalSpacing.key)).mutedColor, composer, 0, 4);
            } else {
               composer.U();
            }

            return unit;
         }
         // Styles its own text, unlike the plain text variants.
         case 16: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               String label = StringResources.stringResource(R.string.mode_skip, composer);
               // Reads labelLarge from the Typography value that composer.j returns for
               // TypographyLocals.key.
               TextStyle2 style = ((Typography)composer.j(TypographyLocals.key)).labelLarge;
               long color = ((LocalDimens)composer.j(LocalSpacing.key)).mutedColor;
               // The padded base modifier, the muted color and the style go in explicitly, with 48
               // and 131064 in place of the 0 and 262142 used by the plain text cases.
               TextComposables.text(label, ModifierExtensions.paddingSymmetric(modifier, 14.0F, 8.0F), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
            } else {
               composer.U();
            }

            return unit;
         }
         // Draws the edit icon with padding and size set. Variant 28 draws the same icon sized 16
         // without padding and with a different description.
         case 17: {
            ComposerImpl composer = (ComposerImpl) arg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               ImageVector icon = ComposeLayout.editIcon();
               String description = StringResources.stringResource(R.string.action_edit, composer);
               long tint = ((LocalDimens)composer.j(LocalSpacing.key)).mutedColor;
               // Padding of 9 is applied to the base modifier before size 18 is chained on it; 384
               // and 0 replace the 0 and 4 used by the unsized icons.
               IconComposables.icon(icon, description, ModifierWeight.size(ModifierExtensions.paddingAll(modifier, 9.0F), 18.0F), tint, composer, 384, 0);
            } else {
               composer.U();
            }

            return unit;
         }
         // The only variant that lays out a node of its own and emits two children into it.
         case 18: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Width fraction 1.0 is the starting modifier; the insets and padding below are
               // chained onto it.
               ComposeModifier fullWidth = ModifierWeight.fillMaxWidth(modifier, 1.0F);
               WeakHashMap viewCache = InsetsHolder.viewInsets;
               // Padding from InsetsModifiers.safeContent is applied first, then paddingEach with
               // 32 as its fourth value.
               ComposeModifier padded = ModifierExtensions.paddingEach(InsetsModifiers.insetsPadding(fullWidth, InsetsModifiers.safeContent(composer)), 0.0F, 0.0F, 0.0F, 32.0F, 7);
               // The column's measure policy is built from InsetsDefaults.TOP and
               // TextStyles.START.
               ColumnMeasure measurePolicy = ColumnPolicy.measurePolicy(InsetsDefaults.TOP, TextStyles.START, composer, 0);
               // Long.hashCode folds the 64-bit composer.T into an int by XORing its high and low
               // halves; for T = 0x0000000100000002 the result is 1 ^ 2 = 3.
               int keyHash = Long.hashCode(composer.T);
               // The local map and the materialized modifier are both taken before composer.d0
               // runs, and are only applied through updateIfChanged afterwards.
               ComputeScope localMap = composer.l();
               ComposeModifier materialized = ComposeLayout.materializeModifier(composer, padded);
               Constants.DEFAULT_VALUE.getClass();
               composer.d0();
               // Branches on composer.S between composer.k with ComposeDefaults.NODE_FACTORY and
               // composer.m0. Either way this comes after d0 and before any updateIfChanged call.
               if (composer.S) {
                  composer.k(ComposeDefaults.NODE_FACTORY);
               } else {
                  composer.m0();
               }

               // Values are applied in a fixed order: measure policy, local map, key hash, then
               // the modifier, with pushDefaultValue between hash and modifier. Keep this order
               // when adding setters.
               ComposeUiHelpers2.updateIfChanged(LocationCache.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposeUiHelpers2.updateIfChanged(LocationCache.SET_LOCAL_MAP, composer, localMap);
               // The int hash is boxed here before being handed to updateIfChanged.
               Integer boxedHash = keyHash;
               ComposeUiHelpers2.updateIfChanged(LocationCache.SET_KEY_HASH, composer, boxedHash);
               ComposeUiHelpers2.pushDefaultValue(composer);
               ComposeUiHelpers2.updateIfChanged(LocationCache.SET_MODIFIER, composer, materialized);
               String title = StringResources.stringResource(R.string.mode_empty_title, composer);
               // Both keys are held in locals and reused for the title and body reads below.
               Codec typographyKey = TypographyLocals.key;
               TextStyle2 titleStyle = ((Typography)composer.j(typographyKey)).headlineSmall;
               Codec colorsKey = LocalSpacing.key;
               // The title uses the headlineSmall style and the titleColor field.
               TextComposables.text(title, null, ((LocalDimens)composer.j(colorsKey)).titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
               // The body string comes from spacedString, given 4.0F, the mode_empty_body id, the
               // composer twice and the base modifier.
               String body = ComposeSlotTable.spacedString(4.0F, R.string.mode_empty_body, composer, composer, modifier);
               TextStyle2 bodyStyle = ((Typography)composer.j(typographyKey)).bodyMedium;
               // The body uses the bodyMedium style and the muted color, not the title color.
               TextComposables.text(body, null, ((LocalDimens)composer.j(colorsKey)).mutedColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
               // Runs only in the R-true branch, after both texts and paired with the d0 call
               // earlier in that same branch; the else branch calls neither.
               composer.p(true);
            } else {
               composer.U();
            }

            return unit;
         }
         // Variants 19 and 20 are identical: the save icon with the note_save description.
         case 19: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Passes 0L for the color, not a LocalDimens field, and 12 as the last argument
               // where the tinted icons pass 4.
               IconComposables.icon(ComposeLayout.saveIcon(), StringResources.stringResource(R.string.note_save, composer), null, 0L, composer, 0, 12);
            } else {
               composer.U();
            }

            return unit;
         }
         // Same content as variant 19.
         case 20: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               IconComposables.icon(ComposeLayout.saveIcon(), StringResources.stringResource(R.string.note_save, composer), null, 0L, composer, 0, 12);
            } else {
               composer.U();
            }

            return unit;
         }
         // Variants 21 and 22 read the two notif_text_contains resources, _ph here and _hint next.
         case 21: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.notif_text_contains_ph, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }

            return unit;
         }
         case 22: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.notif_text_contains_hint, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }

            return unit;
         }
         // Reads onboarding_pick_own_hint; variant 24 pairs it with an add icon.
         case 23: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.onboarding_pick_own_hint, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }

            return unit;
         }
         // Uses the same 0L color and 12 as the save icons, with the icon from
         // ActionIcons.addIcon().
         case 24: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               IconComposables.icon(ActionIcons.addIcon(), StringResources.stringResource(R.string.onboarding_pick_own_add, composer), null, 0L, composer, 0, 12);
            } else {
               composer.U();
            }

            return unit;
         }
         // Reads onboarding_detail_hint as a plain text.
         case 25: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.onboarding_detail_hint, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }

            return unit;
         }
         // Delegates the whole body to PlannerUtils.AiSharingSection, passing 0 and the composer.
         // The operands of the R test are written in swapped order here but give the same value.
         case 26: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(1 & changed, (changed & 3) != 2)) {
               PlannerUtils.AiSharingSection(0, composer);
            } else {
               composer.U();
            }

            return unit;
         }
         // Reads plan_remove_confirm_body as a plain text.
         case 27: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources.stringResource(R.string.plan_remove_confirm_body, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }

            return unit;
         }
         // Same edit icon as variant 17, sized 16 directly on the base modifier, with
         // plan_rename_title as description.
         case 28: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               ImageVector icon = ComposeLayout.editIcon();
               String description = StringResources.stringResource(R.string.plan_rename_title, composer);
               long tint = ((LocalDimens)composer.j(LocalSpacing.key)).mutedColor;
               IconComposables.icon(icon, description, ModifierWeight.size(modifier, 16.0F), tint, composer, 384, 0);
            } else {
               composer.U();
            }

            return unit;
         }
         // Reached for every selector outside 0 to 28; emits the same back icon as variant 4.
         default: {
            ComposerImpl composer = (ComposerImpl)arg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               IconComposables.icon(yh.C(), StringResources.stringResource(R.string.action_back, composer), null, ((LocalDimens)composer.j(LocalSpacing.key)).mutedColor, composer, 0, 4);
            } else {
               composer.U();
            }
            return unit;
         }
      }
   }
}
