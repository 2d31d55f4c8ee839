/*
 * Function2 callback that renders its stored text through one of several composable helpers,
 * chosen by the kind byte, given a Composer and an Integer of change flags. Kinds 0, 1 and 4 call
 * a named helper and pass Composer.updateChangedFlags(1) in place of the incoming flags. The other
 * kinds first call the Composer's R with flags & 1 and with whether flags & 3 differs from 2, then
 * either emit text through TextComposables.b or call U. Kinds 2, 3, 6, 7 and 8 pass only the text,
 * while kind 5 and the default branch also pass a modifier, a color and a style taken from the
 * Composer.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambda3 implements Function2 {
    /**
     * Chooses the branch in invoke. 0 to 8 have their own cases, and any other value takes the
     * default branch.
     */
    public final byte kind;
    /**
     * The string rendered by every branch; it is always the first argument of the helper that is
     * called.
     */
    public final String text;

    public ComposeLambda3(String str, byte kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit1 = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                // The Integer flags are unboxed but unused, so a null second argument still throws
                // a NullPointerException here. The helper gets Composer.updateChangedFlags(1) as
                // its own flags.
                Composer composer = (Composer) obj;

                ((Integer) obj2).intValue();

                SearchComposables.NoResultsMessage(this.text, composer, Composer.updateChangedFlags(1));
                return unit1;

            case 1:
                Composer composer2 = (Composer) obj;

                ((Integer) obj2).intValue();

                // As in case 0, the helper's flags come from updateChangedFlags(1) and not from
                // obj2.
                SearchComposables.SectionHeader(this.text, composer2, Composer.updateChangedFlags(1));
                return unit1;

            case 2:
                Composer composer3 = (Composer) obj;

                int flags3 = (Integer) obj2;

                // R gets the low bit of the flags and whether the low two bits are not 2. Flags 2
                // give (0, false) and flags 3 give (1, true). When R returns false, U runs and no
                // text is emitted.
                if (composer3.R(flags3 & 1, (flags3 & 3) != 2)) {
                    // Only the text is given; the remaining parameters get null, 0, 0L or false.
                    // Cases 3, 6, 7 and 8 make the same call.
                    TextComposables.b(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.U();
                }
                return unit1;

            case 3:
                Composer composer4 = (Composer) obj;

                int flags4 = (Integer) obj2;

                if (composer4.R(flags4 & 1, (flags4 & 3) != 2)) {
                    TextComposables.b(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.U();
                }
                return unit1;

            case 4:
                Composer composer5 = (Composer) obj;

                ((Integer) obj2).intValue();

                // Kind 4 sends the text to SettingsScreen.drawSectionHeader with the same fixed
                // flags as cases 0 and 1.
                SettingsScreen.drawSectionHeader(this.text, composer5, Composer.updateChangedFlags(1));
                return unit1;

            case 5:
                Composer composer6 = (Composer) obj;

                int flags6 = (Integer) obj2;

                if (composer6.R(flags6 & 1, (flags6 & 3) != 2)) {
                    // The style is field n of composer.j(LocalColors.a) cast to z05, and the color
                    // is field s of composer.j(LocalSpacing.a) cast to LocalDimens.
                    TextStyle2 textStyle2 = ((z05) composer6.j(LocalColors.a)).n;
                    long textColor = ((LocalDimens) composer6.j(LocalSpacing.a)).s;
                    DefaultPadding defaultPadding = DefaultPadding.a;
                    // Besides the text, this call passes a modifier from ModifierExtensions.I over
                    // DefaultPadding.a, the color in the third slot and the style near the end.
                    // Its integer flags differ from those of the plain calls.
                    TextComposables.b(this.text, ModifierExtensions.I(defaultPadding, 4.0f, 8.0f, 0.0f, 2.0f, 4), textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer6, 48, 0, 131064);
                } else {
                    composer6.U();
                }
                return unit1;

            case 6:
                Composer composer7 = (Composer) obj;

                int flags7 = (Integer) obj2;

                if (composer7.R(flags7 & 1, (flags7 & 3) != 2)) {
                    TextComposables.b(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.U();
                }
                return unit1;

            case 7:
                Composer composer8 = (Composer) obj;

                int flags8 = (Integer) obj2;

                if (composer8.R(flags8 & 1, (flags8 & 3) != 2)) {
                    TextComposables.b(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.U();
                }
                return unit1;

            case 8:
                Composer composer9 = (Composer) obj;

                int flags9 = (Integer) obj2;

                if (composer9.R(flags9 & 1, (flags9 & 3) != 2)) {
                    TextComposables.b(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.U();
                }
                return unit1;

            default:
                Composer composer10 = (Composer) obj;

                int flags10 = (Integer) obj2;

                if (composer10.R(flags10 & 1, (flags10 & 3) != 2)) {
                    // Taken by 9 and by any value outside 0 to 8. Field k of the same z05 value
                    // gives the style, and field z of LocalDimens gives the color.
                    TextStyle2 textStyle22 = ((z05) composer10.j(LocalColors.a)).k;
                    long hintColor = ((LocalDimens) composer10.j(LocalSpacing.a)).z;
                    DefaultPadding defaultPadding2 = DefaultPadding.a;
                    // The modifier here comes from ModifierExtensions.E with 12 over
                    // DefaultPadding.a; the rest of the call has the same shape as case 5's.
                    TextComposables.b(this.text, ModifierExtensions.E(defaultPadding2, 12.0f), hintColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle22, composer10, 48, 0, 131064);
                } else {
                    composer10.U();
                }
                return unit1;
        }
    }

    /**
     * Sets the same state as the two-argument constructor: the text from str and the kind from b.
     */
    public ComposeLambda3(String str, int i, byte b) {
        this.kind = b;
        this.text = str;
    }
}
