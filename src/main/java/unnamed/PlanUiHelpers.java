/*
 * Collects static helpers for planning and UI code. They turn PlanningFailure values into
 * localized text, pick theme colors, convert packed and float rectangles, trim and split key/value
 * text into ktor parameters, and build three filled vector icons that are cached in static fields
 * on first use. The composable wrappers (AnimatedSlotPanel, ComposeFlowPanel,
 * ComposeDetailSection, RequirePermissionGate and PermissionRationaleBody) record each argument in
 * a 3-bit group of an int mask, fill in defaulted arguments, and pass a repacked mask on to
 * ScrollingListLayout.d, LazyLayout or a surface. They then store a restart object built from the
 * resolved values. parseOrThrow runs a backtracking search over FlowBuilderSpec trees and throws
 * with every collected error when no branch consumes the whole input. openDexEntryTable walks a
 * big-endian table directory in a mapped file and returns an emoji2 MetadataList positioned on the
 * matching entry.
 */
package unnamed;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.gestures.FlingBehavior;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;
import kotlin.Result.Failure;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.window.BackEvent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import com.sepamo.app.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Static helpers for plan permissions, action notifications, error text and UI; the only instance
 * member is getBoundsRect().
 */
public abstract class PlanUiHelpers {
    public static IconResource cachedIconA;
    /**
     * Stays null until hourglassBottomIconOrCreate first runs; that method stores its built icon
     * here and returns this value on every later call.
     */
    public static IconResource hourglassBottomIcon;
    public static IconResource cachedIconC;
    public static IconResource cachedIconD;
    public static IconResource cachedIconE;
    /**
     * Stays null until lockOpenIconOrCreate first runs, then holds the icon that method returns on
     * every later call.
     */
    public static IconResource lockOpenIcon;
    public static IconResource cachedIconG;
    /**
     * Stays null until phoneAndroidIconOrCreate first runs, then holds the icon that method
     * returns on every later call.
     */
    public static IconResource phoneAndroidIcon;

    /**
     * Rounds each float edge on its own with Math.round, which rounds halves toward positive
     * infinity: left 1.5 gives 2, top -1.5 gives -1 and right 2.4 gives 2. Width and height can
     * therefore change by one after rounding.
     */
    public static final androidx.compose.ui.unit.IntRect toRoundedRect(IteratorHolder rect) {
        return new androidx.compose.ui.unit.IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    public static String pointerIdToString(long value) {
        return ComposeSlotTable.k(value, "PointerId(value=", ")");
    }

    /**
     * Returns fixed text for NaN and for both infinities, and otherwise rounds to one decimal
     * place.
     */
    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            if (f < 0.0f)
                return "-Infinity";
            return "Infinity";
        }
        // decimals is always 1, so f1 is 10 and the result comes from String.valueOf of a float
        // carrying one rounded decimal. Example: 1.26 gives f2 = 12.6 and i = 12; the remainder
        // 0.6 reaches 0.5, so 13 / 10 returns "1.3". For 2.34 the remainder is 0.4, so 23 / 10
        // returns "2.3".
        int decimals = Math.max(1, 0);
        float f1 = (float) Math.pow(10.0d, decimals);
        float f2 = f * f1;
        int i = (int) f2;
        float f3 = (f2 - i >= 0.5f ? i + 1 : i) / f1;
        if (decimals > 0) {
            return String.valueOf(f3);
        }
        return String.valueOf((int) f3);
    }

    /**
     * Moves end leftwards past each trailing character that AppUiHelpersKt.N accepts and stops at
     * start. The result therefore lies in [start, end], and it equals start when N accepts the
     * whole range.
     */
    public static final int trimEndIndex(int start, int end, String str) {
        while (end > start && AppUiHelpersKt.N(str.charAt(end - 1))) {
            end--;
        }
        return end;
    }

    /**
     * Moves start rightwards past each leading character that AppUiHelpersKt.N accepts and stops
     * at end. The result lies in [start, end] and equals end when N accepts every character.
     */
    public static final int trimStartIndex(int start, int end, String str) {
        while (start < end && AppUiHelpersKt.N(str.charAt(start))) {
            start++;
        }
        return start;
    }

    /**
     * Singleton failures are matched with equals against their INSTANCE, and failures that carry
     * data are matched with instanceof. Any failure type not listed here reaches MathUtil.c(), and
     * null is returned.
     */
    public static final String plannerErrorMessage(PlanningFailure error, Context context) {
        // Dereferencing error first makes a null error fail with NullPointerException before any
        // string lookup.
        error.getClass();
        if (error.equals(PlanningFailure.TransientFailure.INSTANCE)) {
            String string = context.getString(R.string.planner_error_unreachable);
            string.getClass();
            return string;
        }
        if (error.equals(PlanningFailure.NetworkFailure.INSTANCE)) {
            String string = context.getString(R.string.planner_error_refused);
            string.getClass();
            return string;
        }
        if (error.equals(PlanningFailure.GuestRefused.INSTANCE)) {
            String string = context.getString(R.string.planner_error_session_refused);
            string.getClass();
            return string;
        }
        if (error.equals(PlanningFailure.GenericFailure.INSTANCE)) {
            String string = context.getString(R.string.planner_error_unusable);
            string.getClass();
            return string;
        }
        if (error.equals(PlanningFailure.TimedOut.INSTANCE)) {
            String string = context.getString(R.string.planner_error_timeout);
            string.getClass();
            return string;
        }
        if (error instanceof PlanningFailure.SubscriptionRequired) {
            PlanningFailure.SubscriptionRequired subscription = (PlanningFailure.SubscriptionRequired) error;
            String string;
            // When the offer's trialExhausted is true, a guest session gets the guest trial text
            // and returns here, while a non-guest falls through to the account text below. A null
            // offer, or a trial that is not exhausted, leads instead to the message that names
            // subscription.required.displayName().
            if (subscription.offer != null && subscription.offer.trialExhausted) {
                if (SessionManager.INSTANCE.getCurrentSession().isGuest()) {
                    string = context.getString(R.string.planner_error_trial_used_guest);
                    string.getClass();
                    return string;
                }
            }
            if (subscription.offer != null && subscription.offer.trialExhausted) {
                string = context.getString(R.string.planner_error_trial_used_account);
            } else {
                string = context.getString(R.string.planner_error_subscription_required, subscription.required.displayName());
            }
            string.getClass();
            return string;
        }
        if (error instanceof PlanningFailure.BudgetExhausted) {
            // Whole days take precedence over hours, and hours take precedence over the fallback
            // text. Example: 200000 s gives days = 2 and the days plural; 7300 s gives days = 0
            // and hours = 2, so the hours plural; 1800 s leaves both at 0 and selects
            // ai_allowance_reset_soon. Integer division truncates, so 86399 s reads as 23 hours.
            long seconds = ((PlanningFailure.BudgetExhausted) error).resetsInSeconds;
            int days = (int) (seconds / 86400L);
            int hours = (int) (seconds % 86400L / 3600L);
            String resetText = days >= 1 ? context.getResources().getQuantityString(R.plurals.ai_allowance_reset_days, days, Integer.valueOf(days)) : hours >= 1 ? context.getResources().getQuantityString(R.plurals.ai_allowance_reset_hours, hours, Integer.valueOf(hours)) : context.getString(R.string.ai_allowance_reset_soon);
            resetText.getClass();
            String string = context.getString(R.string.planner_error_budget, resetText);
            string.getClass();
            return string;
        }
        if (error instanceof PlanningFailure.UnresolvedReference) {
            PlanningFailure.UnresolvedReference unresolved = (PlanningFailure.UnresolvedReference) error;
            // Ordinal 0 selects the place text, 1 the contact text, 2 the widget text and 3 the
            // calendar text, while 4 keeps the initial plan text. Any higher ordinal reaches
            // MathUtil.c() and returns null. The reference id fills the message's format argument.
            int ordinal = unresolved.kind.ordinal();
            int messageId = R.string.planner_error_unresolved_plan;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                MathUtil.c();
                                return null;
                            }
                        } else {
                            messageId = R.string.planner_error_unresolved_calendar;
                        }
                    } else {
                        messageId = R.string.planner_error_unresolved_widget;
                    }
                } else {
                    messageId = R.string.planner_error_unresolved_contact;
                }
            } else {
                messageId = R.string.planner_error_unresolved_place;
            }
            String string = context.getString(messageId, unresolved.id);
            string.getClass();
            return string;
        }
        MathUtil.c();
        return null;
    }

    /**
     * Casts the value composer.j yields for LocalColors.local to ThemeColors, then lets
     * colorForTheme pick the entry for source.
     */
    public static final TextStyle2 currentColorFor(ThemeSource source, ComposeComposer composer) {
        return colorForTheme((ThemeColors) composer.j(LocalColors.local), source);
    }

    /**
     * Every condition type must appear in one of the two lists. A WrapperNode counts only when backAfterMillis
     * is non-null, and any unlisted type reaches MathUtil.c() and then false.
     */
    public static boolean isSupportedCondition(StyleNode condition) {
        condition.getClass();
        if (condition instanceof GroupNode || condition instanceof BadgeNode || condition instanceof DateRuleCondition || condition instanceof RowNode || condition instanceof Arguments || condition instanceof InputNode || (condition instanceof LeafNode) || condition instanceof CalendarCondition || condition instanceof ContactEventCondition)
            return true;
        if (!(condition instanceof WrapperNode)) {
            if (condition instanceof AllOfNode || condition instanceof AnyOfNode || condition instanceof NotNode || condition instanceof ContainsNode || condition instanceof MatchNode || (condition instanceof OptionNode) || (condition instanceof PlaceQuery) || (condition instanceof LinkNode) || condition instanceof NotificationCondition || (condition instanceof ResolvedNode) || condition instanceof ScreenOpenCondition || condition instanceof CheckTarget || condition instanceof DeviceStateCondition || condition instanceof TextNode || condition instanceof DividerNode || (condition instanceof ButtonNode) || condition instanceof GateStateData || condition instanceof HeaderNode || condition instanceof FooterNode)
                return false;
            MathUtil.c();
            return false;
        }
        if (((WrapperNode) condition).backAfterMillis != null)
            return true;
        return false;
    }

    /**
     * offset holds x in its high 32 bits and y in its low 32 bits, and size holds width and height
     * the same way. Right is x + width and bottom is y + height. Example: offset (10 << 32) | 20
     * and size (30 << 32) | 40 give IntRect(10, 20, 40, 60). The low half is cast to int, so a
     * half with bit 31 set reads as negative.
     */
    public static final androidx.compose.ui.unit.IntRect unpackRect(long offset, long size) {
        return new androidx.compose.ui.unit.IntRect((int) (offset >> 32), (int) (offset & 4294967295L), ((int) (offset >> 32)) + ((int) (size >> 32)), ((int) (offset & 4294967295L)) + ((int) (size & 4294967295L)));
    }

    public static final void AnimatedSlotPanel(ComposeModifier modifier, LazyListState state, PaddingSpec padding, boolean reversed, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal styles, FlingBehavior fontResolver, boolean enabled, OverscrollEffect layoutSpec, ValueMapper content, ComposeComposer composer, int changed, int defaults) {
        composer.b0(53695811);
        // Each argument owns a 3-bit group of dirty, starting at bit 1 for modifier and stepping
        // by 3 up to content at bits 28-30. A group receives its second bit when composer.f, g or
        // h answers true, its first bit when the answer is false, and both bits when the argument
        // is defaulted. defaults uses one bit per position: 1 modifier, 2 state, 4 padding, 8
        // reversed, 0x10 arrangement.
        int modifierDefault = defaults & 1;
        int dirty;
        ComposeModifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        LazyListState currentState;
        // A defaulted state still receives the first-bit mark 16 instead of both bits. Its group
        // is only filled when the caller's changed leaves bits 4-5 clear.
        if ((changed & 0x30) == 0) {
            int stateBits;
            if ((defaults & 2) == 0) {
                currentState = state;
                if (composer.f(state)) {
                    stateBits = 32;
                } else {
                    stateBits = 16;
                }
            } else {
                currentState = state;
                stateBits = 16;
            }
            dirty |= stateBits;
        } else {
            currentState = state;
        }
        int paddingDefault = defaults & 4;
        PaddingSpec currentPadding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            currentPadding = padding;
        } else if ((changed & 0x180) == 0) {
            currentPadding = padding;
            dirty |= composer.f(padding) ? 256 : 128;
        } else {
            currentPadding = padding;
        }
        int reversedDefault = defaults & 8;
        if (reversedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(reversed) ? 2048 : 1024;
        }
        androidx.compose.foundation.layout.Arrangement.Vertical currentArrangement;
        if ((changed & 0x6000) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0) {
                currentArrangement = arrangement;
                if (composer.f(arrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                currentArrangement = arrangement;
                arrangementBits = 8192;
            }
            dirty |= arrangementBits;
        } else {
            currentArrangement = arrangement;
        }
        int dirty1 = 0x30000 | dirty;
        // Styles (bits 16-18) always receive both bits and enabled (bits 22-24) always receives
        // 0xc00000. Fling (bits 19-21) receives only its first bit, 0x80000, and overscroll (bits
        // 25-27) only 0x2000000, each only when the caller's changed leaves that group empty.
        if ((0x180000 & changed) == 0) {
            dirty1 = 0xb0000 | dirty;
        }
        int dirty2 = 0xc00000 | dirty1;
        if ((0x6000000 & changed) == 0) {
            dirty2 = 0x2c00000 | dirty1;
        }
        if ((0x30000000 & changed) == 0) {
            dirty2 |= composer.h(content) ? 536870912 : 268435456;
        }
        FlingBehavior currentFontResolver;
        OverscrollEffect currentLayoutSpec;
        androidx.compose.ui.Alignment.Horizontal currentStyles;
        // The second argument is false only when bit 0 of dirty2 is clear and every group has its
        // first bit set. 0x12492493 keeps bit 0 plus the first bit of each of the ten groups, and
        // 306783378 is the same pattern without bit 0. A single argument marked with only its
        // second bit makes the argument true.
        if (composer.R(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            composer.W();
            int flags;
            // When bit 0 of changed is set and composer.A() is false, the caller's values are kept
            // as passed rather than replaced by defaults.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 2) != 0) {
                    dirty2 &= ~0x70;
                }
                currentFontResolver = fontResolver;
                currentLayoutSpec = layoutSpec;
                // A defaulted state or arrangement has its group cleared from dirty2. 0xf1c7ffff
                // then clears the fling group (bits 19-21) and the overscroll group (bits 25-27)
                // before repacking.
                flags = ((defaults & 0x10) != 0 ? dirty2 & ~0xe000 : dirty2) & 0xf1c7ffff;
                currentStyles = styles;
            } else {
                // Each defaulted argument is filled here: DefaultPadding.a for modifier,
                // ListScrollStates.a(0, 3, composer) for state, an all-zero PaddingSpec, and false
                // for reversed. The arrangement default reads the already-resolved reversed, Top
                // when false and Bottom when true, so reversed has to be settled first. Styles,
                // fling and overscroll come from TextStyles.t, FontResolverDefaults.d and
                // TextLayoutDefaults.b, and enabled becomes true whatever the defaults bits say.
                currentModifier = modifierDefault != 0 ? DefaultPadding.a : currentModifier;
                if ((defaults & 2) != 0) {
                    currentState = ListScrollStates.a(0, 3, composer);
                    dirty2 &= ~0x70;
                }
                if (paddingDefault != 0) {
                    currentPadding = new PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if (reversedDefault != 0) {
                    reversed = false;
                }
                if ((defaults & 0x10) != 0) {
                    androidx.compose.foundation.layout.Arrangement.Vertical defaultArrangement = !reversed ? androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop() : androidx.compose.foundation.layout.Arrangement.INSTANCE.getBottom();
                    dirty2 &= ~0xe000;
                    currentArrangement = defaultArrangement;
                }
                currentStyles = TextStyles.t;
                currentFontResolver = FontResolverDefaults.d(composer);
                currentLayoutSpec = TextLayoutDefaults.b(composer);
                flags = dirty2 & 0xf1c7ffff;
                enabled = true;
            }
            composer.q();
            // The first mask keeps the modifier, state, padding and reversed groups in place and
            // adds 0x6000. flags << 12 & 0x70000000 moves the styles group from bits 16-18 to bits
            // 28-30, and flags >> 3 & 0x380000 moves enabled from bits 22-24 to bits 19-21. The
            // second mask takes arrangement from bits 13-15 down to bits 1-3 and content from bits
            // 28-30 down to bits 10-12.
            ScrollingListLayout.d(currentModifier, currentState, currentPadding, reversed, true, currentFontResolver, enabled, currentLayoutSpec, currentStyles, currentArrangement, null, null, content, composer,
                    flags << 12 & 0x70000000
                    | (flags & 0xe | 0x6000 | flags & 0x70 | flags & 0x380 | flags & 0x1c00 | flags >> 3 & 0x380000),
                    flags >> 12 & 0xe | flags >> 18 & 0x1c00, 6400);
        } else {
            // When the check is false, the passed styles, fling and overscroll values are kept so
            // that the restart object receives them.
            composer.U();
            currentFontResolver = fontResolver;
            currentStyles = styles;
            currentLayoutSpec = layoutSpec;
        }
        // When composer.t() returns a scope, a ScrollPanelRestart goes into its d field. It
        // carries the resolved modifier, state, padding, reversed and arrangement together with
        // the caller's original changed and defaults masks.
        ScopeUpdate scope = composer.t();
        if (scope != null) {
            scope.d = new ScrollPanelRestart(currentModifier, currentState, currentPadding, reversed, currentArrangement, currentStyles, currentFontResolver, enabled, currentLayoutSpec, content, changed, defaults);
        }
    }

    /**
     * Each of the four arguments is marked with 4 or 2, by composer.h for source and composer.f
     * for the rest, on top of the caller's changed mask. All four are then passed unchanged to
     * LazyLayout with both masks set to 0.
     */
    public static final void ComposeDetailSection(DetailSource source, ComposeModifier modifier, androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState shape, androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy color, ComposeComposer composer, int changed) {
        int sourceBits;
        composer.b0(1055276397);
        if (composer.h(source)) {
            sourceBits = 4;
        } else {
            sourceBits = 2;
        }
        int dirty = changed | sourceBits;
        if (composer.f(modifier)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }
        if (composer.f(shape)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }
        if (composer.f(color)) {
            dirty |= 2048;
        } else {
            dirty |= 1024;
        }
        // 1171 keeps bit 0 and the first bit of each of the four groups. The second argument is
        // false only when bit 0 is clear and all four first bits are set.
        if (composer.R(dirty & 1, (dirty & 1171) != 1170)) {
            AnimatedState sourceState = UiUtilKt.A(source, composer);
            androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout(source, modifier, shape, color, composer, 0, 0);
        } else {
            composer.U();
        }
        ScopeUpdate scope = composer.t();
        if (scope != null) {
            scope.d = new LambdaSectionDetail(source, modifier, shape, color, changed);
        }
    }

    /**
     * Works like AnimatedSlotPanel with a horizontal arrangement and a ButtonShape, but modifier
     * has no default bit. The remaining defaults bits are 2 state, 4 padding, 0x10 arrangement and
     * 0x40 fontResolver.
     */
    public static final void ComposeFlowPanel(ComposeModifier modifier, LazyListState state, PaddingSpec padding, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, ButtonShape shape, FlingBehavior fontResolver, boolean enabled, OverscrollEffect layoutSpec, ValueMapper content, ComposeComposer composer, int changed, int defaults) {
        composer.b0(-1884325601);
        // The modifier group is evaluated only when the caller left bits 1-2 clear. State is
        // evaluated on every call, and a defaulted state receives mark 16 without a comparison.
        int dirty = (changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed;
        int stateBits;
        LazyListState currentState;
        if ((defaults & 2) == 0) {
            currentState = state;
            if (composer.f(state)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
        } else {
            currentState = state;
            stateBits = 16;
        }
        int dirty1 = dirty | stateBits;
        int paddingDefault = defaults & 4;
        PaddingSpec currentPadding;
        if (paddingDefault != 0) {
            dirty1 |= 0x180;
            currentPadding = padding;
        } else if ((changed & 0x180) == 0) {
            currentPadding = padding;
            dirty1 |= composer.f(padding) ? 256 : 128;
        } else {
            currentPadding = padding;
        }
        // The group at bits 10-12 is always set to 0xc00 and the group at bits 16-18 to 0x30000.
        // 0x2c00000 below likewise sets both bits of bits 22-24 and the first bit of bits 25-27,
        // so those groups never depend on the arguments.
        int dirty2 = dirty1 | 0xc00;
        androidx.compose.foundation.layout.Arrangement.Horizontal currentArrangement;
        if ((changed & 0x6000) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0) {
                currentArrangement = arrangement;
                if (composer.f(arrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                currentArrangement = arrangement;
                arrangementBits = 8192;
            }
            dirty2 |= arrangementBits;
        } else {
            currentArrangement = arrangement;
        }
        int dirty3 = dirty2 | 0x30000;
        int fontResolverBits;
        FlingBehavior currentFontResolver;
        if ((defaults & 0x40) == 0) {
            currentFontResolver = fontResolver;
            if (composer.f(fontResolver)) {
                fontResolverBits = 1048576;
            } else {
                fontResolverBits = 524288;
            }
        } else {
            currentFontResolver = fontResolver;
            fontResolverBits = 524288;
        }
        // fontResolver sits in bits 19-21, receiving 0x100000 when composer.f answers true and
        // 0x80000 otherwise or when defaulted. Content sits in bits 28-30 and is judged by
        // composer.h.
        int dirty4 = dirty3 | fontResolverBits | 0x2c00000 | (composer.h(content) ? 536870912 : 268435456);
        OverscrollEffect currentLayoutSpec;
        ButtonShape currentShape;
        if (composer.R(dirty4 & 1, (0x12492493 & dirty4) != 306783378)) {
            composer.W();
            int flags;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 2) != 0) {
                    dirty4 &= ~0x70;
                }
                if ((defaults & 0x10) != 0) {
                    dirty4 &= ~0xe000;
                }
                currentShape = shape;
                // Keeps the caller's values. 0xf1ffffff clears the group at bits 25-27, and a
                // defaulted fontResolver also has bits 19-21 cleared.
                flags = ((defaults & 0x40) != 0 ? dirty4 & ~0x380000 : dirty4) & 0xf1ffffff;
                currentLayoutSpec = layoutSpec;
            } else {
                // Defaulted state, padding, arrangement (Arrangement.Start) and fontResolver are
                // filled here. Shape always becomes TextStyles.q, layoutSpec always comes from
                // TextLayoutDefaults.b, and enabled always becomes true in this branch.
                if ((defaults & 2) != 0) {
                    currentState = ListScrollStates.a(0, 3, composer);
                    dirty4 &= ~0x70;
                }
                currentPadding = paddingDefault != 0 ? new PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f) : currentPadding;
                if ((defaults & 0x10) != 0) {
                    currentArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    dirty4 &= ~0xe000;
                }
                currentShape = TextStyles.q;
                if ((defaults & 0x40) != 0) {
                    currentFontResolver = FontResolverDefaults.d(composer);
                    dirty4 &= ~0x380000;
                }
                currentLayoutSpec = TextLayoutDefaults.b(composer);
                flags = dirty4 & 0xf1ffffff;
                enabled = true;
            }
            composer.q();
            // The first mask keeps the modifier, state and padding groups in place, adds 0xc00,
            // 0x6000 and 0x180000, and moves fontResolver from bits 19-21 to bits 16-18. The
            // second mask moves arrangement from bits 13-15 to bits 7-9 and content from bits
            // 28-30 to bits 10-12, and adds 0x30.
            ScrollingListLayout.d(modifier, currentState, currentPadding, false, false, currentFontResolver, enabled, currentLayoutSpec, null, null, currentShape, currentArrangement, content, composer,
                    flags & 0xe | 0x6000 | flags & 0x70 | flags & 0x380 | 0xc00 | flags >> 3 & 0x70000 | 0x180000,
                    flags >> 6 & 0x380 | 0x30 | flags >> 18 & 0x1c00, 1792);
        } else {
            composer.U();
            currentLayoutSpec = layoutSpec;
            currentShape = shape;
        }

        ScopeUpdate scope = composer.t();
        if (scope != null) {
            // The restart object receives the passed modifier, since this method has no default
            // for it, together with the resolved state, padding, arrangement, shape and
            // fontResolver.
            scope.d = new FlowPanelRestart(modifier, currentState, currentPadding, currentArrangement, currentShape, currentFontResolver, enabled, currentLayoutSpec, content, changed, defaults);
        }
    }

    /**
     * Copies touch position, progress and swipe edge from the platform event into a new
     * BackEventCompat, and pairs them with the frame time read through a temporary
     * BackEventCompat.
     */
    public static final androidx.activity.BackEventCompat toBackEventData(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // getFrameTimeMillis exists only from API 36; older releases report 0 (BackEventCompat reads it).
        long frameTimeMillis = new androidx.activity.BackEventCompat(backEvent).getFrameTimeMillis();
        return new androidx.activity.BackEventCompat(touchX, touchY, progress, swipeEdge, frameTimeMillis);
    }

    public static final void RequirePermissionGate(CapabilityCheck capability, ComposeModifier modifier, ComposableHost content, ComposeComposer composer, int changed) {
        capability.getClass();
        composer.b0(1580986317);
        // Forces both bits of the modifier group (48). The check below, 147 against 146, therefore
        // depends only on bit 0, bit 1 and bit 7 of changed.
        int dirty = changed | 48;
        ComposeModifier currentModifier;
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            NetworkService service = capability.j;
            StateView settings = FlowBuilder.collectAsState(NetworkPreferences.settingsFlow, composer);
            // A null capability.j shows the content with no settings check. Otherwise the content
            // appears only when the collected NetworkSettings report that service enabled. The
            // settings flow is collected on every pass through this branch, before the null test.
            if (service == null || ((NetworkSettings) settings.getValue()).isEnabled(service)) {
                composer.a0(552270893);
                content.invoke(composer, 6);
                composer.p(false);
                ScopeUpdate scope = composer.t();
                if (scope != null) {
                    // After the content path, the scope receives a TaggedLambda (tag 19) holding
                    // capability, content and changed, and the method returns before the
                    // PermissionGateRestart below.
                    scope.d = new TaggedLambda(capability, content, changed, (byte) 19);
                    return;
                }
                return;
            }
            composer.a0(552309333);
            composer.p(false);
            // The rationale is drawn with DefaultPadding.a and a changed value of 54, which sets
            // both bits of its first two groups. That same modifier is what the restart object
            // records.
            ComposeModifier defaultModifier = DefaultPadding.a;
            PermissionRationaleBody(capability, defaultModifier, composer, 54, 0);
            currentModifier = defaultModifier;
        } else {
            composer.U();
            currentModifier = modifier;
        }
        ScopeUpdate scope = composer.t();
        if (scope != null) {
            scope.d = new PermissionGateRestart(capability, currentModifier, content, changed, (byte) 3);
        }
    }

    public static final void PermissionRationaleBody(CapabilityCheck capability, ComposeModifier modifier, ComposeComposer composer, int changed, int defaults) {
        capability.getClass();
        composer.b0(295331164);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // The capability group is filled from composer.d applied to the enum's ordinal, so it
            // is compared by position rather than by reference.
            dirty |= composer.d(capability.ordinal()) ? 4 : 2;
        }
        // defaults bit 2 marks modifier as defaulted. It receives both group bits here and is
        // replaced by DefaultPadding.a inside the drawing branch.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 19) != 18)) {
            if (modifierDefault != 0) {
                modifier = DefaultPadding.a;
            }
            // The value under PermissionScreen.LOCAL_REQUEST is read as a ValueMapper and handed,
            // together with the capability, to the TaggedLambda (tag 20) that supplies the
            // surface's content.
            ValueMapper mapper = (ValueMapper) composer.j(PermissionScreen.LOCAL_REQUEST);
            ButtonHelper.surface(SizeModifiers.e(modifier, 1.0f), ((ShapeSet) composer.j(ColorTokens.defaultKey)).c, ((LocalDimens) composer.j(LocalSpacing.a)).I, 0L, 0.0f, 0.0f, null, LambdaFactory.G(1829826145, new TaggedLambda(capability, mapper, (byte) 20), composer), composer, 12582912, 120);
        } else {
            composer.U();
        }
        ComposeModifier currentModifier = modifier;
        ScopeUpdate scope = composer.t();
        if (scope != null) {
            scope.d = new Invoker2((byte) 1, changed, defaults, capability, currentModifier);
        }
    }

    /**
     * Each 32-bit half holds the raw bits of a float and is unpacked with Float.intBitsToFloat.
     * Right and bottom are the origin plus the size. Example: halves carrying 10f and 20f in
     * offset and 30f and 40f in size give left 10, top 20, right 40 and bottom 60.
     */
    public static final IteratorHolder rectFromPackedBounds(long offset, long size) {
        return new IteratorHolder(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)), Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    public static final void queueAppShareTargets(androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope menuBuilder, Context context, boolean readOnly, String text, long selection) {
        // Nothing is added for a selection that is collapsed, for empty text, or when the
        // query finds no activities.
        if (TextRanges.start(selection) == TextRanges.end(selection) || text.length() == 0)
            return;
        PackageManager packageManager = context.getPackageManager();
        List list = (List) TextActionQueries.s0.f(context);
        if (list.isEmpty()) {
            return;
        }
        androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope entries = menuBuilder;
        androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope targetEntries = menuBuilder;
        androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator separator = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator.INSTANCE;
        entries.separator();
        int size = list.size();
        // Each resolved activity becomes one menu item keyed by ProcessTextKey(i), so keys follow
        // list order starting at 0. The separators before and after the loop bracket the whole
        // group.
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
            androidx.compose.foundation.text.contextmenu.data.ProcessTextKey rank = new androidx.compose.foundation.text.contextmenu.data.ProcessTextKey(i);
            String label = resolveInfo.loadLabel(packageManager).toString();
            // ShareTarget receives the full text and the packed selection rather than the selected
            // substring, along with the readOnly flag.
            ShareTarget target = new ShareTarget(context, resolveInfo, readOnly, text, selection);
            androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope_androidKt.item(targetEntries, rank, label, 0, target);
        }
        targetEntries.separator();
    }

    public static final void splitKeyValuePair(io.ktor.http.ParametersBuilder target, String str, int start, int separator, int end) {
        // A separator of -1 means the range holds only a key. The trimmed key is appended with an
        // empty value list, and nothing is appended when trimming leaves it empty.
        if (separator == -1) {
            int keyStart = trimStartIndex(start, end, str);
            int keyEnd = trimEndIndex(keyStart, end, str);
            if (keyEnd > keyStart) {
                target.appendAll(str.substring(keyStart, keyEnd), EmptyList.INSTANCE);
            }
        } else {
            // With a separator, the key is trimmed within [start, separator) and the value within
            // (separator, end). An empty key drops the pair even when a value exists, while an
            // empty value still appends the key with an empty string. Example: start 0, separator
            // 3 and end 8 take the key from indices 0-2 and the value from indices 4-7 before
            // trimming.
            int keyStart = trimStartIndex(start, separator, str);
            int keyEnd = trimEndIndex(keyStart, separator, str);
            if (keyEnd > keyStart) {
                String key = str.substring(keyStart, keyEnd);
                int valueStart = trimStartIndex(separator + 1, end, str);
                target.append(key, str.substring(valueStart, trimEndIndex(valueStart, end, str)));
            }
        }
    }

    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        decoder.getClass();
        JsonDecoder jsonDecoder = null;
        // Any other decoder type reaches MathUtil.e with its class reference and the message
        // prefix, and null is returned.
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        }
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        MathUtil.e(TypeReflection.a(decoder.getClass()), "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        return null;
    }

    public static final void requireJsonEncoder(Encoder encoder) {
        encoder.getClass();
        // An encoder that is not a JsonEncoder reaches MathUtil.e with its class reference and the
        // message prefix. A JsonEncoder returns with no effect.
        if ((encoder instanceof JsonEncoder ? encoder : null) != null) {
            return;
        }
        MathUtil.e(TypeReflection.a(encoder.getClass()), "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
    }

    public static boolean areEqualLongs(long first, long second) {
        return first == second;
    }

    public static final TextStyle2 colorForTheme(ThemeColors colors, ThemeSource source) {
        // Ordinals 0 to 5 select colors.b, c, d, e, f and g in that order. Any other ordinal
        // reaches MathUtil.c() and returns null. Each branch dereferences colors and the chosen
        // color, so a null in either fails with NullPointerException.
        int ordinal = source.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                colors.getClass();
                                TextStyle2 color = colors.g;
                                color.getClass();
                                return color;
                            }
                            MathUtil.c();
                            return null;
                        }
                        colors.getClass();
                        TextStyle2 color = colors.f;
                        color.getClass();
                        return color;
                    }
                    colors.getClass();
                    TextStyle2 color = colors.e;
                    color.getClass();
                    return color;
                }
                colors.getClass();
                TextStyle2 color = colors.d;
                color.getClass();
                return color;
            }
            colors.getClass();
            TextStyle2 color = colors.c;
            color.getClass();
            return color;
        }
        colors.getClass();
        TextStyle2 color = colors.b;
        color.getClass();
        return color;
    }

    public static final IconResource hourglassBottomIconOrCreate() {
        // The icon is built only while the cache field is null. The result is stored before it is
        // returned, so later calls skip the path construction and return the same instance.
        IconResource cached = hourglassBottomIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.HourglassBottom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int strokeDefault = StrokeDefaults.a;
        SolidFill fill = new SolidFill(ColorValues.b);
        PathData path = CanvasUtils.y(18.0f, 22.0f, -0.01f, -6.0f);
        path.i(14.0f, 12.0f);
        path.j(3.99f, -4.01f);
        path.i(18.0f, 2.0f);
        path.g(6.0f);
        path.p(6.0f);
        path.j(4.0f, 4.0f);
        path.j(-4.0f, 3.99f);
        path.o(22.0f);
        path.g(18.0f);
        path.c();
        path.k(8.0f, 7.5f);
        path.o(4.0f);
        path.h(8.0f);
        path.p(3.5f);
        CanvasUtils.u(path, -4.0f, 4.0f, 8.0f, 7.5f);
        ImageVectorBuilder.addPath(builder, path.a, 0, fill, 1.0f, 2, 1.0f);
        IconResource icon = builder.b();
        hourglassBottomIcon = icon;
        return icon;
    }

    public static final IconResource lockOpenIconOrCreate() {
        // Same caching pattern as hourglassBottomIconOrCreate, using the lockOpenIcon field.
        IconResource cached = lockOpenIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int strokeDefault = StrokeDefaults.a;
        SolidFill fill = new SolidFill(ColorValues.b);
        PathData path = ComposeSlotTable.e(12.0f, 17.0f);
        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.m(-0.9f, -2.0f, -2.0f, -2.0f);
        path.m(-2.0f, 0.9f, -2.0f, 2.0f);
        path.m(0.9f, 2.0f, 2.0f, 2.0f);
        path.c();
        path.k(18.0f, 8.0f);
        path.h(-1.0f);
        path.i(17.0f, 6.0f);
        path.e(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
        path.l(7.0f, 3.24f, 7.0f, 6.0f);
        path.h(1.9f);
        path.e(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
        path.e(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
        path.p(2.0f);
        path.i(6.0f, 8.0f);
        path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.p(10.0f);
        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.h(12.0f);
        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.i(20.0f, 10.0f);
        path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        ComposeSlotTable.v(path, 18.0f, 20.0f, 6.0f, 20.0f);
        CanvasUtils.A(path, 6.0f, 10.0f, 12.0f, 10.0f);
        ImageVectorBuilder.addPath(builder, path.a, 0, fill, 1.0f, 2, 1.0f);
        IconResource icon = builder.b();
        lockOpenIcon = icon;
        return icon;
    }

    /**
     * Packs the modifier keys into bit flags: Alt 1, Ctrl 2, Meta 4, Shift 8. Example: Alt with
     * Shift held gives 1 | 8 = 9, and no modifiers give 0.
     */
    public static final int modifierStateOf(KeyEvent keyEvent) {
        int state;
        if (keyEvent.isAltPressed()) {
            state = 1;
        } else {
            state = 0;
        }
        if (keyEvent.isCtrlPressed()) {
            state |= 2;
        }
        if (keyEvent.isMetaPressed()) {
            state |= 4;
        }
        if (keyEvent.isShiftPressed()) {
            return state | 8;
        }
        return state;
    }

    public static final IconResource phoneAndroidIconOrCreate() {
        // Same caching pattern, using the phoneAndroidIcon field.
        IconResource cached = phoneAndroidIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int strokeDefault = StrokeDefaults.a;
        SolidFill fill = new SolidFill(ColorValues.b);
        PathData path = CanvasUtils.a(16.0f, 1.0f, 8.0f, 1.0f);
        path.d(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f);
        path.p(16.0f);
        path.e(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        path.h(8.0f);
        path.e(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        path.i(19.0f, 4.0f);
        path.e(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        path.c();
        path.k(14.0f, 21.0f);
        path.h(-4.0f);
        path.p(-1.0f);
        path.h(4.0f);
        path.p(1.0f);
        path.c();
        path.k(17.25f, 18.0f);
        path.i(6.75f, 18.0f);
        CanvasUtils.A(path, 6.75f, 4.0f, 10.5f, 14.0f);
        ImageVectorBuilder.addPath(builder, path.a, 0, fill, 1.0f, 2, 1.0f);
        IconResource icon = builder.b();
        phoneAndroidIcon = icon;
        return icon;
    }

    public abstract IteratorHolder getBoundsRect();

    /**
     * Runs a depth-first search in which each DispatchNode carries a value, a spec and its own
     * input position. Every node runs all of its spec's steps; a spec without children accepts
     * only when the input is fully consumed. The first accepting node's value is returned, and
     * when none accepts, a ParseException reports all collected errors.
     */
    public static ParsedValue parseOrThrow(FlowBuilderSpec spec, CharSequence charSequence, ParsedValue initial) {
        try {
            initial.getClass();
            ArrayList errors = new ArrayList<>();
            // The search starts from a single node at position 0 with the initial value and the
            // root spec.
            ArrayList pending = GeofenceTransitions.L(new DispatchNode[]{new DispatchNode(initial, spec, 0)});
            nextNode:
            while (true) {
                DispatchNode node = (DispatchNode) CollectionOps.o0(pending);
                if (node == null) {
                    // More than one error is sorted with SortComparator tag 4 before joining. A
                    // single error reads "Position N: text", and several errors are joined with ",
                    // " into a builder sized 33 characters per error.
                    if (errors.size() > 1) {
                        ListSorting.k0(errors, new SortComparator((byte) 4));
                    }
                    String message;
                    if (errors.size() == 1) {
                        message = "Position " + ((ParseError) errors.get(0)).a + ": " + (String) ((ParseError) errors.get(0)).b.b();
                    } else {
                        StringBuilder sb = new StringBuilder(errors.size() * 33);
                        CollectionUtils.B0(errors, sb, ", ", new ParseErrorText(), 56);
                        message = sb.toString();
                    }
                    throw new ParseException(message);
                }
                ParsedValue value = (ParsedValue) ((ParsedValue) node.a).c();
                // position is local to this node, so advances made by its steps never leak into
                // sibling alternatives, which keep the position they were pushed with.
                int position = node.c;
                FlowBuilderSpec current = node.b;
                List steps = current.a;
                List children = current.b;
                int size = steps.size();
                int index = 0;
                while (index < size) {
                    // An Integer result is the step's new input position and moves on to the next
                    // step.
                    Object result = ((FlowStep) current.a.get(index)).a(value, charSequence, position);
                    if (result instanceof Integer) {
                        position = ((Number) result).intValue();
                        index++;
                        continue;
                    }
                    // A ParseError abandons this node, and any children it would have pushed, and
                    // resumes with the next pending node.
                    if (result instanceof ParseError) {
                        errors.add((ParseError) result);
                        continue nextNode;
                    }
                    // Any result other than an Integer or a ParseError reaches Check.o with that
                    // result and the message, and null is returned.
                    Check.o(result, "Unexpected parse result: ");
                    return null;
                }
                // Reaching this point means every step succeeded. A spec without children ends a
                // path, and it accepts only when position equals the input length.
                if (children.isEmpty()) {
                    if (position == charSequence.length()) {
                        return value;
                    }
                    // A path that stops short of the end records a ParseError with
                    // EndOfInputError.i at the stop position, and the search goes on with the
                    // other pending alternatives.
                    errors.add(new ParseError(position, EndOfInputError.i));
                    continue;
                }
                // Push in reverse so the first alternative is tried first
                for (int child = children.size() - 1; child >= 0; child--) {
                    FlowBuilderSpec childSpec = (FlowBuilderSpec) children.get(child);
                    pending.add(new DispatchNode(value, childSpec, position));
                }
            }
        } catch (Throwable th) {
            // Every failure, including the ParseException thrown above, leaves through sneakyThrow
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads a table directory and accepts at most 100 records. It then looks for a record with tag
     * 1835365473, enters the sub-table at that record's offset, and returns a MetadataList for the
     * first entry whose tag is 1164798569 or 1701669481. A missing record, a missing entry or too
     * many records reach Check.r and return null.
     */
    public static androidx.emoji2.text.flatbuffer.MetadataList openDexEntryTable(MappedByteBuffer mappedByteBuffer) {
        // Reading through a duplicate leaves the mapped buffer's own position and byte order
        // untouched for the caller.
        ByteBuffer buffer = mappedByteBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        // Skips a 4-byte header field and reads the record count as an unsigned 16-bit value, so
        // 0xffff reads as 65535 rather than -1.
        int tableCount = buffer.getShort() & 0xffff;
        if (tableCount <= 100) {
            ((Buffer) buffer).position(buffer.position() + 6);
            int entry = 0;
            int table = 0;
            long metaOffset;
            while (true) {
                if (table >= tableCount) {
                    metaOffset = -1L;
                    break;
                }
                // Each record is read as a 4-byte tag, 4 skipped bytes, a 4-byte unsigned offset
                // and 4 more skipped bytes. The position therefore advances exactly 16 bytes per
                // record, whether or not the tag matches.
                int tag = buffer.getInt();
                ((Buffer) buffer).position(buffer.position() + 4);
                metaOffset = buffer.getInt() & 0xffffffffL;
                ((Buffer) buffer).position(buffer.position() + 4);
                if (1835365473 == tag) {
                    break;
                }
                table++;
            }
            // metaOffset stays -1 only when the loop ran past the last record, which is why -1
            // marks that no record matched.
            if (metaOffset != -1L) {
                // Converts the absolute metaOffset into a jump relative to the current position.
                // The cast to int wraps offsets above Integer.MAX_VALUE.
                int skip = (int) (metaOffset - buffer.position());
                ((Buffer) buffer).position(buffer.position() + skip);
                ((Buffer) buffer).position(buffer.position() + 12);
                // After skipping 12 bytes inside the sub-table, reads an unsigned entry count.
                // Each entry then occupies 12 bytes: tag, data offset and one ignored int.
                long entryCount = buffer.getInt() & 0xffffffffL;
                while (entry < entryCount) {
                    int tag = buffer.getInt();
                    long dataOffset = buffer.getInt() & 0xffffffffL;
                    buffer.getInt();
                    if (1164798569 != tag && 1701669481 != tag) {
                        entry++;
                        continue;
                    }
                    ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                    androidx.emoji2.text.flatbuffer.MetadataList entryTable = new androidx.emoji2.text.flatbuffer.MetadataList();
                    // From here on every read is little-endian, including later reads through
                    // entryTable. The int at the current position is the distance from there to
                    // the root.
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = buffer.getInt(buffer.position());
                    int root = buffer.position() + rootOffset;
                    // The vtable position is the root minus the signed int stored at the root
                    // (__assign). Example: a root at 100 holding 8 puts the vtable at 92.
                    entryTable.__assign(root, buffer);
                    return entryTable;
                }
            }
            Check.r("Cannot read metadata.");
            return null;
        }
        Check.r("Cannot read metadata.");
        return null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th) so that the
        // compiler sees the statement end there.
        throw (T) thrown;
    }

    /** A content card's display section (WeatherParts.Section). */
    public static void section(ContentSection section, androidx.compose.ui.Modifier modifier, Object content, androidx.compose.runtime.Composer composer,
            int changed) {
        WeatherParts.Section(content, composer, 0);
    }

    /** A sideways row of items (WeatherParts.Panel): modifier, state, padding, arrangement, ..., the LazyListScope content. */
    public static void panel(androidx.compose.ui.Modifier modifier, Object state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            Object arrangement, Object alignment, Object fling, boolean reverse, Object extra, ValueMapper content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        WeatherParts.Panel(modifier, contentPadding, arrangement, content, composer, 0);
    }
}
