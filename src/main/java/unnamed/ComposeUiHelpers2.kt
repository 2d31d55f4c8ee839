/*
 * Top-level Compose helpers for building and caching vector icons, laying out snackbars and
 * reading text-field, pointer, locale and buffer data. rememberVectorPainter keys a
 * FlippablePainter on the icon cacheKey and density, and fills it by copying the icon's group tree
 * through copyVectorChildren. snackbar fills in token defaults, then calls snackbarContainer,
 * which hands a content lambda to Surfaces.surface; snackbarLayout places "text", "action" and
 * "dismissAction" slots and reuses setNodeValue for each node. Each composable builds a
 * changed-bitmask from its arguments, and when it has a restart scope it stores a restart object
 * holding the original arguments. The icon getters share the nullable top-level vars at the end of
 * the file, which they fill on their first call.
 */
package unnamed

import androidx.compose.ui.unit.Density
import android.content.Context
import android.graphics.Path
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

/**
 * Shortens the element type of the provided-values array passed to LocalProviders.provideAll in
 * snackbarLayout.
 */
private typealias ProvidedLocal = androidx.compose.runtime.ProvidedValue<*>
/**
 * The Result2 extensions below read only its text and selection.
 */
private typealias Result2 = androidx.compose.ui.text.input.TextFieldValue

/**
 * Holds no state; subclasses supply the single IOException callback.
 */
abstract class ComposeUiHelpers2 {
    abstract fun onFailure(web: IOException)
}

/**
 * Passes a UnitApplier built from byte 2, together with Unit, to mq.b and returns that call's
 * result.
 */
fun pushDefaultValue(mq: Composer) = mq.b(UnitApplier(2.toByte()), Unit)

/**
 * Packs the icon cacheKey and the current density into one Long and passes it to mq.e. A new
 * painter is built only when that returns true or mq.O() returns ComposerEmpty.value. Otherwise
 * the value from mq.O() is returned through the same cast, so a change in either the key or the
 * density produces a fresh painter.
 */
fun rememberVectorPainter(e: IconResource, mq: Composer): FlippablePainter {
    val s = mq.j(CompositionLocals.localDensity) as Density
    val f = e.cacheKey
    val b = s.density
    // The cacheKey bits go in the high 32 bits. For example, cacheKey 1.0f (0x3F800000) and
    // density 2.0f (0x40000000) give 0x3F80000040000000.
    val l = f.toRawBits().toLong()
    val e1 = mq.e(
        l shl 32 or 
        (b.toRawBits().toLong() and 0xFFFFFFFFL)
    )
    var o = mq.O()
    if (e1 || o === ComposerEmpty.value) {
        val zt = CheckTarget()
        // The whole root group is mirrored into zt before any size or viewport state is set on the
        // painter.
        copyVectorChildren(zt, e.root)
        val c = e.defaultHeight
        val f1 = s.z(e.defaultWidth)
        val f2 = s.z(c)
        // l1 holds the scaled default width in its high 32 bits and the height in its low 32 bits.
        // Size(l1) below takes this packed form directly.
        val l1 = f1.toRawBits().toLong() shl 32 or 
                (f2.toRawBits().toLong() and 0xFFFFFFFFL)
        val d = e.viewportWidth
        val e2 = e.viewportHeight
        // A NaN viewport dimension falls back to the density-scaled default size
        val z = if (d.isNaN()) {
            // Shifting right by 32 and truncating with toInt recovers the width's float bits.
            Float.fromBits((l1 shr 32).toInt())
        } else d
        val f11 = if (e2.isNaN()) {
            // The low-word mask recovers the height's float bits.
            Float.fromBits((l1 and 0xFFFFFFFFL).toInt())
        } else e2
        val f22 = z.toRawBits().toLong() shl 32 or 
                (f11.toRawBits().toLong() and 0xFFFFFFFFL)
        val z1 = FlippablePainter(zt).apply {
            val f3 = e.name
            val l2 = e.tintColor
            val l3 = e.tintBlendMode
            // Any tintColor other than 16L becomes a ColorFilterSpec that carries the blend mode;
            // 16L leaves the color filter null.
            val tint = if (l2 != 16L) ColorFilterSpec(l2, l3) else null
            val autoMirror = e.autoMirror
            val size = Size(l1)
            sizeState.value = size
            autoMirrorState.value = autoMirror
            vector.colorFilterState.value = tint
            vector.viewportSizeState.value = Size(f22)
            vector.name = f3
        }
        // The new painter is passed to mq.j0 and also assigned to o, so both branches reach the
        // single cast at the end.
        mq.j0(z1)
        o = z1
    }
    return o as FlippablePainter
}

/**
 * Already-saved exchanges come back unchanged, so calling this twice reads the body only once.
 * Otherwise the whole body channel is read into a byte array and wrapped together with the owner,
 * the metadata and the body object.
 */
suspend fun saveResponseBody(e: HttpExchange): Any {
    if (e is SavedExchange) {
        return e
    }
    val f1 = e.body().channel()
    val dh = ChannelReads.readRemaining(f1) as ByteSource
    val bs = ByteReads.readAllBytes(dh, -1)
    return SavedExchange(e.owner, e.metadata(), e.body(), bs)
}

/**
 * Returns early when mq.S is false and mq.O() equals o. The comparison is by equals, so a new but
 * equal value is also skipped. Otherwise the value goes to mq.j0 and then to mq.b along with the
 * setter lambda qp.
 */
fun setNodeValue(qp: Lambda2, mq: Composer, o: Any?) {
    if (!mq.S && mq.O() == o) {
        return
    }
    mq.j0(o)
    mq.b(qp, o)
}

fun makePair(o: Any?, o1: Any?): ValuePair = ValuePair(o, o1)

/**
 * Lays out up to three child nodes: a "text" slot that is always present, an "action" slot when qp
 * is non-null and a "dismissAction" slot when qp2 is non-null. Each node goes through the same
 * sequence: measure policy, local map, key hash, then modifier.
 */
fun snackbarLayout(eh: ComposableContent, qp: Lambda2?, qp2: Lambda2?, au: TextStyleSpec, l: Long, l1: Long,
    mq: Composer, i: Int) {
    mq.b0(-931325388)
    // Every argument claims a 3-bit slot. The check result picks the higher or lower flag of that
    // slot: eh uses 4 or 2, qp uses 32 or 16, and so on up to l1, which uses 131072 or 65536.
    val i1 = i or (if (mq.h(eh)) 4 else 2) or (if (mq.h(qp)) 32 else 16) or (if (mq.h(qp2)) 256 else 128) or
            (if (mq.f(au)) 2048 else 1024) or (if (mq.e(l)) 16384 else 8192) or (if (mq.e(l1)) 131072 else 65536)
    // The mask 0x12493 keeps bit 0 and each slot's low flag. If all six checks return false, i1
    // contains 0x12492 = 74898, so the second argument is false. If, for example, mq.h(eh) returns
    // true, 4 is set instead of 2, the masked value differs, and the argument is true.
    if (mq.R(i1 and 1, (0x12493 and i1) != 74898)) {
        // A trailing padding of 8 is used only when there is no dismiss action; it is the one
        // padding value that depends on qp2.
        val f = if (qp2 == null) 8.0f else 0.0f
        val a = EmptyModifier.instance
        val qx = PaddingModifiers.paddingSides(a, 16.0f, 0.0f, f, 0.0f, 10)
        var o = mq.O()
        // The measure policy is created only when mq.O() returns ComposerEmpty.value. Otherwise
        // the stored object is cast to LayoutPolicy.
        if (o === ComposerEmpty.value) {
            o = MeasurePolicyLambda(11.toByte())
            mq.j0(o)
        }
        val ut = o as LayoutPolicy
        val w = CompositeKeys.currentKeyHash(mq)
        val th = mq.l()
        val qx1 = ModifierMaterializer.materialize(mq, qx)
        mq.d0()
        val z = mq.S
        val z1 = UiNode.factory
        // The same mq.S test, choosing between mq.k(z1) and mq.m0(), opens each of the nested
        // nodes below.
        if (z) {
            mq.k(z1)
        } else {
            mq.m0()
        }
        val o1 = ComposeSetters.setMeasurePolicy
        setNodeValue(o1, mq, ut)
        val n = ComposeSetters.setLocalMap
        setNodeValue(n, mq, th)
        val p = ComposeSetters.setKeyHash
        // The key hash follows the setNodeValue skip rule, but it is applied through
        // ComposeSupport.applyKeyHash instead of mq.b.
        if (mq.S || mq.O() != w) {
            ComposeSupport.applyKeyHash(w, mq, w, p)
        }
        val m = ComposeSetters.setModifier
        setNodeValue(m, mq, qx1)
        // The text slot gets layoutId "text" and a 6.0f padding; its box alignment does not
        // propagate minimum constraints (false).
        val qx3 = PaddingModifiers.paddingAxes(LayoutIds.layoutId(a, "text"), 0.0f, 6.0f, 1)
        val h = Alignments.boxAlignment
        val ut1 = BoxPolicies.boxPolicy(h, false)
        val w1 = CompositeKeys.currentKeyHash(mq)
        val th1 = mq.l()
        val qx4 = ModifierMaterializer.materialize(mq, qx3)
        mq.d0()
        if (mq.S) {
            mq.k(z1)
        } else {
            mq.m0()
        }
        setNodeValue(o1, mq, ut1)
        setNodeValue(n, mq, th1)
        if (mq.S || mq.O() != w1) {
            ComposeSupport.applyKeyHash(w1, mq, w1, p)
        }
        setNodeValue(m, mq, qx4)
        // i1 and 0xe gives the content lambda only the bits of its own slot, bits 1–3.
        eh.invoke(mq, i1 and 0xe)
        mq.p(true)
        if (qp != null) {
            // Each branch of the qp and qp2 tests opens a group with a different key, so the
            // composer can tell the present and absent states apart.
            mq.a0(-1014168049)
            val qx5 = LayoutIds.layoutId(a, "action")
            val ut3 = BoxPolicies.boxPolicy(h, false)
            val w2 = CompositeKeys.currentKeyHash(mq)
            val th2 = mq.l()
            val qx6 = ModifierMaterializer.materialize(mq, qx5)
            mq.d0()
            if (mq.S) {
                mq.k(z1)
            } else {
                mq.m0()
            }
            setNodeValue(o1, mq, ut3)
            setNodeValue(n, mq, th2)
            if (mq.S || mq.O() != w2) {
                ComposeSupport.applyKeyHash(w2, mq, w2, p)
            }
            setNodeValue(m, mq, qx6)
            // The action content receives content color l and text style au. i1 and 0x70 passes
            // qp's own slot (bits 4–6) unchanged, alongside the constant 8.
            LocalProviders.provideAll(
                arrayOf<ProvidedLocal>(ComposeSupport.provideColor(l, ContentColorLocal.local),
                    TextComponents.localTextStyle.provides(au)),
                qp, mq, 8 or (i1 and 0x70))
            mq.p(true)
            mq.p(false)
        } else {
            mq.a0(-1013852841)
            mq.p(false)
        }
        if (qp2 != null) {
            mq.a0(-1013804481)
            val qx5 = LayoutIds.layoutId(a, "dismissAction")
            val ut3 = BoxPolicies.boxPolicy(h, false)
            val w2 = CompositeKeys.currentKeyHash(mq)
            val th2 = mq.l()
            val qx6 = ModifierMaterializer.materialize(mq, qx5)
            mq.d0()
            if (mq.S) {
                mq.k(z1)
            } else {
                mq.m0()
            }
            setNodeValue(o1, mq, ut3)
            setNodeValue(n, mq, th2)
            if (mq.S || mq.O() != w2) {
                ComposeSupport.applyKeyHash(w2, mq, w2, p)
            }
            setNodeValue(m, mq, qx6)
            // The dismiss action gets content color l1 only. Shifting by 3 moves qp2's slot (bits
            // 7–9) into bits 4–6; for example, flag 256 becomes 32.
            LocalProviders.provide(ComposeSupport.provideColor(l1, ContentColorLocal.local), qp2, mq,
                8 or ((i1 shr 3) and 0x70))
            mq.p(true)
            mq.p(false)
        } else {
            mq.a0(-1013535401)
            mq.p(false)
        }
        mq.p(true)
    } else {
        mq.U()
    }
    // The restart object captures the incoming i, not the computed i1.
    val zv = mq.t()
    if (zv != null) {
        zv.updateBlock = SnackbarLayoutRestart(eh, qp, qp2, au, l, l1, i)
    }
}

/**
 * Walks the modifier node chain from its head, looking for the first SemanticsNodeSpec among nodes
 * whose kinds include bit 8, and descends into DelegatingNodeBase delegates on the way. The caller
 * must ensure such a node exists, because px!! below throws otherwise.
 */
fun createSemanticsNode(te: UiNode, z: Boolean): SemanticsNodeImpl {
    val head = te.nodes.head
    val i = head.aggregateKinds and 8
    var px: ModifierNodeBase? = null
    if (i != 0) {
        var f: ModifierNodeBase? = head
        outer@ while (f != null) {
            if ((f.kinds and 8) != 0) {
                var px1: ModifierNodeBase? = f
                var x: NodeVector? = null
                while (px1 != null) {
                    if (px1 is SemanticsNodeSpec) {
                        px = px1
                        break@outer
                    }
                    // Only delegates whose kinds include bit 8 are counted.
                    if ((px1.kinds and 8) != 0 && px1 is DelegatingNodeBase) {
                        var t = px1.firstDelegate
                        var i1 = 0
                        while (t != null) {
                            if ((t.kinds and 8) != 0) {
                                // The first matching delegate becomes px1 directly. The second and
                                // later ones are pushed onto x, along with the earlier px1, so
                                // that none of them is skipped.
                                if (++i1 == 1) {
                                    px1 = t
                                } else {
                                    if (x == null) {
                                        x = NodeVector(arrayOfNulls<ModifierNodeBase>(16))
                                    }
                                    if (px1 != null) {
                                        x.add(px1)
                                        px1 = null
                                    }
                                    x.add(t)
                                }
                            }
                            t = t.child
                        }
                        // Exactly one matching delegate means the walk continues into it without
                        // touching the stack.
                        if (i1 == 1) {
                            continue
                        }
                    }
                    // When the stack route is taken, px1 becomes the result of
                    // CharUtils.popNode(x), and the inner loop ends once that result is null.
                    px1 = CharUtils.popNode(x)
                }
            }
            // The outer walk stops at the first node whose aggregateKinds lacks bit 8, even if
            // that node matched nothing.
            if ((f.aggregateKinds and 8) == 0) {
                break
            }
            f = f.child
        }
    }
    val e = ((px!! as SemanticsNodeSpec) as ModifierNodeBase).node
    val s = te.semanticsConfig()
    // A node without a semantics config still gets a fresh, empty SemanticsConfig.
    val s1 = s ?: SemanticsConfig()
    return SemanticsNodeImpl(e, z, te, s1)
}

/**
 * Computes a slot's changed flags only when the caller left that slot zero in i, then calls
 * Surfaces.surface with a remembered content lambda. The content lambda captures both actions, the
 * content and the colors l2 and l3.
 */
fun snackbarContainer(qx: ModifierChain, qp: Lambda2?, qp2: Lambda2?, yb: ShapeSpec, l: Long, l1: Long, l2: Long,
    l3: Long, eh: ComposableContent, mq: Composer, i: Int) {
    mq.b0(-1218779924)
    var i1 = if ((i and 6) == 0) {
        (if (mq.f(qx)) 4 else 2) or i
    } else {
        i
    }
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (mq.h(qp)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        i1 = i1 or (if (mq.h(qp2)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        // This slot always checks the constant false, never a caller value.
        i1 = i1 or (if (mq.g(false)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        i1 = i1 or (if (mq.f(yb)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        i1 = i1 or (if (mq.e(l)) 131072 else 65536)
    }
    if ((0x180000 and i) == 0) {
        i1 = i1 or (if (mq.e(l1)) 1048576 else 524288)
    }
    if ((0xc00000 and i) == 0) {
        i1 = i1 or (if (mq.e(l2)) 8388608 else 4194304)
    }
    if ((0x6000000 and i) == 0) {
        i1 = i1 or (if (mq.e(l3)) 67108864 else 33554432)
    }
    if ((0x30000000 and i) == 0) {
        i1 = i1 or (if (mq.h(eh)) 536870912 else 268435456)
    }
    // The mask 0x12492493 keeps bit 0 and the low flag of all nine slots. The argument is false
    // only when every slot holds its low flag and bit 0 is clear.
    if (mq.R(i1 and 1, (0x12492493 and i1) != 306783378)) {
        mq.W()
        // When bit 0 of i is set and mq.A() returns false, mq.U() is called before mq.q().
        if ((i and 1) != 0 && !mq.A()) {
            mq.U()
        }
        mq.q()
        val f = SnackbarTokens.elevation
        val eh1 = ComposableLambdas.rememberLambda(-1343524879, SnackbarContentLambda(qp, eh, qp2, l2, l3), mq)
        // Shifting by 9 lines up this function's slots with those of Surfaces.surface: yb's bits
        // 13–15 land in 4–6, l's bits 16–18 in 7–9, and l1's bits 19–21 in 10–12. For example,
        // yb's flag 16384 becomes 32.
        val i2 = i1 shr 9
        Surfaces.surface(qx, yb, l, l1, 0.0f, f, null, eh1, mq,
            (i1 and 0xe) or 0xc30000 or (i2 and 0x70) or (i2 and 0x380) or (i2 and 0x1c00), 80)
    } else {
        mq.U()
    }
    val zv = mq.t()
    if (zv != null) {
        zv.updateBlock = SnackbarContainerRestart(qx, qp, qp2, yb, l, l1, l2, l3, eh, i)
    }
}

/**
 * Fills in the shape and five colors from SnackbarTokens, wraps the entry's action label and
 * message in remembered lambdas, and passes everything to snackbarContainer with a 12.0f padding.
 */
fun snackbar(cf: SnackbarEntry, qx: ModifierChain, yb: ShapeSpec, l: Long, l1: Long, l2: Long, l3: Long, l4: Long,
    mq: Composer, i: Int) {
    var color0 = l
    var color1 = l1
    var color2 = l2
    var color3 = l3
    var color4 = l4
    mq.b0(274621471)
    val i1 = if ((i and 6) == 0) {
        (if (mq.f(cf)) 4 else 2) or i
    } else {
        i
    }
    // 0x1b0 sets both flags of slots 2 and 3 without checking qx. Each color slot below gets only
    // its low flag set, whatever the value.
    var i2 = i1 or 0x1b0
    if ((i and 0xc00) == 0) {
        // 0x5b0 contains 0x1b0, so starting again from i1 here loses nothing.
        i2 = i1 or 0x5b0
    }
    if ((i and 0x6000) == 0) {
        i2 = i2 or 0x2000
    }
    if ((0x30000 and i) == 0) {
        i2 = i2 or 0x10000
    }
    if ((0x180000 and i) == 0) {
        i2 = i2 or 0x80000
    }
    if ((0xc00000 and i) == 0) {
        i2 = i2 or 0x400000
    }
    if ((0x6000000 and i) == 0) {
        i2 = i2 or 0x2000000
    }
    val yb1: ShapeSpec
    val qx1: ModifierChain
    val l5: Long
    if (mq.R(i2 and 1, (0x2492493 and i2) != 38347922)) {
        mq.W()
        val i3: Int
        // The caller's shape and modifier are kept only when bit 0 of i is set and mq.A() returns
        // false. In every other case, the shape and all five colors come from tokens and the
        // modifier becomes EmptyModifier.instance.
        if ((i and 1) != 0 && !mq.A()) {
            mq.U()
            yb1 = yb
            // The mask 0xf00003ff keeps bits 0–9 and 28–31 and clears the color slots.
            i3 = i2 and 0xf00003ff.toInt()
            qx1 = qx
        } else {
            yb1 = ShapeTokens.resolve(SnackbarTokens.shape, mq)
            color0 = ColorTokens.resolve(SnackbarTokens.containerColor, mq)
            color1 = ColorTokens.resolve(SnackbarTokens.textColor, mq)
            val kf = SnackbarTokens.actionColor
            color2 = ColorTokens.resolve(kf, mq)
            // color2 and color3 are both resolved from the actionColor token.
            color3 = ColorTokens.resolve(kf, mq)
            color4 = ColorTokens.resolve(SnackbarTokens.iconColor, mq)
            i3 = i2 and 0xf00003ff.toInt()
            qx1 = EmptyModifier.instance
        }
        mq.q()
        val b = cf.visuals.actionLabel
        val eh: ComposableContent?
        if (b != null) {
            mq.a0(-663815981)
            l5 = color2
            // color2 (l5) reaches only the action button; the container receives color0, color1,
            // color3 and color4.
            eh = ComposableLambdas.rememberLambda(-1378313599, ActionButtonLambda(l5, cf, b, 1.toByte()), mq)
            mq.p(false)
        } else {
            l5 = color2
            mq.a0(-663517017)
            mq.p(false)
            eh = null
        }
        mq.a0(-662974393)
        mq.p(false)
        // Bits 7–9 of i3 are shifted to bits 10–12; for example, 0x100 becomes 0x800. The constant
        // 0x30000000 fills the slot of the last content argument.
        snackbarContainer(PaddingModifiers.paddingAll(qx1, 12.0f), eh, null, yb1, color0, color1, color3, color4,
            ComposableLambdas.rememberLambda(-1266389126, SnackbarMessageLambda(cf, 1.toByte()), mq), mq,
            ((i3 shl 3) and 0x1c00) or 0x30000000)
    } else {
        mq.U()
        qx1 = qx
        yb1 = yb
        l5 = color2
    }
    val zv = mq.t()
    if (zv != null) {
        zv.updateBlock = SnackbarRestart(cf, qx1, yb1, color0, color1, l5, color3, color4, i)
    }
}

/**
 * Shows cq.text in a full-width padded text. Its style is picked from the current typography by
 * the text's length, and its color comes from the palette's textColor.
 */
fun messageText(cq: MessageItem, qx: ModifierChain, mq: Composer, i: Int) {
    mq.b0(1050289718)
    // When bit 8 of i is clear, cq is checked with mq.f; otherwise it is checked with mq.h. The
    // slot of qx is always forced to 0x30.
    val i1 = (if ((i and 6) == 0) i or (if (if ((i and 8) == 0) mq.f(cq) else mq.h(cq)) 4 else 2) else i) or 0x30
    val qx1: ModifierChain
    // The mask 0x13 keeps bit 0 and the two low flags; 18 means cq's low flag is set and bit 0 is
    // clear.
    if (mq.R(i1 and 1, (i1 and 0x13) != 18)) {
        val a = cq.text
        val au = TextStyles.forLength(mq.j(TypographyLocal.local) as TypographySet, cq.text.length)
        val o = (mq.j(ColorTokens.localColors) as ColorPalette).textColor
        val a1 = EmptyModifier.instance
        // The qx argument is not applied to the text; only the padded fillWidth modifier built on
        // EmptyModifier is.
        TextComponents.text(a, PaddingModifiers.paddingHorizontalVertical(SizeModifiers.fillWidth(a1, 1.0f), 4.0f, 8.0f),
            o, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, au, mq, 0, 0, 131064)
        qx1 = a1
    } else {
        mq.U()
        qx1 = qx
    }
    val zv = mq.t()
    if (zv != null) {
        zv.updateBlock = RestartLambda(cq, qx1, i, 23.toByte())
    }
}

/**
 * Waits for Main-pass events until one whose typeFlags share a bit with 0x42 has changes that all
 * pass PointerChecks.isDownChange, then returns that event's first change. An event with a
 * matching flag must have at least one change, since an empty list reaches a.get(0) directly.
 */
suspend fun awaitMatchingPointerEvent(e: PointerAwaitScope): Any? {
    while (true) {
        val oq1 = e.awaitEvent(PointerPass.Main) as PointerEventInfo
        val d = oq1.typeFlags
        val a = oq1.changes
        if ((d and 0x42) != 0) {
            val size = a.size
            var i = 0
            while (true) {
                if (i >= size) {
                    return a.get(0)
                }
                if (!PointerChecks.isDownChange(a.get(i) as PointerChangeInfo)) {
                    break
                }
                i++
            }
        }
    }
}

/**
 * Recursively mirrors each PathSpec and GroupSpec child of j into zt, inserting at the child's own
 * index so the order is preserved. Each nested group is fully filled before it is attached to its
 * parent.
 */
fun copyVectorChildren(zt: CheckTarget, j: GroupSpec) {
    val n = j.children
    val size = n.size
    for (i in 0 until size) {
        when (val child = n.get(i) as VectorSpecNode) {
            is PathSpec -> {
                val lg = PathNode().apply {
                    pathData = child.pathData
                    isPathDirty = true
                    invalidate()
                    // A fillType of 1 selects EVEN_ODD; any other value selects WINDING.
                    path.androidPath.setFillType(if (child.fillType == 1)
                        Path.FillType.EVEN_ODD else Path.FillType.WINDING)
                    invalidate()
                    invalidate()
                    fill = child.fill
                    invalidate()
                    fillAlpha = child.fillAlpha
                    invalidate()
                    stroke = child.stroke
                    invalidate()
                    strokeAlpha = child.strokeAlpha
                    invalidate()
                    // Each stroke geometry property also sets isStrokeDirty, each trim property
                    // sets isTrimDirty, and invalidate follows every change.
                    strokeWidth = child.strokeWidth
                    isStrokeDirty = true
                    invalidate()
                    strokeCap = child.strokeCap
                    isStrokeDirty = true
                    invalidate()
                    strokeJoin = child.strokeJoin
                    isStrokeDirty = true
                    invalidate()
                    strokeMiter = child.strokeMiter
                    isStrokeDirty = true
                    invalidate()
                    trimStart = child.trimStart
                    isTrimDirty = true
                    invalidate()
                    trimEnd = child.trimEnd
                    isTrimDirty = true
                    invalidate()
                    trimOffset = child.trimOffset
                    isTrimDirty = true
                    invalidate()
                }
                zt.insertAt(i, lg)
            }

            is GroupSpec -> {
                val zt2 = CheckTarget().apply {
                    name = child.name
                    invalidate()
                    // Every transform property sets isMatrixDirty, and the clip path sets
                    // isClipPathDirty.
                    rotation = child.rotation
                    isMatrixDirty = true
                    invalidate()
                    scaleX = child.scaleX
                    isMatrixDirty = true
                    invalidate()
                    scaleY = child.scaleY
                    isMatrixDirty = true
                    invalidate()
                    translationX = child.translationX
                    isMatrixDirty = true
                    invalidate()
                    translationY = child.translationY
                    isMatrixDirty = true
                    invalidate()
                    pivotX = child.pivotX
                    isMatrixDirty = true
                    invalidate()
                    pivotY = child.pivotY
                    isMatrixDirty = true
                    invalidate()
                    clipPathData = child.clipPathData
                    isClipPathDirty = true
                    invalidate()
                }
                copyVectorChildren(zt2, child)
                zt.insertAt(i, zt2)
            }
        }
    }
}

/**
 * Prefers the first application locale and falls back to the first configuration locale; returns
 * null when neither exists. It also returns null for a blank language or "en". Otherwise it gives
 * the English display name with its first character titlecased; for example, "fr" gives "French".
 */
fun getLocaleDisplayName(context: Context): String? {
    val mqDelegate = AppLocaleManager.applicationLocales().impl
    var locale = mqDelegate.locales.get(0)
    if (locale == null) {
        val locales = context.resources.configuration.locales
        locale = locales[0]
        if (locale == null) return null
    }
    val language = locale.language
    if (StringChecks.isBlank(language) || language.equals("en")) return null
    val displayLanguage = locale.getDisplayLanguage(Locale.ENGLISH)
    // An empty display name is returned as an empty string, not as null.
    if (displayLanguage.isEmpty()) return displayLanguage
    val c = displayLanguage.get(0)
    return (if (c.isLowerCase()) CharUtils.titlecaseChar(c, Locale.ENGLISH) else c.toString()) +
            displayLanguage.substring(1)
}

/**
 * Only t.value is read, and r is unused. Int.MAX_VALUE selects one channel call with a null
 * overflow policy; any other capacity uses OverflowPolicy.SUSPEND.
 */
fun createChannel(r: ChannelOwner, t: ChannelSettings): Machine {
    val a = t.value
    return if (a == Int.MAX_VALUE) RoundingKt.channel(
        Int.MAX_VALUE, 6, null)
    else RoundingKt.channel(a, 4, OverflowPolicy.SUSPEND)
}

/**
 * Builds the 24x24 "Filled.Search" vector on the first call and stores it in searchIcon; later
 * calls return the stored instance.
 */
fun getSearchIcon(): IconResource {
    return searchIcon?.let { it } ?: ImageVectorBuilder("Filled.Search",
            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
        ).apply {
            val zg1 = Shape(ColorValues.defaultColor)
            val fv1 = PathData(2.toByte()).apply {
                moveTo(15.5f, 14.0f)
                horizontalLineRelative(-0.79f)
                lineRelative(-0.28f, -0.27f)
                curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                curveRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                lineRelative(0.27f, 0.28f)
                verticalLineRelative(0.79f)
                lineRelative(5.0f, 4.99f)
                lineTo(20.49f, 19.0f)
                lineRelative(-4.99f, -5.0f)
                close()
                moveTo(9.5f, 14.0f)
                curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                close()
            }
            ImageVectorBuilder.addPath(this, fv1.nodes, 0, zg1, 1.0f, 2, 1.0f)
        }.build().apply {
            searchIcon = this
        }
}

/**
 * Using Selections.min and max means a reversed selection from 5 to 2 still yields the characters
 * 2 to 5.
 */
val Result2.selectedText: AnnotatedText
    get() = text.subSequence(Selections.min(selection),
        Selections.max(selection))

/**
 * The configuration read's result is not used; the string comes from the context's resources.
 */
fun getStringResource(i: Int, mq: Composer): String {
    mq.j(LocalContext.configuration)
    return (mq.j(LocalContext.context) as Context).resources.getString(i)
}

/**
 * Uses the same build-once pattern as getSearchIcon, cached in systemUpdateIcon.
 */
fun getSystemUpdateIcon(): IconResource {
    return systemUpdateIcon ?: ImageVectorBuilder("Filled.SystemUpdate",
        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        .apply {
            val zg1 = Shape(ColorValues.defaultColor)
            val a = ComposeSupport.startPath(17.0f, 1.01f, 7.0f, 1.0f)
            a.curveRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            a.verticalLineRelative(18.0f)
            a.curveRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            a.horizontalLineRelative(10.0f)
            a.curveRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            a.lineTo(19.0f, 3.0f)
            a.curveRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f)
            SharedFunctions.appendSegment(a, 17.0f, 19.0f, 7.0f, 19.0f)
            ComposeSupport.appendSubpath(a, 7.0f, 5.0f, 10.0f, 14.0f)
            a.moveTo(16.0f, 13.0f)
            a.horizontalLineRelative(-3.0f)
            a.lineTo(13.0f, 8.0f)
            a.horizontalLineRelative(-2.0f)
            a.verticalLineRelative(5.0f)
            a.lineTo(8.0f, 13.0f)
            ComposeSupport.appendRelativeSegment(a, 4.0f, 4.0f, 4.0f, -4.0f)
            ImageVectorBuilder.addPath(this, a.nodes, 0, zg1, 1.0f, 2, 1.0f)
        }.build().apply {
            systemUpdateIcon = this
        }
}

/**
 * Takes up to i characters after the selection's end. For example, start 10 and i = Int.MAX_VALUE
 * wrap to a negative end; the sign test catches this and the end becomes the text length.
 */
fun Result2.getTextAfterCursor(i: Int): AnnotatedText {
    val start = Selections.max(selection)
    val end = start + i
    // On overflow of start + i the end is clamped to the text length
    return text.subSequence(start,
        Math.min(if (((i xor end) and (start xor end)) < 0) text.text.length else end, text.text.length))
}

/**
 * Takes up to i characters before the selection's start. For example, end 3 and i 10 give start
 * -7, which max clamps to 0; with i = Int.MIN_VALUE, the sign test catches the wrap and also
 * yields 0.
 */
fun Result2.getTextBeforeCursor(i: Int): AnnotatedText {
    val end = Selections.min(selection)
    val start = end - i
    // On overflow of end - i the start is clamped to 0
    return text.subSequence(Math.max(0, if (((end xor start) and (i xor end)) < 0) 0 else start),
        Selections.min(selection))
}

/**
 * Uses the same build-once pattern, cached in visibilityIcon.
 */
fun getVisibilityIcon(): IconResource =
    visibilityIcon ?: ImageVectorBuilder("Filled.Visibility",
        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
    )
        .apply {
            val zg1 = Shape(ColorValues.defaultColor)
            val fv1 = SharedFunctions.pathFrom(12.0f, 4.5f).apply {
                curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                curveRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                reflectiveCurveRelative(9.27f, -3.11f, 11.0f, -7.5f)
                curveRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                close()
                moveTo(12.0f, 17.0f)
                curveRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                reflectiveCurveRelative(2.24f, -5.0f, 5.0f, -5.0f)
                reflectiveCurveRelative(5.0f, 2.24f, 5.0f, 5.0f)
                reflectiveCurveRelative(-2.24f, 5.0f, -5.0f, 5.0f)
                close()
                moveTo(12.0f, 9.0f)
                curveRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                reflectiveCurveRelative(1.34f, 3.0f, 3.0f, 3.0f)
                reflectiveCurveRelative(3.0f, -1.34f, 3.0f, -3.0f)
                reflectiveCurveRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                close()
            }
            ImageVectorBuilder.addPath(this, fv1.nodes, 0, zg1, 1.0f, 2, 1.0f)
        }.build().apply {
        visibilityIcon = this@apply
    }

/**
 * Maps each single-bit value from 1 to 512 to its bit index, so 64 gives 6. Any other value,
 * including 0 or 3, is reported through Check.reportInvalid and gives 0.
 */
fun indexOfType(i: Int): Int =
    when (i) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> {
            Check.reportInvalid(StringConcat.withInt(i,
                "type needs to be >= FIRST and <= LAST, type="))
            0
        }
    }

/**
 * Does nothing unless S is true; a null i is passed on as is.
 */
fun Composer.maybeEmitInteger(i: Int?) {
    val p = ComposeSetters.setKeyHash
    if(S) b(p, i)
}

/**
 * Keeps the low 15 bits of each argument (0..32767) and places them at bits 0, 15, 30 and 45, with
 * bit 63 always set. For example, a=1 and b=2 give 0x10001 plus the sign bit, while 32768 packs as
 * 0.
 */
fun packFourInts(a: Int, b: Int, c: Int, d: Int): Long =
    a.toLong() and 0x7FFFL or
            (b.toLong() and 0x7FFFL shl 15) or
            (c.toLong() and 0x7FFFL shl 30) or
            (d.toLong() and 0x7FFFL shl 45) or
            (Long.MIN_VALUE)

/**
 * Decodes byteCount bytes from the buffer. It throws EOFException when fewer bytes are held and
 * returns "" for zero. It decodes in place when the head segment holds every requested byte, and
 * otherwise reads a copied byte array.
 */
fun readStringFromBuffer(e: BufferSegmentHolder, byteCount: Long,
    charset: Charset): String? {
    if (byteCount >= 0L && byteCount <= 2147483647L) {
        if (e.size < byteCount) {
            throw EOFException(StringConcat.builderWithLong(byteCount,
                "Buffer contains less bytes then required (byteCount: ", ", size: ")
                .append(e.size).append(')').toString())
        }
        if (byteCount == 0L) return ""
        if (!e.isExhausted()) {
            val segment = e.head!!
            val a = segment.data
            val b = segment.pos
            var read: String? = null
            var bytesRead = 0
            // This fast path applies only when one segment covers the whole request; for example,
            // pos 0, limit 8192 and byteCount 100 decode straight from segment.data.
            if (segment.limit - b >= byteCount) {
                bytesRead = byteCount.toInt()
                read = String(a, b, bytesRead, charset)
            }
            if (bytesRead != 0) {
                if (bytesRead < 0) {
                    Check.reportIllegalState("Returned negative read bytes count")
                    return null
                }
                if (bytesRead > segment.size()) {
                    Check.reportIllegalState("Returned too many bytes")
                    return null
                }
                // Skipping the decoded bytes advances the buffer, so they are not returned again
                // by the next read.
                e.skip(bytesRead)
            }
            // A request that spans segments lands here and is decoded from
            // ByteReads.readByteArray.
            if (read == null) return String(ByteReads.readByteArray(e, byteCount.toInt()), charset)
            return read
        }
        Check.reportInvalid("Buffer is empty")
        return null
    }
    Check.reportOutOfRange(SharedFunctions.concatLong(byteCount, "byteCount (",
        ") is not within the range [0..2147483647)"))
    return null
}

/**
 * Filled by getSearchIcon on its first call.
 */
var searchIcon: IconResource? = null

var cachedIcon: IconResource? = null

/**
 * Filled by getSystemUpdateIcon on its first call.
 */
var systemUpdateIcon: IconResource? = null

/**
 * Filled by getVisibilityIcon on its first call.
 */
var visibilityIcon: IconResource? = null
