/*
 * Renders one of thirty small composable bodies, chosen by a byte id fixed at construction. Most
 * of them are a single button label read from a string resource. invoke receives the layout scope
 * receiver, the Composer and an Integer of change flags, casts them, and then either emits its
 * text, icons and spacers or skips the group. Cases 4, 5, 6, 13, 19 and 21 draw an icon. Case 14
 * emits a styled notice body, and cases 18 and 22 lay out title, body and spacer columns. Two
 * shared instances wrap ids 0 and 1 in ComposableHost objects with fixed keys, and every call
 * returns Unit.
 */
package unnamed;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;

import com.sepamo.app.R;

public final class ActionButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. Values 0 through 28 have their own cases, and every other byte
     * value, negatives included, falls through to the default reply label.
     */
    public final byte $id;

    /** The sync-off notice's buttons as composable lambdas (StringResourceContent kinds 20 and 21). */
    public static final ComposableHost turnSyncOn = new ComposableHost(1349305163, false, new ActionButtonContent((byte) 0));
    /**
     * Id 1 routes invoke to the keep-off label case, so changing either this id or the matching
     * case number would swap or lose a label.
     */
    public static final ComposableHost keepSyncOff = new ComposableHost(-1873645610, false, new ActionButtonContent((byte) 1));

    /**
     * Accepts any byte without checking, because invoke's default branch gives every unmatched id
     * something to render.
     */
    public ActionButtonContent(byte b) {
        this.$id = b;
    }

    /**
     * Expects the scope receiver as obj, a Composer as obj2 and the change flags as an Integer in
     * obj3. A wrong type in any slot throws ClassCastException, a null obj3 throws
     * NullPointerException on unboxing, and a null obj2 fails at the first composer call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Base modifier for the branches that size, pad or space their content: cases 13, 18, 19,
        // 21 and 22. The other branches never read it.
        DefaultPadding modifier = DefaultPadding.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            // Label-only branch. The getClass call on the cast receiver throws
            // NullPointerException when obj is null, even though the receiver is not otherwise
            // used.
            case 0:
                ((RowScope) obj).getClass();
                Composer composer1 = (Composer) obj2;
                int intValue1 = (Integer) obj3;
                // The second argument is false only when bit 16 of the flags is set and bit 1 is
                // clear. For example, 16 gives 16 & 17 == 16, so false, while 0 or 17 give true.
                // Bit 1 alone goes as the first argument, and the same test guards every branch.
                if (composer1.shouldExecute(intValue1 & 1, (intValue1 & 17) != 16)) {
                    // Only the text and the composer vary here. The remaining arguments and the
                    // final 262142 are identical in every plain label branch, so changing one
                    // label means changing only its resource id.
                    TextKt.Text(FontKt.stringResource(R.string.sync_off_turn_on, composer1), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                } else {
                    // When shouldExecute returns false, no text is emitted and the composer skips
                    // to the end of the group. Every branch pairs its emit path with this call.
                    composer1.skipToGroupEnd();
                }
                return unit;
            // Same shape as case 0, with the keep-off string. This is the id that keepSyncOff
            // wraps.
            case 1:
                ((RowScope) obj).getClass();
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.sync_off_keep_off, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Cases 2, 3, 7 to 12, 15 to 17, 20, 23 to 28 and the default follow the case 0
            // pattern and differ only in the resource id.
            case 2:
                ((RowScope) obj).getClass();
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.location_use_this, composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ((RowScope) obj).getClass();
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.action_close, composer4), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Icon then text. The icon is tinted with primaryTint, read from the Dimens provided
            // under LocalSpacing.key. The text is the fixed literal "1" rather than a resource, so
            // it does not change with the string resources.
            case 4:
                ((RowScope) obj).getClass();
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    MnemonicKt.Icon(ActionIcons.getDefaultIcon(), null, null, ((Dimens) composer5.consume(LocalSpacing.key)).primaryTint, composer5, 48, 4);
                    // The literal text passes 6 in the argument slot where the resource labels
                    // pass 0.
                    TextKt.Text("1", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Icon plus label with no explicit tint. 0L goes in the tint slot and 12 as the last
            // icon argument, where case 4 passes its tint and 4.
            case 5:
                ((RowScope) obj).getClass();
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    MnemonicKt.Icon(ActionIcons.getDefaultIcon(), null, null, 0L, composer6, 48, 12);
                    // A single space and the resource string are joined by DataClassUtils.concat.
                    // Case 6 repeats this with log_write, and case 13 with a string from
                    // LayoutHelpers.paddedString.
                    TextKt.Text(DataClassUtils.concat(" ", FontKt.stringResource(R.string.log_add_value, composer6)), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ((RowScope) obj).getClass();
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    MnemonicKt.Icon(ActionIcons.getDefaultIcon(), null, null, 0L, composer7, 48, 12);
                    TextKt.Text(DataClassUtils.concat(" ", FontKt.stringResource(R.string.log_write, composer7)), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Plain back label. Cases 10 and 11 show the two login back strings with the same
            // layout.
            case 7:
                ((RowScope) obj).getClass();
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.action_back, composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ((RowScope) obj).getClass();
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.action_cancel, composer9), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Plain label from login_google. No icon is drawn in this branch.
            case 9:
                ((RowScope) obj).getClass();
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.login_google, composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ((RowScope) obj).getClass();
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.login_confirm_back, composer11), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ((RowScope) obj).getClass();
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.login_reset_back, composer12), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ((RowScope) obj).getClass();
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.ai_disclosure_accept, composer13), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Icon plus label like cases 5 and 6, except that the string comes from
            // LayoutHelpers.paddedString, passed 0.0F, the resource id, the composer twice and the
            // base modifier.
            case 13:
                ((RowScope) obj).getClass();
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    MnemonicKt.Icon(ActionIcons.getDefaultIcon(), null, null, 0L, composer14, 48, 12);
                    TextKt.Text(DataClassUtils.concat(" ", LayoutHelpers.paddedString(0.0F, R.string.note_append, composer14, composer14, modifier)), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                // The only branch whose receiver goes through ComposeScope.of instead of a direct
                // cast, so which receivers it accepts depends on that helper.
                ComposeScope.of(obj).getClass();
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    String accessBody = FontKt.stringResource(R.string.notif_access_body, composer15);
                    // Typography is read through LocalColors.key and Dimens through
                    // LocalSpacing.key. Cases 18 and 22 use the same pairing, and a provided value
                    // of another type under either key makes the cast throw ClassCastException.
                    TextStyle2 accessStyle = ((Typography) composer15.consume(LocalColors.key)).bodyMedium;
                    // Passing both a color and a style goes with the final value 131066 instead of
                    // 262142, as in cases 18 and 22.
                    TextKt.Text(accessBody, null, ((Dimens) composer15.consume(LocalSpacing.key)).bodyColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, accessStyle, composer15, 0, 0, 131066);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                ((RowScope) obj).getClass();
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.onboarding_welcome_cta, composer16), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ((RowScope) obj).getClass();
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.onboarding_home_skip, composer17), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ((RowScope) obj).getClass();
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.onboarding_skip, composer18), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Column branch. The title, body and trailing spacer are emitted in that order.
            case 18:
                ((ColumnScope) obj).getClass();
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    String title = FontKt.stringResource(R.string.onboarding_pick_title, composer19);
                    // Both keys are kept in locals because each one is consumed twice, once for
                    // the title and once for the body.
                    LocalKey colorsKey = LocalColors.key;
                    TextStyle2 headlineSmall = ((Typography) composer19.consume(colorsKey)).headlineSmall;
                    LocalKey spacingKey = LocalSpacing.key;
                    TextKt.Text(title, null, ((Dimens) composer19.consume(spacingKey)).titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headlineSmall, composer19, 0, 0, 131066);
                    // The body goes through LayoutHelpers.paddedString with 8.0F and the base
                    // modifier, while the title reads its resource directly.
                    String body = LayoutHelpers.paddedString(8.0F, R.string.onboarding_pick_body, composer19, composer19, modifier);
                    TextStyle2 bodyMedium = ((Typography) composer19.consume(colorsKey)).bodyMedium;
                    TextKt.Text(body, null, ((Dimens) composer19.consume(spacingKey)).bodyColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer19, 0, 0, 131066);
                    // A 16.0F height spacer ends the block. Case 22 uses 8.0F here and otherwise
                    // matches this branch.
                    Spacers.spacer(composer19, ModifierWeight.height(modifier, 16.0F));
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                ((RowScope) obj).getClass();
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Refresh icon sized 16.0F through ModifierWeight.size, passing 432 and 8
                    // where the default-icon branches pass 48 and 12.
                    MnemonicKt.Icon(ComposeHelpers2.getRefreshIcon(), null, ModifierWeight.size(modifier, 16.0F), 0L, composer20, 432, 8);
                    // The label comes from GroupHelpers.widthPaddedString with 6.0F and the base
                    // modifier, rather than directly from the resource.
                    TextKt.Text(GroupHelpers.widthPaddedString(6.0F, R.string.onboarding_pick_reroll, composer20, composer20, modifier), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                ((RowScope) obj).getClass();
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.onboarding_pick_show_all, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            // Icon only with no text. This is the only case that takes a BoxScope, and it
            // uses an 18.0F icon tinted with secondaryTint.
            case 21:
                ((androidx.compose.foundation.layout.BoxScope) obj).getClass();
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    ImageVector defaultIcon = ActionIcons.getDefaultIcon();
                    // The tint is consumed from Dimens on each run, whereas cases 5, 6 and 13 pass
                    // 0L.
                    long tint = ((Dimens) composer22.consume(LocalSpacing.key)).secondaryTint;
                    MnemonicKt.Icon(defaultIcon, null, ModifierWeight.size(modifier, 18.0F), tint, composer22, 432, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            // Same layout as case 18, with the build strings and an 8.0F closing spacer.
            case 22:
                ((ColumnScope) obj).getClass();
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    String title2 = FontKt.stringResource(R.string.onboarding_build_title, composer23);
                    LocalKey colorsKey2 = LocalColors.key;
                    TextStyle2 headlineSmall2 = ((Typography) composer23.consume(colorsKey2)).headlineSmall;
                    LocalKey spacingKey2 = LocalSpacing.key;
                    TextKt.Text(title2, null, ((Dimens) composer23.consume(spacingKey2)).titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headlineSmall2, composer23, 0, 0, 131066);
                    String body2 = LayoutHelpers.paddedString(8.0F, R.string.onboarding_build_body, composer23, composer23, modifier);
                    TextStyle2 bodyMedium2 = ((Typography) composer23.consume(colorsKey2)).bodyMedium;
                    TextKt.Text(body2, null, ((Dimens) composer23.consume(spacingKey2)).bodyColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium2, composer23, 0, 0, 131066);
                    Spacers.spacer(composer23, ModifierWeight.height(modifier, 8.0F));
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                ((RowScope) obj).getClass();
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.onboarding_action_retry, composer24), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            // Cases 24, 26 and 28 all render onboarding_action_skip. Each one follows a different
            // action label id: retry, open planner and keep.
            case 24:
                ((RowScope) obj).getClass();
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.onboarding_action_skip, composer25), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                ((RowScope) obj).getClass();
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.onboarding_action_open_planner, composer26), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                ((RowScope) obj).getClass();
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.onboarding_action_skip, composer27), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                ((RowScope) obj).getClass();
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.onboarding_action_keep, composer28), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                ((RowScope) obj).getClass();
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.onboarding_action_skip, composer29), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Catches id 29 and every unlisted byte. It still casts obj to RowScope, so a default
            // instance placed in another scope throws ClassCastException.
            default:
                ((RowScope) obj).getClass();
                Composer composer30 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    TextKt.Text(FontKt.stringResource(R.string.onboarding_action_reply, composer30), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
