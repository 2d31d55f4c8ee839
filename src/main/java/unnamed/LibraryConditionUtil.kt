/*
 * Top-level helpers in several groups: walks over modifier-node chains and their ancestors that
 * look for nodes carrying a given bit, and two icon getters that build a vector path once and
 * cache it in module fields. There are also suspend readers over an f50 channel, text-format
 * builder combinators that need a c0 builder, and two composables for a dialog host and a
 * single-content layout. The channel readers share one pattern: when the buffer from e() reports
 * r() they call i(1) before reading, and they stop when h() is true or their count is met. Line
 * reading goes through readLineInternal, which uses appendOrBuffer, bufferBytes and skipLineFeed
 * with a shared consumed counter and a pending buffer.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode as pk1
import androidx.compose.ui.unit.LayoutDirection as ae2
import androidx.compose.ui.unit.Density as s11
import androidx.compose.ui.layout.LayoutCoordinates as zd2
import android.view.View
import androidx.compose.ui.platform.LocalView
import com.sepamo.app.R
import java.io.EOFException
import java.io.IOException
import java.util.Arrays
import java.util.UUID
import androidx.compose.runtime.Composer

/*
 * Moved verbatim out of ConditionUtil.kt: its top-level functions that copy library internals or duplicate public ones (Compose focus and
 * modifier-node walks, material icon builders, ktor ByteReadChannel readers, kotlinx-datetime format builders,
 * coroutine and Compose runtime helpers) under their R8 names. Left out of the build (see the README).
 */

@JvmField
var firstIconCache: e32? = null

@JvmField
var secondIconCache: e32? = null

@JvmField
var thirdIconCache: e32? = null

/**
 * Filled by getContentCopy on its first call and returned as is afterwards; _directionsBike backs
 * the directionsBike getter the same way.
 */
@JvmField
var contentCopyIcon: e32? = null

@JvmField
var _directionsBike: e32? = null

/**
 * Returns the owner's f() result only when its r flag is set, otherwise null; the casts to ph and
 * ck1 throw if the owner is of another type.
 */
fun findActiveFocusNode(node: pk1): pk1? {
    val target = ((si.g0(node) as ph).focusOwner as ck1).f()
    if (target != null && target.r) {
        return target
    }
    return null
}

/**
 * Falls back to nw3.e unless the node's r flag is set, it has a coordinator, and the coordinates
 * derived from that coordinator report C().
 */
fun focusRect(node: pk1): nw3 {
    if (node.r) {
        val coordinator = node.l
        if (coordinator != null) {
            var coordinates: zd2? = lz2.y(coordinator)
            if (!coordinates!!.C()) {
                coordinates = null
            }
            if (coordinates != null) {
                return node.T0(coordinates)
            }
        }
    }
    return nw3.e
}

/**
 * getElement and minusElement both compare keys by equality. On a match, getElement returns this
 * element and minusElement returns jc1.e; otherwise they return null and the element itself.
 */
fun getElement(element: br0, key: cr0): br0? {
    if (element.key == key) {
        return element
    }
    return null
}

/**
 * Depth-first search below the node for the first pk1 whose e.r is set and whose V0 ordinal is 0,
 * 1 or 2. A 16-slot stack is seeded with the head's first child j, or handed to si.x when there is
 * none. An empty stack ends the search with null.
 */
fun findChildFocusTarget(node: pk1): pk1? {
    val attached = node.e.r
    if (attached) {
        if (!attached) {
            Check.failCheck("visitChildren called on an unattached node")
        }
        val stack = x03(arrayOfNulls<px2>(16))
        val head = node.e
        val child = head.j
        if (child == null) {
            si.x(stack, head)
        } else {
            stack.b(child)
        }
        while (true) {
            val size = stack.g
            if (size == 0) {
                return null
            }
            // The top entry is read at size - 1; if its h field lacks bit 0x400, it is passed to
            // si.x instead of being scanned.
            var current: px2? = stack.k(size - 1) as px2
            if ((current!!.h and 0x400) == 0) {
                si.x(stack, current)
                continue
            }
            // Walks the sibling chain through j and examines only the first entry whose g has bit
            // 0x400, then breaks back to the stack.
            while (current != null) {
                if ((current.g and 0x400) != 0) {
                    var branches: x03<px2>? = null
                    var candidate: px2? = current
                    while (candidate != null) {
                        if (candidate is pk1) {
                            if (candidate.e.r) {
                                val ordinal = candidate.V0().ordinal
                                // Ordinals 0 to 2 end the search, ordinal 3 moves on, and any
                                // other ordinal calls ya2.c().
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return candidate
                                }
                                if (ordinal != 3) {
                                    ya2.c()
                                }
                            }
                        } else if ((candidate.g and 0x400) != 0 && candidate is b11) {
                            // A delegating b11 is replaced by its matching delegate when exactly
                            // one entry of its t..j chain has bit 0x400. With two matches A and B,
                            // the first sets candidate to A, and the second pushes A and B into
                            // branches and clears candidate, so the next candidate comes from
                            // si.Y(branches).
                            var delegate = candidate.t
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.g and 0x400) != 0) {
                                    matches++
                                    if (matches == 1) {
                                        candidate = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = x03(arrayOfNulls<px2>(16))
                                        }
                                        if (candidate != null) {
                                            branches.b(candidate)
                                            candidate = null
                                        }
                                        branches.b(delegate)
                                    }
                                }
                                delegate = delegate.j
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        candidate = si.Y(branches)
                    }
                    break
                }
                current = current.j
            }
        }
    }
    return null
}

/**
 * Peels nested aa4 wrappers through a by recursion until an fp0 gives its b; any other value ends
 * in null.
 */
fun unwrapTarget(value: z94): bd0? {
    if (value is fp0) {
        return value.b
    }
    if (value is aa4) {
        return unwrapTarget(value.a)
    }
    return null
}

/**
 * The path data is fixed, so only the first call builds the icon, and later calls return
 * contentCopyIcon.
 */
fun getContentCopy(): e32 {
    val cached = contentCopyIcon
    if (cached != null) {
        return cached
    }
    val builder = d32("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(df0.b)
    val path = oh4.a(16.0f, 1.0f, 4.0f, 1.0f)
    path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.p(14.0f)
    path.h(2.0f)
    path.i(4.0f, 3.0f)
    path.h(12.0f)
    path.i(16.0f, 1.0f)
    path.c()
    path.k(19.0f, 5.0f)
    path.i(8.0f, 5.0f)
    path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.p(14.0f)
    path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.h(11.0f)
    path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.i(21.0f, 7.0f)
    path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    gi0.v(path, 19.0f, 21.0f, 8.0f, 21.0f)
    oh4.A(path, 8.0f, 7.0f, 11.0f, 14.0f)
    d32.a(builder, path.a, 0, fill, 1.0f, 2, 1.0f)
    val icon = builder.b()
    contentCopyIcon = icon
    return icon
}

/**
 * Same caching as getContentCopy, but passes true where getContentCopy passes false to d32.
 */
val directionsBike: e32
    get() {
        val cached = _directionsBike
        if (cached != null) {
            return cached
        }
        val builder = d32("AutoMirrored.Filled.DirectionsBike", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val fill = SolidColor(df0.b)
        val path = gi0.e(15.5f, 5.5f)
        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.m(-0.9f, -2.0f, -2.0f, -2.0f)
        path.m(-2.0f, 0.9f, -2.0f, 2.0f)
        path.m(0.9f, 2.0f, 2.0f, 2.0f)
        path.c()
        path.k(5.0f, 12.0f)
        path.e(-2.8f, 0.0f, -5.0f, 2.2f, -5.0f, 5.0f)
        path.m(2.2f, 5.0f, 5.0f, 5.0f)
        path.m(5.0f, -2.2f, 5.0f, -5.0f)
        path.m(-2.2f, -5.0f, -5.0f, -5.0f)
        path.c()
        path.k(5.0f, 20.5f)
        path.e(-1.9f, 0.0f, -3.5f, -1.6f, -3.5f, -3.5f)
        path.m(1.6f, -3.5f, 3.5f, -3.5f)
        path.m(3.5f, 1.6f, 3.5f, 3.5f)
        path.m(-1.6f, 3.5f, -3.5f, 3.5f)
        path.c()
        path.k(10.8f, 10.5f)
        path.j(2.4f, -2.4f)
        path.j(0.8f, 0.8f)
        path.e(1.3f, 1.3f, 3.0f, 2.1f, 5.1f, 2.1f)
        path.i(19.1f, 9.0f)
        path.e(-1.5f, 0.0f, -2.7f, -0.6f, -3.6f, -1.5f)
        path.j(-1.9f, -1.9f)
        path.e(-0.5f, -0.4f, -1.0f, -0.6f, -1.6f, -0.6f)
        path.m(-1.1f, 0.2f, -1.4f, 0.6f)
        path.i(7.8f, 8.4f)
        path.e(-0.4f, 0.4f, -0.6f, 0.9f, -0.6f, 1.4f)
        path.e(0.0f, 0.6f, 0.2f, 1.1f, 0.6f, 1.4f)
        path.i(11.0f, 14.0f)
        path.p(5.0f)
        path.h(2.0f)
        path.p(-6.2f)
        path.j(-2.2f, -2.3f)
        path.c()
        path.k(19.0f, 12.0f)
        path.e(-2.8f, 0.0f, -5.0f, 2.2f, -5.0f, 5.0f)
        path.m(2.2f, 5.0f, 5.0f, 5.0f)
        path.m(5.0f, -2.2f, 5.0f, -5.0f)
        path.m(-2.2f, -5.0f, -5.0f, -5.0f)
        path.c()
        path.k(19.0f, 20.5f)
        path.e(-1.9f, 0.0f, -3.5f, -1.6f, -3.5f, -3.5f)
        path.m(1.6f, -3.5f, 3.5f, -3.5f)
        path.m(3.5f, 1.6f, 3.5f, 3.5f)
        path.m(-1.6f, 3.5f, -3.5f, 3.5f)
        path.c()
        d32.a(builder, path.a, 0, fill, 1.0f, 2, 1.0f)
        val icon = builder.b()
        _directionsBike = icon
        return icon
    }

/**
 * Reads one line into [out], stopping at LF (or CRLF; a lone CR too when [lenient]).
 * Bytes held back while a CR is unresolved are flushed to [out] before returning or throwing.
 */
suspend fun readLineInternal(channel: f50, out: Appendable, limit: Long, lenient: Boolean, failOnEof: Boolean): Long {
    // The buffer is filled once if r() reports it, and an ended channel returns -1 before anything
    // is consumed.
    val buffer = channel.e()
    if (buffer.r()) {
        channel.i(1)
    }
    if (channel.h()) {
        return -1L
    }
    val consumed = uw3()
    val pending = vw3()
    try {
        while (consumed.e < limit && !channel.h()) {
            val remaining = limit - consumed.e
            // lineFeed is the LF position within the bytes still allowed, or -1. Only lenient mode
            // looks for a lone CR. Its search stops short of the LF, or of the last buffered byte
            // when no LF is in view, leaving those cases to the CRLF and trailing-CR paths below.
            val lineFeed = b14.N(buffer, 10.toByte(), remaining, 2)
            val carriageReturn = if (!lenient) {
                -1L
            } else {
                val searchLimit = if (lineFeed == -1L) {
                    Math.min(remaining, buffer.p().g - 1L)
                } else if (lineFeed == 0L) {
                    0L
                } else {
                    lineFeed - 1L
                }
                b14.N(buffer, 13.toByte(), searchLimit, 2)
            }
            // A lone CR ends the line: the bytes before it go out and the CR itself is dropped.
            if (carriageReturn >= 0L) {
                appendOrBuffer(pending, out, buffer, consumed, carriageReturn)
                kj.p(buffer, 1L)
                return consumed.e
            }
            // An LF at position 0 ends the line with only the bytes consumed in earlier passes.
            if (lineFeed == 0L) {
                kj.p(buffer, 1L)
                return consumed.e
            }
            // A CR directly before the LF is stripped in both modes. For bytes a, b, CR, LF on a
            // first pass, lineFeed is 3 and crBefore 1, so two bytes are written, two discarded,
            // and 2 is returned.
            if (lineFeed > 0L) {
                val crBefore = if (buffer.p().b(lineFeed - 1L).toInt() == 13) 1L else 0L
                appendOrBuffer(pending, out, buffer, consumed, lineFeed - crBefore)
                kj.p(buffer, crBefore + 1L)
                return consumed.e
            }
            // No line end is within reach, so up to available bytes move on, except that a final
            // CR is held back until skipLineFeed can see the byte after it.
            val available = Math.min(remaining, buffer.p().g)
            val lastIndex = available - 1L
            if (buffer.p().b(lastIndex).toInt() == 13) {
                // A trailing CR may be followed by LF that has not arrived yet
                appendOrBuffer(pending, out, buffer, consumed, lastIndex)
                if (skipLineFeed(buffer, channel, lenient)) {
                    return consumed.e
                }
                // When skipLineFeed declines, the CR is line content and goes into pending.
                bufferBytes(pending, buffer, consumed, 1L)
            } else {
                bufferBytes(pending, buffer, consumed, available)
            }
            // An empty buffer below the limit waits for at least one more byte, and a failed wait
            // leaves the loop as end of stream.
            if (consumed.e < limit && kj.y(buffer) == 0L) {
                if (!channel.i(1)) {
                    break
                }
            }
        }
        // End of stream with nothing consumed reports -1, as at the start.
        if (consumed.e == 0L && channel.h()) {
            return -1L
        }
        val count = consumed.e
        if (count > limit) {
            throw IllegalStateException(
                "Consumed bytes exceed the limit: ${consumed.e} > $limit. It's an implementation bug, please report it."
            )
        }
        // Exactly limit bytes were consumed, so the line still succeeds if the next byte is LF, or
        // a CR that skipLineFeed accepts; any other byte throws tw4. A reader whose limit is
        // Long.MAX_VALUE throws at once instead.
        if (count == limit) {
            if (limit == Long.MAX_VALUE) {
                throw tw4("Max line length exceeded")
            }
            if (kj.y(buffer) == 0L) {
                if (!channel.i(1)) {
                    throw EOFException("Unexpected end of stream after reading ${consumed.e} bytes")
                }
            }
            val next = buffer.p().b(0L).toInt()
            if (next == 10) {
                kj.p(buffer, 1L)
                return consumed.e
            }
            if (next == 13 && skipLineFeed(buffer, channel, lenient)) {
                return consumed.e
            }
            throw tw4("Line exceeds limit of $limit bytes")
        }
        // readLineToBuilder matches this message prefix and returns true, so the partial line
        // stays in its builder.
        if (failOnEof) {
            throw EOFException("Unexpected end of stream after reading $count bytes")
        }
        return count
    } finally {
        val rest = pending.e
        if (rest != null) {
            val data = rest as e30
            out.append(o14.i(data, data.g))
        }
    }
}

/**
 * While no pending buffer exists, bytes are decoded straight into out. Once one exists, later
 * bytes must go into it too: pending is only flushed at the end, so writing them directly would
 * put them ahead of earlier ones.
 */
@Throws(IOException::class)
fun appendOrBuffer(pending: vw3, out: Appendable, source: dh4, consumed: uw3, count: Long) {
    if (pending.e == null) {
        if (count > 0L) {
            source.H(count)
            out.append(o14.i(source.p(), count))
            consumed.e += count
        }
        return
    }
    bufferBytes(pending, source, consumed, count)
}

/**
 * Creates the pending buffer on first use; a count of 0 allocates nothing and leaves consumed
 * unchanged.
 */
fun bufferBytes(pending: vw3, source: dh4, consumed: uw3, count: Long) {
    if (count > 0L) {
        var target = pending.e
        if (target == null) {
            target = e30()
            pending.e = target
        }
        (target as e30).w(source, count)
        consumed.e += count
    }
}

/**
 * Expects the CR at the front of the buffer. A following LF removes both bytes; otherwise lenient
 * mode drops just the CR, and strict mode returns false with the CR still buffered.
 */
suspend fun skipLineFeed(source: dh4, channel: f50, lenient: Boolean): Boolean {
    if (kj.y(source) >= 2L || channel.i(2)) {
        if (source.p().b(1L).toInt() == 10) {
            kj.p(source, 2L)
            return true
        }
    }
    if (lenient) {
        kj.p(source, 1L)
        return true
    }
    return false
}

/**
 * Does nothing unless the node's e.r flag is set; then h1 is called on si.d0(node, 1).
 */
fun invalidateDraw(node: c91) {
    if ((node as px2).e.r) {
        si.d0(node, 1).h1()
    }
}

/**
 * True only when the node has a coordinator whose y node is non-null and reports both J() and I();
 * l and y are each read twice.
 */
fun isNodePlaced(node: pk1): Boolean {
    val coordinator = node.l
    if (coordinator != null) {
        val layoutNode = coordinator.y
        if (layoutNode != null && layoutNode.J()) {
            val coordinator1 = node.l
            if (coordinator1 != null) {
                val layoutNode1 = coordinator1.y
                if (layoutNode1 != null && layoutNode1.I()) {
                    return true
                }
            }
        }
    }
    return false
}

fun minusElement(element: br0, key: cr0): dr0 {
    return if (element.key == key) jc1.e else element
}

/**
 * Runs content on a fresh child from i(), wraps the child's built a in vj0, and adds it under name
 * to the target taken from d(). A builder that is not c0 goes to hk.p.
 */
fun addNamedSection(builder: lw0, name: String, content: (c0) -> Unit) {
    if (builder is c0) {
        val target = builder.d()
        val child = builder.i()
        content(child)
        val built = child.d()
        val body = vj0(built.a)
        target.a(kc3(name, body))
        return
    }
    hk.p("impossible")
}

/**
 * Null when the channel has ended or i(count) cannot supply count bytes; otherwise returns count
 * bytes copied from the buffer's c(). skipIfMatches discards the same count separately, and only
 * on a match.
 */
suspend fun peekBytes(channel: f50, count: Int): v50? {
    if (channel.h()) {
        return null
    }
    if (channel.i(count)) {
        val bytes = b14.Q(channel.e().c(), count)
        return v50(bytes)
    }
    return null
}

/**
 * An element combined with jc1.e is returned alone; any other context is folded with z and an ai0
 * built from byte 16.
 */
fun plusContext(element: br0, context: dr0): dr0 {
    if (context == jc1.e) {
        return element
    }
    return context.z(ai0(16.toByte()), element) as dr0
}

/**
 * Returns -1 if the channel has ended either before or after the refill. A -1 from the buffer read
 * is mapped to 0, so only an ended channel reports -1.
 */
suspend fun readAvailableInto(channel: f50, destination: ByteArray, length: Int): Int {
    if (channel.h()) {
        return -1
    }
    if (channel.e().r()) {
        channel.i(1)
    }
    if (channel.h()) {
        return -1
    }
    val read = channel.e().e(destination, 0, length)
    return if (read != -1) read else 0
}

/**
 * Moves at most count bytes, each pass taking min(remaining, buffered). If the channel ends first,
 * the packet is shorter and no error is raised.
 */
suspend fun readBytesPacket(channel: f50, count: Long): e30 {
    val packet = e30()
    var remaining = count
    while (remaining > 0L && !channel.h()) {
        if (channel.e().r()) {
            channel.i(1)
        }
        val chunk = Math.min(remaining, kj.y(channel.e()))
        packet.w(channel.e(), chunk)
        remaining -= chunk
    }
    return packet
}

/**
 * Drains until h(); a stored cause from b() is thrown afterwards instead of returning the
 * collected bytes.
 */
suspend fun readRemainingBuffer(channel: f50): e30 {
    val result = e30()
    while (!channel.h()) {
        if (channel.e().r()) {
            channel.i(1)
        }
        result.o(channel.e())
    }
    val cause = channel.b()
    if (cause != null) {
        throw cause
    }
    return result
}

/**
 * A negative limit goes to hk.f. The mode only chooses whether a lone CR ends a line, and end of
 * stream before a line end throws EOFException.
 */
suspend fun readLineTo(channel: f50, out: Appendable, limit: Long, mode: gk2): Long {
    if (limit < 0L) {
        hk.f("Limit ($limit) should be non-negative")
    }
    return readLineInternal(channel, out, limit, mode == gk2.Lenient, true)
}

/**
 * Takes whole buffers while they fit and a partial one at the end. For count 10 with 6 and then 8
 * bytes arriving, the first pass moves all 6 and the second moves 4 through h. An early end throws
 * EOFException.
 */
suspend fun readExactBuffer(channel: f50, count: Int): e30 {
    val result = e30()
    while (result.g < count) {
        if (channel.e().r()) {
            channel.i(1)
        }
        if (channel.h()) {
            break
        }
        val available = kj.y(channel.e())
        val needed = count.toLong()
        if (available > needed - result.g) {
            channel.e().h(result, needed - result.g)
        } else {
            channel.e().q(result)
        }
    }
    if (result.g < count) {
        throw EOFException("Not enough data available, required $count bytes but only ${result.g} available")
    }
    return result
}

/**
 * changed holds a field per parameter: onDismiss in 0x6, properties in 0x30, content in 0x180. The
 * composer's checks set 4, 32 or 256 for a changed value and 2, 16 or 128 otherwise. With changed
 * 0 and nothing different, dirty2 is 146: 146 & 0x93 is 146 and the low bit is 0, so R gets 0 and
 * false. A new onDismiss gives 148 instead.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun DialogHost(onDismiss: () -> Unit, properties: l31, content: eh0, composer: mq1, changed: Int) {
    composer.b0(826668973)
    var dirty = if ((changed and 6) == 0) (if (composer.h(onDismiss)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(properties)) 32 else 16)
    }
    val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
    if (composer.R(dirty2 and 1, (dirty2 and 0x93) != 146)) {
        val view = composer.j(LocalView) as View
        val density = composer.j(sj0.h) as s11
        val layoutDirection = composer.j(sj0.n) as ae2
        val parent = mf.V(composer)
        val currentContent = l24.A(content, composer)
        val keys = arrayOfNulls<Any>(0)
        // The dialog id comes from rememberSaveable with no keys and a factory remembered once.
        var idFactory = composer.O()
        val empty = Composer.Empty
        if (idFactory == empty) {
            idFactory = j1(19.toByte())
            composer.j0(idFactory)
        }
        val id = SaveableHelpers.rememberSaveable(keys, idFactory as () -> Any?, composer, 48) as UUID
        val flags = properties.g
        val viewChanged = composer.f(view) or composer.f(density)
        // The dialog is rebuilt when properties.g, the view or the density differ; otherwise the
        // remembered u31 is reused. Its layout gets the parent composition context before its
        // content body is set, and then s and d() are applied.
        val invalid = composer.d(flags.toInt()) or viewChanged or composer.f(null)
        var remembered = composer.O()
        if (invalid || remembered == empty) {
            val created = u31(onDismiss, properties, view, layoutDirection, density, id)
            val body = eh0(-1338939603, true, k5(currentContent, 4.toByte()))
            val layout = created.l
            layout.setParentCompositionContext(parent)
            layout.o.value = body
            layout.s = true
            layout.d()
            composer.j0(created)
            remembered = created
        }
        val dialog = remembered as u31
        // The dispose lambda is rebuilt only for a new dialog object and is passed to gy0.g with
        // it.
        val disposeChanged = composer.h(dialog)
        var dispose = composer.O()
        if (disposeChanged || dispose == empty) {
            dispose = ti(dialog, 0.toByte())
            composer.j0(dispose)
        }
        gy0.g(dialog, dispose as (Any?) -> Any?, composer)
        // The update lambda is rebuilt when the dialog, onDismiss (dirty2 & 0xe == 4), properties
        // (dirty2 & 0x70 == 32) or the layout direction change.
        val updateChanged = composer.h(dialog) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32) or
            composer.d(layoutDirection.ordinal)
        var update = composer.O()
        if (updateChanged || update == empty) {
            update = d5(dialog, onDismiss, properties, layoutDirection, 14.toByte())
            composer.j0(update)
        }
        gy0.y(update as () -> Any?, composer)
    } else {
        composer.U()
    }
    // The restart lambda keeps the caller's original changed value, not dirty2.
    val scope = composer.t()
    if (scope != null) {
        scope.d = i5(onDismiss, properties, content, changed)
    }
}

/**
 * Passes 7, which has bit 0 set, so lines are read in lenient mode. null means readLineTo returned
 * -1 because nothing was read before the end.
 */
suspend fun readLineOrNull(channel: f50, limit: Int): String? {
    val builder = StringBuilder()
    if (!readLineToBuilder(channel, builder, limit, 7)) {
        return null
    }
    return builder.toString()
}

/**
 * Unlike DialogHost, dirty here ORs both checks into changed unconditionally. With changed 0 and
 * both unchanged, dirty is 18 and 18 & 0x13 is 18, so R gets 0 and false.
 */
@Suppress("FunctionName")
fun SimpleLayout(modifier: qx2, content: (mq1, Int) -> Unit, composer: mq1, changed: Int) {
    composer.b0(1090521195)
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(content)) 32 else 16)
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        // The measure policy vi.b is remembered once and not replaced afterwards.
        var remembered = composer.O()
        if (remembered == Composer.Empty) {
            remembered = vi.b
            composer.j0(remembered)
        }
        val measurePolicy = remembered as ut2
        val hash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = zg.C(composer, modifier)
        // For dirty 18 this is 134, and (134 shr 6) & 0xe gives 2, the flags passed with content
        // to oh4.r.
        val contentChanged =
            (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        composer.d0()
        if (composer.S) {
            composer.k(te2.W)
        } else {
            composer.m0()
        }
        n04.E(y24.o, composer, measurePolicy)
        n04.E(y24.n, composer, locals)
        n04.E(y24.p, composer, hash)
        n04.A(composer)
        n04.E(y24.m, composer, materialized)
        oh4.r((contentChanged shr 6) and 0xe, content, composer, true)
    } else {
        composer.U()
    }
    // The restart lambda keeps the original changed value.
    val scope = composer.t()
    if (scope != null) {
        scope.d = v5(modifier, content, changed, 13.toByte())
    }
}

/**
 * Bit 0 of lineEndings picks lenient mode: 7 and 1 are lenient, 6 and 0 strict. An EOFException
 * carrying readLineInternal's end-of-stream message counts as success, and any other EOFException
 * is rethrown.
 */
suspend fun readLineToBuilder(channel: f50, out: StringBuilder, limit: Int, lineEndings: Int): Boolean {
    try {
        val mode = if ((lineEndings or 1) == lineEndings) gk2.Lenient else gk2.Default
        return readLineTo(channel, out, limit.toLong(), mode) >= 0L
    } catch (e: EOFException) {
        val message = e.message
        if (message == null || !message.startsWith("Unexpected end of stream after reading")) {
            throw e
        }
        return true
    }
}

/**
 * Unwraps an ng0 through jt1.z of its a; other values pass through.
 */
fun recoverResult(value: Any?): Any? {
    return if (value is ng0) jt1.z(value.a) else value
}

/**
 * Only valid while the node is attached. Check.failCheck covers the detached case.
 */
fun requireView(node: w01): View {
    if (!(node as px2).e.r) {
        Check.failCheck("Cannot get View because the Modifier node is not currently attached.")
    }
    return we2.a(si.f0(node)) as View
}

/**
 * The branches array is copied before use. Each branch and then the fallback runs, in order, on
 * its own child from i(), and the results are added as one nf. A non-c0 builder goes to hk.p.
 */
fun addChoice(builder: lw0, branches: Array<(c0) -> Unit>, fallback: (c0) -> Unit) {
    if (builder is c0) {
        val copies = Arrays.copyOf(branches, branches.size)
        val built = ArrayList<Any?>(copies.size)
        for (branch in copies) {
            val child = builder.i()
            branch(child)
            val path = child.d()
            built.add(vj0(path.a))
        }
        val child = builder.i()
        fallback(child)
        val path = child.d()
        val otherwise = vj0(path.a)
        builder.d().a(nf(otherwise, built))
        return
    }
    hk.p("impossible")
}

/**
 * Finds the nearest pk1 starting from the node's i link. It climbs layout nodes through u(),
 * restarts at each one's J.e, and skips layout nodes whose J.f.h lacks bit 0x400.
 */
fun searchBeyondBounds(node: pk1, direction: Int, block: (Any?) -> Any?): Any? {
    if (!node.e.r) {
        Check.failCheck("visitAncestors called on an unattached node")
    }
    var current: px2? = node.e.i
    var layoutNode: te2? = si.f0(node)
    var found: px2? = null
    search@ while (layoutNode != null) {
        if ((layoutNode.J.f.h and 0x400) != 0) {
            while (current != null) {
                if ((current.g and 0x400) != 0) {
                    var candidate: px2? = current
                    var branches: x03<px2>? = null
                    while (candidate != null) {
                        if (candidate is pk1) {
                            found = candidate
                            break@search
                        }
                        if ((candidate.g and 0x400) != 0 && candidate is b11) {
                            var delegate = candidate.t
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.g and 0x400) != 0) {
                                    matches++
                                    if (matches == 1) {
                                        candidate = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = x03(arrayOfNulls<px2>(16))
                                        }
                                        if (candidate != null) {
                                            branches.b(candidate)
                                            candidate = null
                                        }
                                        branches.b(delegate)
                                    }
                                }
                                delegate = delegate.j
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        candidate = si.Y(branches)
                    }
                }
                current = current.i
            }
        }
        layoutNode = layoutNode.u()
        current = layoutNode?.J?.e
    }
    // The interval search only runs when no target was found or the target's U0 differs from this
    // node's; otherwise the result is null.
    val focusTarget = found as pk1?
    if (focusTarget == null || focusTarget.U0() != node.U0()) {
        val layout = node.U0()
        if (layout != null) {
            // Directions 1 and 2 swap, 3 to 6 pass through, and anything else goes to hk.p.
            val layoutDirection = when (direction) {
                5 -> 5
                6 -> 6
                3 -> 3
                4 -> 4
                1 -> 2
                2 -> 1
                else -> hk.p("Unsupported direction for beyond bounds layout")
            }
            // The interval walk needs s.a() above 0, s.c() and layout.r; otherwise block is called
            // once with tg2.w.
            if (layout.s.a() > 0 && layout.s.c() && layout.r) {
                val forward = layout.R0(layoutDirection)
                val state = layout.s
                // The walk starts at one index, taken from b() or e() depending on R0, as the
                // interval [start, start].
                val start = if (forward) state.b() else state.e()
                val interval = vw3()
                val intervals = layout.t
                val first = pg2(start, start)
                intervals.a.b(first)
                interval.e = first
                // At most s.d() * 2 steps are allowed, capped by s.a(): d() 3 and a() 5 allow 5.
                var limit = layout.s.d() * 2
                val total = layout.s.a()
                if (limit > total) {
                    limit = total
                }
                var result: Any? = null
                var steps = 0
                // Each step grows the interval by one, at end when R0 is true and at begin
                // otherwise. The new interval is added before the old one is removed, so one
                // always stays in t.a; then k() is called and the interval is offered to block. A
                // non-null result or Q0 false stops the loop. Starting at 4 going forward gives
                // [4,5], then [4,6].
                while (result == null && layout.Q0(interval.e as pg2, layoutDirection) && steps < limit) {
                    val last = interval.e as pg2
                    var begin = last.a
                    var end = last.b
                    if (layout.R0(layoutDirection)) {
                        end++
                    } else {
                        begin--
                    }
                    val next = pg2(begin, end)
                    layout.t.a.b(next)
                    layout.t.a.j(interval.e as pg2)
                    interval.e = next
                    steps++
                    si.f0(layout).k()
                    result = block(sg2(layout, interval, layoutDirection))
                }
                // The last interval is removed and k() called again before returning the block's
                // result, which may be null.
                layout.t.a.j(interval.e as pg2)
                si.f0(layout).k()
                return result
            }
            return block(tg2.w)
        }
    }
    return null
}

fun requireComposition(composition: gq1?): gq1 {
    return composition ?: cj0.b("Inconsistent composition")
}

/**
 * Starts every job and waits until all have finished, resuming through cancellable. An empty list
 * returns emptyList() at once without suspending.
 */
fun awaitAllJobs(jobs: List<p01>, continuation: c50): Any? {
    // Each job is started and given a qx node through dr1.G. rx receives the filled nodes array,
    // and each node then gets it through putObjectVolatile at offset qx.l. If cancellable.q() is
    // no longer an s43 the disposer runs at once; otherwise it is registered with v. o() gives the
    // result.
    if (jobs.isEmpty()) {
        return emptyList()
    }
    val deferreds = jobs.toTypedArray()
    val awaiter = sx(deferreds)
    val cancellable = y70(1, qt1.Y(continuation))
    cancellable.s()
    val size = deferreds.size
    val nodes = arrayOfNulls<qx>(size)
    for (index in 0 until size) {
        val job = deferreds[index]
        (job as x82).start()
        val node = qx(awaiter, cancellable)
        node.j = dr1.G(job, true, node)
        nodes[index] = node
    }
    val disposer = rx(nodes)
    for (index in 0 until size) {
        val node = nodes[index]
        iw.a.putObjectVolatile(node, qx.l, disposer)
    }
    if (!(cancellable.q() is s43)) {
        disposer.b()
    } else {
        cancellable.v(disposer)
    }
    return cancellable.o()
}

/**
 * A null peek compares unequal, so an ended or short channel returns false without discarding
 * anything.
 */
suspend fun skipIfMatches(channel: f50, expected: v50): Boolean {
    val peeked = peekBytes(channel, expected.e.size)
    if (peeked != expected) {
        return false
    }
    discardBytes(channel, expected.e.size.toLong())
    return true
}

/**
 * Searches the ancestors for the nearest i20 using bit 0x80000, walking the same way as
 * searchBeyondBounds. If none is found it returns; otherwise it passes the node's coordinates and
 * a g9 over boundsProvider to x0.
 */
suspend fun bringIntoView(node: w01, boundsProvider: () -> Any?) {
    if ((node as px2).e.r) {
        val self = node as px2
        if (!self.e.r) {
            Check.failCheck("visitAncestors called on an unattached node")
        }
        var current: px2? = self.e.i
        var layoutNode: te2? = si.f0(node)
        var found: px2? = null
        search@ while (layoutNode != null) {
            if ((layoutNode.J.f.h and 0x80000) != 0) {
                while (current != null) {
                    if ((current.g and 0x80000) != 0) {
                        var candidate: px2? = current
                        var branches: x03<px2>? = null
                        while (candidate != null) {
                            if (candidate is i20) {
                                found = candidate
                                break@search
                            }
                            if ((candidate.g and 0x80000) != 0 && candidate is b11) {
                                var delegate = candidate.t
                                var matches = 0
                                while (delegate != null) {
                                    if ((delegate.g and 0x80000) != 0) {
                                        matches++
                                        if (matches == 1) {
                                            candidate = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = x03(arrayOfNulls<px2>(16))
                                            }
                                            if (candidate != null) {
                                                branches.b(candidate)
                                                candidate = null
                                            }
                                            branches.b(delegate)
                                        }
                                    }
                                    delegate = delegate.j
                                }
                                if (matches == 1) {
                                    continue
                                }
                            }
                            candidate = si.Y(branches)
                        }
                    }
                    current = current.i
                }
            }
            layoutNode = layoutNode.u()
            current = layoutNode?.J?.e
        }
        val parent = found as i20? ?: return
        val coordinates = si.e0(node)
        parent.x0(coordinates, g9(boundsProvider, coordinates, 24.toByte()))
    }
}

suspend fun readAllBytes(channel: f50): ByteArray {
    val buffer = readRemainingBuffer(channel)
    return b14.Q(buffer, buffer.g.toInt())
}

/**
 * Capacities below 0 other than -1 and -2 go to hk.f. -1 becomes size 0 with DROP_OLDEST, while
 * every other accepted value, -2 included, keeps its size with SUSPEND. A cq1 flow is rebuilt
 * through its b; any other flow is wrapped in x90.
 */
fun withBuffer(flow: vh1, capacity: Int): vh1 {
    var size = capacity
    if (size < 0 && size != -2 && size != -1) {
        hk.f("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $size")
    }
    val overflow: g30
    if (size == -1) {
        size = 0
        overflow = g30.DROP_OLDEST
    } else {
        overflow = g30.SUSPEND
    }
    val context = jc1.e
    if (flow is cq1) {
        return flow.b(context, size, overflow)
    }
    return x90(flow, context, size, overflow)
}

/**
 * The builder is cast to c0 directly, so another type throws ClassCastException rather than
 * reaching hk.p as in addNamedSection.
 */
fun appendChar(builder: lw0, c: Char) {
    val text = c.toString()
    val target = builder as c0
    target.d().a(nl0(text))
}

/**
 * Moves min(remaining, buffered) per pass and calls f() after each chunk and again in finally. Any
 * throwable is passed to the channel's a and to ne5.v before being rethrown. With limit 10 and a
 * channel that ends after 4 bytes, it returns 4.
 */
suspend fun copyTo(channel: f50, destination: w50, limit: Long): Long {
    var remaining = limit
    try {
        while (!channel.h() && remaining > 0L) {
            if (channel.e().r()) {
                channel.i(1)
            }
            val chunk = Math.min(remaining, kj.y(channel.e()))
            channel.e().h(destination.c(), chunk)
            remaining -= chunk
            destination.f()
        }
    } catch (cause: Throwable) {
        channel.a(cause)
        ne5.v(destination, cause)
        throw cause
    } finally {
        destination.f()
    }
    return limit - remaining
}

/**
 * Unlike the other readers, this refills when the buffer's g is 0. It returns how many bytes were
 * dropped, which is less than max if the channel ends.
 */
suspend fun discardBytes(channel: f50, max: Long): Long {
    var remaining = max
    while (remaining > 0L && !channel.h()) {
        val buffer = channel.e()
        if (buffer.g.toInt() == 0) {
            channel.i(1)
        }
        val chunk = Math.min(remaining, kj.y(channel.e()))
        kj.p(channel.e(), chunk)
        remaining -= chunk
    }
    return max - remaining
}

fun <E : Enum<E>> enumEntriesOf(values: Array<E>) = td1(values)
