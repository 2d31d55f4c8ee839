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
 * oh0/nh0/qh0/rh0/sh0/vh0/wh0/ci0, which no file holds), the flashcard deck screens (deckFinishedCard,
 * emptyDeckPlaceholder, deckReviewScreen, deckCard, deckGroupList; the build's screen is DeckReviewScreen.kt),
 * requestCategory (a33 over j22) and applyDefaults (q73, x23, s42). Their pieces exist in no file and nothing builds them.
 */
public abstract class AppUtil {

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
    public static final x23 DefaultEmptyModifier;
    public static final s42 DefaultLayoutSpec;

    static {
        ButtonShapeMedium = new eh0(-1571120048, false, new oh0());
        ButtonShapeLarge = new eh0(-1455401925, false, new nh0((byte) 2));
        CardShapeSmall = new eh0(1067259515, false, new qh0((byte) 10));
        CardShapeMedium = new eh0(333711660, false, new rh0((byte) 7));
        CardShapeLarge = new eh0(-1519106909, false, new qh0((byte) 27));
        ChipShape = new eh0(134603574, false, new qh0((byte) 29));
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
        TitleTextStyle = new eh0(-508509564, false, new vh0((byte) 8));
        BodyTextStyle = new eh0(-418449274, false, new vh0((byte) 9));
        LabelTextStyle = new eh0(141723404, false, new sh0((byte) 27));
        CaptionTextStyle = new eh0(-120655040, false, new vh0((byte) 24));
        OverlineTextStyle = new eh0(1433493576, false, new vh0((byte) 25));
        SubtitleTextStyle = new eh0(1654257352, false, new vh0((byte) 26));
        HeadlineTextStyle = new eh0(1113827846, false, new vh0((byte) 27));
        DisplayTextStyle = new eh0(401271472, false, new wh0((byte) 24));
        ErrorTextStyle = new eh0(-622644181, false, new ci0((byte) 0));
        DefaultEmptyModifier = new x23();
        DefaultLayoutSpec = new s42((byte) 1);
    }

    public static final void deckFinishedCard(int reviewedStreakDays_total, int reviewedStreakDays_total2,
            Long nextDueMillis, ap1 onContinue, qx2 modifier, boolean large, mq1 composer, int changed) {
        composer.b0(-1432105594);
        int dirty = changed | (composer.d(reviewedStreakDays_total) ? 4 : 2)
                | (composer.d(reviewedStreakDays_total2) ? 32 : 16) | (composer.f(nextDueMillis) ? 256 : 128)
                | (composer.h(onContinue) ? 2048 : 1024) | 0x6000;
        qx2 usedModifier;
        // Slot five is forced to 0x6000 instead of being compared.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            nx2 base = nx2.a;
            // Large cards go through yd4.s with 520 before filling the width. Large cards also get
            // no horizontal padding, against 4 otherwise.
            qx2 widthModifier = yd4.e(large ? yd4.s(base, 520.0F, 1) : base, 1.0F);
            qx2 paddedModifier = ne5.F(widthModifier, large ? 0.0F : 4.0F, 8.0F);
            Object semantics = composer.O();
            if (semantics == xi0.a) {
                semantics = new hv0((byte) 25);
                composer.j0(semantics);
            }
            qx2 columnModifier = u84.b(paddedModifier, false, (cp1) semantics);
            // Large cards use 12 between items and h12.u alignment. Small cards use 8 and h12.t.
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
                composer.a0(-693429495);
                titleStyle = y24.q(composer).f;
            } else {
                composer.a0(-693428089);
                titleStyle = y24.q(composer).h;
            }
            composer.p(false);
            long titleColor = y24.n(composer).o;
            int titleAlign = large ? 3 : 5;
            gt4.b(title, null, titleColor, null, 0L, null, null, 0L, null, new rp4(titleAlign), 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 130042);
            String body = q14.H(com.sepamo.app.R.string.deck_finished_body,
                    new Object[]{reviewedStreakDays_total, reviewedStreakDays_total2}, composer);
            au4 bodyStyle = y24.q(composer).k;
            long bodyColor = y24.n(composer).s;
            int bodyAlign = large ? 3 : 5;
            gt4.b(body, null, bodyColor, null, 0L, null, null, 0L, null, new rp4(bodyAlign), 0L, 0, false, 0, 0,
                    bodyStyle, composer, 0, 0, 130042);
            if (nextDueMillis == null) {
                composer.a0(-20763376);
                composer.p(false);
            } else {
                composer.a0(-20763375);
                long nextDue = nextDueMillis.longValue();
                long now = System.currentTimeMillis();
                ZoneId zone = ZoneId.systemDefault();
                ChronoUnit unit = ChronoUnit.DAYS;
                // A study day starts at 4:00 local time.
                ZonedDateTime nowTime = Instant.ofEpochMilli(now).atZone(zone);
                LocalDate today;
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
                // study days, not 24-hour spans. The long result goes through lz2.p with the int
                // minimum and maximum before the narrowing cast.
                int daysUntil = (int) lz2.p(unit.between(today, dueDay), -2147483648L, 2147483647L);
                String nextText;
                // Zero and negative both show the "today" text, so an overdue card reads the same
                // as one due today.
                if (daysUntil <= 0) {
                    nextText = oh4.l(composer, 1747293914, com.sepamo.app.R.string.deck_finished_next_today, composer,
                            false);
                } else if (daysUntil == 1) {
                    nextText = oh4.l(composer, 1747296568, com.sepamo.app.R.string.deck_finished_next_one, composer,
                            false);
                } else {
                    composer.a0(1747299002);
                    nextText = q14.H(com.sepamo.app.R.string.deck_finished_next, new Object[]{daysUntil}, composer);
                    composer.p(false);
                }
                au4 nextStyle = y24.q(composer).k;
                long nextColor = y24.n(composer).s;
                int nextAlign = large ? 3 : 5;
                gt4.b(nextText, null, nextColor, null, 0L, null, null, 0L, null, new rp4(nextAlign), 0L, 0, false, 0,
                        0, nextStyle, composer, 0, 0, 130042);
                composer.p(false);
            }
            // The onContinue slot moves from 0x1c00 to 0xe: dirty >> 9.
            zg.h(onContinue, yd4.e(base, 1.0F), false, null, null, null, null, ei.y, composer,
                    dirty >> 9 & 0xe | 0x30000030, 508);
            composer.p(true);
            usedModifier = base;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new fo0(reviewedStreakDays_total, reviewedStreakDays_total2, nextDueMillis, onContinue,
                    usedModifier, large, changed);
        }
    }

    public static final void emptyDeckPlaceholder(int reviewedStreakDays, mq1 composer) {
        composer.b0(170278608);
        // reviewedStreakDays serves as the change mask here: bit 0 and any nonzero value decide
        // the branch. The caller in this file passes 0.
        if (composer.R(reviewedStreakDays & 1, reviewedStreakDays != 0)) {
            jm4.a(yd4.e(nx2.a, 1.0F), ((dc4) composer.j(ec4.a)).c, ((jf0) composer.j(lf0.a)).H, 0L, 0.0F, 0.0F,
                    null, ei.x, composer, 12582918, 120);
        } else {
            composer.U();
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new ai0(reviewedStreakDays);
        }
    }

    public static final void deckReviewScreen(vx0 session, cp1 onGrade, ap1 onClose, ap1 onDone, cp1 onEditCard,
            cp1 onOpenCard, mq1 composer, int changed) {
        wx0 progress = session.a;
        kt1 current = session.c;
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
            v03 decksState = b24.l(sl3.c, composer);
            // Remaining excludes the card on screen and is floored at zero. Example: progress.d =
            // 5 with a current card gives 4; progress.d = 0 with a current card gives 0, not -1.
            int remaining = progress.d - (current != null ? 1 : 0);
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
            // The progress lambda is rebuilt when the session slot reads 4, composer.h(session)
            // reports a change, or remaining differs.
            boolean progressChanged = ((dirty & 0xe) == 4 || composer.h(session)) | composer.d(remaining);
            Object progressValue = composer.O();
            Object empty = xi0.a;
            if (progressChanged || progressValue == empty) {
                progressValue = new aw0(session, remaining, (byte) 1);
                composer.j0(progressValue);
            }
            gt3.b((ap1) progressValue, tg.o(yd4.g(yd4.e(nx2.a, 1.0F), 3.0F), g14.a), 0L,
                    ((jf0) composer.j(lf0.a)).r, 0, 0.0F, null, composer, 0, 116);
            // The placeholder appears only when nothing remains and no card is on screen. Both
            // conditions are needed.
            if (remaining == 0 && current == null) {
                composer.a0(-658034099);
                emptyDeckPlaceholder(0, composer);
                composer.p(false);
            } else {
                composer.a0(-658000464);
                composer.p(false);
            }
            jf2 weight = new jf2(1.0F, true);
            boolean useAltTransition = o11.c(composer);
            // finished is true only when the chosen card is null and progress.d has reached
            // progress.c. The card comes from current, or from we0.x0(session.b) when there is no
            // current card.
            Boolean finished = (current != null ? current.a : (bo0) we0.x0(session.b)) == null
                    && progress.d >= progress.c;
            boolean flagChanged = composer.g(useAltTransition);
            Object transitionSpec = composer.O();
            // The transition spec object is replaced only when useAltTransition flips.
            if (flagChanged || transitionSpec == empty) {
                transitionSpec = new ah1((byte) 0, useAltTransition);
                composer.j0(transitionSpec);
            }
            // Defaults 40 leaves bits 2 and 4 clear, so animatedContent uses weight and this
            // transitionSpec exactly as passed.
            animatedContent(finished, weight, (cp1) transitionSpec, null, "deck-finish", null,
                    kj.G(-479289867,
                            new bh1(session, remaining, onGrade, onEditCard, onOpenCard, onClose, onDone, decksState),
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

    public static final void deckCard(xg1 deck, boolean highlighted, ap1 onReview, cp1 onPlanAction, mq1 composer,
            int changed) {
        composer.b0(-1553620917);
        int dirty;
        if ((changed & 6) == 0) {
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
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            ru1 haptics = (ru1) composer.j(sj0.l);
            Object cachedSource = composer.O();
            Object empty = xi0.a;
            wz2 interactionSource = (wz2) (cachedSource == empty ? oh4.c(composer) : cachedSource);
            String deckId = deck.a;
            int dueCount = deck.d;
            List cards = deck.c;
            boolean editable;
            // A deck can be edited only when its id fails the hk4.q0 test and its e flag is false.
            // The combined deck always has e set.
            if (!hk4.q0(deckId) && !deck.e) {
                editable = true;
            } else {
                editable = false;
            }
            String editLabel = q14.G(com.sepamo.app.R.string.plan_edit, composer);
            String reviewLabel = q14.G(com.sepamo.app.R.string.deck_review, composer);
            Object cachedMenu = composer.O();
            if (cachedMenu == empty) {
                cachedMenu = l24.x(Boolean.FALSE);
                composer.j0(cachedMenu);
            }
            v03 menuOpen = (v03) cachedMenu;
            String dueText;
            // When dueCount is larger than the number of cards, both numbers are shown in the
            // order (card count, dueCount). Example: 3 cards, 10 due. Otherwise only the card
            // count is formatted.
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
            // A long click exists only for editable decks. The xn0 handler receives haptics and
            // the menuOpen state.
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
            qx2 clipped = tg.o(o11.b(yd4.e(base, 1.0F), interactionSource), shape);
            c42 indication = (c42) composer.j(z32.a);
            // The review click is rebuilt when haptics changes or the onReview slot reads 256.
            boolean clickChanged = composer.h(haptics) | (dirtyAll & 0x380) == 256;
            Object cachedClick = composer.O();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ls(haptics, onReview, (byte) 5);
                composer.j0(cachedClick);
            }
            qx2 clickable = lx0.J(clipped, interactionSource, indication, reviewLabel, onLongClick,
                    (ap1) cachedClick, 436);
            // The semantics block depends on editable, editLabel, onPlanAction and deck. The deck
            // counts as changed when its slot reads 4, or when bit 8 is set and composer.h(deck)
            // reports it.
            boolean semanticsChanged = composer.g(editable) | composer.f(editLabel) | (dirtyAll & 0x1c00) == 2048
                    | ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.h(deck));
            Object cachedSemantics = composer.O();
            if (semanticsChanged || cachedSemantics == empty) {
                kl semantics = new kl(editable, editLabel, onPlanAction, deck, (byte) 1);
                composer.j0(semantics);
                cachedSemantics = semantics;
            }
            jm4.a(u84.b(clickable, false, (cp1) cachedSemantics), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    kj.G(-1702826294,
                            new yg1(highlighted, iconBoxSize, iconSize, deck, titleColor, dueText, subtitleColor),
                            composer),
                    composer, 12582912, 120);
            // The plan menu is composed only while menuOpen is true. Its dismiss lambda is created
            // once and kept.
            if ((Boolean) menuOpen.getValue()) {
                composer.a0(1930351524);
                String menuDeckId = deck.a;
                Object cachedDismiss = composer.O();
                if (cachedDismiss == empty) {
                    cachedDismiss = new lo0(menuOpen, (byte) 10);
                    composer.j0(cachedDismiss);
                }
                ak3.a(menuDeckId, (ap1) cachedDismiss, onPlanAction, null, null, composer,
                        dirtyAll >> 3 & 0x380 | 0x30, 24);
                composer.p(false);
            } else {
                composer.a0(1930529309);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new bv0(deck, highlighted, onReview, onPlanAction, changed);
        }
    }

    public static final void deckGroupList(List cards, cp1 onPlanAction, lu navigator, qx2 modifier, mq1 composer,
            int changed) {
        composer.b0(-1329869443);
        int withCards = changed | (composer.f(cards) ? 4 : 2);
        boolean actionChanged = composer.h(onPlanAction);
        int minCapacity = 16;
        int dirty = withCards | (actionChanged ? 32 : 16) | (composer.h(navigator) ? 256 : 128) | 0xc00;
        qx2 usedModifier;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            String defaultName = q14.G(com.sepamo.app.R.string.group_flashcards, composer);
            String combinedName = q14.G(com.sepamo.app.R.string.deck_review_all, composer);
            yi4 decksState = b24.l(sl3.c, composer);
            // The summaries are rebuilt only when the cards slot reads 4, the deck list changes,
            // or the default name changes. Otherwise the cached list is reused.
            boolean summariesChanged = (dirty & 0xe) == 4 | composer.f((List) decksState.getValue())
                    | composer.f(defaultName);
            Object cachedSummaries = composer.O();
            Object empty = xi0.a;
            if (summariesChanged || cachedSummaries == empty) {
                Iterable decks = (List) decksState.getValue();
                int expectedSize = et2.k0(xe0.i0(decks, 10));
                LinkedHashMap decksById = new LinkedHashMap<>(expectedSize >= 16 ? expectedSize : minCapacity);
                for (Object deck : decks) {
                    decksById.put(((yj3) deck).a, deck);
                }
                // Cards are bucketed by their deck id in first-seen order. Decks with no cards in
                // the list never get a summary, even if decksState knows them.
                LinkedHashMap cardsByDeck = new LinkedHashMap<>();
                Iterator iterator = cards.iterator();
                while (iterator.hasNext()) {
                    Object card = iterator.next();
                    String deckId = ((bo0) card).c;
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
                    yj3 deck = (yj3) decksById.get(deckId);
                    List groups;
                    if (deck != null) {
                        groups = deck.c;
                    } else {
                        groups = null;
                    }
                    // A deck id with no entry in decksById, or a deck whose group list is null,
                    // falls back to mc1.e and is then handled like any other group list.
                    if (groups == null) {
                        groups = mc1.e;
                    }
                    // Counts the groups that contain at least one SM2-scheduled card.
                    int scheduledGroups;
                    if (groups.isEmpty()) {
                        scheduledGroups = 0;
                    } else {
                        Iterator groupIterator = groups.iterator();
                        scheduledGroups = 0;
                        while (groupIterator.hasNext()) {
                            List groupCards = ((kj4) groupIterator.next()).a();
                            if (groupCards.isEmpty()) {
                                continue;
                            }
                            Iterator cardIterator = groupCards.iterator();
                            while (cardIterator.hasNext()) {
                                if (bl3.w((ck0) cardIterator.next()) == yk3.SM2) {
                                    // If the counter wraps past Integer.MAX_VALUE and goes
                                    // negative, mf.a0() runs and the loop throws instead of
                                    // continuing with a negative count.
                                    if (++scheduledGroups < 0) {
                                        mf.a0();
                                        throw null;
                                    }
                                    // Stop at the first SM2 card, so each group adds at most one
                                    // to the count however many SM2 cards it holds.
                                    break;
                                }
                            }
                        }
                    }
                    String name = deck != null ? deck.b : null;
                    // When the deck is unknown, or its name fails the hk4.q0 test, the localized
                    // group_flashcards string is used.
                    if (name == null || hk4.q0(name)) {
                        name = defaultName;
                    }
                    // The shown total is the larger of the two counts. Example: 2 groups with an
                    // SM2 card and 5 cards in this deck give 5; 7 such groups and 3 cards give 7.
                    int total = Math.max(scheduledGroups, deckCards.size());
                    built.add(new xg1(deckId, name, deckCards, total, false));
                }
                // The summaries are reordered by the sk1 comparator before caching, so the
                // insertion order of cardsByDeck does not decide the display order.
                sk1 comparator = new sk1((byte) 22);
                cachedSummaries = we0.R0(built, new os(comparator, (byte) 5));
                composer.j0(cachedSummaries);
            }
            List summaries = (List) cachedSummaries;
            // With no summaries nothing is emitted: the restart lambda is stored and the method
            // returns before the column is opened.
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
            // A single deck is shown alone and highlighted. With two or more, a highlighted
            // combined card comes first, followed by one normal card per deck.
            if (summaries.size() == 1) {
                composer.a0(563788761);
                xg1 only = (xg1) we0.v0(summaries);
                boolean clickChanged = (dirty & 0x380) == 256 | composer.h(only);
                Object cachedClick = composer.O();
                if (clickChanged || cachedClick == empty) {
                    cachedClick = new ch1(navigator, only, (byte) 0);
                    composer.j0(cachedClick);
                }
                deckCard(only, true, (ap1) cachedClick, onPlanAction, composer, dirty << 6 & 0x1c00 | 0x30);
                composer.p(false);
            } else {
                composer.a0(564249049);
                boolean combinedChanged = composer.f(summaries) | composer.f(combinedName);
                Object cachedCombined = composer.O();
                if (combinedChanged || cachedCombined == empty) {
                    ArrayList allCards = new ArrayList<>();
                    Iterator iterator = summaries.iterator();
                    while (iterator.hasNext()) {
                        bf0.l0(allCards, ((xg1) iterator.next()).c);
                    }
                    Iterator dueIterator = summaries.iterator();
                    // The combined card's count is the sum of every summary's d field. Example: 3
                    // and 4 give 7. Its cards are every deck's cards concatenated in summary
                    // order.
                    int totalDue = 0;
                    while (dueIterator.hasNext()) {
                        totalDue += ((xg1) dueIterator.next()).d;
                    }
                    // The last argument is true, so deckCard treats the combined entry as not
                    // editable and gives it no long-click menu.
                    xg1 combined = new xg1("combined-deck", combinedName, allCards, totalDue, true);
                    composer.j0(combined);
                    cachedCombined = combined;
                }
                xg1 combined = (xg1) cachedCombined;
                int navigatorBits = dirty & 0x380;
                boolean clickChanged = navigatorBits == 256 | composer.h(combined);
                Object cachedClick = composer.O();
                if (clickChanged || cachedClick == empty) {
                    cachedClick = new ch1(navigator, combined, (byte) 1);
                    composer.j0(cachedClick);
                }
                ap1 onReviewCombined = (ap1) cachedClick;
                int cardFlags = dirty << 6 & 0x1c00 | 0x30;
                deckCard(combined, true, onReviewCombined, onPlanAction, composer, cardFlags);
                for (xg1 summary : (List<xg1>) summaries) {
                    // Each row is grouped under its deck id, so per-row cached lambdas stay with
                    // their deck when the list order changes.
                    composer.Y(-453314598, summary.a);
                    boolean navigatorChanged = navigatorBits == 256;
                    boolean itemChanged = composer.h(summary) | navigatorChanged;
                    Object cachedItemClick = composer.O();
                    if (itemChanged || cachedItemClick == empty) {
                        cachedItemClick = new ch1(navigator, summary, (byte) 2);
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

    public static a33 requestCategory(j22 url) {
        String host = url.d;
        // Only requests to the host in jy.c or to the second host are categorized. Every other
        // request returns null.
        if (x72.e(host, jy.c)) {
            String path = url.b();
            if (ok4.a0(path, "/functions/v1/mistral", false) || ok4.a0(path, "/functions/v1/transcribe", false)) {
                return a33.Ai;
            }
            if (ok4.a0(path, "/functions/v1/maps", false) || ok4.a0(path, "/functions/v1/stadia", false)) {
                return a33.Maps;
            }
            // The forecast test runs before the broader "/functions/v1/geo/" test. Any forecast
            // path that also passes that test would otherwise be reported as Places.
            if (ok4.a0(path, "/functions/v1/geo/forecast", false)) {
                return a33.Weather;
            }
            if (ok4.a0(path, "/functions/v1/geo/", false)) {
                return a33.Places;
            }
            if (ok4.a0(path, "/rest/v1", false)) {
                return a33.Sync;
            }
            if (ok4.a0(path, "/functions/v1/billing", false) || ok4.a0(path, "/functions/v1/delete-account", false)
                    || ok4.a0(path, "/functions/v1/export-account", false)
                    || ok4.a0(path, "/functions/v1/send-feedback", false)
                    || ok4.a0(path, "/functions/v1/report-content", false)) {
                return a33.Account;
            }
        } else if (x72.e(host, "vendor.example") && ok4.a0(url.b(), "/download", false)) {
            return a33.Updates;
        }
        // Paths on a known host that match none of the tests also return null.
        return null;
    }

    public static void applyDefaults(q73 newlySelectedAlarm) {
        // The default modifier is inserted at index 0, ahead of every entry already in c.
        newlySelectedAlarm.c.add(0, DefaultEmptyModifier);
        v51 current = newlySelectedAlarm.m;
        s42 layoutSpec = DefaultLayoutSpec;
        // D is cleared only when m is not already DefaultLayoutSpec. The comparison must read the
        // old m before it is overwritten.
        if (layoutSpec != current) {
            newlySelectedAlarm.D = null;
        }
        newlySelectedAlarm.m = layoutSpec;
    }
}
