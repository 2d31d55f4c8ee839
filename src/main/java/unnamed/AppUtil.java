/*
 * Holds 32 public static final eh0 fields. Each is built once in the static initializer from an
 * int, the value false and a new instance of one of the lambda bag classes. Being abstract, the
 * class cannot be instantiated directly and is read only through its statics.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Moved out of Util verbatim (left out of the build): its composable singletons (eh0 over the lambda bags
 * oh0/nh0/qh0/rh0/sh0/vh0/wh0/ci0, which no file holds). Nothing builds them.
 */
public abstract class AppUtil {

    /**
     * Final statics: each of these must get exactly one assignment in the static block below, or
     * the class does not compile.
     */
    public static final eh0 ButtonShapeMedium;
    public static final eh0 ButtonShapeLarge;
    public static final eh0 CardShapeSmall;
    public static final eh0 CardShapeMedium;
    public static final eh0 CardShapeLarge;
    public static final eh0 ChipShape;
    public static final eh0 DeckSummaryCard;
    public static final eh0 DeckGroupList;
    public static final eh0 MenuShape;
    public static final eh0 TooltipShape;
    public static final eh0 TextFieldShape;
    public static final eh0 SnackbarShape;
    public static final eh0 SwitchShape;
    public static final eh0 ProgressShape;
    public static final eh0 BadgeShape;
    public static final eh0 FabShape;
    public static final eh0 NavBarShape;
    public static final eh0 TabShape;
    public static final eh0 DividerShape;
    public static final eh0 AvatarShape;
    public static final eh0 ImageShape;
    public static final eh0 SliderShape;
    public static final eh0 SearchBarShape;
    public static final eh0 TitleTextStyle;
    public static final eh0 BodyTextStyle;
    public static final eh0 LabelTextStyle;
    public static final eh0 CaptionTextStyle;
    public static final eh0 OverlineTextStyle;
    public static final eh0 SubtitleTextStyle;
    public static final eh0 HeadlineTextStyle;
    public static final eh0 DisplayTextStyle;
    public static final eh0 ErrorTextStyle;

    static {
        // The static block runs once, when the class is first initialized. Its assignments follow
        // a different order from the declarations above, and no assignment reads another field.
        // ButtonShapeMedium's bag is built with no byte, unlike every other one here.
        ButtonShapeMedium = new eh0(-1571120048, false, new oh0());
        ButtonShapeLarge = new eh0(-1455401925, false, new nh0((byte) 2));
        CardShapeSmall = new eh0(1067259515, false, new qh0((byte) 10));
        CardShapeMedium = new eh0(333711660, false, new rh0((byte) 7));
        CardShapeLarge = new eh0(-1519106909, false, new qh0((byte) 27));
        ChipShape = new eh0(134603574, false, new qh0((byte) 29));
        // Across this block, sh0 gets the bytes 0 to 11 and 27, with SnackbarShape taking 6 before
        // SwitchShape takes 5. No two instances of the same bag class share a byte anywhere in the
        // block.
        DeckSummaryCard = new eh0(110225133, false, new sh0((byte) 0));
        DeckGroupList = new eh0(-718233803, false, new sh0((byte) 1));
        MenuShape = new eh0(1196748328, false, new sh0((byte) 2));
        TooltipShape = new eh0(1294473545, false, new sh0((byte) 3));
        new eh0(-1940328322, false, new rh0((byte) 9));
        TextFieldShape = new eh0(1254737604, false, new sh0((byte) 4));
        SnackbarShape = new eh0(1866053371, false, new sh0((byte) 6));
        SwitchShape = new eh0(692839387, false, new sh0((byte) 5));
        ProgressShape = new eh0(45212726, false, new rh0((byte) 10));
        BadgeShape = new eh0(257686000, false, new sh0((byte) 7));
        FabShape = new eh0(233307559, false, new sh0((byte) 8));
        NavBarShape = new eh0(-219348516, false, new sh0((byte) 9));
        TabShape = new eh0(-1217272497, false, new sh0((byte) 10));
        DividerShape = new eh0(-1772183320, false, new sh0((byte) 11));
        AvatarShape = new eh0(-86676214, false, new rh0((byte) 11));
        ImageShape = new eh0(-2094153093, false, new rh0((byte) 12));
        SliderShape = new eh0(-495004035, false, new rh0((byte) 8));
        SearchBarShape = new eh0(1386083586, false, new qh0((byte) 28));
        // Most text style fields use vh0, with the bytes 8, 9 and 24 to 27. LabelTextStyle uses
        // sh0, DisplayTextStyle uses wh0 and ErrorTextStyle uses ci0.
        TitleTextStyle = new eh0(-508509564, false, new vh0((byte) 8));
        BodyTextStyle = new eh0(-418449274, false, new vh0((byte) 9));
        LabelTextStyle = new eh0(141723404, false, new sh0((byte) 27));
        CaptionTextStyle = new eh0(-120655040, false, new vh0((byte) 24));
        OverlineTextStyle = new eh0(1433493576, false, new vh0((byte) 25));
        SubtitleTextStyle = new eh0(1654257352, false, new vh0((byte) 26));
        HeadlineTextStyle = new eh0(1113827846, false, new vh0((byte) 27));
        DisplayTextStyle = new eh0(401271472, false, new wh0((byte) 24));
        ErrorTextStyle = new eh0(-622644181, false, new ci0((byte) 0));
    }
}
