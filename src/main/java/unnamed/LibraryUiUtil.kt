/*
 * Collects helpers of several kinds. Composition helpers keep state in composer slots, and
 * visitors walk modifier-node chains up through ancestor layout nodes or down through subtrees,
 * matching nodes by a key. Other helpers read bounds, gather semantics nodes, and emit outlined
 * text fields that compute changed masks and nested layout nodes. The rest check packed values,
 * build URL and status-line text, look up serializers, copy channel data to a stream, and build
 * vector icons. Icon getters fill their top-level cache on the first call and return that same
 * instance afterwards; otherwise the functions keep no shared state.
 */
package unnamed

// Library internals moved out of UiUtilKt.kt verbatim: compose runtime (rememberUpdatedState, mutableStateOf),
// ui (TraversableNode ancestor/subtree visits, bounds, semantics-node collection), material3's OutlinedTextField
// bodies and layout, TextUnit packing and checks, material-icons builders (the build uses the real icons), ktor
// (URL building, serializer lookup, stream copy), okhttp (status line, response copy) and savedstate's view-tree
// owner lookup. Out of the build: most read those libraries' internal classes, and the rest duplicate public
// functions the build calls for real (rememberUpdatedState, mutableStateOf, the view-tree owner lookup, the icons).

import androidx.compose.ui.unit.LayoutDirection as ae2
import androidx.compose.ui.layout.LayoutCoordinates as zd2
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.serialization.builtins.nullable
import androidx.compose.ui.graphics.Shape
import android.view.View
import com.sepamo.app.R
import java.io.IOException
import java.io.OutputStream
import java.net.ProtocolException
import androidx.compose.runtime.Composer

@JvmField
var iconCache: e32? = null

/**
 * Null until the first getSmartphoneIcon call, which fills it; later calls return this instance.
 */
@JvmField
var smartphoneIconCache: e32? = null

/**
 * Null until the first getTimerIcon call, which fills it; later calls return this instance.
 */
@JvmField
var timerIconCache: e32? = null

/**
 * Null until the first getWbTwilightIcon call, which fills it; later calls return this instance.
 */
@JvmField
var twilightIconCache: e32? = null

/**
 * Null until the first getWidgetsIcon call, which fills it; later calls return this instance.
 */
@JvmField
var widgetsIconCache: e32? = null

/**
 * Remembers a mutable state and sets it to [value] on every call.
 */
fun rememberState(value: Any?, composer: mq1): v03 {
    // When composer.O() gives Composer.Empty, a new state is created and handed to composer.j0;
    // otherwise the returned object is cast to v03 and reused.
    var state = composer.O()
    if (state === Composer.Empty) {
        state = mutableStateOf(value)
        composer.j0(state)
    }
    val result = state as v03
    // value is assigned on every call, including when the state is reused, so the state always
    // holds the most recent argument.
    result.value = value
    return result
}

/**
 * Looks for a serializer that uses the type arguments first, then falls back to the class. The
 * result is made nullable when typeInfo.b is set.
 */
fun vs1.findTypeArgumentSerializer(typeInfo: e05): vb2 {
    val type = typeInfo.a
    val kotlinType = typeInfo.c
    // When typeInfo.c is null, the function goes straight to the class lookup at the end.
    if (kotlinType != null) {
        var serializer: vb2? = null
        // Only a type with type arguments tries v24.s; a type with none goes to the class lookup.
        if (!kotlinType.a().isEmpty()) {
            serializer = v24.s(this, kotlinType, false)
            if (serializer == null) {
                // Type arguments that have no serializer of their own.
                val missing = try {
                    // Any exception while collecting the missing arguments makes missing null. No
                    // error is then thrown, and the class lookup follows.
                    kotlinType.a().mapNotNull { projection ->
                        val argument = projection.b
                        // A projection whose b is null is never counted as missing.
                        if (argument == null || v24.s(this, argument, false) != null) null else argument
                    }
                } catch (e: Exception) {
                    null
                }
                if (missing != null && missing.isNotEmpty()) {
                    val names = missing.joinToString(transform = r44(10.toByte()))
                    // The wording follows the count: one missing argument gives "argument ... is",
                    // while two or more give "arguments ... are".
                    val (suffix, verb) = if (missing.size == 1) "" to "is" else "s" to "are"
                    throw fa4(
                        "Serializer for type argument" + suffix + " " + names + " " + verb + " not found for '" +
                            type.d() + "'. Ensure that the listed type" + suffix + " " + verb +
                            " marked as '@Serializable'.",
                    )
                }
            }
        }
        if (serializer != null) {
            // The serializer is made nullable when typeInfo.b is set.
            return if (typeInfo.b) serializer.nullable else serializer
        }
    }
    // Reached when c is null, when there are no type arguments, or when v24.s found nothing and no
    // missing argument was reported. v24.t is tried before x45.y.
    val classSerializer = v24.t(type) ?: x45.y(type)
    return if (typeInfo.b) classSerializer.nullable else classSerializer
}

/**
 * Rebuilds the response through its builder, keeping everything except g. g is set to a new t25
 * made from the body's e() and c() values.
 */
fun copyRequest(response: bz3): bz3 {
    val builder = response.e()
    val body = response.k
    builder.g = t25(body.e(), body.c())
    return builder.a()
}

/**
 * Walks upward from node, first through the rest of its own chain and then through each ancestor
 * layout node's chain. It calls visitor on every bz4 whose r() equals key, and stops the whole
 * walk as soon as visitor returns false.
 */
fun visitAncestorsByKey(node: w01, key: Any, visitor: cp1) {
    // Check.failCheck reports the call on a node whose e.r is false.
    if (!(node as px2).e.r) {
        Check.failCheck("visitAncestors called on an unattached node")
    }
    // The walk begins at node.e.i rather than at node itself, so node is not passed to visitor
    // from this starting point.
    var ancestor: px2? = (node as px2).e.i
    var layoutNode: te2? = si.f0(node)
    while (layoutNode != null) {
        // A layout node whose J.f.h lacks bit 0x40000 is skipped whole; inside a chain, each node
        // is then checked by its own g.
        if ((layoutNode.J.f.h and 0x40000) != 0) {
            while (ancestor != null) {
                if ((ancestor.g and 0x40000) != 0) {
                    // The inner loop visits candidate and, for a flagged b11, its flagged
                    // delegates reached through t and j. Extra delegates go into stack, which is
                    // created with 16 slots only when needed.
                    var candidate: px2? = ancestor
                    var stack: x03? = null
                    while (candidate != null) {
                        if (candidate is bz4) {
                            var proceed = true
                            if (key == candidate.r()) {
                                proceed = visitor.f(candidate) as Boolean
                            }
                            // visitor returning false ends the whole walk, not just the current
                            // chain.
                            if (!proceed) {
                                return
                            }
                        } else if ((candidate.g and 0x40000) != 0 && candidate is b11) {
                            var delegate: px2? = candidate.t
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.g and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = x03(arrayOfNulls<px2>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.j
                            }
                            // With exactly one flagged delegate, candidate is already that
                            // delegate, and continue tests it next. With zero or several,
                            // candidate comes from si.Y(stack), and the loop ends when that is
                            // null.
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = si.Y(stack)
                    }
                }
                ancestor = ancestor.i
            }
        }
        // The walk moves to layoutNode.u() and restarts from its J.e. It ends when u() gives null.
        layoutNode = layoutNode.u()
        ancestor = layoutNode?.J?.e
    }
}

/**
 * Performs the same upward walk as visitAncestorsByKey, but a bz4 is passed to visitor only when
 * both its r() and its runtime class equal node's. The walk stops once visitor returns false.
 */
fun visitAncestorsByKeyAndType(node: bz4, visitor: cp1) {
    val self = node as px2
    if (!self.e.r) {
        Check.failCheck("visitAncestors called on an unattached node")
    }
    var ancestor: px2? = self.e.i
    var layoutNode: te2? = si.f0(node)
    while (layoutNode != null) {
        if ((layoutNode.J.f.h and 0x40000) != 0) {
            while (ancestor != null) {
                if ((ancestor.g and 0x40000) != 0) {
                    var candidate: px2? = ancestor
                    var stack: x03? = null
                    while (candidate != null) {
                        if (candidate is bz4) {
                            var proceed = true
                            // Both tests must hold. For example, a node of another class with the
                            // same r() is passed over, and the walk goes on.
                            if (node.r() == candidate.r() && node.javaClass == candidate.javaClass) {
                                proceed = visitor.f(candidate) as Boolean
                            }
                            if (!proceed) {
                                return
                            }
                        } else if ((candidate.g and 0x40000) != 0 && candidate is b11) {
                            var delegate: px2? = candidate.t
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.g and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = x03(arrayOfNulls<px2>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.j
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = si.Y(stack)
                    }
                }
                ancestor = ancestor.i
            }
        }
        layoutNode = layoutNode.u()
        ancestor = layoutNode?.J?.e
    }
}

/**
 * Walks the subtree under node using branches as a work array. visitor is called on each bz4 whose
 * r() equals key, and the az4 it returns decides whether to stop, skip the current branch, or go
 * on. Nodes that do not match act as ContinueTraversal.
 */
fun visitSubtreeIfKey(node: px2, key: String, visitor: cp1) {
    if (!node.e.r) {
        Check.failCheck("visitSubtreeIf called on an unattached node")
    }
    val branches = x03(arrayOfNulls<px2>(16))
    val root = node.e
    val child = root.j
    // When root.j is null, si.x receives root itself; otherwise root.j alone seeds branches.
    if (child == null) {
        si.x(branches, root)
    } else {
        branches.b(child)
    }
    traversal@ while (true) {
        val size = branches.g
        // The walk ends when branches is empty.
        if (size == 0) {
            return
        }
        // Each round works on the entry at index size - 1 of branches.
        val branch = branches.k(size - 1) as px2
        if ((branch.h and 0x40000) != 0) {
            var current: px2? = branch
            // The chain walk stops at its end or at the first node whose r is false.
            while (current != null && current.r) {
                if ((current.g and 0x40000) != 0) {
                    var candidate: px2? = current
                    var stack: x03? = null
                    while (candidate != null) {
                        if (candidate is bz4) {
                            val action = if (key == candidate.r()) {
                                visitor.f(candidate) as az4
                            } else {
                                az4.ContinueTraversal
                            }
                            // CancelTraversal returns at once. SkipSubtreeAndContinueTraversal
                            // starts the next round without reaching si.x(branches, branch) for
                            // the current branch.
                            if (action == az4.CancelTraversal) {
                                return
                            }
                            if (action == az4.SkipSubtreeAndContinueTraversal) {
                                continue@traversal
                            }
                        } else if ((candidate.g and 0x40000) != 0 && candidate is b11) {
                            var delegate: px2? = candidate.t
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.g and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = x03(arrayOfNulls<px2>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.j
                            }
                            // With one flagged delegate, continue tests it next; otherwise
                            // candidate comes from si.Y(stack).
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = si.Y(stack)
                    }
                }
                current = current.j
            }
        }
        // Runs only after the branch's whole chain has been seen without a skip or a cancel.
        si.x(branches, branch)
    }
}

/**
 * Performs the same subtree walk as visitSubtreeIfKey, but a bz4 reaches visitor only when both
 * its r() and its runtime class equal node's. Its az4 result controls stopping and skipping the
 * same way.
 */
fun visitSubtreeIfKeyAndType(node: bz4, visitor: cp1) {
    val self = node as px2
    if (!self.e.r) {
        Check.failCheck("visitSubtreeIf called on an unattached node")
    }
    val branches = x03(arrayOfNulls<px2>(16))
    val root = self.e
    val child = root.j
    if (child == null) {
        si.x(branches, root)
    } else {
        branches.b(child)
    }
    traversal@ while (true) {
        val size = branches.g
        if (size == 0) {
            return
        }
        val branch = branches.k(size - 1) as px2
        if ((branch.h and 0x40000) != 0) {
            var current: px2? = branch
            while (current != null && current.r) {
                if ((current.g and 0x40000) != 0) {
                    var candidate: px2? = current
                    var stack: x03? = null
                    while (candidate != null) {
                        if (candidate is bz4) {
                            // Both tests must hold for visitor to be called; any other bz4 counts
                            // as ContinueTraversal.
                            val action = if (node.r() == candidate.r() && node.javaClass == candidate.javaClass) {
                                visitor.f(candidate) as az4
                            } else {
                                az4.ContinueTraversal
                            }
                            if (action == az4.CancelTraversal) {
                                return
                            }
                            if (action == az4.SkipSubtreeAndContinueTraversal) {
                                continue@traversal
                            }
                        } else if ((candidate.g and 0x40000) != 0 && candidate is b11) {
                            var delegate: px2? = candidate.t
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.g and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = x03(arrayOfNulls<px2>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.j
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = si.Y(stack)
                    }
                }
                current = current.j
            }
        }
        si.x(branches, branch)
    }
}

/**
 * Takes the bounds from lz2.l(coordinates, true) and passes the packed top-left and bottom-right
 * corners to coordinates.h. It then unpacks both results into an nw3 built from x1, y1, x2, y2.
 */
fun transformBounds(coordinates: zd2): nw3 {
    val bounds = lz2.l(coordinates, true)
    val topLeft = coordinates.h(bounds.d())
    val right = bounds.c
    val bottom = bounds.d
    // Packs the bottom-right corner the same way as an offset: x in the high bits, y in the low bits.
    val bottomRight = coordinates.h((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
    // Each packed result holds the raw bits of x in its high 32 bits and of y in its low 32. For
    // example, (1.0f, 2.0f) is 0x3F80000040000000.
    return nw3(
        Float.fromBits((topLeft shr 32).toInt()),
        Float.fromBits((topLeft and 0xffffffffL).toInt()),
        Float.fromBits((bottomRight shr 32).toInt()),
        Float.fromBits((bottomRight and 0xffffffffL).toInt()),
    )
}

/**
 * Walks the semantics children of node, depth first. A visible child with non-empty bounds is
 * passed to consumer, together with depth + 1, when its config has an r84.e entry and a c94.w
 * value whose range reads above 0; that child's subtree is then searched by a recursive call. For
 * other visible children with non-empty bounds, the walk goes down into their children at the same
 * depth.
 */
fun collectSemanticsNodes(node: x84, depth: Int, consumer: gd) {
    val pending = x03(arrayOfNulls<x84>(16))
    var children = node.i(false, false)
    while (true) {
        pending.d(children, pending.g)
        while (true) {
            val size = pending.g
            if (size == 0) {
                return
            }
            val child = pending.k(size - 1) as x84
            val hidden = ei.h0(child)
            val config = child.d
            val properties = config.e
            // A hidden child, or one whose properties contain c94.j, is dropped together with its
            // whole subtree.
            if (!hidden && !properties.c(c94.j)) {
                // A qualifying child without a coordinator throws the oh4.b error instead of being
                // skipped.
                val coordinator = child.d() ?: throw oh4.b("Expected semantics node to have a coordinator.")
                val bounds = ts1.E(lz2.l(coordinator, true))
                // Zero-width or zero-height bounds also drop the child and its subtree. For
                // example, a left of 10 and a right of 10 fail a < c.
                if (bounds.a < bounds.c && bounds.b < bounds.d) {
                    val scrollAction = config.e.g(r84.e) as qp1?
                    val scrollRange = properties.g(c94.w) as g54?
                    if (scrollAction != null && scrollRange != null && (scrollRange.b.b() as Number).toFloat() > 0.0f) {
                        val nextDepth = 1 + depth
                        consumer.f(i54(child, nextDepth, bounds, coordinator))
                        // The recursive call covers this child's subtree, so continue skips
                        // queuing its children here and they are not visited twice.
                        collectSemanticsNodes(child, nextDepth, consumer)
                        continue
                    }
                    // A visible child that is not reported has its children fetched. break then
                    // returns to the outer loop, which passes them to pending.d.
                    children = child.i(false, false)
                    break
                }
            }
        }
    }
}

/**
 * Resolves arguments or defaults for an outlined text field and emits it. When composer.R says the
 * body must run, it keeps the passed values or substitutes defaults, takes an interaction source
 * from the slot, works out the text color, and calls yh.c with a tr4 content lambda. Otherwise it
 * keeps the arguments as given. On both paths it stores an ez, built from the resolved values,
 * into the scope's d.
 */
fun ProvideContentLayout(
    value: us4,
    onValueChange: cp1,
    modifier: qx2,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: au4,
    label: qp1?,
    placeholder: qp1?,
    visualTransformation: x75,
    keyboardOptions: pc2,
    keyboardActions: nc2,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    shape: Shape,
    colors: zq4,
    composer: mq1,
    changed: Int,
) {
    composer.b0(-1126989771)
    // Only value, onValueChange, modifier and readOnly are compared through the composer here. The
    // other arguments get fixed bits.
    val dirty = changed or (if (composer.f(value)) 4 else 2) or (if (composer.h(onValueChange)) 32 else 16) or
        (if (composer.f(modifier)) 256 else 128) or 0xc00 or (if (composer.g(readOnly)) 16384 else 8192) or 0x6190000
    val dirty1 = (if (composer.f(keyboardActions)) 1048576 else 524288) or 0x32c36db6
    val dirty2 = (if (composer.f(colors)) 256 else 128) or 0x16
    var enabledValue = true
    var maxLinesValue = maxLines
    var minLinesValue = minLines
    val resolvedEnabled: Boolean
    val resolvedStyle: au4
    val resolvedTransformation: x75
    val resolvedShape: Shape
    if (composer.R(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (0x12492493 and dirty1) != 306783378 || (dirty2 and 0x93) != 146,
        )
    ) {
        composer.W()
        val transformation: x75
        // The passed values are kept only when bit 1 of changed is set and composer.A() is false.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            enabledValue = enabled
            resolvedStyle = textStyle
            transformation = visualTransformation
            resolvedShape = shape
        } else {
            // On the default path enabled is not read, so enabledValue stays true. minLines
            // becomes 1, and maxLines becomes 1 for a single line or Int.MAX_VALUE otherwise.
            resolvedStyle = composer.j(gt4.a) as au4
            transformation = sb4.m
            maxLinesValue = if (singleLine) 1 else Int.MAX_VALUE
            resolvedShape = ec4.b(x45.p0, composer)
            minLinesValue = 1
        }
        composer.q()
        composer.a0(-391701594)
        val remembered = composer.O()
        // oh4.c creates the interaction source when the slot still holds Composer.Empty; otherwise the
        // stored one is reused.
        val interactionSource = (if (remembered === Composer.Empty) oh4.c(composer) else remembered) as wz2
        composer.p(false)
        composer.a0(-705366737)
        val color = resolvedStyle.b()
        // 16L marks an unspecified color, which is then taken from the colors.
        val textColor = if (color == 16L) {
            colors.d(enabledValue, false, yh.q(interactionSource, composer, 0).value as Boolean)
        } else {
            color
        }
        composer.p(false)
        // The au4 merged over the style carries only the resolved text color; its other fields are
        // zero or null.
        val mergedStyle = resolvedStyle.d(au4(textColor, 0L, null, null, 0L, 0, 0L, 16777214))
        resolvedEnabled = enabledValue
        resolvedTransformation = transformation
        yh.c(
            vt4.a.a(colors.k),
            kj.G(
                -306109195,
                tr4(
                    modifier, colors, value, onValueChange, resolvedEnabled, readOnly, mergedStyle, keyboardOptions,
                    keyboardActions, singleLine, maxLinesValue, minLinesValue, resolvedTransformation,
                    interactionSource, label, placeholder, resolvedShape,
                ),
                composer,
            ),
            composer,
            56,
        )
    } else {
        composer.U()
        resolvedEnabled = enabled
        resolvedStyle = textStyle
        resolvedTransformation = visualTransformation
        resolvedShape = shape
    }
    // This runs on both paths, and in the skip path the values stored are the arguments as passed.
    // When composer.t() gives null, nothing is stored.
    val scope = composer.t()
    if (scope != null) {
        scope.d = ez(
            value, onValueChange, modifier, resolvedEnabled, readOnly, resolvedStyle, label, placeholder,
            resolvedTransformation, keyboardOptions, keyboardActions, singleLine, maxLinesValue, minLinesValue,
            resolvedShape, colors, changed,
        )
    }
}

/**
 * Works like ProvideContentLayout, with a defaults mask that marks omitted arguments and an rr4
 * content lambda. It stores an or4 into scope.d.
 */
fun ProvideTaggedContentLayout(
    value: String,
    onValueChange: cp1,
    modifier: qx2,
    enabled: Boolean,
    textStyle: au4,
    label: qp1?,
    visualTransformation: x75,
    keyboardOptions: pc2,
    keyboardActions: nc2,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    shape: Shape,
    colors: zq4,
    composer: mq1,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    composer.b0(-154966360)
    val dirtyBase = changed or (if (composer.f(value)) 4 else 2) or (if (composer.h(onValueChange)) 32 else 16) or
        (if (composer.f(modifier)) 256 else 128)
    // Bits of defaults mark omitted arguments: 8 for enabled, 0x8000 for keyboardOptions, 0x20000
    // for singleLine and 0x40000 for maxLines. The default path below replaces those values.
    val enabledDefault = defaults and 8
    val dirtyEnabled = if (enabledDefault != 0) {
        dirtyBase or 0xc00
    } else {
        dirtyBase or (if (composer.g(enabled)) 2048 else 1024)
    }
    val dirty = dirtyEnabled or 0x36196000
    var dirtyOptions = changed1 or 0x6db6
    val optionsDefault = defaults and 0x8000
    var options: pc2
    if (optionsDefault != 0) {
        dirtyOptions = 0x36db6 or changed1
        options = keyboardOptions
    } else if ((0x30000 and changed1) == 0) {
        options = keyboardOptions
        dirtyOptions = dirtyOptions or (if (composer.f(keyboardOptions)) 131072 else 65536)
    } else {
        options = keyboardOptions
    }
    var dirtyLines = 0x180000 or dirtyOptions
    val singleLineDefault = defaults and 0x20000
    if (singleLineDefault != 0) {
        dirtyLines = 0xd80000 or dirtyOptions
    } else if ((0xc00000 and changed1) == 0) {
        dirtyLines = dirtyLines or (if (composer.g(singleLine)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        // maxLines is compared only when its defaults bit is clear; otherwise the unchanged flag
        // value 33554432 is used without a comparison.
        dirtyLines = dirtyLines or (if ((defaults and 0x40000) == 0 && composer.d(maxLines)) 67108864 else 33554432)
    }
    val dirty1 = dirtyLines or 0x30000000
    val dirty2 = 0x16 or (if (composer.f(colors)) 256 else 128)
    var enabledValue = enabled
    var singleLineValue = singleLine
    var maxLinesValue = maxLines
    var minLinesValue = minLines
    val resolvedStyle: au4
    val resolvedTransformation: x75
    val resolvedActions: nc2
    val resolvedShape: Shape
    if (composer.R(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146,
        )
    ) {
        composer.W()
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            resolvedStyle = textStyle
            resolvedTransformation = visualTransformation
            resolvedActions = keyboardActions
            resolvedShape = shape
        } else {
            // On the default path: a defaulted enabled becomes true and defaulted options become
            // pc2.e. keyboardActions is set to nc2.e, a defaulted singleLine becomes false, and
            // minLines becomes 1.
            if (enabledDefault != 0) {
                enabledValue = true
            }
            resolvedStyle = composer.j(gt4.a) as au4
            val noTransformation = sb4.m
            options = if (optionsDefault != 0) pc2.e else options
            resolvedActions = nc2.e
            if (singleLineDefault != 0) {
                singleLineValue = false
            }
            // maxLines is resolved after singleLine, so a defaulted singleLine together with a
            // defaulted maxLines gives Int.MAX_VALUE. If singleLine was passed as true, the result
            // is 1 instead.
            if ((defaults and 0x40000) != 0) {
                maxLinesValue = if (singleLineValue) 1 else Int.MAX_VALUE
            }
            resolvedShape = ec4.b(x45.p0, composer)
            resolvedTransformation = noTransformation
            minLinesValue = 1
        }
        composer.q()
        composer.a0(488210003)
        val remembered = composer.O()
        val interactionSource = (if (remembered === Composer.Empty) oh4.c(composer) else remembered) as wz2
        composer.p(false)
        composer.a0(1401227490)
        val color = resolvedStyle.b()
        // 16L marks an unspecified color, which is then taken from the colors.
        val textColor = if (color == 16L) {
            colors.d(enabledValue, false, yh.q(interactionSource, composer, 0).value as Boolean)
        } else {
            color
        }
        composer.p(false)
        val mergedStyle = resolvedStyle.d(au4(textColor, 0L, null, null, 0L, 0, 0L, 16777214))
        yh.c(
            vt4.a.a(colors.k),
            kj.G(
                1459735400,
                rr4(
                    modifier, colors, value, onValueChange, enabledValue, mergedStyle, options, resolvedActions,
                    singleLineValue, maxLinesValue, minLinesValue, resolvedTransformation, interactionSource, label,
                    resolvedShape,
                ),
                composer,
            ),
            composer,
            56,
        )
    } else {
        composer.U()
        resolvedStyle = textStyle
        resolvedTransformation = visualTransformation
        resolvedActions = keyboardActions
        resolvedShape = shape
    }
    val scope = composer.t()
    if (scope != null) {
        // The or4 stored here holds the resolved values plus changed, changed1 and defaults, as
        // they were passed in.
        scope.d = or4(
            value, onValueChange, modifier, enabledValue, resolvedStyle, label, resolvedTransformation, options,
            resolvedActions, singleLineValue, maxLinesValue, minLinesValue, resolvedShape, colors, changed, changed1,
            defaults,
        )
    }
}

/**
 * Emits the outlined text field's layout node. It builds changed masks for its slots and keeps a
 * wr4 measure policy in a slot. Inside the node it emits the container, then optional boxes
 * created from ei.j0 with "Leading", "Trailing", "Prefix" and "Suffix". These are followed by an
 * optional "Label" box, an optional "Hint" placeholder, the "TextField" box and an optional
 * "Supporting" box. On both paths it stores a pr4 of the arguments into scope.d.
 */
fun OutlinedTextFieldLayout(
    textField: qp1,
    label: qp1?,
    placeholder: rp1?,
    leading: qp1?,
    trailing: qp1?,
    prefix: qp1?,
    suffix: qp1?,
    singleLine: Boolean,
    labelPosition: ur4,
    labelProgress: lr4,
    container: eh0,
    supporting: qp1?,
    paddingValues: re3,
    composer: mq1,
    changed: Int,
    changed1: Int,
) {
    val iconAlignment = h12.l
    val contentAlignment = h12.h
    composer.b0(-1086465551)
    val base = nx2.a
    // Each argument is compared with the composer only when its two bits in changed, or in
    // changed1, are 0; otherwise the caller's bits are kept.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.f(base)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(textField)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(label)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(placeholder)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(leading)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(trailing)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(prefix)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(suffix)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.g(singleLine)) 67108864 else 33554432)
    }
    val dirtyA = if ((changed and 0x30000000) == 0) {
        dirty or (if (composer.f(labelPosition)) 536870912 else 268435456)
    } else {
        dirty
    }
    var dirtyB = if ((changed1 and 6) == 0) {
        // Bit 8 of changed1 selects whether labelProgress is compared with composer.f or
        // composer.h.
        changed1 or (if (if ((changed1 and 8) == 0) composer.f(labelProgress) else composer.h(labelProgress)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirtyB = dirtyB or (if (composer.h(container)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirtyB = dirtyB or (if (composer.h(supporting)) 256 else 128)
    }
    val dirtyC = if ((changed1 and 0xc00) == 0) dirtyB or (if (composer.f(paddingValues)) 2048 else 1024) else dirtyB
    if (composer.R(dirtyA and 1, (dirtyA and 0x12492493) != 306783378 || (dirtyC and 0x493) != 1170)) {
        val density = b24.C(composer)
        val progressBits = dirtyC and 0xe
        // The wr4 is rebuilt when paddingValues, singleLine, labelPosition or labelProgress is
        // flagged as changed, when labelProgress needs its composer.f check, or when
        // composer.c(density) is true. Otherwise the stored wr4 is reused.
        val invalid = ((dirtyC and 0x1c00) == 2048) or
            (((dirtyA and 0xe000000) == 67108864) or ((dirtyA and 0x70000000) == 536870912) or
                (progressBits == 4 || (dirtyC and 8) != 0 && composer.f(labelProgress))) or
            composer.c(density)
        var remembered = composer.O()
        val empty = Composer.Empty
        if (invalid || remembered === empty) {
            val created = wr4(singleLine, labelPosition, labelProgress, paddingValues, density)
            composer.j0(created)
            remembered = created
        }
        val measurePolicy = remembered as wr4
        val layoutDirection = composer.j(sj0.n) as ae2
        val hash = mf.w(composer)
        val locals = composer.l()
        val materialized = zg.C(composer, base)
        composer.d0()
        val inserting = composer.S
        val nodeFactory = te2.W
        // Every node emitted here follows the same order: d0, then k(nodeFactory) or m0 chosen by
        // composer.S, then policy, locals, hash and modifier through n04.E, with p(true) closing
        // it.
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = y24.o
        n04.E(setMeasurePolicy, composer, measurePolicy)
        val setLocals = y24.n
        n04.E(setLocals, composer, locals)
        val setHash = y24.p
        // oh4.s writes the hash only while composer.S is true or the slot read by composer.O()
        // differs from hash.
        if (composer.S || composer.O() != hash) {
            oh4.s(hash, composer, hash, setHash)
        }
        val setModifier = y24.m
        n04.E(setModifier, composer, materialized)
        // Each content lambda gets its own slot's two bits shifted down into the 0xe range. For
        // example, a leading flag of 16384 shifted right by 12 gives 4.
        container.invoke(composer, dirtyC shr 3 and 0xe)
        val iconModifier = pv2.a
        if (leading != null) {
            composer.a0(-1445181094)
            val boxModifier = ei.j0(base, "Leading").d(iconModifier)
            val boxPolicy = c20.c(iconAlignment, false)
            val boxHash = mf.w(composer)
            val boxLocals = composer.l()
            val boxMaterialized = zg.C(composer, boxModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            n04.E(setMeasurePolicy, composer, boxPolicy)
            n04.E(setLocals, composer, boxLocals)
            if (composer.S || composer.O() != boxHash) {
                oh4.s(boxHash, composer, boxHash, setHash)
            }
            n04.E(setModifier, composer, boxMaterialized)
            leading.invoke(composer, dirtyA shr 12 and 0xe)
            composer.p(true)
            composer.p(false)
        } else {
            composer.a0(-1444935078)
            composer.p(false)
        }
        if (trailing != null) {
            composer.a0(-1444892360)
            val boxModifier = ei.j0(base, "Trailing").d(iconModifier)
            val boxPolicy = c20.c(iconAlignment, false)
            val boxHash = mf.w(composer)
            val boxLocals = composer.l()
            val boxMaterialized = zg.C(composer, boxModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            n04.E(setMeasurePolicy, composer, boxPolicy)
            n04.E(setLocals, composer, boxLocals)
            if (composer.S || composer.O() != boxHash) {
                oh4.s(boxHash, composer, boxHash, setHash)
            }
            n04.E(setModifier, composer, boxMaterialized)
            trailing.invoke(composer, dirtyA shr 15 and 0xe)
            composer.p(true)
            composer.p(false)
        } else {
            composer.a0(-1444644422)
            composer.p(false)
        }
        // With an icon on a side, that side's padding is reduced by b24.N(composer) and floored at
        // 0. For example, 16 minus 12 gives 4, and 8 minus 12 gives 0.
        var startPadding = ne5.s(paddingValues, layoutDirection)
        var endPadding = ne5.r(paddingValues, layoutDirection)
        val iconPadding = b24.N(composer)
        if (leading != null) {
            startPadding -= iconPadding
            if (startPadding < 0.0f) {
                startPadding = 0.0f
            }
        }
        if (trailing != null) {
            endPadding -= iconPadding
            if (endPadding < 0.0f) {
                endPadding = 0.0f
            }
        }
        if (prefix != null) {
            composer.a0(-1443868027)
            val boxModifier = ne5.I(yd4.t(yd4.i(ei.j0(base, "Prefix"), 24.0f, 0.0f, 2)), startPadding, 0.0f, 2.0f, 0.0f, 10)
            val boxPolicy = c20.c(contentAlignment, false)
            val boxHash = mf.w(composer)
            val boxLocals = composer.l()
            val boxMaterialized = zg.C(composer, boxModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            n04.E(setMeasurePolicy, composer, boxPolicy)
            n04.E(setLocals, composer, boxLocals)
            if (composer.S || composer.O() != boxHash) {
                oh4.s(boxHash, composer, boxHash, setHash)
            }
            n04.E(setModifier, composer, boxMaterialized)
            prefix.invoke(composer, dirtyA shr 18 and 0xe)
            composer.p(true)
            composer.p(false)
        } else {
            composer.a0(-1443540326)
            composer.p(false)
        }
        if (suffix != null) {
            composer.a0(-1443497081)
            val boxModifier = ne5.I(yd4.t(yd4.i(ei.j0(base, "Suffix"), 24.0f, 0.0f, 2)), 2.0f, 0.0f, endPadding, 0.0f, 10)
            val boxPolicy = c20.c(contentAlignment, false)
            val boxHash = mf.w(composer)
            val boxLocals = composer.l()
            val boxMaterialized = zg.C(composer, boxModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            n04.E(setMeasurePolicy, composer, boxPolicy)
            n04.E(setLocals, composer, boxLocals)
            if (composer.S || composer.O() != boxHash) {
                oh4.s(boxHash, composer, boxHash, setHash)
            }
            n04.E(setModifier, composer, boxMaterialized)
            suffix.invoke(composer, dirtyA shr 21 and 0xe)
            composer.p(true)
            composer.p(false)
        } else {
            composer.a0(-1443171302)
            composer.p(false)
        }
        val labelPadding = ne5.I(base, startPadding, 0.0f, endPadding, 0.0f, 10)
        if (label != null) {
            composer.a0(-1442671489)
            val labelId = ei.j0(base, "Label")
            // The ad3 callback is rebuilt only when labelProgress is flagged as changed or the
            // slot still holds Composer.Empty.
            val progressChanged = progressBits == 4 || (dirtyC and 8) != 0 && composer.h(labelProgress)
            var callback = composer.O()
            if (progressChanged || callback === empty) {
                callback = ad3(labelProgress, 1.toByte())
                composer.j0(callback)
            }
            val onLabelPlaced = callback as ap1
            val boxModifier = yd4.t(lx0.V(labelId, jd0(onLabelPlaced, 6.toByte()))).d(labelPadding)
            val boxPolicy = c20.c(contentAlignment, false)
            val boxHash = mf.w(composer)
            val boxLocals = composer.l()
            val boxMaterialized = zg.C(composer, boxModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            n04.E(setMeasurePolicy, composer, boxPolicy)
            n04.E(setLocals, composer, boxLocals)
            if (composer.S || composer.O() != boxHash) {
                oh4.s(boxHash, composer, boxHash, setHash)
            }
            n04.E(setModifier, composer, boxMaterialized)
            label.invoke(composer, dirtyA shr 6 and 0xe)
            composer.p(true)
            composer.p(false)
        } else {
            composer.a0(-1442276518)
            composer.p(false)
        }
        // The text and hint get startPadding only when there is no prefix, and endPadding only
        // when there is no suffix, because the prefix and suffix boxes already carry those
        // paddings.
        val textModifier = ne5.I(
            yd4.t(yd4.i(base, 24.0f, 0.0f, 2)),
            if (prefix == null) startPadding else 0.0f,
            0.0f,
            if (suffix == null) endPadding else 0.0f,
            0.0f,
            10,
        )
        if (placeholder != null) {
            composer.a0(-1441906533)
            placeholder.d(ei.j0(base, "Hint").d(textModifier), composer, dirtyA shr 6 and 0x70)
            composer.p(false)
        } else {
            composer.a0(-1441815238)
            composer.p(false)
        }
        val fieldModifier = ei.j0(base, "TextField").d(textModifier)
        val fieldPolicy = c20.c(contentAlignment, true)
        val fieldHash = mf.w(composer)
        val fieldLocals = composer.l()
        val fieldMaterialized = zg.C(composer, fieldModifier)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        n04.E(setMeasurePolicy, composer, fieldPolicy)
        n04.E(setLocals, composer, fieldLocals)
        if (composer.S || composer.O() != fieldHash) {
            oh4.s(fieldHash, composer, fieldHash, setHash)
        }
        n04.E(setModifier, composer, fieldMaterialized)
        oh4.r(dirtyA shr 3 and 0xe, textField, composer, true)
        if (supporting != null) {
            composer.a0(-1441566587)
            val boxModifier = ne5.D(
                yd4.t(yd4.i(ei.j0(base, "Supporting"), 16.0f, 0.0f, 2)),
                te3(16.0f, 4.0f, 16.0f, 0.0f),
            )
            val boxPolicy = c20.c(contentAlignment, false)
            val boxHash = mf.w(composer)
            val boxLocals = composer.l()
            val boxMaterialized = zg.C(composer, boxModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            n04.E(setMeasurePolicy, composer, boxPolicy)
            n04.E(setLocals, composer, boxLocals)
            if (composer.S || composer.O() != boxHash) {
                oh4.s(boxHash, composer, boxHash, setHash)
            }
            n04.E(setModifier, composer, boxMaterialized)
            supporting.invoke(composer, dirtyC shr 6 and 0xe)
            composer.p(true)
            composer.p(false)
        } else {
            composer.a0(-1441177382)
            composer.p(false)
        }
        // Closes the outer layout node opened before the container.
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = pr4(
            textField, label, placeholder, leading, trailing, prefix, suffix, singleLine, labelPosition,
            labelProgress, container, supporting, paddingValues, changed, changed1,
        )
    }
}

/**
 * Appends value to builder. A given formatter's result is used first; otherwise a CharSequence or
 * null is appended directly, a Char as one character, and anything else through toString.
 */
@Throws(IOException::class)
fun appendValueTo(
    builder: StringBuilder,
    value: Any?,
    formatter: cp1?,
) {
    // A formatter takes precedence even when value is null or already a CharSequence.
    if (formatter != null) {
        builder.append(formatter.f(value) as CharSequence?)
        return
    }
    if (value == null || value is CharSequence) {
        // A null value goes through StringBuilder.append(CharSequence?), which writes the text
        // "null".
        builder.append(value as CharSequence?)
        return
    }
    if (value is Char) {
        builder.append(value)
        return
    }
    builder.append(value.toString() as CharSequence)
}

/**
 * Writes the protocol name and then a tail that depends on it. mailto adds the user info and a;
 * data, about and tel add a; file adds a and a path that starts with '/'; any other protocol adds
 * the authority and the path through v24.b. The fragment g is appended last only for file and the
 * other protocols.
 */
fun t15.appendUriString(sb: StringBuilder) {
    sb.append(d().e as CharSequence)
    when (d().e) {
        "mailto" -> {
            val buildUriString = buildString {
                if (e != null) {
                    append(e)
                    if (f != null) {
                        append(':')
                        append(f)
                    }
                    append("@")
                }
            }
            sb.append(":").append(buildUriString).append(a)
            // mailto, data, about and tel return early, so g is never appended for them.
            return
        }

        "data", "about", "tel" -> {
            sb.append(":").append(a)
            return
        }

        "file" -> {
            val host = a
            val path = buildUrlPath(this)
            sb.append("://").append(host)
            // A '/' is inserted only when the path is empty or does not already start with one.
            // For example, "x" becomes "/x".
            if (!(path.length > 0 && path[0].equals('/', false))) {
                sb.append('/')
            }
            sb.append(path)
            // v24.b receives an empty path here because the path has already been written above.
            v24.b(sb, "", i, b)
        }

        else -> {
            sb.append("://").append(buildUrlAuthority(this))
            v24.b(sb, buildUrlPath(this), i, b)
        }
    }
    if (g.length > 0) {
        sb.append('#').append(g)
    }
}

fun requireSpecifiedType(
    value: Long,
) {
    // A value whose bits 32 to 39 are all zero is reported through ThrowHelpers.throwIllegalArgument.
    if ((value and 0xff00000000L) == 0L) {
        ThrowHelpers.throwIllegalArgument("Cannot perform operation for Unspecified type.")
    }
}

fun requireSameType(
    value: Long,
    value2: Long,
) {
    // Either value having bits 32 to 39 at zero fails first. Only then are the two du4.b results
    // compared with eu4.a, and a mismatch names both in the message.
    if ((value and 0xff00000000L) == 0L || (0xff00000000L and value2) == 0L) {
        ThrowHelpers.throwIllegalArgument("Cannot perform operation for Unspecified type.")
    }
    if (!eu4.a(du4.b(value), du4.b(value2))) {
        ThrowHelpers.throwIllegalArgument("Cannot perform operation for " + eu4.b(du4.b(value)) + " and " + eu4.b(du4.b(value2)))
    }
}

/**
 * Writes everything that can be read from this channel into [stream] and returns the number of bytes written.
 */
suspend fun f50.copyToStream(
    stream: OutputStream,
    limit: Long,
): Long? {
    // A negative limit passes a message to hk.f and returns null before anything is read.
    if (limit < 0L) {
        hk.f("Limit shouldn't be negative: $limit")
        return null
    }
    var bytesCopied = 0L

    // Each pass calls i(1) when e().r() is true, then writes all of e()'s current bytes. The loop
    // runs until h() is true.
    while (!h()) {
        if (e().r()) {
            i(1)
        }
        val buffer = e()
        // The count grows by the buffer's g before writing, so it covers every byte written in
        // that pass.
        bytesCopied += buffer.g
        val source = e()
        var remaining = source.g
        w72.f(source.g, remaining)
        while (remaining > 0L) {
            if (source.r()) {
                hk.n("Buffer is empty")
                return null
            }
            val segment = source.e!!
            val data = segment.a
            val position = segment.b
            // Each write is capped by the segment's c minus b and by what remains. For example, 10
            // remaining with 4 bytes in the segment writes 4 and leaves 6 for the next segment.
            val count = minOf(remaining, (segment.c - position).toLong()).toInt()
            stream.write(data, position, count)
            // The checks run after stream.write, and a count of 0 skips both them and source.l.
            if (count != 0) {
                if (count < 0) {
                    hk.p("Returned negative read bytes count")
                    return null
                }
                if (count > segment.b()) {
                    hk.p("Returned too many bytes")
                    return null
                }
                source.l(count)
            }
            remaining -= count.toLong()
        }
    }
    return bytesCopied
}

/**
 * Chooses one serializer for all non-null elements, comparing them by c().b(). More than one
 * distinct result is an error, and none at all falls back to ck4.a.
 */
fun Collection<*>.findCollectionSerializer(
    vs: vs1,
): vb2 {
    val values: Iterable<*> = this
    val serializers = values.filterNotNull().map { value -> findValueSerializer(value, vs) }
    val distinct = serializers.distinctBy { it.c().b() }
    if (distinct.count() > 1)
        error(
            "Serializing collections of different element types is not yet supported. " +
                "Selected serializers: ${distinct.map { it.c().b() }}",
        )
    // An empty or all-null collection gives ck4.a.
    val selected = distinct.singleOrNull() ?: ck4.a
    // The selected serializer is made nullable when a null element exists and c().h() is
    // false.
    if (!selected.c().h() && values.any { it == null }) {
        return selected.nullable
    }
    return selected
}

/**
 * Reads the view_tree_saved_state_registry_owner tag on view, then on each x14.r result in turn,
 * and returns the first j44 it finds. A result that is not a View ends the search with null.
 */
fun findSavedStateRegistryOwner(view: View): j44? {
    var current: View? = view
    while (current != null) {
        val owner = current.getTag(R.id.view_tree_saved_state_registry_owner) as? j44
        if (owner != null) {
            return owner
        }
        current = x14.r(current) as? View
    }
    return null
}

/**
 * Writes the user, then ":password" when a password exists, then "@", then a and an optional port.
 * A password with no user is dropped. For example, user "u", password "p", a = "h" and port 8080
 * with a default of 80 give "u:p@h:8080".
 */
fun buildUrlAuthority(url: t15): String {
    val userInfo = StringBuilder()
    val user = url.e
    val password = url.f
    if (user != null) {
        userInfo.append(user)
        if (password != null) {
            userInfo.append(':')
            userInfo.append(password)
        }
        userInfo.append("@")
    }
    val authority = StringBuilder(userInfo.toString())
    authority.append(url.a)
    val port = url.c
    // The port is only written when it is set and differs from the protocol's default.
    if (port != 0 && port != url.d().f) {
        authority.append(":")
        authority.append(url.c.toString())
    }
    return authority.toString()
}

/**
 * An empty h gives "", a single empty segment gives "/", a single segment is returned as is, and
 * several segments are joined with '/'. For example, ["", "a"] becomes "/a".
 */
fun buildUrlPath(url: t15): String = when {
    url.h.isEmpty() -> ""
    url.h.size == 1 -> if ((url.h.first() as CharSequence).length == 0) "/" else url.h.first() as String
    else -> url.h.joinToString("/")
}

/**
 * Builds the icon on the first call and caches it in smartphoneIconCache; later calls return the
 * cached instance without rebuilding it.
 */
fun getSmartphoneIcon(): e32 {
    val current = smartphoneIconCache
    if (current != null) return current

    val builder = d32("Filled.Smartphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(df0.b)
    val path = oh4.a(17.0f, 1.01f, 7.0f, 1.0f)
    path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.p(18.0f)
    path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.h(10.0f)
    path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.o(3.0f)
    path.e(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f)
    path.c()
    path.k(17.0f, 19.0f)
    path.g(7.0f)
    path.o(5.0f)
    path.h(10.0f)
    path.p(14.0f)
    path.c()
    d32.a(builder, path.a, 0, fill, 1.0f, 2, 1.0f)
    val newIcon = builder.b()

    smartphoneIconCache = newIcon
    return newIcon
}

/**
 * Converts to Float and packs it with 4294967296L, which is bit 32, so bits 32 to 39 are non-zero
 * and requireSpecifiedType accepts the result. For example, 1.5 gives 0x13FC00000.
 */
fun Double.toJsontoLong(): Long =
    packFloatBits(this.toFloat(), 4294967296L)

fun Int.toJsontoLong(): Long =
    packFloatBits(this.toFloat(), 4294967296L)

/**
 * Builds the icon from two filled paths on the first call and caches it in timerIconCache; later
 * calls return the cached instance.
 */
fun getTimerIcon(): e32 {
    val current = timerIconCache
    if (current != null) return current

    val builder = d32("Filled.Timer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val color = df0.b
    val fill = SolidColor(color)
    val nodes = ArrayList<Any>(32)
    nodes.add(rg3(9.0f, 1.0f))
    nodes.add(xg3(6.0f))
    nodes.add(dh3(2.0f))
    nodes.add(xg3(-6.0f))
    nodes.add(PathNode.Close)
    d32.a(builder, nodes, 0, fill, 1.0f, 2, 1.0f)
    val fill2 = SolidColor(color)
    val path = oh4.y(19.03f, 7.39f, 1.42f, -1.42f)
    path.e(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f)
    path.j(-1.42f, 1.42f)
    path.d(16.07f, 4.74f, 14.12f, 4.0f, 12.0f, 4.0f)
    path.e(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
    path.e(0.0f, 4.97f, 4.02f, 9.0f, 9.0f, 9.0f)
    path.m(9.0f, -4.03f, 9.0f, -9.0f)
    path.d(21.0f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f)
    path.c()
    path.k(13.0f, 14.0f)
    path.h(-2.0f)
    path.o(8.0f)
    path.h(2.0f)
    path.o(14.0f)
    path.c()
    d32.a(builder, path.a, 0, fill2, 1.0f, 2, 1.0f)
    val newIcon = builder.b()

    timerIconCache = newIcon
    return newIcon
}

/**
 * Builds the icon from five filled shapes that share the same Close node on the first call, and
 * caches it in twilightIconCache.
 */
fun getWbTwilightIcon(): e32 {
    val current = twilightIconCache
    if (current != null) return current

    val builder = d32("Filled.WbTwilight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val color = df0.b
    val fill1 = SolidColor(color)
    val nodes1 = ArrayList<Any>(32)
    nodes1.add(rg3(16.955f, 8.662f))
    nodes1.add(yg3(2.121f, -2.122f))
    nodes1.add(yg3(1.415f, 1.414f))
    nodes1.add(yg3(-2.121f, 2.122f))
    val close = PathNode.Close
    nodes1.add(close)
    d32.a(builder, nodes1, 0, fill1, 1.0f, 2, 1.0f)
    val fill2 = SolidColor(color)
    val nodes2 = ArrayList<Any>(32)
    nodes2.add(rg3(2.0f, 18.0f))
    nodes2.add(xg3(20.0f))
    nodes2.add(dh3(2.0f))
    nodes2.add(xg3(-20.0f))
    nodes2.add(close)
    d32.a(builder, nodes2, 0, fill2, 1.0f, 2, 1.0f)
    val fill3 = SolidColor(color)
    val nodes3 = ArrayList<Any>(32)
    nodes3.add(rg3(11.0f, 4.0f))
    nodes3.add(xg3(2.0f))
    nodes3.add(dh3(3.0f))
    nodes3.add(xg3(-2.0f))
    nodes3.add(close)
    d32.a(builder, nodes3, 0, fill3, 1.0f, 2, 1.0f)
    val fill4 = SolidColor(color)
    val nodes4 = ArrayList<Any>(32)
    nodes4.add(rg3(3.543f, 7.925f))
    nodes4.add(yg3(1.414f, -1.414f))
    nodes4.add(yg3(2.121f, 2.121f))
    nodes4.add(yg3(-1.414f, 1.414f))
    nodes4.add(close)
    d32.a(builder, nodes4, 0, fill4, 1.0f, 2, 1.0f)
    val fill5 = SolidColor(color)
    val nodes5 = ArrayList<Any>(32)
    nodes5.add(rg3(5.0f, 16.0f))
    nodes5.add(xg3(14.0f))
    nodes5.add(wg3(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f))
    nodes5.add(tg3(5.0f, 12.13f, 5.0f, 16.0f))
    nodes5.add(close)
    d32.a(builder, nodes5, 0, fill5, 1.0f, 2, 1.0f)
    val newIcon = builder.b()

    twilightIconCache = newIcon
    return newIcon
}

/**
 * Builds the icon from a single PathData on the first call and caches it in widgetsIconCache;
 * later calls return the cached instance.
 */
fun getWidgetsIcon(): e32 {
    val current = widgetsIconCache
    if (current != null) return current

    val builder = d32("Filled.Widgets", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(df0.b)
    val path = PathData(2.toByte())
    path.k(13.0f, 13.0f)
    path.p(8.0f)
    path.h(8.0f)
    path.p(-8.0f)
    path.h(-8.0f)
    path.c()
    path.k(3.0f, 21.0f)
    path.h(8.0f)
    path.p(-8.0f)
    path.i(3.0f, 13.0f)
    path.p(8.0f)
    path.c()
    path.k(3.0f, 3.0f)
    path.p(8.0f)
    path.h(8.0f)
    oh4.B(path, 11.0f, 3.0f, 3.0f, 3.0f)
    path.k(16.66f, 1.69f)
    path.i(11.0f, 7.34f)
    path.i(16.66f, 13.0f)
    oh4.z(path, 5.66f, -5.66f, -5.66f, -5.65f)
    d32.a(builder, path.a, 0, fill, 1.0f, 2, 1.0f)
    val newIcon = builder.b()

    widgetsIconCache = newIcon
    return newIcon
}

/**
 * null gives ck4.a made nullable. Lists and sets wrap their element serializer in wv with 0 and 2
 * respectively, and maps build a vu1 from the key and value serializers. Any other value is looked
 * up by class through v24.t, then x45.y.
 */
fun findValueSerializer(
    value: Any?,
    vs: vs1,
): vb2 {
    if (value == null) {
        return ck4.a.nullable
    }
    if (value is List<*>) {
        return wv(value.findCollectionSerializer(vs), 0.toByte())
    }
    if (value is Array<*>) {
        // Arrays are described by their first element.
        val first = value.firstOrNull()
        // An array with a non-null first element returns that element's serializer, without a wv
        // wrapper. An empty array, or one that starts with null, gives wv(ck4.a, 0).
        if (first != null) {
            return findValueSerializer(first, vs)
        }
        return wv(ck4.a, 0.toByte())
    }
    if (value is Set<*>) {
        return wv(value.findCollectionSerializer(vs), 2.toByte())
    }
    if (value is Map<*, *>) {
        return vu1(value.keys.findCollectionSerializer(vs), value.values.findCollectionSerializer(vs), 1.toByte())
    }
    zw3.a(value.javaClass)
    val type = zw3.a(value.javaClass)
    return v24.t(type) ?: x45.y(type)
}

/**
 * Returns the 5 bits starting at shift. For example, 0b1011100 with shift 2 gives 0b10111, which
 * is 23.
 */
fun Int.extractBitField(shift: Int): Int = this shr shift and 31

/**
 * Uses structuralEqualityPolicy, so values are compared with ==.
 */
fun mutableStateOf(value: Any?): pf3 = pf3(value, structuralEqualityPolicy())

/**
 * The float's raw bits are OR-ed into the low 32 bits of type, and type's high bits pass through
 * unchanged. For example, 1.0f with type 1 shl 32 gives 0x13F800000.
 */
fun packFloatBits(value: Float, type: Long): Long {
    val packed = type or (value.toRawBits().toLong() and 0xffffffffL)
    return packed
}

/**
 * Accepts three prefixes: "HTTP/1.x" with x equal to 0 or 1, "ICY " read as HTTP/1.0, and
 * "SOURCETABLE " read as HTTP/1.1. Each is followed by a three-character code that must parse as
 * an Int and an optional space-separated message. Any other shape throws ProtocolException.
 */
fun parseStatusLine(line: String): qj {
    var protocol = zt3.HTTP_1_0
    val http11 = zt3.HTTP_1_1
    val codeStart: Int
    if (line.startsWith("HTTP/1.")) {
        codeStart = 9
        // Position 8 must be a space, so in "HTTP/1.1 200" the code starts at index 9.
        if (line.length < 9 || line[8] != ' ') {
            throw ProtocolException("Unexpected status line: " + line)
        }
        // A minor version other than 0 or 1 is rejected, so "HTTP/1.2 200" throws.
        val minorVersion = line[7] - '0'
        if (minorVersion != 0) {
            if (minorVersion != 1) {
                throw ProtocolException("Unexpected status line: " + line)
            }
            protocol = http11
        }
    } else if (line.startsWith("ICY ")) {
        codeStart = 4
    } else {
        if (!line.startsWith("SOURCETABLE ")) {
            throw ProtocolException("Unexpected status line: " + line)
        }
        codeStart = 12
        protocol = http11
    }
    val codeEnd = codeStart + 3
    if (line.length < codeEnd) {
        throw ProtocolException("Unexpected status line: " + line)
    }
    val code = line.substring(codeStart, codeEnd).toIntOrNull(10)
        ?: throw ProtocolException("Unexpected status line: " + line)
    // A character after the code must be a space, and the message starts right after it. For
    // example, "HTTP/1.1 404 Not Found" gives "Not Found", while "HTTP/1.1 404" gives an empty
    // message.
    val message = if (line.length > codeEnd) {
        if (line[codeEnd] != ' ') {
            throw ProtocolException("Unexpected status line: " + line)
        }
        line.substring(codeStart + 4)
    } else {
        ""
    }
    return qj(protocol, code, message)
}
