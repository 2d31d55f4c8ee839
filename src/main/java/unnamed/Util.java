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

public abstract class Util {

    /**
     * Lowercase hex digits indexed by nibble value 0 to 15. Example: 0xA maps to 'a'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final sl0 RESUME_TOKEN = new sl0("RESUME_TOKEN", (byte) 6);
    public static final eh0 ButtonShapeSmall;

    static {
        ButtonShapeSmall = new eh0(-254652368, false, new ih0((byte) 0));
    }

    public static final void composeAiSharing(LinkedHashMap linkedHashMap, qp1 onToggle, qx2 modifier, mq1 composer, int changed) {
        composer.b0(261090826);
        int dirty = changed | (composer.f(linkedHashMap) ? 4 : 2) | (composer.h(onToggle) ? 32 : 16);
        // The same test for three slots: (dirty & 0x93) against 0x92 (146).
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            qx2 fillWidth = yd4.e(modifier, 1.0F);
            tf0 columnPolicy = sf0.a(ei.l, h12.t, composer, 0);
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
            // The heading row passes null for onClick, so shareItemRow adds no click modifier to
            // it.
            shareItemRow(q14.G(com.sepamo.app.R.string.ai_share_messages, composer),
                    q14.G(com.sepamo.app.R.string.ai_share_messages_why, composer), ud.ENTRIM, ButtonShapeSmall, null,
                    composer, 28032);
            composer.a0(1023610279);
            kotlin.enums.EnumEntries items = SharingTool.entries;
            i0 iterator = new i0(items, (byte) 0);
            while (iterator.hasNext()) {
                SharingTool item = (SharingTool) iterator.next();
                kj.d(null, 0.0F, df0.b(0.5F, ((jf0) composer.j(lf0.a)).B), composer, 0);
                // A value stored in the map wins. Only items missing from the map fall back to
                // their own item.i default.
                Boolean stored = (Boolean) linkedHashMap.get(item);
                boolean enabled;
                if (stored != null) {
                    enabled = stored;
                } else {
                    enabled = item.defaultEnabled;
                }
                String title = q14.G(item.titleRes, composer);
                String subtitle = q14.G(item.descriptionRes, composer);
                ud provider = item.provider;
                ComposableHost toggle = kj.G(-1795784567, new tb(enabled, onToggle, item, (byte) 0), composer);
                boolean toggleChanged = (dirty & 0x70) == 32;
                // The click lambda is rebuilt when the item's ordinal, the onToggle slot (reads
                // 32), or the enabled value changes.
                boolean invalid = composer.d(item.ordinal()) | toggleChanged | composer.g(enabled);
                Object onClick = composer.O();
                if (invalid || onClick == xi0.a) {
                    onClick = new ub(onToggle, item, enabled, (byte) 0);
                    composer.j0(onClick);
                }
                shareItemRow(title, subtitle, provider, toggle, (ap1) onClick, composer, 3072);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new bs0(linkedHashMap, onToggle, modifier, changed, (byte) 8);
        }
    }

    public static final void composeAlertDetails(Action onAccept, Action onSecondaryAction, Action onClose, Action onBack,
            Action onManual, int manualLabelRes, int manualHintRes, mq1 composer, int changed, int defaults) {
        composer.b0(-1773170989);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onAccept) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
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
            // Defaults bit 0x20 means manualLabelRes was not supplied. Its slot is then treated as
            // unchanged and, later, replaced by ai_disclosure_manual.
            if ((defaults & 0x20) == 0 && composer.d(manualLabelRes)) {
                labelBits = 131072;
            } else {
                labelBits = 65536;
            }
            dirty |= labelBits;
        }
        if ((changed & 0x180000) == 0) {
            int hintBits;
            // Defaults bit 0x40 does the same for manualHintRes, with ai_disclosure_manual_hint as
            // the replacement.
            if ((defaults & 0x40) == 0 && composer.d(manualHintRes)) {
                hintBits = 1048576;
            } else {
                hintBits = 524288;
            }
            dirty |= hintBits;
        }
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.W();
            // When bit 1 of changed is set and composer.A() is false, the defaulted slots are
            // cleared without replacing the values. Otherwise the resource defaults are assigned.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 0x20) != 0) {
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
            Object empty = xi0.a;
            // The back handler is replaced only when the onBack slot reads 2048. Otherwise the
            // stored e9 instance is kept.
            if (backChanged || backHandler == empty) {
                backHandler = new e9(onBack, (byte) 21);
                composer.j0(backHandler);
            }
            kj.a(false, (ap1) backHandler, composer, 0, 1);
            Context context = (Context) composer.j(fi.b);
            Object needsTerms = composer.O();
            // The terms check runs once, while the slot is still xi0.a. Later compositions reuse
            // the stored Boolean, even if the preference changes.
            if (needsTerms == empty) {
                needsTerms = !AiDisclosureStore.readEncryptedBoolean(context, "account_terms_accepted_v1");
                composer.j0(needsTerms);
            }
            boolean showTerms = (Boolean) needsTerms;
            Object termsFactory = composer.O();
            if (termsFactory == empty) {
                termsFactory = new PlanDefaults((byte) 12);
                composer.j0(termsFactory);
            }
            v03 termsAccepted = (v03) br1.J(new Object[0], (Action) termsFactory, composer, 48);
            Object disabledFactory = composer.O();
            if (disabledFactory == empty) {
                disabledFactory = new PlanDefaults((byte) 13);
                composer.j0(disabledFactory);
            }
            v03 disabledKeys = (v03) br1.J(new Object[0], (Action) disabledFactory, composer, 48);
            kotlin.enums.EnumEntries items = SharingTool.entries;
            int expectedSize = et2.k0(xe0.i0(items, 10));
            // Every item starts enabled unless its key e appears in the disabledKeys list. The map
            // capacity is never below 16.
            LinkedHashMap sharing = new LinkedHashMap<>(expectedSize >= 16 ? expectedSize : minCapacity);
            i0 iterator = new i0(items, (byte) 0);
            while (iterator.hasNext()) {
                SharingTool item = (SharingTool) iterator.next();
                sharing.put(item, !((List) disabledKeys.getValue()).contains(item.key));
            }
            // The accept action is rebuilt when the sharing map or the context changes, or when
            // the onAccept slot reads 4.
            boolean acceptChanged = composer.h(sharing) | composer.h(context) | (dirty & 0xe) == 4;
            Object acceptAction = composer.O();
            if (acceptChanged || acceptAction == empty) {
                acceptAction = new ActionTask2(sharing, onAccept, context, (byte) 18);
                composer.j0(acceptAction);
            }
            Action onConfirm = (Action) acceptAction;
            jg1 fillMax = yd4.c;
            qx2 background = gy0.C(fillMax, y24.n(composer).n, x45.F1);
            ut2 boxPolicy = c20.c(h12.h, false);
            int hashCode = Long.hashCode(composer.T);
            th3 locals = composer.l();
            qx2 materialized = zg.C(composer, background);
            composer.d0();
            boolean inserting = composer.S;
            z02 factory = te2.W;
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
            qx2 paddedContent = insetsPadding(fillMax, b14.C(composer).g);
            ov topArrangement = ei.l;
            b00 startAlignment = h12.t;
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
            gi0.u(columnHash, composer, setHash, composer);
            n04.E(setModifier, composer, columnModifier);
            qx2 scrollModifier = ne5.H(mt2.Z(uf0.a(), mt2.S(composer), true), 24.0F, 32.0F, 24.0F, 8.0F);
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
            jm4.a(null, y24.p(composer).d, y24.n(composer).I, 0L, 0.0F, 0.0F, null,
                    kj.G(-1313264992, new ma3(sharing, disabledKeys, (byte) 1), composer), composer, 12582912, 121);
            String footer = q14.G(com.sepamo.app.R.string.ai_disclosure_footer, composer);
            au4 footerStyle = y24.q(composer).l;
            gt4.b(footer, null, y24.n(composer).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    footerStyle, composer, 0, 0, 131066);
            b00 centerAlignment = h12.u;
            zg.n(onSecondaryAction, new kx1(centerAlignment), false, null, null, null, null, w72.u, composer,
                    dirty >> 3 & 0xe | 0x30000000, 508);
            composer.p(true);
            nx2 base = nx2.a;
            qx2 actionsModifier = ne5.H(yd4.e(base, 1.0F), 24.0F, 8.0F, 24.0F, 16.0F);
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
            // The terms checkbox appears only when the terms are not yet accepted. Both branches
            // open and close a group, so the slot layout stays the same either way.
            if (showTerms) {
                composer.a0(1833224080);
                boolean accepted = (Boolean) termsAccepted.getValue();
                boolean stateChanged = composer.f(termsAccepted);
                Object onCheckedChange = composer.O();
                if (stateChanged || onCheckedChange == empty) {
                    onCheckedChange = new rp0(termsAccepted, (byte) 27);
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
            zg.a(onConfirm, yd4.e(base, 1.0F), canAccept, null, null, null, null, null, null, w72.v, composer,
                    805306416, 504);
            // The onManual slot moves from 0xe000 to 0xe: dirty >> 12.
            zg.l(onManual, yd4.e(base, 1.0F), false, null, null, null, null,
                    kj.G(-2104283986, new ns3(manualLabelRes, (byte) 0), composer), composer,
                    dirty >> 12 & 0xe | 0x30000030, 508);
            String hint = q14.G(manualHintRes, composer);
            au4 hintStyle = y24.q(composer).l;
            long hintColor = y24.n(composer).s;
            gt4.b(hint, yd4.e(base, 1.0F), hintColor, null, 0L, null, null, 0L, null, new rp4(3), 0L, 0, false, 0, 0,
                    hintStyle, composer, 48, 0, 130040);
            composer.p(true);
            composer.p(true);
            qx2 closeModifier = ne5.E(insetsPadding(boxScope.f(base, h12.j), b14.C(composer).g), 8.0F);
            u14 rowPolicy = s14.a(ei.j, h12.q, composer, 0);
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
            // The onClose slot moves from 0x380 to 0xe: dirty >> 6.
            ei.J(onClose, null, false, null, null, w72.w, composer, dirty >> 6 & 0xe | 0x180000, 62);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new ej1(onAccept, onSecondaryAction, onClose, onBack, onManual, manualLabelRes, manualHintRes,
                    changed, defaults);
        }
    }

    public static final void shareItemRow(String page_title, String string1, ud provider, ComposableHost content, ap1 onClick,
            mq1 composer, int changed) {
        composer.b0(-63669083);
        int dirty = (composer.f(page_title) ? 4 : 2) | changed | (composer.f(string1) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            // The provider is compared by its ordinal, not by identity.
            dirty |= composer.d(provider.ordinal()) ? 256 : 128;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.h(onClick) ? 16384 : 8192) : dirty;
        // Five slots are tested: (dirty & 0x2493) against 0x2492 (9362). Slot four (content) is
        // taken from changed only.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            qx2 base = nx2.a;
            // With a null onClick the row keeps nx2.a. Otherwise the lx0.I click modifier is
            // added, followed by vertical padding of 6.
            qx2 rowModifier = ne5.G(yd4.e(base, 1.0F)
                    .then(onClick != null ? lx0.I(base, false, null, ChecklistCardParts.roleBox(1), onClick, 11) : base), 0.0F, 6.0F, 1);
            c00 centerVertically = h12.r;
            u14 rowPolicy = s14.a(ei.j, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            th3 locals = composer.l();
            qx2 materialized = zg.C(composer, rowModifier);
            composer.d0();
            boolean inserting = composer.S;
            z02 factory = te2.W;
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
            content.invoke(composer, 6);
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
            gt4.b(page_title, null, ((jf0) composer.j(colors)).q, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, titleStyle, composer, dirtyAll & 0xe, 0, 131066);
            au4 bodyStyle = ((z05) composer.j(typography)).l;
            gt4.b(string1, null, ((jf0) composer.j(colors)).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, bodyStyle, composer, dirtyAll >> 3 & 0xe, 0, 131066);
            // The provider's own string resource is resolved first, then inserted into
            // ai_share_sent_to.
            String sentTo = q14.H(com.sepamo.app.R.string.ai_share_sent_to,
                    new Object[]{q14.G(provider.e, composer)}, composer);
            au4 sentToStyle = ((z05) composer.j(typography)).o;
            gt4.b(sentTo, null, ((jf0) composer.j(colors)).a, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, sentToStyle, composer, 0, 0, 131066);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new vb(page_title, string1, provider, content, onClick, changed);
        }
    }
    public static final qx2 insetsPadding(qx2 modifier, mb5 insets) {
        return InsetsModifiers.insetsPadding(modifier, insets);
    }
}
