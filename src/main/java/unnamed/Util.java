/*
 * Builds Jetpack Compose screens for an AI data-sharing disclosure with its per-tool sharing rows,
 * a flashcard deck review flow and deck lists, and adds two OkHttp helpers: one sorts request URLs
 * into NetworkService categories and one prepares a client builder. Each composable here follows
 * one pattern. It folds per-argument checks into a dirty bit mask, emits its body only when
 * composer.R returns true and otherwise calls composer.U. It reads stored objects with composer.O
 * and builds new ones when a check fires or the slot equals Composer.Empty, handing them to
 * composer.j0. At the end it stores a restart object in the scope returned by composer.t().
 * deckGroupList turns cards into sorted FlashcardDeck summaries and draws each through deckCard,
 * deckReviewScreen places emptyDeckPlaceholder and animatedContent under a progress bar, and
 * composeAlertDetails derives a SharingTool map from saved disabled keys.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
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

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

public abstract class Util {

    /**
     * Lowercase hexadecimal digits in order, so the digit for a value n from 0 to 15 is
     * HEX_DIGITS[n]; for example 11 gives 'b' and 15 gives 'f'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final sl0 RESUME_TOKEN = new sl0("RESUME_TOKEN", (byte) 6);
    /**
     * Passed as the leading content of the fixed messages row in composeAiSharing, where
     * shareItemRow invokes it before its text column; it is built once in the static block below
     * around an AiMessagesIconLambda.
     */
    public static final eh0 ButtonShapeSmall;
    /**
     * One NetworkChoiceInterceptor instance that applyDefaults inserts into every builder it
     * receives, so all clients prepared that way share this object and any state it holds.
     */
    public static final NetworkChoiceInterceptor NetworkGate;
    /**
     * Dns.SYSTEM, OkHttp's resolver backed by the platform's own lookup; applyDefaults sets it on
     * each builder it prepares.
     */
    public static final Dns DefaultDns;

    static {
        // The three static fields are assigned here once, at class initialization, before any
        // method of this class can read them.
        ButtonShapeSmall = new eh0(-254652368, false, new AiMessagesIconLambda((byte) 0));
        NetworkGate = new NetworkChoiceInterceptor();
        DefaultDns = Dns.SYSTEM;
    }

    /**
     * Lays out a full-width column with one fixed row about messages sent to AiProvider.ENTRIM,
     * then one row per SharingTool entry, each preceded by a kj.d call. A tool's checked state is
     * linkedHashMap's value for that tool, or the tool's defaultEnabled when the map has no entry,
     * so an empty map shows every tool at its default. Row and checkbox actions hand the tool to
     * onToggle through SharingRowClick and SharingRowCheckbox; this method itself never writes to
     * the map.
     */
    public static final void composeAiSharing(LinkedHashMap linkedHashMap, qp1 onToggle, qx2 modifier, mq1 composer, int changed) {
        composer.b0(261090826);
        // Each argument owns a group of bits: linkedHashMap adds 4 when composer.f(linkedHashMap)
        // returns true and 2 otherwise, onToggle adds 32 or 16 from composer.h, and the modifier
        // group takes only what the caller put in changed.
        int dirty = changed | (composer.f(linkedHashMap) ? 4 : 2) | (composer.h(onToggle) ? 32 : 16);
        // 146 is 0x92, the values 2, 16 and 128 with bit 0 clear. Example: composer.f returns
        // true, so dirty holds 4 instead of 2, dirty & 0x93 is 144, and composer.R receives true
        // as its second argument. When composer.R returns false only composer.U runs.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // The column starts from the caller's modifier passed through yd4.e with 1.0F, using
            // Arrangements.top and h12.t for its policy.
            qx2 fillWidth = yd4.e(modifier, 1.0F);
            tf0 columnPolicy = sf0.a(Arrangements.top, h12.t, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            th3 locals = composer.l();
            qx2 materialized = zg.C(composer, fillWidth);
            composer.d0();
            // Only one of the two calls runs per pass: composer.k with the te2.W factory when
            // composer.S is set, composer.m0 otherwise.
            if (composer.S) {
                composer.k(te2.W);
            } else {
                composer.m0();
            }
            // The values from sf0.a, composer.l() and composer.T are written first, then n04.A
            // runs, then the modifier from zg.C; each node in this file is set up with this
            // sequence, some with gi0.u doing the hash step.
            n04.E(y24.o, composer, columnPolicy);
            n04.E(y24.n, composer, locals);
            Integer hash = hashCode;
            n04.E(y24.p, composer, hash);
            n04.A(composer);
            n04.E(y24.m, composer, materialized);
            // Flags 28032 are 128, 256, 1024, 2048, 8192 and 16384, which fill the provider,
            // content and onClick groups, so shareItemRow skips its own provider and onClick
            // checks; onClick is null, so this row gets no click modifier.
            shareItemRow(q14.G(com.sepamo.app.R.string.ai_share_messages, composer),
                    q14.G(com.sepamo.app.R.string.ai_share_messages_why, composer), AiProvider.ENTRIM, ButtonShapeSmall, null,
                    composer, 28032);
            // composer.a0 with key 1023610279 before the loop and composer.p(false) after it
            // bracket all tool rows.
            composer.a0(1023610279);
            kotlin.enums.EnumEntries items = SharingTool.entries;
            // i0 walks SharingTool.entries in declaration order, which fixes the order of the
            // rows.
            i0 iterator = new i0(items, (byte) 0);
            while (iterator.hasNext()) {
                SharingTool item = (SharingTool) iterator.next();
                // One kj.d call per tool, so n tools produce n such calls between the fixed row
                // and the last tool row.
                kj.d(null, 0.0F, df0.b(0.5F, ((jf0) composer.j(lf0.a)).B), composer, 0);
                Boolean stored = (Boolean) linkedHashMap.get(item);
                boolean enabled;
                // A stored Boolean wins over the default even when it is false; only a missing key
                // falls back to item.defaultEnabled.
                if (stored != null) {
                    enabled = stored;
                } else {
                    enabled = item.defaultEnabled;
                }
                String title = q14.G(item.titleRes, composer);
                String subtitle = q14.G(item.descriptionRes, composer);
                AiProvider provider = item.provider;
                // The checkbox host captures the resolved enabled value, onToggle and the tool,
                // under group key -1795784567.
                ComposableHost toggle = kj.G(-1795784567, new SharingRowCheckbox(enabled, onToggle, item, (byte) 0), composer);
                // 32 in the onToggle group (bits 4 to 6) means composer.h(onToggle) returned true
                // at the top of this call.
                boolean toggleChanged = (dirty & 0x70) == 32;
                // The non-short-circuit | evaluates composer.d, composer.g and the flag on every
                // iteration, whatever the earlier results. Example: if only composer.g(enabled)
                // returns true, invalid is still true and a new SharingRowClick replaces the
                // stored one.
                boolean invalid = composer.d(item.ordinal()) | toggleChanged | composer.g(enabled);
                Object onClick = composer.O();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new SharingRowClick(onToggle, item, enabled, (byte) 0);
                    composer.j0(onClick);
                }
                // Flags 3072 fill only the content group (1024 and 2048), so shareItemRow still
                // runs its own provider and onClick checks for tool rows.
                shareItemRow(title, subtitle, provider, toggle, (ap1) onClick, composer, 3072);
            }
            // composer.p(false) pairs with composer.a0 before the loop; composer.p(true) then ends
            // the column started with composer.d0.
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        // The restart object keeps the caller's changed value rather than dirty, and is stored
        // only when composer.t() returns a scope.
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new bs0(linkedHashMap, onToggle, modifier, changed, (byte) 8);
        }
    }

    /**
     * Lays out a full-size box holding a padded column and a close row. The column first holds a
     * weighted part with title, intro, the sharing card, footer and secondary button, then an
     * actions part with an optional terms checkbox, the accept button, the manual button and its
     * hint. Bits 0x20 and 0x40 of defaults mean manualLabelRes and manualHintRes were not
     * supplied; they are then replaced by ai_disclosure_manual and ai_disclosure_manual_hint. The
     * accept action receives the sharing map derived from the saved disabled keys.
     */
    public static final void composeAlertDetails(Action onAccept, Action onSecondaryAction, Action onClose, Action onBack,
            Action onManual, int manualLabelRes, int manualHintRes, mq1 composer, int changed, int defaults) {
        composer.b0(-1773170989);
        int dirty;
        // A parameter's group is filled from composer.h only when the caller left that group of
        // changed at zero; otherwise the caller's bits are kept. Example: changed = 0 and
        // composer.h(onAccept) true give dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onAccept) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Lower bound for the capacity of the sharing LinkedHashMap built further down.
        int minCapacity = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSecondaryAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onManual) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int labelBits;
            // With the 0x20 default bit set, && skips composer.d and the label group reads 65536,
            // the same value as when composer.d returns false.
            if ((defaults & 0x20) == 0 && composer.d(manualLabelRes)) {
                labelBits = 131072;
            } else {
                labelBits = 65536;
            }
            dirty |= labelBits;
        }
        if ((changed & 0x180000) == 0) {
            int hintBits;
            if ((defaults & 0x40) == 0 && composer.d(manualHintRes)) {
                hintBits = 1048576;
            } else {
                hintBits = 524288;
            }
            dirty |= hintBits;
        }
        // 599186 is 0x92492, the values 2, 16, 128, 1024, 8192, 65536 and 524288 for the seven
        // groups with bit 0 clear; any group holding its other value, or bit 0 set, makes the
        // second argument true.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            // composer.W and composer.q bracket the step that replaces defaulted resource ids.
            composer.W();
            // When changed has bit 0 and composer.A() returns false, the passed ids are kept and
            // only the dirty groups of defaulted parameters are cleared; in every other case
            // defaulted ids get the default strings.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 0x20) != 0) {
                    // ~0x70000 clears bits 16 to 18, the manualLabelRes group, and ~0x380000
                    // clears bits 19 to 21, the manualHintRes group, so no earlier check result is
                    // left for a defaulted argument.
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    manualLabelRes = com.sepamo.app.R.string.ai_disclosure_manual;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                    manualHintRes = com.sepamo.app.R.string.ai_disclosure_manual_hint;
                }
            }
            composer.q();
            boolean backChanged = (dirty & 0x1c00) == 2048;
            Object backHandler = composer.O();
            Object empty = Composer.Companion.getEmpty();
            // The back handler is replaced only when the onBack slot reads 2048. Otherwise the
            // stored AiDisclosureBack instance is kept.
            if (backChanged || backHandler == empty) {
                backHandler = new AiDisclosureBack(onBack, (byte) 21);
                composer.j0(backHandler);
            }
            kj.a(false, (ap1) backHandler, composer, 0, 1);
            // The Android Context from LocalContext serves both the stored terms flag read below
            // and the accept action.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            Object needsTerms = composer.O();
            // The terms check runs once, while the slot is still Composer.Empty. Later compositions reuse
            // the stored Boolean, even if the preference changes.
            if (needsTerms == empty) {
                // needsTerms is the negation of the stored flag, so true means the account terms
                // still have to be accepted on this screen.
                needsTerms = !AiDisclosureStore.readEncryptedBoolean(context, "account_terms_accepted_v1");
                composer.j0(needsTerms);
            }
            boolean showTerms = (Boolean) needsTerms;
            // Each factory is built only while its slot reads Composer.Empty and is then handed to
            // composer.j0, so later passes give rememberSaveable the same Action object.
            Object termsFactory = composer.O();
            if (termsFactory == empty) {
                termsFactory = new PlanDefaults((byte) 12);
                composer.j0(termsFactory);
            }
            // Both rememberSaveable calls take an empty key array. termsAccepted feeds the
            // checkbox and canAccept, and disabledKeys holds the list of SharingTool keys turned
            // off.
            v03 termsAccepted = (v03) SaveableHelpers.rememberSaveable(new Object[0], (Action) termsFactory, composer, 48);
            Object disabledFactory = composer.O();
            if (disabledFactory == empty) {
                disabledFactory = new PlanDefaults((byte) 13);
                composer.j0(disabledFactory);
            }
            v03 disabledKeys = (v03) SaveableHelpers.rememberSaveable(new Object[0], (Action) disabledFactory, composer, 48);
            kotlin.enums.EnumEntries items = SharingTool.entries;
            // Kotlin's mapCapacity turns n expected entries into a capacity under the 0.75 load
            // factor: 4 entries give (int)(4 / 0.75 + 1) = 6, which is below 16, so 16 is used.
            int expectedSize = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
            LinkedHashMap sharing = new LinkedHashMap<>(expectedSize >= 16 ? expectedSize : minCapacity);
            i0 iterator = new i0(items, (byte) 0);
            while (iterator.hasNext()) {
                SharingTool item = (SharingTool) iterator.next();
                // A tool is shared unless its key is in disabledKeys, so an empty list marks every
                // tool as shared; the map is rebuilt in entries order on each pass that reaches
                // this point.
                sharing.put(item, !((List) disabledKeys.getValue()).contains(item.key));
            }
            // 4 in the onAccept group (bits 1 to 3) means composer.h(onAccept) returned true at
            // the top; the | operator still runs composer.h on sharing and context every time.
            boolean acceptChanged = composer.h(sharing) | composer.h(context) | (dirty & 0xe) == 4;
            Object acceptAction = composer.O();
            if (acceptChanged || acceptAction == empty) {
                // ActionTask2 receives this pass's sharing map, onAccept and the context, and the
                // stored one is kept until a check fires.
                acceptAction = new ActionTask2(sharing, onAccept, context, (byte) 18);
                composer.j0(acceptAction);
            }
            Action onConfirm = (Action) acceptAction;
            jg1 fillMax = yd4.c;
            // The box starts from yd4.c with a background from y24.n(composer).n, and its policy
            // comes from c20.c with h12.h.
            qx2 background = gy0.C(fillMax, y24.n(composer).n, x45.F1);
            ut2 boxPolicy = c20.c(h12.h, false);
            int hashCode = Long.hashCode(composer.T);
            th3 locals = composer.l();
            qx2 materialized = zg.C(composer, background);
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory factory = te2.W;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            ai0 setMeasurePolicy = y24.o;
            n04.E(setMeasurePolicy, composer, boxPolicy);
            ai0 setLocals = y24.n;
            n04.E(setLocals, composer, locals);
            Integer hash = hashCode;
            ai0 setHash = y24.p;
            n04.E(setHash, composer, hash);
            n04.A(composer);
            ai0 setModifier = y24.m;
            n04.E(setModifier, composer, materialized);
            h12 boxScope = h12.w;
            // The column inside the box starts from the same yd4.c and is padded through
            // insetsPadding with b14.C(composer).g, the value the close row below also uses.
            qx2 paddedContent = insetsPadding(fillMax, b14.C(composer).g);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = Arrangements.top;
            Alignment.Horizontal startAlignment = h12.t;
            tf0 columnPolicy = sf0.a(topArrangement, startAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            th3 columnLocals = composer.l();
            qx2 columnModifier = zg.C(composer, paddedContent);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            n04.E(setMeasurePolicy, composer, columnPolicy);
            n04.E(setLocals, composer, columnLocals);
            // Here the hash goes through gi0.u together with setHash, where the box above used
            // Integer boxing, n04.E and n04.A directly.
            gi0.u(columnHash, composer, setHash, composer);
            n04.E(setModifier, composer, columnModifier);
            // The weighted part takes jf2(1.0F, true), passes through mt2.Z with the value from
            // mt2.S, gets ne5.H with 24, 32, 24 and 8, and spaces its children 16 apart.
            qx2 scrollModifier = ne5.H(mt2.Z(new jf2(1.0F, true), mt2.S(composer), true), 24.0F, 32.0F, 24.0F, 8.0F);
            tf0 scrollPolicy = sf0.a(new qv(16.0F, new hk((byte) 2)), startAlignment, composer, 6);
            int scrollHash = Long.hashCode(composer.T);
            th3 scrollLocals = composer.l();
            qx2 scrollMaterialized = zg.C(composer, scrollModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            n04.E(setMeasurePolicy, composer, scrollPolicy);
            n04.E(setLocals, composer, scrollLocals);
            gi0.u(scrollHash, composer, setHash, composer);
            n04.E(setModifier, composer, scrollMaterialized);
            String title = q14.G(com.sepamo.app.R.string.ai_disclosure_title, composer);
            au4 titleStyle = y24.q(composer).f;
            gt4.b(title, null, y24.n(composer).o, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 131066);
            String intro = q14.G(com.sepamo.app.R.string.ai_disclosure_intro, composer);
            au4 introStyle = y24.q(composer).j;
            gt4.b(intro, null, y24.n(composer).q, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, introStyle,
                    composer, 0, 0, 131066);
            // The card host receives both the derived sharing map and the disabledKeys state,
            // inside ButtonHelper.surface with y24.p(composer).d and y24.n(composer).I.
            ButtonHelper.surface(null, y24.p(composer).d, y24.n(composer).I, 0L, 0.0F, 0.0F, null,
                    kj.G(-1313264992, new AiSharingCardContent(sharing, disabledKeys, (byte) 1), composer), composer, 12582912, 121);
            String footer = q14.G(com.sepamo.app.R.string.ai_disclosure_footer, composer);
            au4 footerStyle = y24.q(composer).l;
            gt4.b(footer, null, y24.n(composer).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    footerStyle, composer, 0, 0, 131066);
            Alignment.Horizontal centerAlignment = h12.u;
            // dirty >> 3 & 0xe moves the onSecondaryAction group (bits 4 to 6) to bits 1 to 3 of
            // the button flags: 32 becomes 4 and 16 becomes 2. The button sits in
            // AlignedModifier(h12.u).
            zg.n(onSecondaryAction, new AlignedModifier(centerAlignment), false, null, null, null, null, w72.u, composer,
                    dirty >> 3 & 0xe | 0x30000000, 508);
            // Ends the weighted part; the actions part that follows is its sibling inside the
            // padded column.
            composer.p(true);
            nx2 base = nx2.a;
            qx2 actionsModifier = ne5.H(yd4.e(base, 1.0F), 24.0F, 8.0F, 24.0F, 16.0F);
            // The actions part is full width, gets ne5.H with 24, 8, 24 and 16, and spaces its
            // children 10 apart.
            tf0 actionsPolicy = sf0.a(new qv(10.0F, new hk((byte) 2)), startAlignment, composer, 6);
            int actionsHash = Long.hashCode(composer.T);
            th3 actionsLocals = composer.l();
            qx2 actionsMaterialized = zg.C(composer, actionsModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            n04.E(setMeasurePolicy, composer, actionsPolicy);
            n04.E(setLocals, composer, actionsLocals);
            gi0.u(actionsHash, composer, setHash, composer);
            n04.E(setModifier, composer, actionsMaterialized);
            // The two branches open composer.a0 groups with different keys, so the checkbox's
            // stored handler lives only in the showTerms group.
            if (showTerms) {
                composer.a0(1833224080);
                boolean accepted = (Boolean) termsAccepted.getValue();
                boolean stateChanged = composer.f(termsAccepted);
                Object onCheckedChange = composer.O();
                if (stateChanged || onCheckedChange == empty) {
                    // TermsCheckedChange is bound to termsAccepted, and a new one is built
                    // whenever composer.f(termsAccepted) returns true.
                    onCheckedChange = new TermsCheckedChange(termsAccepted, (byte) 27);
                    composer.j0(onCheckedChange);
                }
                lx0.a(accepted, (cp1) onCheckedChange, null, composer, 0, 4);
                composer.p(false);
            } else {
                composer.a0(1833337478);
                composer.p(false);
            }
            // Accepting requires the account terms only when they were not accepted before.
            boolean canAccept = !showTerms || (Boolean) termsAccepted.getValue();
            // Example: showTerms true with the box unchecked gives canAccept false; showTerms
            // false gives true whatever termsAccepted holds.
            zg.a(onConfirm, yd4.e(base, 1.0F), canAccept, null, null, null, null, null, null, w72.v, composer,
                    805306416, 504);
            // dirty >> 12 & 0xe moves the onManual group (bits 13 to 15) to bits 1 to 3, so 16384
            // becomes 4; the label id is manualLabelRes after any default replacement above.
            zg.l(onManual, yd4.e(base, 1.0F), false, null, null, null, null,
                    kj.G(-2104283986, new ButtonTextLabel(manualLabelRes, (byte) 0), composer), composer,
                    dirty >> 12 & 0xe | 0x30000030, 508);
            // manualHintRes may already be the default hint id chosen in the default-resolution
            // step.
            String hint = q14.G(manualHintRes, composer);
            au4 hintStyle = y24.q(composer).l;
            long hintColor = y24.n(composer).s;
            gt4.b(hint, yd4.e(base, 1.0F), hintColor, null, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                    hintStyle, composer, 48, 0, 130040);
            // The two composer.p(true) calls end the actions part and then the padded column,
            // leaving the box open for the close row.
            composer.p(true);
            composer.p(true);
            // The close row is placed in the box through boxScope.f with h12.j, then gets the same
            // insets as the content and ne5.E with 8.
            qx2 closeModifier = ne5.E(insetsPadding(boxScope.f(base, h12.j), b14.C(composer).g), 8.0F);
            u14 rowPolicy = s14.a(Arrangements.start, h12.q, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            th3 rowLocals = composer.l();
            qx2 rowMaterialized = zg.C(composer, closeModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            n04.E(setMeasurePolicy, composer, rowPolicy);
            n04.E(setLocals, composer, rowLocals);
            gi0.u(rowHash, composer, setHash, composer);
            n04.E(setModifier, composer, rowMaterialized);
            // dirty >> 6 & 0xe moves the onClose group (bits 7 to 9) to bits 1 to 3: 256 becomes 4
            // and 128 becomes 2.
            ei.J(onClose, null, false, null, null, w72.w, composer, dirty >> 6 & 0xe | 0x180000, 62);
            composer.p(true);
            // Ends the close row, then the box.
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 scope = composer.t();
        if (scope != null) {
            // The restart object gets the ids as resolved in this pass together with the caller's
            // changed and defaults values.
            scope.d = new AlertDetailsRestart(onAccept, onSecondaryAction, onClose, onBack, onManual, manualLabelRes, manualHintRes,
                    changed, defaults);
        }
    }

    /**
     * Draws one sharing row: the caller's content first, then a weighted text column with the
     * title, the subtitle and a line naming the provider. The row takes lx0.I with onClick only
     * when onClick is not null.
     */
    public static final void shareItemRow(String page_title, String string1, AiProvider provider, ComposableHost content, ap1 onClick,
            mq1 composer, int changed) {
        composer.b0(-63669083);
        // title and subtitle are checked with composer.f on every call, whatever changed holds;
        // provider and onClick are checked only when their group in changed is zero.
        int dirty = (composer.f(page_title) ? 4 : 2) | changed | (composer.f(string1) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            // provider is checked by ordinal, so the same AiProvider constant on two calls gives
            // the same value to composer.d.
            dirty |= composer.d(provider.ordinal()) ? 256 : 128;
        }
        // The content group (0xc00) is never filled here and comes solely from changed.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.h(onClick) ? 16384 : 8192) : dirty;
        // 9362 is 0x2492, the values 2, 16, 128, 1024 and 8192 with bit 0 clear. With
        // composeAiSharing's fixed-row flags 28032, provider, content and onClick already read
        // those values, so the second argument is true only when title or subtitle adds 4 or 32.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            qx2 base = nx2.a;
            // yd4.e with 1.0F comes first, then lx0.I with ChecklistCardParts.roleBox(1) and
            // onClick when there is one, and ne5.G with 0, 6 and 1 wraps both.
            qx2 rowModifier = ne5.G(yd4.e(base, 1.0F)
                    .then(onClick != null ? lx0.I(base, false, null, ChecklistCardParts.roleBox(1), onClick, 11) : base), 0.0F, 6.0F, 1);
            c00 centerVertically = h12.r;
            u14 rowPolicy = s14.a(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            th3 locals = composer.l();
            qx2 materialized = zg.C(composer, rowModifier);
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory factory = te2.W;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            ai0 setMeasurePolicy = y24.o;
            n04.E(setMeasurePolicy, composer, rowPolicy);
            ai0 setLocals = y24.n;
            n04.E(setLocals, composer, locals);
            Integer hash = hashCode;
            ai0 setHash = y24.p;
            n04.E(setHash, composer, hash);
            n04.A(composer);
            ai0 setModifier = y24.m;
            n04.E(setModifier, composer, materialized);
            // The content host runs with flags 6 before the text column starts, so it is the row's
            // first child.
            content.invoke(composer, 6);
            // jf2(1.0F, true) gives the text column the width the content leaves, and the column
            // spaces its texts 2 apart.
            qx2 textModifier = ne5.I(new jf2(1.0F, true), 4.0F, 0.0F, 4.0F, 0.0F, 10);
            tf0 columnPolicy = sf0.a(new qv(2.0F, new hk((byte) 2)), h12.t, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            th3 columnLocals = composer.l();
            qx2 columnModifier = zg.C(composer, textModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            n04.E(setMeasurePolicy, composer, columnPolicy);
            n04.E(setLocals, composer, columnLocals);
            gi0.u(columnHash, composer, setHash, composer);
            n04.E(setModifier, composer, columnModifier);
            ca1 typography = b15.a;
            au4 titleStyle = ((z05) composer.j(typography)).k;
            ca1 colors = lf0.a;
            // dirtyAll & 0xe hands the title's own group to the text call, and dirtyAll >> 3 & 0xe
            // below moves the subtitle's group from bits 4 to 6 to bits 1 to 3, so 32 becomes 4.
            gt4.b(page_title, null, ((jf0) composer.j(colors)).q, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, titleStyle, composer, dirtyAll & 0xe, 0, 131066);
            au4 bodyStyle = ((z05) composer.j(typography)).l;
            gt4.b(string1, null, ((jf0) composer.j(colors)).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, bodyStyle, composer, dirtyAll >> 3 & 0xe, 0, 131066);
            // The provider name is resolved from nameRes first and inserted as the only format
            // argument of ai_share_sent_to.
            String sentTo = q14.H(com.sepamo.app.R.string.ai_share_sent_to,
                    new Object[]{q14.G(provider.nameRes, composer)}, composer);
            au4 sentToStyle = ((z05) composer.j(typography)).o;
            gt4.b(sentTo, null, ((jf0) composer.j(colors)).a, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, sentToStyle, composer, 0, 0, 131066);
            // Ends the text column, then the row.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new ShareItemRowRestart(page_title, string1, provider, content, onClick, changed);
        }
    }
    /**
     * Delegates to InsetsModifiers.insetsPadding with the same two arguments; composeAlertDetails
     * uses it for both the content column and the close row.
     */
    public static final qx2 insetsPadding(qx2 modifier, mb5 insets) {
        return InsetsModifiers.insetsPadding(modifier, insets);
    }

    /** compose-animation's AnimatedContent(targetState, modifier, transitionSpec, label, content) (DeckParts.animatedContent); alignment and key at their defaults. */
    public static final void animatedContent(Object targetState, androidx.compose.ui.Modifier modifier, cp1 transitionSpec, Object contentAlignment,
            String label, Object contentKey, Object content, mq1 composer, int changed, int defaults) {
        // Flags 0 are passed on, whatever changed and defaults hold.
        DeckParts.animatedContent(targetState, modifier, transitionSpec, label, content, composer, 0);
    }

    /**
     * Shows a column with a deck-finished title, a body formatted from the two counts, an optional
     * line about when the next card is due, and a continue button. large picks the f title style,
     * h12.u, 12 spacing, a yd4.s cap of 520 and 0 for ne5.F's first value; otherwise the column
     * uses the h style, h12.t, 8 spacing and 4.
     */
    public static final void deckFinishedCard(int reviewedStreakDays_total, int reviewedStreakDays_total2,
            Long nextDueMillis, ap1 onContinue, qx2 modifier, boolean large, mq1 composer, int changed) {
        composer.b0(-1432105594);
        // 0x6000 fills the modifier group without a check, and the large group (bits 16 to 18) is
        // never filled here, so its bit 16 in the 0x12493 test comes solely from changed.
        int dirty = changed | (composer.d(reviewedStreakDays_total) ? 4 : 2)
                | (composer.d(reviewedStreakDays_total2) ? 32 : 16) | (composer.f(nextDueMillis) ? 256 : 128)
                | (composer.h(onContinue) ? 2048 : 1024) | 0x6000;
        Object usedModifier;
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            nx2 base = nx2.a;
            qx2 widthModifier = yd4.e(large ? yd4.s(base, 520.0F, 1) : base, 1.0F);
            qx2 paddedModifier = ne5.F(widthModifier, large ? 0.0F : 4.0F, 8.0F);
            // DeckSemantics has no inputs and is built only while the slot reads Composer.Empty,
            // so later passes reuse the first instance.
            Object semantics = composer.O();
            if (semantics == Composer.Companion.getEmpty()) {
                semantics = new DeckSemantics((byte) 25);
                composer.j0(semantics);
            }
            qx2 columnModifier = ModifierExtensions.semantics(paddedModifier, false, (cp1) semantics);
            float spacing = large ? 12.0F : 8.0F;
            tf0 columnPolicy = sf0.a(new qv(spacing, new hk((byte) 2)), large ? h12.u : h12.t, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            th3 locals = composer.l();
            qx2 materialized = zg.C(composer, columnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(te2.W);
            } else {
                composer.m0();
            }
            n04.E(y24.o, composer, columnPolicy);
            n04.E(y24.n, composer, locals);
            Integer hash = hashCode;
            n04.E(y24.p, composer, hash);
            n04.A(composer);
            n04.E(y24.m, composer, materialized);
            String title = q14.G(com.sepamo.app.R.string.deck_finished_title, composer);
            au4 titleStyle;
            if (large) {
                // The two branches open composer.a0 groups with different keys; both are matched
                // by the single composer.p(false) after them.
                composer.a0(-693429495);
                titleStyle = y24.q(composer).f;
            } else {
                composer.a0(-693428089);
                titleStyle = y24.q(composer).h;
            }
            composer.p(false);
            long titleColor = y24.n(composer).o;
            // The title, body and next-due texts all take TextAlignValue(3) when large and
            // TextAlignValue(5) otherwise.
            int titleAlign = large ? 3 : 5;
            gt4.b(title, null, titleColor, null, 0L, null, null, 0L, null, new TextAlignValue(titleAlign), 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 130042);
            // The two counts are format arguments in parameter order: reviewedStreakDays_total
            // first, then reviewedStreakDays_total2.
            String body = q14.H(com.sepamo.app.R.string.deck_finished_body,
                    new Object[]{reviewedStreakDays_total, reviewedStreakDays_total2}, composer);
            au4 bodyStyle = y24.q(composer).k;
            long bodyColor = y24.n(composer).s;
            int bodyAlign = large ? 3 : 5;
            gt4.b(body, null, bodyColor, null, 0L, null, null, 0L, null, new TextAlignValue(bodyAlign), 0L, 0, false, 0, 0,
                    bodyStyle, composer, 0, 0, 130042);
            // Without a due time an empty group is opened and matched, and no next-due line is
            // drawn.
            if (nextDueMillis == null) {
                composer.a0(-20763376);
                composer.p(false);
            } else {
                composer.a0(-20763375);
                long nextDue = nextDueMillis.longValue();
                // The current time and the default zone are read fresh on each pass through this
                // branch.
                long now = System.currentTimeMillis();
                ZoneId zone = ZoneId.systemDefault();
                ChronoUnit unit = ChronoUnit.DAYS;
                // A study day starts at 4:00 local time.
                ZonedDateTime nowTime = Instant.ofEpochMilli(now).atZone(zone);
                LocalDate today;
                // Example: at 02:30 on day D today becomes D minus 1, while at 04:00 it stays D.
                if (nowTime.getHour() < 4) {
                    today = nowTime.toLocalDate().minusDays(1L);
                } else {
                    today = nowTime.toLocalDate();
                }
                ZonedDateTime dueTime = Instant.ofEpochMilli(nextDue).atZone(zone);
                LocalDate dueDay;
                if (dueTime.getHour() < 4) {
                    dueDay = dueTime.toLocalDate().minusDays(1L);
                } else {
                    dueDay = dueTime.toLocalDate();
                }
                // Both dates are already shifted by the 4:00 rule, so the difference counts whole
                // study days, not 24-hour spans. The long result goes through RangesKt.coerceIn with the int
                // minimum and maximum before the narrowing cast.
                int daysUntil = (int) RangesKt.coerceIn(unit.between(today, dueDay), -2147483648L, 2147483647L);
                String nextText;
                // Zero and negative counts share one text, so a card overdue by several study days
                // shows the same line as one due later today.
                if (daysUntil <= 0) {
                    nextText = oh4.l(composer, 1747293914, com.sepamo.app.R.string.deck_finished_next_today, composer,
                            false);
                } else if (daysUntil == 1) {
                    nextText = oh4.l(composer, 1747296568, com.sepamo.app.R.string.deck_finished_next_one, composer,
                            false);
                } else {
                    // Only counts of 2 and more reach this branch, passed as the single format
                    // argument, for example 3 for a card due three study days away.
                    composer.a0(1747299002);
                    nextText = q14.H(com.sepamo.app.R.string.deck_finished_next, new Object[]{daysUntil}, composer);
                    composer.p(false);
                }
                au4 nextStyle = y24.q(composer).k;
                long nextColor = y24.n(composer).s;
                int nextAlign = large ? 3 : 5;
                gt4.b(nextText, null, nextColor, null, 0L, null, null, 0L, null, new TextAlignValue(nextAlign), 0L, 0, false, 0,
                        0, nextStyle, composer, 0, 0, 130042);
                composer.p(false);
            }
            // dirty >> 9 & 0xe moves the onContinue group (bits 10 to 12) to bits 1 to 3, so 2048
            // becomes 4; the button's label argument is DialogContents.CONFIRM_LABEL.
            zg.h(onContinue, yd4.e(base, 1.0F), false, null, null, null, null, DialogContents.CONFIRM_LABEL, composer,
                    dirty >> 9 & 0xe | 0x30000030, 508);
            composer.p(true);
            usedModifier = base;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new DeckFinishedCardRestart(reviewedStreakDays_total, reviewedStreakDays_total2, nextDueMillis, onContinue,
                    usedModifier, large, changed);
        }
    }

    /**
     * The int serves solely as the flags for composer.R and is stored back in the restart object;
     * deckReviewScreen passes 0, which gives composer.R the arguments 0 and false.
     */
    public static final void emptyDeckPlaceholder(int reviewedStreakDays, mq1 composer) {
        composer.b0(170278608);
        if (composer.R(reviewedStreakDays & 1, reviewedStreakDays != 0)) {
            // ButtonHelper.surface gets full width, ThemeLocal.SHAPES' c value, lf0.a's H color
            // and ei.x, none of which depend on the argument.
            ButtonHelper.surface(yd4.e(nx2.a, 1.0F), ((dc4) composer.j(ThemeLocal.SHAPES)).c, ((jf0) composer.j(lf0.a)).H, 0L, 0.0F, 0.0F,
                    null, ei.x, composer, 12582918, 120);
        } else {
            composer.U();
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new DeckPlaceholderRestart(reviewedStreakDays);
        }
    }

    /**
     * Shows a column with a thin progress bar, the empty-deck placeholder when nothing is left,
     * and an animatedContent area labelled "deck-finish" whose target is whether the session is
     * finished. All six callbacks, remaining and the observed decks state go to DeckReviewContent
     * for that area.
     */
    public static final void deckReviewScreen(DeckSnapshot session, cp1 onGrade, ap1 onClose, ap1 onDone, cp1 onEditCard,
            cp1 onOpenCard, mq1 composer, int changed) {
        // These two fields are read before composer.b0, on every call including skipped ones.
        DeckSession progress = session.session;
        ProgressState current = session.current;
        composer.b0(1569574012);
        int dirty = (composer.h(session) ? 4 : 2) | changed | (composer.h(onGrade) ? 32 : 16)
                | (composer.h(onClose) ? 256 : 128) | (composer.h(onDone) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onEditCard) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onOpenCard) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // HeaderSetter.observe gives the decksState handed to DeckReviewContent below.
            StateView decksState = HeaderSetter.observe(DeckDefaults.decks, composer);
            // Example: reviewed 3 with a current card gives 2; reviewed 0 with a current card
            // gives -1, which the next check raises to 0.
            int remaining = progress.reviewed - (current != null ? 1 : 0);
            if (remaining < 0) {
                remaining = 0;
            }
            jg1 fillMax = yd4.c;
            tf0 columnPolicy = sf0.a(new qv(10.0F, new hk((byte) 2)), h12.t, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            th3 locals = composer.l();
            qx2 materialized = zg.C(composer, fillMax);
            composer.d0();
            if (composer.S) {
                composer.k(te2.W);
            } else {
                composer.m0();
            }
            n04.E(y24.o, composer, columnPolicy);
            n04.E(y24.n, composer, locals);
            Integer hash = hashCode;
            n04.E(y24.p, composer, hash);
            n04.A(composer);
            n04.E(y24.m, composer, materialized);
            // || runs composer.h(session) only when the session group does not already read 4,
            // while | runs composer.d(remaining) on every pass.
            boolean progressChanged = ((dirty & 0xe) == 4 || composer.h(session)) | composer.d(remaining);
            Object progressValue = composer.O();
            Object empty = Composer.Companion.getEmpty();
            if (progressChanged || progressValue == empty) {
                progressValue = new DeckReviewProgress(session, remaining, (byte) 1);
                composer.j0(progressValue);
            }
            // The bar receives a DeckReviewProgress lambda over session and remaining instead of a
            // fixed value, full width, through yd4.g with 3 and tg.o with g14.a.
            ProgressIndicator.show((ap1) progressValue, tg.o(yd4.g(yd4.e(nx2.a, 1.0F), 3.0F), g14.a), 0L,
                    ((jf0) composer.j(lf0.a)).r, 0, 0.0F, null, composer, 0, 116);
            // Example: reviewed 0 and no current card give remaining 0 and the placeholder; a
            // current card alone keeps it hidden.
            if (remaining == 0 && current == null) {
                composer.a0(-658034099);
                emptyDeckPlaceholder(0, composer);
                composer.p(false);
            } else {
                composer.a0(-658000464);
                composer.p(false);
            }
            jf2 weight = new jf2(1.0F, true);
            // o11.c(composer) gives the flag; ah1 is rebuilt only when composer.g on that flag
            // returns true or the slot is empty.
            boolean useAltTransition = o11.c(composer);
            // finished is true only when the chosen card is null and progress.d has reached
            // progress.c. The card comes from current, or from CollectionsKt.firstOrNull(session.b) when there is no
            // current card.
            Boolean finished = (current != null ? current.card : (Payload) CollectionsKt.firstOrNull(session.cards)) == null
                    && progress.reviewed >= progress.total;
            boolean flagChanged = composer.g(useAltTransition);
            Object transitionSpec = composer.O();
            if (flagChanged || transitionSpec == empty) {
                transitionSpec = new ah1((byte) 0, useAltTransition);
                composer.j0(transitionSpec);
            }
            // Example: no current card, an empty cards list and reviewed 10 of total 10 give
            // finished true; a current card, or any card left in the list, gives false whatever
            // the counts say.
            animatedContent(finished, weight, (cp1) transitionSpec, null, "deck-finish", null,
                    kj.G(-479289867,
                            new DeckReviewContent(session, remaining, onGrade, onEditCard, onOpenCard, onClose, onDone, decksState),
                            composer),
                    composer, 1597440, 40);
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new y4(session, onGrade, onClose, onDone, onEditCard, onOpenCard, changed);
        }
    }

    /**
     * Draws one deck as a surface whose click runs ls with haptics and onReview. For editable
     * decks a long click runs xn0 with haptics and menuOpen, the flag that decides whether
     * PlanMenu is shown below. highlighted switches shape, colors and icon sizes, and the due text
     * shows "n of total" when totalCards exceeds the due list.
     */
    public static final void deckCard(FlashcardDeck deck, boolean highlighted, ap1 onReview, cp1 onPlanAction, mq1 composer,
            int changed) {
        composer.b0(-1553620917);
        int dirty;
        if ((changed & 6) == 0) {
            // The value-8 bit of changed selects composer.h(deck) over composer.f(deck); a true
            // result adds 4 and a false one adds 2.
            dirty = (((changed & 8) == 0 ? composer.f(deck) : composer.h(deck)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onReview) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onPlanAction) ? 2048 : 1024) : dirty;
        // 1170 is 0x492, the values 2, 16, 128 and 1024 for the four groups with bit 0 clear.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            HapticFeedback haptics = (HapticFeedback) composer.j(sj0.l);
            Object cachedSource = composer.O();
            Object empty = Composer.Companion.getEmpty();
            // A stored interaction source is reused; on an empty slot oh4.c(composer) supplies it.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cachedSource == empty ? oh4.c(composer) : cachedSource);
            String deckId = deck.planId;
            int dueCount = deck.totalCards;
            List cards = deck.due;
            boolean editable;
            // A deck can be edited only when its id fails the StringsKt.isBlank test and its e flag is false.
            // The combined deck always has e set.
            if (!StringsKt.isBlank(deckId) && !deck.isCombined) {
                editable = true;
            } else {
                editable = false;
            }
            String editLabel = q14.G(com.sepamo.app.R.string.plan_edit, composer);
            String reviewLabel = q14.G(com.sepamo.app.R.string.deck_review, composer);
            Object cachedMenu = composer.O();
            if (cachedMenu == empty) {
                // menuOpen starts false on first composition and is then read from its slot,
                // shared by the long-click handler and the dismiss action.
                cachedMenu = l24.x(Boolean.FALSE);
                composer.j0(cachedMenu);
            }
            v03 menuOpen = (v03) cachedMenu;
            String dueText;
            // Example: due holds 5 cards and totalCards is 12, so deck_due_of_total gets 5 and 12;
            // with totalCards 5 or less, deck_due gets just 5.
            if (dueCount > cards.size()) {
                composer.a0(-1352627107);
                dueText = q14.H(com.sepamo.app.R.string.deck_due_of_total, new Object[]{cards.size(), dueCount},
                        composer);
                composer.p(false);
            } else {
                composer.a0(-1352532681);
                dueText = q14.H(com.sepamo.app.R.string.deck_due, new Object[]{cards.size()}, composer);
                composer.p(false);
            }
            ap1 onLongClick;
            // Decks that are not editable pass null as onLongClick to lx0.J.
            if (editable) {
                composer.a0(-1352256905);
                boolean hapticsChanged = composer.h(haptics);
                Object cachedLongClick = composer.O();
                if (hapticsChanged || cachedLongClick == empty) {
                    cachedLongClick = new xn0(haptics, menuOpen, (byte) 4);
                    composer.j0(cachedLongClick);
                }
                onLongClick = (ap1) cachedLongClick;
                composer.p(false);
            } else {
                composer.a0(-1352127325);
                composer.p(false);
                onLongClick = null;
            }
            // Highlighted cards use g14.a with 16, normal cards with 12.
            f14 shape = g14.a(highlighted ? 16.0F : 12.0F);
            long containerColor;
            if (highlighted) {
                composer.a0(1618966395);
                containerColor = ((jf0) composer.j(lf0.a)).c;
                composer.p(false);
            } else {
                composer.a0(1618967351);
                containerColor = c90.e(composer);
                composer.p(false);
            }
            long titleColor;
            if (highlighted) {
                composer.a0(1618970013);
                titleColor = y24.n(composer).d;
                composer.p(false);
            } else {
                composer.a0(1618971860);
                titleColor = y24.n(composer).q;
                composer.p(false);
            }
            long subtitleColor;
            if (highlighted) {
                composer.a0(1618975133);
                subtitleColor = df0.b(0.8F, y24.n(composer).d);
                composer.p(false);
            } else {
                composer.a0(1618976987);
                subtitleColor = y24.n(composer).s;
                composer.p(false);
            }
            // Highlighted cards get a 44 box with a 40 icon; normal cards use 28 for both.
            float iconBoxSize = highlighted ? 44.0F : 28.0F;
            float iconSize = highlighted ? 40.0F : 28.0F;
            ut2 boxPolicy = c20.c(h12.h, false);
            int hashCode = Long.hashCode(composer.T);
            th3 locals = composer.l();
            nx2 base = nx2.a;
            qx2 materialized = zg.C(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(te2.W);
            } else {
                composer.m0();
            }
            n04.E(y24.o, composer, boxPolicy);
            n04.E(y24.n, composer, locals);
            Integer hash = hashCode;
            n04.E(y24.p, composer, hash);
            n04.A(composer);
            n04.E(y24.m, composer, materialized);
            // The same interactionSource goes to o11.b here and to lx0.J below.
            qx2 clipped = tg.o(o11.b(yd4.e(base, 1.0F), interactionSource), shape);
            Indication indication = (Indication) composer.j(z32.a);
            // 256 in the onReview group (bits 7 to 9) marks a new onReview, so ls is rebuilt when
            // that or composer.h(haptics) fires.
            boolean clickChanged = composer.h(haptics) | (dirtyAll & 0x380) == 256;
            Object cachedClick = composer.O();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ls(haptics, onReview, (byte) 5);
                composer.j0(cachedClick);
            }
            // reviewLabel, the possibly null onLongClick and the stored ls handler go into lx0.J
            // with flags 436.
            qx2 clickable = lx0.J(clipped, interactionSource, indication, reviewLabel, onLongClick,
                    (ap1) cachedClick, 436);
            // The deck test repeats the choice made at the top: a group reading 4 counts as
            // changed, and otherwise composer.h(deck) runs only when changed carried the value-8
            // bit. Example: composer.f at the top returned true, so the group reads 4 and
            // composer.h is not called here.
            boolean semanticsChanged = composer.g(editable) | composer.f(editLabel) | (dirtyAll & 0x1c00) == 2048
                    | ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.h(deck));
            Object cachedSemantics = composer.O();
            if (semanticsChanged || cachedSemantics == empty) {
                // Callback2 captures editable, editLabel, onPlanAction and deck, and a new one
                // replaces the stored one when any check fires.
                Callback2 semantics = new Callback2(editable, editLabel, onPlanAction, deck, (byte) 1);
                composer.j0(semantics);
                cachedSemantics = semantics;
            }
            // ModifierExtensions.semantics wraps the clickable modifier, and ComposeItemRowContent
            // receives the highlight flag, both sizes, the deck, both colors and the due text
            // worked out above.
            ButtonHelper.surface(ModifierExtensions.semantics(clickable, false, (Callback2) cachedSemantics), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    kj.G(-1702826294,
                            new ComposeItemRowContent(highlighted, iconBoxSize, iconSize, deck, titleColor, dueText, subtitleColor),
                            composer),
                    composer, 12582912, 120);
            // The PlanMenu group exists only while menuOpen holds true; DeckMenuDismissAction is
            // built once and bound to the same flag.
            if ((Boolean) menuOpen.getValue()) {
                composer.a0(1930351524);
                String menuDeckId = deck.planId;
                Object cachedDismiss = composer.O();
                if (cachedDismiss == empty) {
                    cachedDismiss = new DeckMenuDismissAction(menuOpen, (byte) 10);
                    composer.j0(cachedDismiss);
                }
                // dirtyAll >> 3 & 0x380 moves the onPlanAction group (bits 10 to 12) to bits 7 to
                // 9, so 2048 becomes 256; 0x30 fills the group of the dismiss action.
                PlanMenu.show(menuDeckId, (ap1) cachedDismiss, onPlanAction, null, null, composer,
                        dirtyAll >> 3 & 0x380 | 0x30, 24);
                composer.p(false);
            } else {
                composer.a0(1930529309);
                composer.p(false);
            }
            // Ends the box started around the surface and the menu.
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new DeckCardRestart(deck, highlighted, onReview, onPlanAction, changed);
        }
    }

    /**
     * Groups cards by their deckId into FlashcardDeck summaries, named and sized from the observed
     * decks list and sorted by DeckSizeComparator, and stores the list until an input check fires.
     * No summaries means nothing is drawn. One summary gives a single highlighted deckCard; more
     * give a highlighted card over all cards followed by one normal card per deck.
     */
    public static final void deckGroupList(List cards, cp1 onPlanAction, DeckNavigator navigator, qx2 modifier, mq1 composer,
            int changed) {
        composer.b0(-1329869443);
        int withCards = changed | (composer.f(cards) ? 4 : 2);
        boolean actionChanged = composer.h(onPlanAction);
        int minCapacity = 16;
        // 0xc00 fills the modifier group without a check; the column below starts from nx2.a.
        int dirty = withCards | (actionChanged ? 32 : 16) | (composer.h(navigator) ? 256 : 128) | 0xc00;
        Object usedModifier;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            String defaultName = q14.G(com.sepamo.app.R.string.group_flashcards, composer);
            String combinedName = q14.G(com.sepamo.app.R.string.deck_review_all, composer);
            StateView decksState = HeaderSetter.observe(DeckDefaults.decks, composer);
            // The summaries are rebuilt when the cards group reads 4 or either composer.f call
            // returns true; | runs both composer.f calls on every pass.
            boolean summariesChanged = (dirty & 0xe) == 4 | composer.f((List) decksState.getValue())
                    | composer.f(defaultName);
            Object cachedSummaries = composer.O();
            Object empty = Composer.Companion.getEmpty();
            if (summariesChanged || cachedSummaries == empty) {
                Iterable decks = (List) decksState.getValue();
                int expectedSize = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(decks, 10));
                // Keyed by planId; when two decks share an id, put keeps the later deck.
                LinkedHashMap decksById = new LinkedHashMap<>(expectedSize >= 16 ? expectedSize : minCapacity);
                for (Object deck : decks) {
                    decksById.put(((Plan) deck).planId, deck);
                }
                // Deck ids appear in the order of their first card, and each deck keeps its cards
                // in input order.
                LinkedHashMap cardsByDeck = new LinkedHashMap<>();
                Iterator iterator = cards.iterator();
                while (iterator.hasNext()) {
                    Object card = iterator.next();
                    String deckId = ((Payload) card).deckId;
                    Object deckCards = cardsByDeck.get(deckId);
                    if (deckCards == null) {
                        ArrayList created = new ArrayList<>();
                        cardsByDeck.put(deckId, created);
                        deckCards = created;
                    }
                    ((List) deckCards).add(card);
                }
                ArrayList built = new ArrayList<>(cardsByDeck.size());
                for (Map.Entry entry : (Set<Map.Entry>) cardsByDeck.entrySet()) {
                    String deckId = (String) entry.getKey();
                    List deckCards = (List) entry.getValue();
                    Plan deck = (Plan) decksById.get(deckId);
                    List groups;
                    if (deck != null) {
                        groups = deck.steps;
                    } else {
                        groups = null;
                    }
                    // A deck id with no entry in decksById, or a deck whose group list is null,
                    // falls back to EmptyList.INSTANCE and is then handled like any other group list.
                    if (groups == null) {
                        groups = EmptyList.INSTANCE;
                    }
                    // Counts the groups that contain at least one SM2-scheduled card.
                    int scheduledGroups;
                    // Example: groups holding [SM2, SM2], [other] and [SM2] count 2, because the
                    // inner loop breaks after the first SM2 card of a group and empty groups are
                    // skipped.
                    if (groups.isEmpty()) {
                        scheduledGroups = 0;
                    } else {
                        Iterator groupIterator = groups.iterator();
                        scheduledGroups = 0;
                        while (groupIterator.hasNext()) {
                            List groupCards = ((Line) groupIterator.next()).actions;
                            if (groupCards.isEmpty()) {
                                continue;
                            }
                            Iterator cardIterator = groupCards.iterator();
                            while (cardIterator.hasNext()) {
                                if (ActionCardKind.of((Span) cardIterator.next()) == ActionKind.SM2) {
                                    // If the counter wraps past Integer.MAX_VALUE and goes
                                    // negative, CollectionsKt.throwCountOverflow() runs and the loop throws instead of
                                    // continuing with a negative count.
                                    if (++scheduledGroups < 0) {
                                        CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    String name = deck != null ? deck.planName : null;
                    // When the deck is unknown, or its name fails the StringsKt.isBlank test, the localized
                    // group_flashcards string is used.
                    if (name == null || StringsKt.isBlank(name)) {
                        name = defaultName;
                    }
                    // Example: a deck with 3 cards in this list and 5 groups holding SM2 cards
                    // gets total 5; with 7 cards it gets 7.
                    int total = Math.max(scheduledGroups, deckCards.size());
                    // false marks a single-deck summary; only the card over all decks built below
                    // passes true, which makes deckCard treat it as not editable.
                    built.add(new FlashcardDeck(deckId, name, deckCards, total, false));
                }
                // The summaries are reordered by the DeckSizeComparator before caching, so the
                // insertion order of cardsByDeck does not decide the display order.
                DeckSizeComparator comparator = new DeckSizeComparator((byte) 22);
                // sortedWith returns a new list, and that list is what composer.j0 stores.
                cachedSummaries = CollectionsKt.sortedWith(built, new os(comparator, (byte) 5));
                composer.j0(cachedSummaries);
            }
            List summaries = (List) cachedSummaries;
            // With no summaries the restart object is stored and the method returns before any
            // node is started, so the composer.t() call at the end is not reached.
            if (summaries.isEmpty()) {
                zv3 scope = composer.t();
                if (scope != null) {
                    scope.d = new bs0(cards, onPlanAction, navigator, changed, (byte) 21);
                    return;
                }
                return;
            }
            nx2 base = nx2.a;
            qx2 fillWidth = yd4.e(base, 1.0F);
            tf0 columnPolicy = sf0.a(new qv(8.0F, new hk((byte) 2)), h12.t, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            th3 locals = composer.l();
            qx2 materialized = zg.C(composer, fillWidth);
            composer.d0();
            if (composer.S) {
                composer.k(te2.W);
            } else {
                composer.m0();
            }
            n04.E(y24.o, composer, columnPolicy);
            n04.E(y24.n, composer, locals);
            Integer hash = hashCode;
            n04.E(y24.p, composer, hash);
            n04.A(composer);
            n04.E(y24.m, composer, materialized);
            // A single deck is drawn highlighted; its DeckOpenAction is rebuilt when the navigator
            // group reads 256 or composer.h(only) returns true.
            if (summaries.size() == 1) {
                composer.a0(563788761);
                FlashcardDeck only = (FlashcardDeck) CollectionsKt.first(summaries);
                boolean clickChanged = (dirty & 0x380) == 256 | composer.h(only);
                Object cachedClick = composer.O();
                if (clickChanged || cachedClick == empty) {
                    cachedClick = new DeckOpenAction(navigator, only, (byte) 0);
                    composer.j0(cachedClick);
                }
                // dirty << 6 & 0x1c00 moves the onPlanAction group (bits 4 to 6) to bits 10 to 12,
                // so 32 becomes 2048; 0x30 fills the highlighted group.
                deckCard(only, true, (ap1) cachedClick, onPlanAction, composer, dirty << 6 & 0x1c00 | 0x30);
                composer.p(false);
            } else {
                composer.a0(564249049);
                // The card over all decks is rebuilt only when composer.f returns true for the
                // summaries or the combined name.
                boolean combinedChanged = composer.f(summaries) | composer.f(combinedName);
                Object cachedCombined = composer.O();
                if (combinedChanged || cachedCombined == empty) {
                    ArrayList allCards = new ArrayList<>();
                    Iterator iterator = summaries.iterator();
                    while (iterator.hasNext()) {
                        // Cards are concatenated in sorted summary order, and totalDue sums each
                        // summary's totalCards, so totals 3 and 5 give 8.
                        CollectionsKt.addAll(allCards, ((FlashcardDeck) iterator.next()).due);
                    }
                    Iterator dueIterator = summaries.iterator();
                    int totalDue = 0;
                    while (dueIterator.hasNext()) {
                        totalDue += ((FlashcardDeck) dueIterator.next()).totalCards;
                    }
                    // The fixed id "combined-deck" and the true flag make deckCard's editable test
                    // false for this card.
                    FlashcardDeck combined = new FlashcardDeck("combined-deck", combinedName, allCards, totalDue, true);
                    composer.j0(combined);
                    cachedCombined = combined;
                }
                FlashcardDeck combined = (FlashcardDeck) cachedCombined;
                int navigatorBits = dirty & 0x380;
                boolean clickChanged = navigatorBits == 256 | composer.h(combined);
                Object cachedClick = composer.O();
                if (clickChanged || cachedClick == empty) {
                    cachedClick = new DeckOpenAction(navigator, combined, (byte) 1);
                    composer.j0(cachedClick);
                }
                ap1 onReviewCombined = (ap1) cachedClick;
                int cardFlags = dirty << 6 & 0x1c00 | 0x30;
                deckCard(combined, true, onReviewCombined, onPlanAction, composer, cardFlags);
                for (FlashcardDeck summary : (List<FlashcardDeck>) summaries) {
                    // Each deck's group is keyed by its planId, unique here because the summaries
                    // come from cardsByDeck's keys, so each stored click handler is looked up by
                    // deck id rather than by position.
                    composer.Y(-453314598, summary.planId);
                    boolean navigatorChanged = navigatorBits == 256;
                    boolean itemChanged = composer.h(summary) | navigatorChanged;
                    Object cachedItemClick = composer.O();
                    if (itemChanged || cachedItemClick == empty) {
                        cachedItemClick = new DeckOpenAction(navigator, summary, (byte) 2);
                        composer.j0(cachedItemClick);
                    }
                    deckCard(summary, false, (ap1) cachedItemClick, onPlanAction, composer, cardFlags);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
            usedModifier = base;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new lc((byte) 9, changed, cards, onPlanAction, navigator, usedModifier);
        }
    }

    /**
     * Maps a request URL to a NetworkService by host and encoded path prefix, returning the first
     * match in check order; prefixes are compared case-sensitively because ignoreCase is false.
     */
    public static NetworkService requestCategory(HttpUrl url) {
        String host = url.host();
        // Only requests to the app server's host (ApiConfig.host) or to the second host are categorized. Every other
        // request returns null.
        if (Intrinsics.areEqual(host, ApiConfig.host)) {
            // encodedPath keeps percent escapes, so an escaped segment is compared in its escaped
            // form and does not match the plain prefix.
            String path = url.encodedPath();
            // Prefix matching also covers longer names: "/functions/v1/mistral-chat" counts as Ai.
            if (StringsKt.startsWith(path, "/functions/v1/mistral", false) || StringsKt.startsWith(path, "/functions/v1/transcribe", false)) {
                return NetworkService.Ai;
            }
            if (StringsKt.startsWith(path, "/functions/v1/maps", false) || StringsKt.startsWith(path, "/functions/v1/stadia", false)) {
                return NetworkService.Maps;
            }
            // The forecast check must come before the wider "/functions/v1/geo/" check:
            // "/functions/v1/geo/forecast/daily" gives Weather, while "/functions/v1/geo/search"
            // falls through to Places.
            if (StringsKt.startsWith(path, "/functions/v1/geo/forecast", false)) {
                return NetworkService.Weather;
            }
            if (StringsKt.startsWith(path, "/functions/v1/geo/", false)) {
                return NetworkService.Places;
            }
            // Any path under "/rest/v1" on this host is Sync.
            if (StringsKt.startsWith(path, "/rest/v1", false)) {
                return NetworkService.Sync;
            }
            if (StringsKt.startsWith(path, "/functions/v1/billing", false) || StringsKt.startsWith(path, "/functions/v1/delete-account", false)
                    || StringsKt.startsWith(path, "/functions/v1/export-account", false)
                    || StringsKt.startsWith(path, "/functions/v1/send-feedback", false)
                    || StringsKt.startsWith(path, "/functions/v1/report-content", false)) {
                return NetworkService.Account;
            }
        } else if (Intrinsics.areEqual(host, "vendor.example") && StringsKt.startsWith(url.encodedPath(), "/download", false)) {
            return NetworkService.Updates;
        }
        // Also reached when the host equals ApiConfig.host but no prefix matches, for example
        // "/auth/v1/token".
        return null;
    }

    /**
     * Prepares an OkHttp builder so that NetworkGate runs before the builder's other application
     * interceptors and DNS uses the platform resolver. Calling it twice on one builder inserts
     * NetworkGate twice, because the interceptor list accepts duplicates.
     */
    public static void applyDefaults(OkHttpClient.Builder newlySelectedAlarm) {
        // The interceptor goes in at index 0, ahead of every interceptor already there.
        newlySelectedAlarm.interceptors().add(0, NetworkGate);
        // Builder.dns clears the route database only when the Dns changes.
        newlySelectedAlarm.dns(DefaultDns);
    }

    /** A list whose rows hand their item to onItemClick (PlannerCalendarLambda kind 9 is its restart block). */
    public static void itemList(List items, cp1 onItemClick, androidx.compose.foundation.lazy.LazyListState listState, qx2 modifier,
            Object composer, int changed) {
        // composer arrives typed as Object and is cast to the Compose Composer, so any other
        // object throws ClassCastException; flags 0 are passed instead of changed.
        PlannerCalendarPieces.ItemList(items, onItemClick, listState, modifier, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** ContentLambda4's action list (RowPieces.kt). */
    public static void actionList(java.util.Map actions, kotlin.jvm.functions.Function2 onAction, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        // Every argument, including changed, is forwarded unchanged to RowPiecesKt.ActionList.
        RowPiecesKt.ActionList(actions, onAction, modifier, composer, changed);
    }
}
