/*
 * Holds static token and default values, three Compose functions that switch content between
 * transition states, and small standalone helpers. animatedContent builds a transition from
 * targetState with q14.J and passes it to transitionContent, which supplies a size-transform
 * default and calls transitionContentImpl. That method keeps a visible-state list and a per-state
 * content map across passes: it reads each cached value with composer.O(), compares it with
 * Composer.Companion.getEmpty() and stores a replacement with composer.j0(), so those reads and
 * writes must run in the same order on every pass. The helpers build modifier elements, check
 * constraints, describe token codes or resolve an image-picker activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

/**
 * Util's copies of library code, moved out verbatim (Util is an R8 bag; these have no caller in any file):
 * transitionContent, animatedContent and transitionContentImpl copy compose-animation's AnimatedContent (my4 = Transition,
 * its content transforms and size transform); thenFloatModifier, withInputHandler, onPlacedModifier, toggleableModifier(Default)
 * and triStateModifier copy ui/foundation modifier factories over their internal elements (lw, j25, ul0, qw4, ez4, kd0);
 * fitsConstraints copies ui's packed Constraints.isSatisfiedBy; tokenClass and tokenDescription copy kotlinx.serialization's
 * internal JSON lexer tables; resolveImagePicker and mimeTypeFor copy activity's PickVisualMedia internals. Its static fields are
 * Util's material3 internal token tables (kf0 = ColorSchemeKeyTokens, a15 = TypographyKeyTokens, ShapeKeyTokens, with their
 * sizes), ui's internal semantics keys (e94: TestTagsAsResourceId, AccessibilityClassName, CredentialRequest) and lazy-layout and
 * text defaults (ju4, u11, vs1, gl, q04). Left out of the build.
 */
public final class LibraryUtil {
    public static final kf0 SurfaceContainerHigh;
    public static final float DefaultAlpha;
    public static final float DefaultCornerRadius;
    public static final ShapeKeyTokens CornerFullShape;
    public static final float DefaultIconSize;
    public static final a15 BodyLargeStyle;
    public static final kf0 PrimaryColor;
    public static final kf0 OnPrimaryColor;
    /**
     * Is a kf0, not a number: it holds the same kf0.Primary constant as PrimaryColor, and
     * PrimaryContentBrush and PrimaryContentBrushAlias chain back to it.
     */
    public static final kf0 DefaultRadius;
    public static final float DefaultBorderWidth;
    public static final kf0 PrimaryContentBrush;
    public static final kf0 OnSurfaceColor;
    public static final float DefaultMaxWidth;
    public static final kf0 OnSurfaceVariantColor;
    public static final a15 HeadlineLargeStyle;
    public static final kf0 VariantContentBrush;
    public static final a15 LabelLargeStyle;
    public static final kf0 SecondaryContainerColor;
    public static final kf0 OnSecondaryContainerColor;
    public static final kf0 VariantContentBrushAlias;
    public static final kf0 OnSurfaceBrush;
    public static final a15 BodyLargeAlias;
    public static final float DefaultSpacingSmall;
    public static final float DefaultSpacingLarge;
    public static final a15 BodyLargeAlias2;
    public static final kf0 PrimaryContentBrushAlias;
    public static final kf0 OnPrimaryColorAlias;
    public static final ShapeKeyTokens CornerFullShapeAlias;
    public static final kf0 VariantContentBrushAlias2;
    public static final u11 DefaultOffsetPair;
    public static final vs1 DefaultPaddingValues;
    public static final gl DefaultArrangement;
    public static final vs1 DefaultPaddingHorizontal;
    public static final kf0 InverseSurfaceColor;
    public static final ShapeKeyTokens CornerExtraSmallShape;
    public static final kf0 InverseOnSurfaceColor;
    public static final a15 BodySmallStyle;
    public static final q04 DefaultSemanticsHolder;
    /**
     * The three keys differ only in name, flag and b94 byte; AccessibilityClassName is the only
     * one built with true.
     */
    public static final e94 TestTagsAsResourceId;
    public static final e94 AccessibilityClassName;
    public static final e94 CredentialRequestTag;
    public static final ju4 EmptyLazyState;
    public static final kf0 DefaultDisabledBrush;
    public static final float DisabledAlpha;

    static {
        SurfaceContainerHigh = kf0.SurfaceContainerHigh;
        DefaultAlpha = 360.0F;
        DefaultCornerRadius = 40.0F;
        CornerFullShape = ShapeKeyTokens.CornerFull;
        DefaultIconSize = 40.0F;
        BodyLargeStyle = a15.BodyLarge;
        PrimaryColor = kf0.Primary;
        OnPrimaryColor = kf0.OnPrimary;
        // Each alias line must stay after the line that assigns its source, because Java rejects
        // reading a blank static final before it is definitely assigned; DefaultRadius cannot move
        // above PrimaryColor.
        DefaultRadius = PrimaryColor;
        DefaultBorderWidth = 1.0F;
        PrimaryContentBrush = DefaultRadius;
        OnSurfaceColor = kf0.OnSurface;
        DefaultMaxWidth = 120.0F;
        OnSurfaceVariantColor = kf0.OnSurfaceVariant;
        HeadlineLargeStyle = a15.HeadlineLarge;
        VariantContentBrush = OnSurfaceVariantColor;
        LabelLargeStyle = a15.LabelLarge;
        SecondaryContainerColor = kf0.SecondaryContainer;
        OnSecondaryContainerColor = kf0.OnSecondaryContainer;
        VariantContentBrushAlias = VariantContentBrush;
        OnSurfaceBrush = OnSurfaceColor;
        BodyLargeAlias = BodyLargeStyle;
        DefaultSpacingSmall = 36.0F;
        DefaultSpacingLarge = 72.0F;
        BodyLargeAlias2 = BodyLargeAlias;
        PrimaryContentBrushAlias = PrimaryContentBrush;
        OnPrimaryColorAlias = OnPrimaryColor;
        CornerFullShapeAlias = CornerFullShape;
        VariantContentBrushAlias2 = VariantContentBrushAlias;
        DefaultOffsetPair = new u11(1.0F, 1.0F);
        DefaultPaddingValues = new vs1((byte) 2);
        DefaultArrangement = new gl((byte) 3);
        DefaultPaddingHorizontal = new vs1((byte) 6);
        InverseSurfaceColor = kf0.InverseSurface;
        CornerExtraSmallShape = ShapeKeyTokens.CornerExtraSmall;
        InverseOnSurfaceColor = kf0.InverseOnSurface;
        BodySmallStyle = a15.BodySmall;
        DefaultSemanticsHolder = new q04();
        TestTagsAsResourceId = new e94("TestTagsAsResourceId", false, new b94((byte) 12));
        AccessibilityClassName = new e94("AccessibilityClassName", true, new b94((byte) 4));
        CredentialRequestTag = new e94("CredentialRequest", false, new b94((byte) 13));
        EmptyLazyState = new ju4(0, new long[0], new Object[0]);
        DefaultDisabledBrush = VariantContentBrushAlias2;
        DisabledAlpha = 0.38F;
    }

    /**
     * Builds a dirty word with one 3-bit slot per parameter, each slot three bits above the last
     * from bit 1. A slot the caller left at 0 gets 4 when composer.f or composer.h returns true
     * and 2 otherwise, so modifier's slot gets 32 or 16. Bit 0 of changed passes through
     * unchanged.
     */
    public static final void transitionContent(my4 baseConfig, qx2 modifier, cp1 transitionSpec, cp1 contentKey,
            eh0 content, mq1 composer, int changed) {
        Alignment alignment = h12.h;
        composer.b0(511725103);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(baseConfig) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(contentKey) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of each of the six slots. The second argument is
        // false only when the masked value is 74898 (0x12492), that is, when bit 0 is clear and
        // every slot holds 2. The result of composer.R then picks between the body and
        // composer.U().
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object sizeTransform = composer.O();
            // jn.i is stored only when the read gives Composer.Companion.getEmpty(); otherwise the
            // value read back is passed on as sizeTransform.
            if (sizeTransform == Composer.Companion.getEmpty()) {
                sizeTransform = jn.i;
                composer.j0(sizeTransform);
            }
            // The slots for baseConfig, modifier, transitionSpec, alignment and contentKey keep
            // their positions. sizeTransform gets the constant 0x30000, which is nonzero, so the
            // callee does not test it. content's slot moves from 0x70000 to 0x380000 because
            // sizeTransform comes before it in the callee's parameters.
            transitionContentImpl(baseConfig, modifier, transitionSpec, contentKey, (cp1) sizeTransform, content,
                    composer, 0x30000 | dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty
                            | dirty << 3 & 0x380000);
        } else {
            composer.U();
        }
        zv3 scope = composer.t();
        if (scope != null) {
            // The ln keeps the original changed, not dirty, together with the arguments; it is set
            // only when composer.t() returns a scope.
            scope.d = new ln(baseConfig, modifier, transitionSpec, contentKey, content, changed);
        }
    }

    /**
     * Bit 2 of defaults marks modifier as omitted and bit 4 marks transitionSpec; their slots are
     * forced to 0x30 and 0x180, so they are not compared. contentAlignment and contentKey are
     * never compared either, since their slots get 0xc00 and 0x30000 outright. Bit 8 of changed
     * picks composer.h over composer.f for targetState.
     */
    public static final void animatedContent(Object targetState, qx2 modifier, cp1 transitionSpec, ef contentAlignment,
            String page_title, cp1 contentKey, eh0 content, mq1 composer, int changed, int defaults) {
        composer.b0(1501828832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(targetState) : composer.h(targetState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int specDefault = defaults & 4;
        if (specDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(transitionSpec) ? 256 : 128;
        }
        int withAlignment = dirty | 0xc00;
        int dirtyAll = ((changed & 0x6000) == 0 ? withAlignment | (composer.f(page_title) ? 16384 : 8192)
                : withAlignment) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.h(content) ? 1048576 : 524288;
        }
        ef usedAlignment;
        qx2 usedModifier;
        cp1 usedSpec;
        cp1 usedKey;
        if (composer.R(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            // Defaults apply only on the executing branch: modifier becomes nx2.a, and
            // transitionSpec becomes the jn.g value read back or stored.
            if (modifierDefault != 0) {
                modifier = nx2.a;
            }
            Object empty = Composer.Companion.getEmpty();
            if (specDefault != 0) {
                Object defaultSpec = composer.O();
                if (defaultSpec == empty) {
                    defaultSpec = jn.g;
                    composer.j0(defaultSpec);
                }
                transitionSpec = (cp1) defaultSpec;
            }
            Alignment alignment = h12.h;
            // The key passed on is always the jn.h value read back or stored here, whatever
            // contentKey holds, and the alignment is always h12.h.
            Object defaultKey = composer.O();
            if (defaultKey == empty) {
                defaultKey = jn.h;
                composer.j0(defaultKey);
            }
            usedKey = (cp1) defaultKey;
            // Keeps targetState's slot at 0xe and moves page_title's slot down nine bits, from
            // 0xe000 to 0x70, making it the second slot for q14.J.
            my4 transition = q14.J(targetState, page_title, composer, dirtyAll & 0xe | dirtyAll >> 9 & 0x70, 0);
            int shifted = dirtyAll >> 3;
            usedSpec = transitionSpec;
            usedModifier = modifier;
            // dirtyAll & 0x1ff0 keeps the modifier, transitionSpec and alignment slots in place
            // and leaves baseConfig's slot 0, so the callee compares the new transition. Shifting
            // by three moves the key slot from 0x70000 to 0xe000 and content from 0x380000 to
            // 0x70000, closing the gap left by page_title.
            transitionContent(transition, usedModifier, usedSpec, usedKey, content, composer,
                    dirtyAll & 0x1ff0 | 0xe000 & shifted | shifted & 0x70000);
            usedAlignment = alignment;
        } else {
            composer.U();
            usedModifier = modifier;
            usedSpec = transitionSpec;
            // When the body is skipped, the restart record keeps the caller's own alignment and
            // key rather than the values the executing branch substitutes.
            usedAlignment = contentAlignment;
            usedKey = contentKey;
        }
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new kn(targetState, usedModifier, usedSpec, usedAlignment, page_title, usedKey, content, changed,
                    defaults);
        }
    }

    /**
     * Uses the same slot scheme as transitionContent with a seventh slot: sizeTransform at 0x30000
     * and content at 0x180000. The constants 0x92493 and 599186 (0x92492) extend the skip test to
     * seven slots.
     */
    public static final void transitionContentImpl(my4 baseConfig, qx2 modifier, cp1 transitionSpec, cp1 contentKey,
            cp1 sizeTransform, eh0 content, mq1 composer, int changed) {
        Alignment alignment = h12.h;
        composer.b0(1935038908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(baseConfig) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(sizeTransform) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(content) ? 1048576 : 524288;
        }
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.j(sj0.n);
            // True when baseConfig's slot holds 4, whether from composer.f or from the caller; it
            // forces scope and the visible list to be rebuilt for a new transition.
            boolean transitionChanged = (dirty & 0xe) == 4;
            Object cachedScope = composer.O();
            Object empty = Composer.Companion.getEmpty();
            if (transitionChanged || cachedScope == empty) {
                cachedScope = new bo(baseConfig);
                composer.j0(cachedScope);
            }
            bo scope = (bo) cachedScope;
            Object cachedVisible = composer.O();
            if (transitionChanged || cachedVisible == empty) {
                pg4 created = new pg4();
                cachedVisible = created;
                // The list starts with the single entry baseConfig.c().
                created.addAll(gw.h0(new Object[]{baseConfig.c()}));
                composer.j0(cachedVisible);
            }
            pg4 currentlyVisible = (pg4) cachedVisible;
            pf3 pendingState = baseConfig.e;
            pf3 targetState = baseConfig.d;
            boolean mapChanged = transitionChanged | composer.f(pendingState.getValue());
            Object cachedMap = composer.O();
            // contentMap is replaced when transitionChanged is set or composer.f on pendingState's
            // value returns true.
            if (mapChanged || cachedMap == empty) {
                cachedMap = new o03();
                composer.j0(cachedMap);
            }
            o03 contentMap = (o03) cachedMap;
            // Keeps the rule that the list always contains baseConfig.c(): if it is missing, the
            // list is reset to that single state.
            if (!currentlyVisible.contains(baseConfig.c())) {
                currentlyVisible.clear();
                currentlyVisible.add(baseConfig.c());
            }
            // Settled case, where c() equals targetState's value and there is no pending value:
            // the list collapses to [c()] and contentMap may be reset with a().
            if (Intrinsics.areEqual(baseConfig.c(), targetState.getValue()) && pendingState.getValue() == null) {
                if (currentlyVisible.size() != 1 || !Intrinsics.areEqual(currentlyVisible.get(0), baseConfig.c())) {
                    currentlyVisible.clear();
                    currentlyVisible.add(baseConfig.c());
                }
                if (contentMap.e != 1 || contentMap.c(baseConfig.c())) {
                    contentMap.a();
                }
            }
            Object pending = pendingState.getValue();
            // A pending value other than c() replaces the entry whose contentKey.f result matches
            // its own, or is appended when none matches. With contentKey mapping each state to
            // itself, [A] with pending B gives [A, B].
            if (pending != null && !pending.equals(baseConfig.c())) {
                ListIterator iterator = currentlyVisible.listIterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(contentKey.f(iterator.next()), contentKey.f(pending))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    currentlyVisible.add(pending);
                } else if (!Intrinsics.areEqual(currentlyVisible.get(index), pending)) {
                    currentlyVisible.set(index, pending);
                }
            }
            // The target goes through the same search, but a matching entry that differs or is not
            // last is removed and the target appended: [B, A] with target B becomes [A, B].
            if (!Intrinsics.areEqual(baseConfig.c(), targetState.getValue())) {
                ListIterator iterator = currentlyVisible.listIterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(contentKey.f(iterator.next()), contentKey.f(targetState.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    currentlyVisible.add(targetState.getValue());
                } else if (!Intrinsics.areEqual(currentlyVisible.get(index), targetState.getValue())
                        || index != currentlyVisible.size() - 1) {
                    Intrinsics.areEqual(targetState.getValue(), currentlyVisible.get(index));
                    // The target moves to the end so it is drawn on top.
                    currentlyVisible.remove(index);
                    currentlyVisible.add(targetState.getValue());
                }
            }
            Object pendingNow = pendingState.getValue();
            boolean pendingChanged = composer.f(pendingNow);
            Object cachedPair = composer.O();
            // seekPair exists only while a pending value is set; when there is none, null is
            // stored.
            if (pendingChanged || cachedPair == empty) {
                if (pendingNow != null) {
                    cachedPair = new oh3(scope, targetState.getValue(), pendingNow);
                } else {
                    cachedPair = null;
                }
                composer.j0(cachedPair);
            }
            oh3 seekPair = (oh3) cachedPair;
            boolean pairChanged = composer.f(seekPair) | (dirty & 0x70000) == 131072;
            Object cachedResult = composer.O();
            if (pairChanged || cachedResult == empty) {
                // A non-null result from sizeTransform.f(seekPair), or a non-null value read back,
                // ends the method after hk.l(), with no content emitted and no restart object
                // registered.
                if (seekPair != null && sizeTransform.f(seekPair) != null) {
                    hk.l();
                    return;
                }
                composer.j0(null);
                cachedResult = null;
            }
            if (cachedResult != null) {
                hk.l();
                return;
            }
            // contentMap is reused only when it already has entries for the target, for c() and
            // for any pending value; otherwise it is cleared and refilled with one kj.G entry per
            // visible state, in list order.
            if (contentMap.b(targetState.getValue()) && contentMap.b(baseConfig.c())
                    && (pendingNow == null || contentMap.b(pendingNow))) {
                composer.a0(-297322234);
                composer.p(false);
            } else {
                composer.a0(-302069574);
                contentMap.a();
                int size = currentlyVisible.size();
                for (int index = 0; index < size; index++) {
                    Object state = currentlyVisible.get(index);
                    contentMap.m(state, kj.G(427839334,
                            new qn(state, baseConfig, seekPair, transitionSpec, scope, currentlyVisible, content),
                            composer));
                }
                composer.p(false);
            }
            iy4 segment = baseConfig.f();
            Object pendingAgain = pendingState.getValue();
            boolean scopeChanged = composer.f(scope);
            boolean transformChanged = composer.f(segment) | scopeChanged | composer.f(pendingAgain);
            Object cachedTransform = composer.O();
            if (transformChanged || cachedTransform == empty) {
                // Recomputed through transitionSpec.f(scope) when the segment from baseConfig.f(),
                // the scope or the pending value changes.
                cachedTransform = (pn0) transitionSpec.f(scope);
                composer.j0(cachedTransform);
            }
            pn0 contentTransform = (pn0) cachedTransform;
            my4 scopeTransition = scope.a;
            boolean scopeChangedAgain = composer.f(scope);
            Object cachedFlag = composer.O();
            if (scopeChangedAgain || cachedFlag == empty) {
                cachedFlag = l24.x(Boolean.FALSE);
                composer.j0(cachedFlag);
            }
            v03 animating = (v03) cachedFlag;
            v03 sizeState = l24.A(contentTransform.d, composer);
            // animating turns false once scope.a's c() equals its d value. It turns true while
            // they differ and sizeState holds a value, and otherwise keeps its last stored value.
            if (Intrinsics.areEqual(scopeTransition.c(), scopeTransition.d.getValue())) {
                animating.setValue(Boolean.FALSE);
            } else if (sizeState.getValue() != null) {
                animating.setValue(Boolean.TRUE);
            }
            boolean isAnimating = (Boolean) animating.getValue();
            qx2 sizeModifier = nx2.a;
            hy4 sizeAnimation;
            if (isAnimating) {
                composer.a0(1353077497);
                // A size animation is made with q14.p, and the clip from tg.p(nx2.a) read back or
                // stored, only while animating; otherwise xn receives a null animation.
                sizeAnimation = q14.p(scope.a, x72.i0, null, composer, 0, 2);
                boolean animationChanged = composer.f(sizeAnimation);
                Object cachedClip = composer.O();
                if (animationChanged || cachedClip == empty) {
                    sizeState.getValue();
                    cachedClip = tg.p(sizeModifier);
                    composer.j0(cachedClip);
                }
                sizeModifier = (qx2) cachedClip;
                composer.p(false);
            } else {
                composer.a0(1353343539);
                composer.p(false);
                sizeAnimation = null;
            }
            // Chain order: the caller's modifier first, then sizeModifier, then the xn element
            // holding the animation, sizeState and scope.
            qx2 contentModifier = modifier.d(sizeModifier.d(new xn<>(sizeAnimation, sizeState, scope)));
            Object cachedPolicy = composer.O();
            // tn is built from scope only when the read gives the Empty sentinel.
            if (cachedPolicy == empty) {
                cachedPolicy = new tn(scope);
                composer.j0(cachedPolicy);
            }
            tn measurePolicy = (tn) cachedPolicy;
            int hashCode = Long.hashCode(composer.T);
            th3 locals = composer.l();
            qx2 materialized = zg.C(composer, contentModifier);
            composer.d0();
            if (composer.S) {
                composer.k(te2.W);
            } else {
                composer.m0();
            }
            n04.E(y24.o, composer, measurePolicy);
            n04.E(y24.n, composer, locals);
            n04.s(composer, hashCode);
            n04.A(composer);
            n04.E(y24.m, composer, materialized);
            composer.a0(758586195);
            int count = currentlyVisible.size();
            // Each visible state, in list order, gets a composer.Y group keyed by
            // contentKey.f(state). Inside it, an inner group invokes the stored content, or stays
            // empty when contentMap has no entry for that state.
            for (int index = 0; index < count; index++) {
                Object state = currentlyVisible.get(index);
                composer.Y(1420119555, contentKey.f(state));
                qp1 stateContent = (qp1) contentMap.g(state);
                if (stateContent == null) {
                    composer.a0(1074069702);
                } else {
                    composer.a0(1420120731);
                    stateContent.invoke(composer, 0);
                }
                composer.p(false);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            // Reached only on paths that did not return early; the mn records the original changed
            // together with all arguments.
            restartScope.d = new mn(baseConfig, modifier, transitionSpec, contentKey, sizeTransform, content, changed);
        }
    }

    /**
     * Appends an lw carrying value through modifier.d and returns the resulting chain.
     */
    public static final qx2 thenFloatModifier(qx2 modifier, float value) {
        return modifier.d(new lw(value));
    }

    // Characters past the lookup table map to token class 0.
    public static final byte tokenClass(char c) {
        // Below '~', the char indexes ra0.b directly, so '{' (123) reads ra0.b[123].
        if (c < '~') {
            return ra0.b[c];
        }
        return 0;
    }

    public static final qx2 withInputHandler(qx2 backgroundProperty, tg1 handler) {
        return backgroundProperty.d(new j25(handler));
    }

    /**
     * resolveActivity returns null when no activity answers the PICK_IMAGES action with these
     * flags.
     */
    public static ResolveInfo resolveImagePicker(Context context) {
        return context.getPackageManager()
                .resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
    }

    public static String mimeTypeFor(k4 request) {
        if (request instanceof j4) {
            return "image/*";
        }
        if (request instanceof i4) {
            return null;
        }
        ya2.c();
        return null;
    }

    /**
     * Both bounds are inclusive on each axis: with widths 0 to 100 and heights 0 to 50, (100, 50)
     * fits while (101, 50) or (100, 51) does not. Height bounds are read only after width passes.
     */
    public static final boolean fitsConstraints(long constraints, int width, int height) {
        int minWidth = UiConstraintsKt.minWidthOf(constraints);
        if (width <= UiConstraintsKt.maxWidthOf(constraints) && minWidth <= width) {
            int minHeight = UiConstraintsKt.minHeightOf(constraints);
            if (height <= UiConstraintsKt.maxHeightOf(constraints) && minHeight <= height) {
                return true;
            }
        }
        return false;
    }

    public static final qx2 onPlacedModifier(qx2 modifier, cp1 onPlaced) {
        return modifier.d(new ul0(onPlaced));
    }

    /**
     * Builds the qw4 with false in its third position and chains it onto pv2.a rather than onto
     * any modifier passed in.
     */
    public static final qx2 toggleableModifier(boolean useTitleFont, wz2 currentTheme, boolean enabled,
            x04 flipSwipeDir, cp1 onPlaced) {
        qw4 element = new qw4(useTitleFont, currentTheme, false, enabled, flipSwipeDir, onPlaced);
        return pv2.a.d(element);
    }

    /**
     * Unlike toggleableModifier, returns the qw4 itself, with null second and true third
     * arguments; bit 2 of defaults forces enabled to true.
     */
    public static qx2 toggleableModifierDefault(boolean value, boolean enabled, x04 role, cp1 onValueChange,
            int defaults) {
        boolean usedEnabled = (defaults & 2) != 0 ? true : enabled;
        return new qw4(value, null, true, usedEnabled, role, onValueChange);
    }

    /**
     * Byte 3 and any code not listed fall through to "valid token"; for example, 9 gives "end of
     * the array ']'" and 127 gives "invalid token".
     */
    public static final String tokenDescription(byte b) {
        if (b != 1) {
            if (b != 2) {
                if (b != 4) {
                    if (b != 5) {
                        if (b != 6) {
                            if (b != 7) {
                                if (b != 8) {
                                    if (b != 9) {
                                        if (b != 10) {
                                            if (b != 127) {
                                                return "valid token";
                                            }
                                            return "invalid token";
                                        }
                                        return "end of the input";
                                    }
                                    return "end of the array ']'";
                                }
                                return "start of the array '['";
                            }
                            return "end of the object '}'";
                        }
                        return "start of the object '{'";
                    }
                    return "colon ':'";
                }
                return "comma ','";
            }
            return "string escape sequence '\\'";
        }
        return "quotation mark '\"'";
    }

    /**
     * Either branch builds an ez4 with null in its second position and the given stateSaver,
     * indication, enabled, role and onClick.
     */
    public static final qx2 triStateModifier(sw4 stateSaver, w04 indication, boolean enabled, x04 role,
            ap1 onClick) {
        if (indication != null) {
            return new ez4(stateSaver, null, indication, enabled, role, onClick);
        }
        if (indication == null) {
            return new ez4(stateSaver, null, null, enabled, role, onClick);
        }
        kd0 element = new kd0(indication, stateSaver, enabled, role, onClick);
        return zg.q(nx2.a, element);
    }
}
