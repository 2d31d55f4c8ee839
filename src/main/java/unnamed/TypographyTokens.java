/*
 * Builds thirty text-style token sets once, in the static initializer, each made of a
 * FontFamilySpec, three packed longs and a FontWeight. Every Font field is copied from the token
 * before it, so all thirty share FontFamilies.DEFAULT. Most weights are chained the same way,
 * which makes the textual order of the assignments significant.
 */
package unnamed;

/**
 * Typography token values, five fields per text style: font family, two packed text sizes,
 * tracking (letter spacing) and font weight.
 */
public abstract class TypographyTokens {
    public static final FontFamilySpec typeToken01Font;
    /**
     * Each Size is packed from a double and each LineHeight from an int, so typeToken01Size holds
     * the packed 24.0 and typeToken01LineHeight the packed 16.
     */
    public static final long typeToken01Size;
    public static final long typeToken01LineHeight;
    public static final long typeToken01Tracking;
    /**
     * Every *Color field is typed FontWeight and ends up holding WeightTokens.REGULAR, MEDIUM or
     * STRONG.
     */
    public static final FontWeight typeToken01Color;
    public static final FontFamilySpec typeToken02Font;
    public static final long typeToken02Size;
    public static final long typeToken02LineHeight;
    public static final long typeToken02Tracking;
    public static final FontWeight typeToken02Color;
    public static final FontFamilySpec typeToken03Font;
    public static final long typeToken03Size;
    public static final long typeToken03LineHeight;
    public static final long typeToken03Tracking;
    public static final FontWeight typeToken03Color;
    public static final FontFamilySpec typeToken04Font;
    public static final long typeToken04Size;
    public static final long typeToken04LineHeight;
    public static final long typeToken04Tracking;
    public static final FontWeight typeToken04Color;
    public static final FontFamilySpec typeToken05Font;
    public static final long typeToken05Size;
    public static final long typeToken05LineHeight;
    public static final long typeToken05Tracking;
    public static final FontWeight typeToken05Color;
    public static final FontFamilySpec typeToken06Font;
    public static final long typeToken06Size;
    public static final long typeToken06LineHeight;
    public static final long typeToken06Tracking;
    public static final FontWeight typeToken06Color;
    public static final FontFamilySpec typeToken07Font;
    public static final long typeToken07Size;
    public static final long typeToken07LineHeight;
    public static final long typeToken07Tracking;
    public static final FontWeight typeToken07Color;
    public static final FontFamilySpec typeToken08Font;
    public static final long typeToken08Size;
    public static final long typeToken08LineHeight;
    public static final long typeToken08Tracking;
    public static final FontWeight typeToken08Color;
    public static final FontFamilySpec typeToken09Font;
    public static final long typeToken09Size;
    public static final long typeToken09LineHeight;
    public static final long typeToken09Tracking;
    public static final FontWeight typeToken09Color;
    /**
     * All these fields are assigned only in the static block and, being static final, are set once
     * when the class initializes.
     */
    public static final FontFamilySpec typeToken10Font;
    public static final long typeToken10Size;
    public static final long typeToken10LineHeight;
    public static final long typeToken10Tracking;
    public static final FontWeight typeToken10Color;
    public static final FontFamilySpec typeToken11Font;
    public static final long typeToken11Size;
    public static final long typeToken11LineHeight;
    public static final long typeToken11Tracking;
    public static final FontWeight typeToken11Color;
    public static final FontFamilySpec typeToken12Font;
    public static final long typeToken12Size;
    public static final long typeToken12LineHeight;
    public static final long typeToken12Tracking;
    public static final FontWeight typeToken12Color;
    public static final FontFamilySpec typeToken13Font;
    public static final long typeToken13Size;
    public static final long typeToken13LineHeight;
    public static final long typeToken13Tracking;
    public static final FontWeight typeToken13Color;
    public static final FontFamilySpec typeToken14Font;
    public static final long typeToken14Size;
    public static final long typeToken14LineHeight;
    public static final long typeToken14Tracking;
    public static final FontWeight typeToken14Color;
    public static final FontFamilySpec typeToken15Font;
    public static final long typeToken15Size;
    public static final long typeToken15LineHeight;
    public static final long typeToken15Tracking;
    public static final FontWeight typeToken15Color;
    public static final FontFamilySpec typeToken16Font;
    public static final long typeToken16Size;
    public static final long typeToken16LineHeight;
    public static final long typeToken16Tracking;
    public static final FontWeight typeToken16Color;
    public static final FontFamilySpec typeToken17Font;
    public static final long typeToken17Size;
    public static final long typeToken17LineHeight;
    public static final long typeToken17Tracking;
    public static final FontWeight typeToken17Color;
    public static final FontFamilySpec typeToken18Font;
    public static final long typeToken18Size;
    public static final long typeToken18LineHeight;
    public static final long typeToken18Tracking;
    public static final FontWeight typeToken18Color;
    public static final FontFamilySpec typeToken19Font;
    public static final long typeToken19Size;
    public static final long typeToken19LineHeight;
    public static final long typeToken19Tracking;
    public static final FontWeight typeToken19Color;
    public static final FontFamilySpec typeToken20Font;
    public static final long typeToken20Size;
    public static final long typeToken20LineHeight;
    public static final long typeToken20Tracking;
    public static final FontWeight typeToken20Color;
    public static final FontFamilySpec typeToken21Font;
    public static final long typeToken21Size;
    public static final long typeToken21LineHeight;
    public static final long typeToken21Tracking;
    public static final FontWeight typeToken21Color;
    public static final FontFamilySpec typeToken22Font;
    public static final long typeToken22Size;
    public static final long typeToken22LineHeight;
    public static final long typeToken22Tracking;
    public static final FontWeight typeToken22Color;
    public static final FontFamilySpec typeToken23Font;
    public static final long typeToken23Size;
    public static final long typeToken23LineHeight;
    public static final long typeToken23Tracking;
    public static final FontWeight typeToken23Color;
    public static final FontFamilySpec typeToken24Font;
    public static final long typeToken24Size;
    public static final long typeToken24LineHeight;
    public static final long typeToken24Tracking;
    public static final FontWeight typeToken24Color;
    public static final FontFamilySpec typeToken25Font;
    public static final long typeToken25Size;
    public static final long typeToken25LineHeight;
    public static final long typeToken25Tracking;
    public static final FontWeight typeToken25Color;
    public static final FontFamilySpec typeToken26Font;
    public static final long typeToken26Size;
    public static final long typeToken26LineHeight;
    public static final long typeToken26Tracking;
    public static final FontWeight typeToken26Color;
    public static final FontFamilySpec typeToken27Font;
    public static final long typeToken27Size;
    public static final long typeToken27LineHeight;
    public static final long typeToken27Tracking;
    public static final FontWeight typeToken27Color;
    public static final FontFamilySpec typeToken28Font;
    public static final long typeToken28Size;
    public static final long typeToken28LineHeight;
    public static final long typeToken28Tracking;
    public static final FontWeight typeToken28Color;
    public static final FontFamilySpec typeToken29Font;
    public static final long typeToken29Size;
    public static final long typeToken29LineHeight;
    public static final long typeToken29Tracking;
    public static final FontWeight typeToken29Color;
    public static final FontFamilySpec typeToken30Font;
    public static final long typeToken30Size;
    public static final long typeToken30LineHeight;
    public static final long typeToken30Tracking;
    public static final FontWeight typeToken30Color;

    static {
        final FontWeight baseWeight = WeightTokens.STRONG;
        // typeToken01 starts both chains: FontFamilies.DEFAULT is the only font assigned directly,
        // and REGULAR is the first weight.
        typeToken01Font = FontFamilies.DEFAULT;
        typeToken01Size = UiUtilKt.packDoubleToLong(24.0);
        typeToken01LineHeight = UiUtilKt.packIntToLong(16);
        typeToken01Tracking = UiUtilKt.packDoubleToLong(0.5);
        typeToken01Color = WeightTokens.REGULAR;
        // Fields are read back through the class name, which Java's definite-assignment check does
        // not cover. Moving an assignment above the one it copies would silently read null instead
        // of failing to compile.
        typeToken02Font = TypographyTokens.typeToken01Font;
        typeToken02Size = UiUtilKt.packDoubleToLong(20.0);
        typeToken02LineHeight = UiUtilKt.packIntToLong(14);
        // Tokens 01 to 03 step down through sizes 24, 20, 16 with line heights 16, 14, 12 and
        // tracking 0.5, 0.2, 0.4.
        typeToken02Tracking = UiUtilKt.packDoubleToLong(0.2);
        typeToken02Color = TypographyTokens.typeToken01Color;
        typeToken03Font = TypographyTokens.typeToken02Font;
        typeToken03Size = UiUtilKt.packDoubleToLong(16.0);
        typeToken03LineHeight = UiUtilKt.packIntToLong(12);
        typeToken03Tracking = UiUtilKt.packDoubleToLong(0.4);
        typeToken03Color = TypographyTokens.typeToken02Color;
        typeToken04Font = TypographyTokens.typeToken03Font;
        // Tokens 04 to 09 step down through sizes 64, 52, 44, 40, 36, 32 with line heights 57, 45,
        // 36, 32, 28, 24, all REGULAR through the chain from token01.
        typeToken04Size = UiUtilKt.packDoubleToLong(64.0);
        typeToken04LineHeight = UiUtilKt.packIntToLong(57);
        // For example, the packed 0.2 reads back as 0.2, is negated to -0.2 and repacked, so
        // typeToken04Tracking carries -0.2, the only negative tracking here.
        final long packedVal = UiUtilKt.packDoubleToLong(0.2);
        UiUtilKt.requireSpecifiedType(packedVal);
        // Negated value, keeping the unit bits of the packed text unit
        typeToken04Tracking = UiUtilKt.packFloatBits(-TextUnits.floatValue(packedVal), packedVal & 0xff00000000L);
        typeToken04Color = TypographyTokens.typeToken03Color;
        typeToken05Font = TypographyTokens.typeToken04Font;
        typeToken05Size = UiUtilKt.packDoubleToLong(52.0);
        typeToken05LineHeight = UiUtilKt.packIntToLong(45);
        // A tracking of 0.0 goes through packDoubleToLong for tokens 05 to 09 and 13, while tokens
        // 19 to 24 and 28 use packIntToLong(0).
        typeToken05Tracking = UiUtilKt.packDoubleToLong(0.0);
        typeToken05Color = TypographyTokens.typeToken04Color;
        typeToken06Font = TypographyTokens.typeToken05Font;
        typeToken06Size = UiUtilKt.packDoubleToLong(44.0);
        typeToken06LineHeight = UiUtilKt.packIntToLong(36);
        typeToken06Tracking = UiUtilKt.packDoubleToLong(0.0);
        typeToken06Color = TypographyTokens.typeToken05Color;
        typeToken07Font = TypographyTokens.typeToken06Font;
        typeToken07Size = UiUtilKt.packDoubleToLong(40.0);
        typeToken07LineHeight = UiUtilKt.packIntToLong(32);
        typeToken07Tracking = UiUtilKt.packDoubleToLong(0.0);
        typeToken07Color = TypographyTokens.typeToken06Color;
        typeToken08Font = TypographyTokens.typeToken07Font;
        typeToken08Size = UiUtilKt.packDoubleToLong(36.0);
        typeToken08LineHeight = UiUtilKt.packIntToLong(28);
        typeToken08Tracking = UiUtilKt.packDoubleToLong(0.0);
        typeToken08Color = TypographyTokens.typeToken07Color;
        typeToken09Font = TypographyTokens.typeToken08Font;
        typeToken09Size = UiUtilKt.packDoubleToLong(32.0);
        typeToken09LineHeight = UiUtilKt.packIntToLong(24);
        typeToken09Tracking = UiUtilKt.packDoubleToLong(0.0);
        typeToken09Color = TypographyTokens.typeToken08Color;
        typeToken10Font = TypographyTokens.typeToken09Font;
        typeToken10Size = UiUtilKt.packDoubleToLong(20.0);
        typeToken10LineHeight = UiUtilKt.packIntToLong(14);
        typeToken10Tracking = UiUtilKt.packDoubleToLong(0.1);
        // token10 switches the weight chain to MEDIUM, and tokens 11 and 12 inherit it.
        typeToken10Color = WeightTokens.MEDIUM;
        typeToken11Font = TypographyTokens.typeToken10Font;
        // token11 and token12 differ only in line height, 12 against 11.
        typeToken11Size = UiUtilKt.packDoubleToLong(16.0);
        typeToken11LineHeight = UiUtilKt.packIntToLong(12);
        typeToken11Tracking = UiUtilKt.packDoubleToLong(0.5);
        typeToken11Color = TypographyTokens.typeToken10Color;
        typeToken12Font = TypographyTokens.typeToken11Font;
        typeToken12Size = UiUtilKt.packDoubleToLong(16.0);
        typeToken12LineHeight = UiUtilKt.packIntToLong(11);
        typeToken12Tracking = UiUtilKt.packDoubleToLong(0.5);
        typeToken12Color = TypographyTokens.typeToken11Color;
        typeToken13Font = TypographyTokens.typeToken12Font;
        typeToken13Size = UiUtilKt.packDoubleToLong(28.0);
        typeToken13LineHeight = UiUtilKt.packIntToLong(22);
        typeToken13Tracking = UiUtilKt.packDoubleToLong(0.0);
        // token13 reaches back to token09's weight, so it is REGULAR while its neighbours 12 and
        // 14 are MEDIUM.
        typeToken13Color = TypographyTokens.typeToken09Color;
        typeToken14Font = TypographyTokens.typeToken13Font;
        typeToken14Size = UiUtilKt.packDoubleToLong(24.0);
        typeToken14LineHeight = UiUtilKt.packIntToLong(16);
        typeToken14Tracking = UiUtilKt.packDoubleToLong(0.2);
        // token14 copies token12 rather than token13, so the MEDIUM chain resumes and carries
        // unchanged through token24.
        typeToken14Color = TypographyTokens.typeToken12Color;
        typeToken15Font = TypographyTokens.typeToken14Font;
        typeToken15Size = UiUtilKt.packDoubleToLong(20.0);
        typeToken15LineHeight = UiUtilKt.packIntToLong(14);
        typeToken15Tracking = UiUtilKt.packDoubleToLong(0.1);
        typeToken15Color = TypographyTokens.typeToken14Color;
        typeToken16Font = TypographyTokens.typeToken15Font;
        typeToken16Size = UiUtilKt.packDoubleToLong(24.0);
        typeToken16LineHeight = UiUtilKt.packIntToLong(16);
        typeToken16Tracking = UiUtilKt.packDoubleToLong(0.15);
        typeToken16Color = TypographyTokens.typeToken15Color;
        // Tokens 14 to 18 use the size pairs 24/16, 20/14, 24/16, 20/14 and 16/12 with tracking
        // 0.2, 0.1, 0.15, 0.25 and 0.4.
        typeToken17Font = TypographyTokens.typeToken16Font;
        typeToken17Size = UiUtilKt.packDoubleToLong(20.0);
        typeToken17LineHeight = UiUtilKt.packIntToLong(14);
        typeToken17Tracking = UiUtilKt.packDoubleToLong(0.25);
        typeToken17Color = TypographyTokens.typeToken16Color;
        typeToken18Font = TypographyTokens.typeToken17Font;
        typeToken18Size = UiUtilKt.packDoubleToLong(16.0);
        typeToken18LineHeight = UiUtilKt.packIntToLong(12);
        typeToken18Tracking = UiUtilKt.packDoubleToLong(0.4);
        typeToken18Color = TypographyTokens.typeToken17Color;
        typeToken19Font = TypographyTokens.typeToken18Font;
        // Tokens 19 to 24 repeat the size and line-height pairs of tokens 04 to 09, but with
        // MEDIUM weight and zero tracking; token19 has no negative tracking, unlike token04.
        typeToken19Size = UiUtilKt.packDoubleToLong(64.0);
        typeToken19LineHeight = UiUtilKt.packIntToLong(57);
        typeToken19Tracking = UiUtilKt.packIntToLong(0);
        typeToken19Color = TypographyTokens.typeToken18Color;
        typeToken20Font = TypographyTokens.typeToken19Font;
        typeToken20Size = UiUtilKt.packDoubleToLong(52.0);
        typeToken20LineHeight = UiUtilKt.packIntToLong(45);
        typeToken20Tracking = UiUtilKt.packIntToLong(0);
        typeToken20Color = TypographyTokens.typeToken19Color;
        typeToken21Font = TypographyTokens.typeToken20Font;
        typeToken21Size = UiUtilKt.packDoubleToLong(44.0);
        typeToken21LineHeight = UiUtilKt.packIntToLong(36);
        typeToken21Tracking = UiUtilKt.packIntToLong(0);
        typeToken21Color = TypographyTokens.typeToken20Color;
        typeToken22Font = TypographyTokens.typeToken21Font;
        typeToken22Size = UiUtilKt.packDoubleToLong(40.0);
        typeToken22LineHeight = UiUtilKt.packIntToLong(32);
        typeToken22Tracking = UiUtilKt.packIntToLong(0);
        typeToken22Color = TypographyTokens.typeToken21Color;
        typeToken23Font = TypographyTokens.typeToken22Font;
        typeToken23Size = UiUtilKt.packDoubleToLong(36.0);
        typeToken23LineHeight = UiUtilKt.packIntToLong(28);
        typeToken23Tracking = UiUtilKt.packIntToLong(0);
        typeToken23Color = TypographyTokens.typeToken22Color;
        typeToken24Font = TypographyTokens.typeToken23Font;
        typeToken24Size = UiUtilKt.packDoubleToLong(32.0);
        typeToken24LineHeight = UiUtilKt.packIntToLong(24);
        typeToken24Tracking = UiUtilKt.packIntToLong(0);
        typeToken24Color = TypographyTokens.typeToken23Color;
        typeToken25Font = TypographyTokens.typeToken24Font;
        typeToken25Size = UiUtilKt.packDoubleToLong(20.0);
        typeToken25LineHeight = UiUtilKt.packIntToLong(14);
        typeToken25Tracking = UiUtilKt.packDoubleToLong(0.1);
        // token25 starts a STRONG chain taken by tokens 26 and 27, and tokens 25 to 27 repeat the
        // numbers of tokens 10 to 12.
        typeToken25Color = WeightTokens.STRONG;
        typeToken26Font = TypographyTokens.typeToken25Font;
        typeToken26Size = UiUtilKt.packDoubleToLong(16.0);
        typeToken26LineHeight = UiUtilKt.packIntToLong(12);
        typeToken26Tracking = UiUtilKt.packDoubleToLong(0.5);
        typeToken26Color = TypographyTokens.typeToken25Color;
        typeToken27Font = TypographyTokens.typeToken26Font;
        // token27 differs from token26 only in its line height of 11, just as token12 differs from
        // token11.
        typeToken27Size = UiUtilKt.packDoubleToLong(16.0);
        typeToken27LineHeight = UiUtilKt.packIntToLong(11);
        typeToken27Tracking = UiUtilKt.packDoubleToLong(0.5);
        typeToken27Color = TypographyTokens.typeToken26Color;
        typeToken28Font = TypographyTokens.typeToken27Font;
        typeToken28Size = UiUtilKt.packDoubleToLong(28.0);
        typeToken28LineHeight = UiUtilKt.packIntToLong(22);
        typeToken28Tracking = UiUtilKt.packIntToLong(0);
        // token28 copies token24's weight rather than token27's, so it is MEDIUM between two
        // STRONG runs, as token13 is REGULAR between MEDIUM ones.
        typeToken28Color = TypographyTokens.typeToken24Color;
        typeToken29Font = TypographyTokens.typeToken28Font;
        typeToken29Size = UiUtilKt.packDoubleToLong(24.0);
        typeToken29LineHeight = UiUtilKt.packIntToLong(16);
        typeToken29Tracking = UiUtilKt.packDoubleToLong(0.15);
        // token29 takes token27's weight and skips token28, so tokens 29 and 30 are STRONG; their
        // numbers match tokens 16 and 15.
        typeToken29Color = TypographyTokens.typeToken27Color;
        // typeToken30Font ends the font chain and is still FontFamilies.DEFAULT after twenty-nine
        // copies.
        typeToken30Font = TypographyTokens.typeToken29Font;
        typeToken30Size = UiUtilKt.packDoubleToLong(20.0);
        typeToken30LineHeight = UiUtilKt.packIntToLong(14);
        typeToken30Tracking = UiUtilKt.packDoubleToLong(0.1);
        typeToken30Color = TypographyTokens.typeToken29Color;
    }
}
