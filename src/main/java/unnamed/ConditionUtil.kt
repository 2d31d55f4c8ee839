package unnamed

import androidx.compose.ui.focus.FocusTargetNode as pk1
import androidx.compose.ui.unit.LayoutDirection as ae2
import androidx.compose.ui.unit.Density as s11
import androidx.compose.ui.layout.LayoutCoordinates as zd2
import android.content.Context
import android.graphics.drawable.Drawable
import android.security.keystore.KeyGenParameterSpec
import android.text.TextPaint
import android.view.View
import com.sepamo.app.R
import java.io.EOFException
import java.io.IOException
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Arrays
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

@JvmField
var firstIconCache: e32? = null

@JvmField
var secondIconCache: e32? = null

@JvmField
var thirdIconCache: e32? = null

@JvmField
var contentCopyIcon: e32? = null

@JvmField
var _directionsBike: e32? = null

/**
 * Returns the node that the focus owner's f() reports, but only while it is attached (r). The
 * casts require si.g0 to give a ph whose focusOwner is a ck1.
 */
fun findActiveFocusNode(node: pk1): pk1? {
    val target = ((si.g0(node) as ph).focusOwner as ck1).f()
    if (target != null && target.r) {
        return target
    }
    return null
}

/**
 * Returns the bounds of node from T0 on its coordinates. nw3.e is returned when node is not
 * attached, has no coordinator, or its coordinates report C() false.
 */
fun focusRect(node: pk1): nw3 {
    if (node.r) {
        val coordinator = node.l
        if (coordinator != null) {
            var coordinates: zd2? = lz2.y(coordinator)
            // The !! relies on lz2.y returning non-null for a non-null coordinator.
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
 * Returns element itself when its key matches and null otherwise, so a single element works as a
 * context that holds only itself.
 */
fun getElement(element: br0, key: cr0): br0? {
    if (element.key == key) {
        return element
    }
    return null
}

/**
 * Depth-first search below node for the first attached pk1 whose V0 ordinal is 0, 1 or 2. Ordinal
 * 3 is passed over, and any other ordinal goes to ya2.c().
 */
fun findChildFocusTarget(node: pk1): pk1? {
    val attached = node.e.r
    if (attached) {
        if (!attached) {
            f52.b("visitChildren called on an unattached node")
        }
        // An explicit stack that starts with 16 slots. k(size - 1) pops the most recently pushed
        // node, which makes the walk depth-first.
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
            var current: px2? = stack.k(size - 1) as px2
            // When h lacks 0x400, the node itself is not examined, and si.x pushes its children
            // instead.
            if ((current!!.h and 0x400) == 0) {
                si.x(stack, current)
                continue
            }
            while (current != null) {
                if ((current.g and 0x400) != 0) {
                    var branches: x03<px2>? = null
                    var candidate: px2? = current
                    while (candidate != null) {
                        if (candidate is pk1) {
                            if (candidate.e.r) {
                                val ordinal = candidate.V0().ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return candidate
                                }
                                if (ordinal != 3) {
                                    ya2.c()
                                }
                            }
                        } else if ((candidate.g and 0x400) != 0 && candidate is b11) {
                            // A b11 delegates to a list that starts at t. A single matching
                            // delegate replaces candidate in place. With two or more, all are
                            // pushed on branches and si.Y hands them back one at a time.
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
 * Follows nested aa4 wrappers through a until it reaches an fp0 and returns its b. Any other value
 * gives null, and each wrapper adds one level of recursion.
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
 * Built on the first call and kept in contentCopyIcon, so later calls return the same e32.
 */
fun getContentCopy(): e32 {
    val cached = contentCopyIcon
    if (cached != null) {
        return cached
    }
    val builder = d32("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = zg4(df0.b)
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
 * Cached the same way as getContentCopy, in _directionsBike.
 */
val directionsBike: e32
    get() {
        val cached = _directionsBike
        if (cached != null) {
            return cached
        }
        val builder = d32("AutoMirrored.Filled.DirectionsBike", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val fill = zg4(df0.b)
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

/** Unpacks the float stored in the upper 32 bits. */
fun getLowFloat(l: Long): Float = Float.fromBits((l shr 32).toInt())

/**
 * Reads one line into [out], stopping at LF (or CRLF; a lone CR too when [lenient]).
 * Bytes held back while a CR is unresolved are flushed to [out] before returning or throwing.
 */
suspend fun readLineInternal(channel: f50, out: Appendable, limit: Long, lenient: Boolean, failOnEof: Boolean): Long {
    // When nothing is buffered, one byte is awaited first so that h() reflects a channel that is
    // already exhausted. Only then does -1 mean there is no line at all.
    val buffer = channel.e()
    if (buffer.r()) {
        channel.i(1)
    }
    if (channel.h()) {
        return -1L
    }
    // consumed counts line bytes handed to out or to pending, never the CR or LF terminators. It
    // is both the return value and the figure checked against limit.
    val consumed = uw3()
    // pending.e stays null until part of a line has to be held across buffer refills. From then on
    // every byte of the line is queued there, so out receives them in order.
    val pending = vw3()
    try {
        // Each pass searches only the first limit - consumed bytes, so a terminator beyond the
        // limit is never taken for this line.
        while (consumed.e < limit && !channel.h()) {
            val remaining = limit - consumed.e
            val lineFeed = b14.N(buffer, 10.toByte(), remaining, 2)
            val carriageReturn = if (!lenient) {
                -1L
            } else {
                // The CR search stops short of the LF, or short of the last buffered byte when
                // there is no LF. A CR right before an LF, or at the buffer end, is left for the
                // CRLF and trailing-CR paths below. Example: an LF at index 5 limits the CR search
                // to indices 0 to 3.
                val searchLimit = if (lineFeed == -1L) {
                    Math.min(remaining, buffer.p().g - 1L)
                } else if (lineFeed == 0L) {
                    0L
                } else {
                    lineFeed - 1L
                }
                b14.N(buffer, 13.toByte(), searchLimit, 2)
            }
            // A lone CR, found only in lenient mode, ends the line. The CR is dropped and not
            // counted.
            if (carriageReturn >= 0L) {
                appendOrBuffer(pending, out, buffer, consumed, carriageReturn)
                kj.p(buffer, 1L)
                return consumed.e
            }
            // An LF at index 0 is an empty line, or the end of a line already held in pending.
            // Only the LF is consumed.
            if (lineFeed == 0L) {
                kj.p(buffer, 1L)
                return consumed.e
            }
            if (lineFeed > 0L) {
                // A CR directly before the LF is stripped in both modes. Example: bytes a, b, CR,
                // LF append 2 bytes and then skip 2.
                val crBefore = if (buffer.p().b(lineFeed - 1L).toInt() == 13) 1L else 0L
                appendOrBuffer(pending, out, buffer, consumed, lineFeed - crBefore)
                kj.p(buffer, crBefore + 1L)
                return consumed.e
            }
            // With no LF within reach, everything available up to the limit becomes part of the
            // line, and the loop waits for more.
            val available = Math.min(remaining, buffer.p().g)
            val lastIndex = available - 1L
            if (buffer.p().b(lastIndex).toInt() == 13) {
                // A trailing CR may be followed by LF that has not arrived yet
                appendOrBuffer(pending, out, buffer, consumed, lastIndex)
                // In strict mode a CR not followed by LF is ordinary line content, so it is moved
                // into pending and reading goes on. In lenient mode skipLineFeed ends the line at
                // that CR.
                if (skipLineFeed(buffer, channel, lenient)) {
                    return consumed.e
                }
                bufferBytes(pending, buffer, consumed, 1L)
            } else {
                bufferBytes(pending, buffer, consumed, available)
            }
            // Refill only when the buffer is drained and the limit is not yet met. A false result
            // from i(1) means no more data, and the loop ends.
            if (consumed.e < limit && kj.y(buffer) == 0L) {
                if (!channel.i(1)) {
                    break
                }
            }
        }
        // A closed channel with no line bytes reports -1, which keeps end of input apart from an
        // empty line, which returns 0.
        if (consumed.e == 0L && channel.h()) {
            return -1L
        }
        val count = consumed.e
        // consumed only grows by counts capped at the remaining budget, so going past limit
        // signals a broken invariant, not bad input.
        if (count > limit) {
            throw IllegalStateException(
                "Consumed bytes exceed the limit: ${consumed.e} > $limit. It's an implementation bug, please report it."
            )
        }
        // Reaching exactly limit bytes is accepted only when the next bytes are a line terminator,
        // so the next byte is inspected.
        if (count == limit) {
            if (limit == Long.MAX_VALUE) {
                throw tw4("Max line length exceeded")
            }
            // At the limit with nothing buffered, a closed channel means the terminator is
            // missing. This EOFException uses the same message prefix as the one thrown below.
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
            // A CR at the limit counts as a terminator only when an LF follows it, or in lenient
            // mode. Otherwise the line is too long.
            if (next == 13 && skipLineFeed(buffer, channel, lenient)) {
                return consumed.e
            }
            throw tw4("Line exceeds limit of $limit bytes")
        }
        // Input ended mid-line. readLineToBuilder matches the prefix "Unexpected end of stream
        // after reading" and treats this as a successful last line, so both messages must keep
        // that prefix.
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
 * Sends count bytes of the line straight to out only while nothing is pending. Once pending holds
 * bytes, new bytes are queued behind them so the order in out is kept. A zero count changes
 * nothing.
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
 * Moves count bytes from source into pending and counts them as consumed. The e30 is created on
 * first use, and a count of zero or less leaves pending.e null.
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
 * Expects the CR at index 0 of source. True means the line ended here: either CR LF was consumed,
 * or in lenient mode the lone CR was. False happens only in strict mode and leaves the CR in place
 * for the caller.
 */
suspend fun skipLineFeed(source: dh4, channel: f50, lenient: Boolean): Boolean {
    // Two bytes are needed to see past the CR. If they cannot be had, strict mode returns false
    // instead of dropping the CR.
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
 * Detached nodes are skipped, and h1 runs on what si.d0 returns for argument 1.
 */
fun invalidateDraw(node: c91) {
    if ((node as px2).e.r) {
        si.d0(node, 1).h1()
    }
}

/**
 * Must list the same types that ConditionNode renders as groups and leafChipData rejects. A new
 * composite type needs adding in all three places.
 */
fun isCompositeCondition(condition: Condition): Boolean {
    return condition is AllCondition || condition is AnyCondition || condition is NotCondition ||
        condition is TimerCondition || condition is LatchCondition || condition is GateCondition
}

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

fun hasFlagBit1(l: Long): Boolean {
    return (l and 2L) != 0L
}

fun hasFlagBit0(l: Long): Boolean {
    return (l and 1L) != 0L
}

/**
 * Builds chip text for leaf conditions. Composite conditions reach hk.p at the end, and a leaf
 * type not listed here reaches ya2.c().
 */
fun leafChipData(condition: Condition, context: Context): ChipData {
    if (condition is DailyTimeCondition) {
        val icon = q14.r()
        val end = condition.end
        val start = condition.start
        val title = if (end != null) {
            context.getString(R.string.cond_sum_daily, TimeFormat.formatTime(start), TimeFormat.formatTime(end))
        } else {
            context.getString(R.string.cond_sum_daily_at, TimeFormat.formatTime(start))
        }
        // An end earlier than start, for example 22:00 to 06:00, marks the window as overnight.
        val subtitle = if (end != null && start.compareTo(end) > 0) context.getString(R.string.cond_sum_overnight) else null
        return ChipData(icon, title, subtitle, null)
    }
    if (condition is DateCondition) {
        val icon = rh.x()
        val title = qg.G(context, condition.selection)
        val subtitle = qg.c0(context, condition.rangeStart, condition.rangeEnd)
        return ChipData(icon, title, subtitle, null)
    }
    if (condition is RecurrenceCondition) {
        val icon = qg.P()
        val title = si.C(context, condition)
        val subtitle = qg.c0(context, condition.rangeStart, condition.rangeEnd)
        return ChipData(icon, title, subtitle, null)
    }
    if (condition is OnceCondition) {
        val icon = kj.x()
        val start = condition.start
        val end = condition.end
        val title = if (end != null) {
            context.getString(R.string.cond_sum_once, TimeFormat.formatDateTime(start), TimeFormat.formatDateTime(end))
        } else {
            context.getString(R.string.cond_sum_once_at, TimeFormat.formatDateTime(start))
        }
        return ChipData(icon, title, null, null)
    }
    if (condition is PlaceCondition) {
        val icon = lr1.Q()
        val radius = condition.radius
        var name = condition.name
        if (hk4.q0(name)) {
            name = context.getString(R.string.cond_unnamed_place)
        }
        val title = context.getString(R.string.cond_sum_at_place, name)
        // The subtitle joins address and radius with a middle dot. Without an address, it shows
        // only the radius.
        val address = condition.address?.takeUnless { hk4.q0(it) }
        val subtitle = if (address != null) {
            "$address \u00b7 ${context.getString(R.string.cond_sum_within_distance, DistanceFormat.format(radius.toInt()))}"
        } else {
            context.getString(R.string.cond_sum_within_distance, DistanceFormat.format(radius.toInt()))
        }
        return ChipData(icon, title, subtitle, null)
    }
    if (condition is NearbyCategoryCondition) {
        val icon = lr1.Q()
        val title = context.getString(
            R.string.cond_sum_near_category,
            PlaceCategoryLabels.label(context, condition.category)
        )
        val subtitle = context.getString(R.string.cond_sum_within_distance, DistanceFormat.format(condition.radius.toInt()))
        return ChipData(icon, title, subtitle, null)
    }
    if (condition is AppOpenCondition) {
        val icon = ts1.u()
        val packageName = condition.packageName
        val named = if (!hk4.q0(packageName)) packageName else null
        val title = if (named != null) {
            context.getString(R.string.cond_sum_app_opens_named, AppLabels.label(context, named))
        } else {
            context.getString(R.string.cond_sum_app_opens)
        }
        // packageName is returned for the chip icon only when hk4.q0 does not reject it.
        return ChipData(icon, title, null, if (hk4.q0(packageName)) null else packageName)
    }
    if (condition is NotificationCondition) {
        val packageName = condition.packageName
        val appName = condition.appName
        // appName is used unless hk4.q0 rejects it, and only then is AppLabels queried.
        val appLabel = if (hk4.q0(appName)) AppLabels.label(context, packageName) else appName
        val icon = mt1.s()
        val title = context.getString(R.string.cond_sum_notification, appLabel)
        val pattern = condition.pattern()
        // A text pattern takes precedence over a channel filter. With neither, there is no
        // subtitle.
        val subtitle = if (pattern != null) {
            context.getString(notificationMatchLabel(condition), pattern)
        } else {
            val channel = condition.channel
            if (channel != null) context.getString(R.string.cond_sum_channel, channel) else null
        }
        return ChipData(icon, title, subtitle, if (!hk4.q0(packageName)) packageName else null)
    }
    if (condition is WeatherCondition) {
        val kinds = condition.kinds
        val location = condition.location
        // The place falls back from label to name to address, and finally to the current location.
        val place = location?.label
            ?: location?.name
            ?: location?.address
            ?: context.getString(R.string.loc_current_location)
        val window = WeatherFormat.timeWindow(context, condition.windowStart, condition.windowEnd)
        val parts = mf.r()
        // Empty kinds, a missing rain value and a missing temperature are left out of the joined
        // title.
        if (!kinds.isEmpty()) {
            parts.add(we0.C0(kinds, context.getString(R.string.join_or), null, null, c3(context, 6.toByte()), 30))
        }
        val rain = condition.rain
        if (rain != null) {
            parts.add(context.getString(R.string.cond_sum_rain_chance, rain.minPercent))
        }
        val temperature = condition.temperature
        if (temperature != null) {
            val direction = when (temperature.direction.ordinal) {
                0 -> context.getString(R.string.temp_above)
                1 -> context.getString(R.string.temp_below)
                else -> ya2.c()
            }
            parts.add(context.getString(R.string.cond_sum_temp, direction, temperature.degrees.toInt()))
        }
        val items = mf.l(parts)
        val icon = yh.E()
        val title = context.getString(
            R.string.cond_sum_weather,
            we0.C0(items, context.getString(R.string.join_and), null, null, null, 62)
        )
        return ChipData(icon, title, "$place \u00b7 $window", null)
    }
    if (!(condition is AllCondition) && !(condition is AnyCondition) && !(condition is NotCondition) &&
        !(condition is TimerCondition) && !(condition is LatchCondition) && !(condition is GateCondition)
    ) {
        if (condition is ScreenOpenCondition) {
            val icon = l24.n()
            return ChipData(icon, context.getString(R.string.cond_sum_screen_open), null, null)
        }
        if (condition is FlashcardCondition) {
            val icon = b14.I()
            val title = context.getString(R.string.cond_sum_flashcard)
            val nextDue = condition.nextDueAt
            val subtitle = if (nextDue != null) {
                context.getString(R.string.cond_sum_next_due, TimeFormat.formatInstant(nextDue.toLong()))
            } else {
                context.getString(R.string.cond_sum_due_now)
            }
            return ChipData(icon, title, subtitle, null)
        }
        if (condition is WebCheckCondition) {
            val icon = b24.v()
            val title = context.getString(R.string.cond_sum_web_says)
            return ChipData(icon, title, condition.text, null)
        }
        if (condition is CalendarCondition) {
            val keyword = condition.keyword?.takeUnless { hk4.q0(it) }
            val matching = if (keyword != null) {
                context.getString(R.string.cond_sum_events_matching, keyword)
            } else {
                context.getString(R.string.cond_sum_any_event)
            }
            val parts = mf.r()
            val minutesBefore = condition.minutesBefore
            if (minutesBefore > 0) {
                parts.add(context.getString(R.string.cond_sum_min_before, minutesBefore))
            }
            if (condition.during) {
                parts.add(context.getString(R.string.cond_sum_during))
            }
            // Example: 10 minutes before plus during gives both parts joined with " + ". With
            // neither part, the timing falls back to cond_sum_during.
            var timing = we0.C0(mf.l(parts), " + ", null, null, null, 62)
            if (hk4.q0(timing)) {
                timing = context.getString(R.string.cond_sum_during)
            }
            val icon = kj.x()
            val title = context.getString(R.string.cond_sum_calendar_event)
            return ChipData(icon, title, "$matching \u00b7 $timing", null)
        }
        if (condition is SunCondition) {
            val offset = condition.offsetMinutes
            // A negative offset means before the event and is shown as a positive count. Example:
            // -15 gives cond_sum_min_before with 15.
            val subtitle = if (offset == 0) {
                null
            } else if (offset < 0) {
                context.getString(R.string.cond_sum_min_before, -offset)
            } else {
                context.getString(R.string.cond_sum_min_after, offset)
            }
            val icon = b24.w()
            val title = when (condition.event.ordinal) {
                0 -> context.getString(R.string.cond_sum_at_sunrise)
                1 -> context.getString(R.string.cond_sum_at_sunset)
                2 -> context.getString(R.string.cond_sum_daylight)
                3 -> context.getString(R.string.cond_sum_dark)
                else -> ya2.c()
            }
            return ChipData(icon, title, subtitle, null)
        }
        if (condition is AlarmCondition) {
            val icon = w72.k()
            val title = context.getString(R.string.cond_sum_before_alarm)
            val subtitle = context.getString(R.string.cond_sum_min_before, condition.minutesBefore)
            return ChipData(icon, title, subtitle, null)
        }
        if (condition is DeviceStateCondition) {
            val icon = ts1.u()
            val title = when (condition.state.ordinal) {
                0 -> context.getString(R.string.cond_sum_charging)
                // A missing battery threshold is shown as 20.
                1 -> context.getString(R.string.cond_sum_battery_low, condition.batteryThreshold ?: 20)
                2 -> {
                    val ssid = condition.ssid
                    if (ssid != null) {
                        context.getString(R.string.cond_sum_on_wifi_named, ssid)
                    } else {
                        context.getString(R.string.cond_sum_on_wifi)
                    }
                }
                3 -> context.getString(R.string.cond_sum_bluetooth)
                4 -> context.getString(R.string.cond_sum_headphones)
                5 -> context.getString(R.string.cond_sum_speaker)
                6 -> context.getString(R.string.cond_sum_dnd)
                7 -> context.getString(R.string.cond_sum_media_playing)
                8 -> context.getString(R.string.cond_sum_in_call)
                else -> ya2.c()
            }
            return ChipData(icon, title, null, null)
        }
        val specificApp = UsageSubject.SPECIFIC_APP
        if (condition is AppUsageCondition) {
            val packageName = condition.packageName
            val metric = condition.metric
            val subject = condition.subject
            // Subject ordinal 0 shows the app, 1 the category, and 2 a whole-device label chosen
            // by metric.
            val subjectLabel = when (subject.ordinal) {
                0 -> if (packageName != null) {
                    AppLabels.label(context, packageName)
                } else {
                    context.getString(R.string.usage_subject_app)
                }
                1 -> {
                    val category = condition.category
                    if (category != null) appCategoryLabel(context, category) else context.getString(R.string.usage_subject_app)
                }
                2 -> when (metric.ordinal) {
                    0 -> context.getString(R.string.usage_subject_screen)
                    1 -> context.getString(R.string.usage_subject_all_apps)
                    2 -> context.getString(R.string.usage_subject_phone)
                    else -> ya2.c()
                }
                else -> ya2.c()
            }
            val comparison = context.getString(
                if (condition.comparison == UsageComparison.AT_LEAST) R.string.usage_cmp_atleast else R.string.usage_cmp_atmost
            )
            val unitRes = when (metric.ordinal) {
                0 -> R.string.usage_unit_minutes
                1 -> R.string.usage_unit_opens
                2 -> R.string.usage_unit_unlocks
                else -> ya2.c()
            }
            val unit = context.getString(unitRes)
            val icon = q14.t()
            val title = context.getString(R.string.cond_sum_app_usage, subjectLabel, comparison, condition.amount, unit)
            val hours = condition.hours
            val windowLabel = when (condition.window.ordinal) {
                0 -> context.getString(R.string.usage_window_today)
                // A missing hours value is shown as 24.
                1 -> context.getString(R.string.usage_window_hours, hours ?: 24)
                2 -> context.getString(R.string.usage_window_week)
                else -> ya2.c()
            }
            // The package is passed on for an icon only for SPECIFIC_APP subjects.
            return ChipData(icon, title, windowLabel, if (packageName != null && subject == specificApp) packageName else null)
        }
        if (condition is AppUnusedCondition) {
            val packageName = condition.packageName
            val subject = condition.subject
            val subjectLabel = when (subject.ordinal) {
                0 -> if (packageName != null) {
                    AppLabels.label(context, packageName)
                } else {
                    context.getString(R.string.usage_subject_app)
                }
                1 -> {
                    val category = condition.category
                    if (category != null) appCategoryLabel(context, category) else context.getString(R.string.usage_subject_app)
                }
                2 -> context.getString(R.string.usage_subject_phone)
                else -> ya2.c()
            }
            val icon = yh.D()
            val title = context.getString(R.string.cond_sum_app_unused, subjectLabel, condition.days)
            return ChipData(icon, title, null, if (packageName == null || subject != specificApp) null else packageName)
        }
        if (condition is IntervalCondition) {
            val icon = tg.B()
            return ChipData(icon, lz2.D(context, condition), null, null)
        }
        if (condition is VariableCondition) {
            val icon = ts1.s()
            return ChipData(icon, b24.O(context, condition), null, null)
        }
        if (condition is PlaceUnusedCondition) {
            val icon = lr1.Q()
            val place = condition.place
            val title = context.getString(R.string.csum_place_unused, place.name, condition.duration)
            return ChipData(icon, title, place.address, null)
        }
        if (condition is CounterCondition) {
            val icon = si.I()
            return ChipData(icon, yh.t(context, condition), null, null)
        }
        if (condition is ActivityCondition) {
            val icon = qg.R()
            val title = context.getString(R.string.cond_sum_activity, activityLabel(context, condition.activity))
            return ChipData(icon, title, null, null)
        }
        ya2.c()
    }
    // Only composite conditions get here. ConditionNode renders them as groups.
    hk.p("Composite conditions should be rendered by ConditionTree, not leafChipData")
}

/**
 * Removing the element's own key leaves jc1.e. Any other key leaves the element unchanged.
 */
fun minusElement(element: br0, key: cr0): dr0 {
    return if (element.key == key) jc1.e else element
}

/**
 * Makes a condition row clickable. With onClick null, modifier is returned untouched and the row
 * does not respond to clicks.
 */
fun conditionClickModifier(
    changed: Int,
    condition: Condition,
    onClick: ((Condition) -> Unit)?,
    composer: mq1,
    modifier: qx2,
): qx2 {
    if (onClick == null) {
        composer.a0(2065850358)
        composer.p(false)
        return modifier
    }
    composer.a0(2065855517)
    val clipped = tg.o(yd4.e(modifier, 1.0f), (composer.j(ec4.a) as dc4).b)
    // The click lambda is rebuilt when onClick (bits 0x380) or condition (bits 0x70) changed,
    // either by the caller's flag or by a fresh comparison.
    val invalid = (((changed and 0x380) xor 0x180) > 256 && composer.f(onClick) || (changed and 0x180) == 256) or
        (((changed and 0x70) xor 0x30) > 32 && composer.h(condition) || (changed and 0x30) == 32)
    var remembered = composer.O()
    if (invalid || remembered == xi0.a) {
        remembered = ik0(onClick, condition, 0.toByte())
        composer.j0(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val result = ne5.F(yd4.i(lx0.I(clipped, false, null, null, remembered as () -> Unit, 15), 40.0f, 0.0f, 2), 4.0f, 4.0f)
    composer.p(false)
    return result
}

/**
 * The matchMode ordinal picks contains, is, not contains or not is, and the field ordinal picks
 * text, title or body. Reordering either enum changes the labels.
 */
fun notificationMatchLabel(condition: NotificationCondition): Int {
    val field = condition.field
    return when (condition.matchMode.ordinal) {
        0 -> when (field.ordinal) {
            0 -> R.string.cond_sum_text_contains
            1 -> R.string.cond_sum_title_contains
            2 -> R.string.cond_sum_body_contains
            else -> ya2.c()
        }
        1 -> when (field.ordinal) {
            0 -> R.string.cond_sum_text_is
            1 -> R.string.cond_sum_title_is
            2 -> R.string.cond_sum_body_is
            else -> ya2.c()
        }
        2 -> when (field.ordinal) {
            0 -> R.string.cond_sum_text_not_contains
            1 -> R.string.cond_sum_title_not_contains
            2 -> R.string.cond_sum_body_not_contains
            else -> ya2.c()
        }
        3 -> when (field.ordinal) {
            0 -> R.string.cond_sum_text_not_is
            1 -> R.string.cond_sum_title_not_is
            2 -> R.string.cond_sum_body_not_is
            else -> ya2.c()
        }
        else -> ya2.c()
    }
}

/**
 * Runs content in a child builder from i() and adds the result under name to the parent's d().
 * Only c0 builders are handled; any other reaches hk.p.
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
 * Looks at the next count bytes without consuming them. Returns null when the channel is exhausted
 * or i(count) cannot supply them.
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
 * The labels follow enum ordinal order, and ordinals outside 0 to 7 go to ya2.c().
 */
fun activityLabel(context: Context, activity: ActivityType): String {
    return when (activity.ordinal) {
        0 -> context.getString(R.string.act_still)
        1 -> context.getString(R.string.act_walking)
        2 -> context.getString(R.string.act_running)
        3 -> context.getString(R.string.act_cycling)
        4 -> context.getString(R.string.act_in_vehicle)
        5 -> context.getString(R.string.act_on_foot)
        6 -> context.getString(R.string.act_on_train)
        7 -> context.getString(R.string.act_on_boat)
        else -> ya2.c()
    }
}

/**
 * Flow row of chips, one per item. Empty items render nothing.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ChipFlowRow(items: Collection<*>, modifier: qx2?, composer: mq1, changed: Int) {
    composer.b0(1559685956)
    val dirty = (if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(items) else composer.h(items)) 4 else 2) or changed
    } else {
        changed
    }) or 0x30
    val usedModifier: qx2?
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        // The early return stores its own restart lambda, x7, before leaving.
        if (items.isEmpty()) {
            val scope = composer.t()
            if (scope != null) {
                scope.d = x7(changed, items)
            }
            return
        }
        val onAction = composer.j(o80.a) as (Any?) -> Unit
        val spacing = qv(8.0f, hk(2.toByte()))
        val runSpacing = qv(4.0f, hk(2.toByte()))
        val content = kj.G(-1515021975, c9(items, onAction, 6.toByte()), composer)
        usedModifier = nx2.a
        zg.j(usedModifier, spacing, runSpacing, null, 0, 0, content, composer, ((dirty shr 3) and 0xe) or 0x1801b0, 56)
    } else {
        composer.U()
        usedModifier = modifier
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ip(items, usedModifier, changed, 3.toByte())
    }
}

/**
 * Adding to jc1.e returns element as it is. Otherwise the z fold with ai0 merges them.
 */
fun plusContext(element: br0, context: dr0): dr0 {
    if (context == jc1.e) {
        return element
    }
    return context.z(ai0(16.toByte()), element) as dr0
}

@Suppress("FunctionName", "UNCHECKED_CAST")
fun ChecklistCard(
    checklist: Checklist,
    onToggle: ((Int, Boolean) -> Unit)?,
    onClearDone: (() -> Unit)?,
    modifier: qx2?,
    onAddItem: ((String) -> Unit)?,
    onHeaderClick: (() -> Unit)?,
    initiallyAdding: Boolean,
    composer: mq1,
    changed: Int,
) {
    val rowArrangement = ei.j
    val startAlignment = h12.t
    val setModifier = y24.m
    val setCompositeHash = y24.p
    val setLocalMap = y24.n
    val setMeasurePolicy = y24.o
    val topArrangement = ei.l
    val items = checklist.items
    composer.b0(-1853993021)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(checklist) else composer.h(checklist)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onToggle)) 32 else 16)
    }
    var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.h(onClearDone)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.h(onAddItem)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty2 = dirty2 or (if (composer.h(onHeaderClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty2 = dirty2 or (if (composer.g(initiallyAdding)) 1048576 else 524288)
    }
    // The same rule covers seven slots: 599186 is 0x92492, which means every slot is unchanged.
    val usedModifier: qx2?
    if (composer.R(dirty2 and 1, (dirty2 and 0x92493) != 599186)) {
        val haptics = composer.j(sj0.l) as ru1
        val keys = arrayOf<Any?>(checklist)
        // This is the initiallyAdding slot. 1048576 means it changed, and that rebuilds the
        // initial-state factory.
        val addingBits = dirty2 and 0x380000
        val addingChanged = addingBits == 1048576
        var initial = composer.O()
        val empty = xi0.a
        if (addingChanged || initial == empty) {
            initial = vb0(0.toByte(), initiallyAdding)
            composer.j0(initial)
        }
        // adding is state keyed on checklist, so a different checklist starts again from
        // initiallyAdding. The effect below is keyed on initiallyAdding as well.
        val adding = br1.J(keys, initial as () -> Any?, composer, 0) as v03
        val effectChanged = (addingBits == 1048576) or composer.f(adding)
        var effect = composer.O()
        if (effectChanged || effect == empty) {
            effect = i6(initiallyAdding, adding, null, 5.toByte())
            composer.j0(effect)
        }
        gy0.m(effect as (Any?, Any?) -> Any?, composer, initiallyAdding)
        val base = nx2.a
        val cardModifier = yd4.e(base, 1.0f)
        val cardPolicy = sf0.a(topArrangement, startAlignment, composer, 0)
        val cardHash = composer.T.hashCode()
        val cardLocals = composer.l()
        val cardMaterialized = zg.C(composer, cardModifier)
        composer.d0()
        val factory = te2.W
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        n04.E(setMeasurePolicy, composer, cardPolicy)
        n04.E(setLocalMap, composer, cardLocals)
        gi0.u(cardHash, composer, setCompositeHash, composer)
        n04.E(setModifier, composer, cardMaterialized)
        composer.a0(1870129775)
        var title = checklist.title
        if (hk4.q0(title)) {
            title = q14.G(R.string.content_checklist, composer)
        }
        composer.p(false)
        // Example: 3 of 5 items done passes (3, 5) to checklist_progress.
        val progress = q14.H(R.string.checklist_progress, arrayOf<Any?>(checklist.doneCount(), items.size), composer)
        val progressColor: Long
        if (checklist.isComplete()) {
            composer.a0(1870139424)
            progressColor = (composer.j(lf0.a) as jf0).a
            composer.p(false)
        } else {
            composer.a0(1870141065)
            progressColor = (composer.j(lf0.a) as jf0).s
            composer.p(false)
        }
        lr1.p(title, progress, progressColor, onHeaderClick, null, composer, (dirty2 shr 6) and 0x1c00)
        val listModifier = ne5.G(base, 4.0f, 0.0f, 2)
        val listPolicy = sf0.a(topArrangement, startAlignment, composer, 0)
        val listHash = composer.T.hashCode()
        val listLocals = composer.l()
        val listMaterialized = zg.C(composer, listModifier)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        n04.E(setMeasurePolicy, composer, listPolicy)
        n04.E(setLocalMap, composer, listLocals)
        gi0.u(listHash, composer, setCompositeHash, composer)
        val iterator = oh4.p(composer, listMaterialized, setModifier, 249035477, items)
        var index = 0
        while (iterator.hasNext()) {
            val next = iterator.next()
            val nextIndex = index + 1
            val item = next as ChecklistItem
            val checked = item.checked
            val targetColor: Long
            if (checked) {
                composer.a0(793826605)
                targetColor = y24.n(composer).s
                composer.p(false)
            } else {
                composer.a0(793828777)
                targetColor = y24.n(composer).o
                composer.p(false)
            }
            val color = pd4.a(targetColor, mf.g0(180, 6, null), "checklistItemColor", composer, 432, 8)
            // Checked items are drawn at 0.6 alpha, with both colour and alpha animated through
            // mf.g0(180, 6, null).
            val alpha = `in`.b(if (checked) 0.6f else 1.0f, mf.g0(180, 6, null), "checklistItemAlpha", composer, 3120, 20)
            val centerAlignment = h12.r
            val rowBase = tg.o(yd4.e(base, 1.0f), y24.p(composer).a)
            val toggleModifier: qx2
            // Without onToggle, rows get no toggle modifier and si.f receives false for onToggle
            // != null.
            if (onToggle == null) {
                composer.a0(793855365)
                composer.p(false)
                toggleModifier = base
            } else {
                composer.a0(793856495)
                val role = x04(1)
                // The toggle lambda captures index, so it is rebuilt when the row position,
                // haptics or onToggle changes.
                val toggleChanged = composer.h(haptics) or ((dirty2 and 0x70) == 32) or composer.d(index)
                var toggle = composer.O()
                if (toggleChanged || toggle == empty) {
                    toggle = z3(haptics, onToggle, index, 4.toByte())
                    composer.j0(toggle)
                }
                toggleModifier = w10.w(checked, false, role, toggle as (Any?) -> Any?, 10)
                composer.p(false)
            }
            val rowModifier = rowBase.d(toggleModifier)
            val rowPolicy = s14.a(rowArrangement, centerAlignment, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = zg.C(composer, rowModifier)
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            n04.E(setMeasurePolicy, composer, rowPolicy)
            n04.E(setLocalMap, composer, rowLocals)
            gi0.u(rowHash, composer, setCompositeHash, composer)
            n04.E(setModifier, composer, rowMaterialized)
            si.f(item.checked, null, null, onToggle != null, null, composer, 48, 52)
            d14.i(composer, yd4.r(base, 4.0f))
            val text = item.text
            val style = y24.q(composer).j
            val animatedColor = (color.value as df0).a
            val textColor = df0.b((alpha.value as Number).toFloat(), animatedColor)
            val decoration = if (checked) vq4.d else null
            gt4.b(
                text, ne5.G(jf2(1.0f, true), 0.0f, 10.0f, 1), textColor, null, 0L, null, null, 0L, decoration, null, 0L, 0,
                false, 0, 0, style, composer, 0, 0, 130552
            )
            composer.p(true)
            index = nextIndex
        }
        composer.p(false)
        composer.p(true)
        val addModifier = ne5.G(base, 4.0f, 0.0f, 2)
        val addPolicy = sf0.a(topArrangement, startAlignment, composer, 0)
        val addHash = composer.T.hashCode()
        val addLocals = composer.l()
        val addMaterialized = zg.C(composer, addModifier)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        n04.E(setMeasurePolicy, composer, addPolicy)
        n04.E(setLocalMap, composer, addLocals)
        gi0.u(addHash, composer, setCompositeHash, composer)
        n04.E(setModifier, composer, addMaterialized)
        // Adding is offered only below 50 items. At 50, both the input and the add button
        // disappear.
        if (onAddItem != null && items.size < 50) {
            composer.a0(-390121741)
            if (adding.value as Boolean) {
                composer.a0(-390093345)
                val placeholder = q14.G(R.string.acontent_checklist_item_ph, composer)
                val submitChanged = composer.f(adding) or ((dirty2 and 0xe000) == 16384)
                var submit = composer.O()
                if (submitChanged || submit == empty) {
                    submit = s5(onAddItem, adding, 1.toByte())
                    composer.j0(submit)
                }
                val onSubmit = submit as (Any?) -> Any?
                val cancelChanged = composer.f(adding)
                var cancel = composer.O()
                if (cancelChanged || cancel == empty) {
                    cancel = ea(adding, 26.toByte())
                    composer.j0(cancel)
                }
                lr1.g(placeholder, onSubmit, cancel as () -> Any?, null, composer, 0, 8)
                composer.p(false)
            } else {
                composer.a0(-389696452)
                composer.p(false)
            }
            composer.p(false)
        } else {
            composer.a0(-389682564)
            composer.p(false)
        }
        val actionsModifier = gy0.U(base, c90.b)
        val actionsPolicy = s14.a(rowArrangement, h12.q, composer, 6)
        val actionsHash = composer.T.hashCode()
        val actionsLocals = composer.l()
        val actionsMaterialized = zg.C(composer, actionsModifier)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        n04.E(setMeasurePolicy, composer, actionsPolicy)
        n04.E(setLocalMap, composer, actionsLocals)
        gi0.u(actionsHash, composer, setCompositeHash, composer)
        n04.E(setModifier, composer, actionsMaterialized)
        // The add button shows only while no item is being added, so the input and the button
        // never appear together.
        if (onAddItem != null && !(adding.value as Boolean) && items.size < 50) {
            composer.a0(1415885462)
            val showChanged = composer.f(adding)
            var show = composer.O()
            if (showChanged || show == empty) {
                show = ea(adding, 27.toByte())
                composer.j0(show)
            }
            zg.n(show as () -> Any?, null, false, null, null, null, null, ei.v, composer, 805306368, 510)
            composer.p(false)
        } else {
            composer.a0(1416133400)
            composer.p(false)
        }
        // The clear-done action is visible only when there is a callback and at least one item is
        // done.
        lx0.h(
            onClearDone != null && checklist.doneCount() > 0, null, gd1.e(mf.g0(180, 6, null), 2),
            gd1.f(mf.g0(180, 6, null), 2), null, kj.G(1754652386, c9(haptics, onClearDone, 7.toByte()), composer),
            composer, 1600518, 18
        )
        composer.p(true)
        composer.p(true)
        composer.p(true)
        usedModifier = base
    } else {
        composer.U()
        usedModifier = modifier
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = sb0(checklist, onToggle, onClearDone, usedModifier, onAddItem, onHeaderClick, initiallyAdding, changed)
    }
}

/**
 * Copies at most length buffered bytes into destination starting at index 0 and returns the count.
 * Returns -1 only when the channel is exhausted, and 0 when the buffer read itself yields -1.
 */
suspend fun readAvailableInto(channel: f50, destination: ByteArray, length: Int): Int {
    if (channel.h()) {
        return -1
    }
    // One byte is awaited when the buffer is empty, so the second h() check sees a channel that
    // closed during that wait.
    if (channel.e().r()) {
        channel.i(1)
    }
    if (channel.h()) {
        return -1
    }
    val read = channel.e().e(destination, 0, length)
    return if (read != -1) read else 0
}

@Suppress("FunctionName")
fun IconLabelButton(changed: Int, onClick: () -> Unit, composer: mq1, icon: e32, label: String) {
    composer.b0(-1501576470)
    // Each argument has a 3-bit slot in dirty starting at bit 1: icon at 2/4, label at 16/32,
    // onClick at 128/256. The lower value marks the argument as unchanged and the higher one as
    // changed.
    val dirty = (if (composer.f(icon)) 4 else 2) or changed or (if (composer.f(label)) 32 else 16) or
        (if (composer.h(onClick)) 256 else 128)
    // 0x93 keeps bit 0 and the unchanged bit of each slot. A result of 146 (2 + 16 + 128) means
    // every argument is unchanged and no run was forced, so the body is skipped.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        ei.J(
            onClick, null, false, null, null, kj.G(255146504, ec(icon, label, 2.toByte()), composer), composer,
            ((dirty shr 6) and 0xe) or 0x180000, 62
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = fc(icon, label, onClick, changed, 2.toByte())
    }
}

/**
 * Collects up to count bytes. A channel that ends early gives a shorter packet instead of an
 * error.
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
 * Header row for a composite condition, with its children listed beside a vertical guide. When bit
 * 0x40 of defaults is set, expanded is treated as true whatever the argument says.
 */
@Suppress("FunctionName")
fun ConditionGroup(
    icon: e32,
    title: String,
    condition: Condition,
    children: List<*>,
    modifier: qx2,
    onClick: ((Condition) -> Unit)?,
    expanded: Boolean,
    composer: mq1,
    changed: Int,
    defaults: Int,
) {
    var showChildren = expanded
    composer.b0(485582513)
    var dirty = if ((changed and 6) == 0) (if (composer.f(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(condition) else composer.h(condition)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.f(children) else composer.h(children)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 131072 else 65536)
    }
    // ConditionNode passes false with 0x40 set for All, Any, Not, Timer and Latch, so those groups
    // always show their children. Gates pass 0 and expand only when they have an inner condition.
    val expandedDefault = defaults and 0x40
    if (expandedDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.g(showChildren)) 1048576 else 524288)
    }
    if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (expandedDefault != 0) {
            showChildren = true
        }
        val topArrangement = ei.l
        val startAlignment = h12.t
        val columnPolicy = sf0.a(topArrangement, startAlignment, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = zg.C(composer, modifier)
        composer.d0()
        val factory = te2.W
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = y24.o
        n04.E(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = y24.n
        n04.E(setLocalMap, composer, columnLocals)
        val setCompositeHash = y24.p
        n04.E(setCompositeHash, composer, columnHash)
        n04.A(composer)
        val setModifier = y24.m
        n04.E(setModifier, composer, columnMaterialized)
        composer.a0(-1261262846)
        val centerAlignment = h12.r
        val shifted = dirty shr 3
        val clickBits = (dirty shr 9) and 0x380
        val base = nx2.a
        // The condition and onClick slots are moved into the layout conditionClickModifier
        // expects: condition lands at 0x70 and onClick at 0x380.
        val headerModifier = conditionClickModifier(0x46 or (shifted and 0x70) or clickBits, condition, onClick, composer, base)
        val rowArrangement = ei.j
        val headerPolicy = s14.a(rowArrangement, centerAlignment, composer, 48)
        val headerHash = composer.T.hashCode()
        val headerLocals = composer.l()
        val headerMaterialized = zg.C(composer, headerModifier)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        n04.E(setMeasurePolicy, composer, headerPolicy)
        n04.E(setLocalMap, composer, headerLocals)
        gi0.u(headerHash, composer, setCompositeHash, composer)
        n04.E(setModifier, composer, headerMaterialized)
        val colors = lf0.a
        val iconTint = (composer.j(colors) as jf0).a
        t22.a(icon, null, yd4.n(base, 20.0f), iconTint, composer, (dirty and 0xe) or 0x1b0, 0)
        d14.i(composer, yd4.r(base, 8.0f))
        val typography = b15.a
        val titleStyle = (composer.j(typography) as z05).n
        val titleColor = (composer.j(colors) as jf0).a
        gt4.b(
            title, jf2(1.0f, true), titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
            composer, shifted and 0xe, 0, 131064
        )
        composer.p(true)
        if (!showChildren) {
            composer.p(false)
        } else {
            val gap = 6.0f
            // Clickable groups use a gap of 2 and non-clickable ones a gap of 6.
            d14.i(composer, yd4.g(base, if (onClick != null) 2.0f else 6.0f))
            // indent shifts the guide line when the group is clickable, while start + width + end
            // stays at 21. Example: indent 0 gives 9 + 2 + 10, and indent 4 gives 13 + 2 + 6.
            val indent = if (onClick != null) 4.0f else 0.0f
            val branchModifier = yd4.e(base, 1.0f)
            val branchPolicy = s14.a(rowArrangement, h12.q, composer, 0)
            val branchHash = composer.T.hashCode()
            val branchLocals = composer.l()
            val branchMaterialized = zg.C(composer, branchModifier)
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            n04.E(setMeasurePolicy, composer, branchPolicy)
            n04.E(setLocalMap, composer, branchLocals)
            gi0.u(branchHash, composer, setCompositeHash, composer)
            n04.E(setModifier, composer, branchMaterialized)
            // Vertical guide line beside the nested conditions
            c20.a(
                gy0.C(
                    yd4.c(yd4.r(ne5.I(base, indent + 9.0f, 0.0f, 10.0f - indent, 0.0f, 10), 2.0f), 1.0f),
                    (composer.j(colors) as jf0).B, g14.a(1.0f)
                ), composer, 0
            )
            val listModifier = jf2(1.0f, true)
            val spacing = if (onClick != null) 2.0f else gap
            val listPolicy = sf0.a(qv(spacing, hk(2.toByte())), startAlignment, composer, 0)
            val listHash = composer.T.hashCode()
            val listLocals = composer.l()
            val listMaterialized = zg.C(composer, listModifier)
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            n04.E(setMeasurePolicy, composer, listPolicy)
            n04.E(setLocalMap, composer, listLocals)
            gi0.u(listHash, composer, setCompositeHash, composer)
            n04.E(setModifier, composer, listMaterialized)
            // An empty child list shows cond_no_conditions instead of leaving the group blank.
            if (children.isEmpty()) {
                composer.a0(982471231)
                val emptyText = q14.G(R.string.cond_no_conditions, composer)
                val emptyStyle = (composer.j(typography) as z05).l
                gt4.b(
                    emptyText, null, (composer.j(colors) as jf0).w, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, emptyStyle, composer, 0, 0, 131066
                )
                composer.p(false)
            } else {
                composer.a0(982726113)
                val iterator = children.iterator()
                while (iterator.hasNext()) {
                    // Children recurse through ConditionNode with the default modifier (defaults
                    // 2) and the same onClick.
                    ConditionNode(iterator.next() as Condition, null, onClick, composer, 8 or clickBits, 2)
                }
                composer.p(false)
            }
            composer.p(true)
            composer.p(true)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = hk0(icon, title, condition, children, modifier, onClick, showChildren, changed, defaults)
    }
}

/**
 * Reads to the end of the channel. If the channel closed with a cause, that cause is thrown and
 * the bytes read so far are dropped.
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
 * Card for one top-level condition. It gathers the capabilities every child needs and passes the
 * first one not yet granted to ConditionSurface, together with onResolve.
 */
@Suppress("FunctionName")
fun ConditionCard(condition: Condition, onResolve: () -> Unit, onClick: ((Condition) -> Unit)?, composer: mq1, changed: Int) {
    composer.b0(277313545)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(condition) else composer.h(condition)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onResolve)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.j(fi.b) as Context
        composer.j(o80.b)
        val children = condition.childList()
        // LinkedHashSet drops duplicates across children and keeps first-seen order, so the
        // missing capability it reports is stable.
        val required = LinkedHashSet<Any?>()
        val childIterator = children.listIterator(0)
        while (childIterator.hasNext()) {
            bf0.l0(required, ts1.B(childIterator.next() as Condition))
        }
        // First capability still missing, if any
        var missing: Any? = null
        val capabilityIterator = required.iterator()
        while (capabilityIterator.hasNext()) {
            val candidate = capabilityIterator.next()
            if (!(candidate as Capability).isGranted(context)) {
                missing = candidate
                break
            }
        }
        val missingCapability = missing as Capability?
        val cardModifier = yd4.e(nx2.a, 1.0f)
        var cardClick: (() -> Unit)? = null
        if (onClick == null) {
            composer.a0(-2068327881)
        } else {
            composer.a0(-2068327880)
            val clickChanged = composer.f(onClick)
            val invalid = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(condition)) or clickChanged
            var remembered = composer.O()
            if (invalid || remembered == xi0.a) {
                remembered = ik0(onClick, condition, 1.toByte())
                composer.j0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            cardClick = remembered as () -> Unit
        }
        composer.p(false)
        // Composite conditions get h12.q alignment and leaves get h12.r.
        ConditionSurface(
            onResolve, cardModifier, cardClick, missingCapability,
            if (isCompositeCondition(condition)) h12.q else h12.r,
            kj.G(2108376319, c9(condition, onClick, 8.toByte()), composer), composer,
            ((dirty shr 3) and 0xe) or 0x30030, 0
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = i5(condition, onResolve, onClick, changed, 11.toByte())
    }
}

/**
 * Reads one line into out and reports an EOF mid-line as an EOFException. Returns the line's byte
 * count without terminators, or -1 when the channel had nothing left.
 */
suspend fun readLineTo(channel: f50, out: Appendable, limit: Long, mode: gk2): Long {
    // A negative limit is handed to hk.f before any reading takes place.
    if (limit < 0L) {
        hk.f("Limit ($limit) should be non-negative")
    }
    return readLineInternal(channel, out, limit, mode == gk2.Lenient, true)
}

/**
 * Renders one condition. Composite conditions become a ConditionGroup and all others a
 * LeafConditionChip. Bit 2 of defaults means modifier was omitted and becomes nx2.a; bit 4 means
 * onClick was omitted and becomes null.
 */
@Suppress("FunctionName")
fun ConditionNode(
    condition: Condition,
    modifier: qx2?,
    onClick: ((Condition) -> Unit)?,
    composer: mq1,
    changed: Int,
    defaults: Int,
) {
    composer.b0(556096764)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(condition) else composer.h(condition)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var usedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val clickDefault = defaults and 4
    var usedClick = onClick
    if (clickDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    val expanded = true
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        if (modifierDefault != 0) {
            usedModifier = nx2.a
        }
        if (clickDefault != 0) {
            usedClick = null
        }
        if (condition is AllCondition) {
            composer.a0(1833051499)
            val icon = mr1.y()
            val title = q14.G(R.string.cond_header_all, composer)
            val children = condition.children
            val shifted = dirty shl 9
            ConditionGroup(
                icon, title, condition, children, usedModifier!!, usedClick, false, composer,
                0x200 or ((dirty shl 6) and 0x380) or (0xe000 and shifted) or (shifted and 0x70000), 64
            )
            composer.p(false)
        } else if (condition is AnyCondition) {
            composer.a0(1833061066)
            val icon = lr1.K()
            val title = q14.G(R.string.cond_header_any, composer)
            val children = condition.children
            val shifted = dirty shl 9
            ConditionGroup(
                icon, title, condition, children, usedModifier!!, usedClick, false, composer,
                0x200 or ((dirty shl 6) and 0x380) or (0xe000 and shifted) or (shifted and 0x70000), 64
            )
            composer.p(false)
        } else if (condition is NotCondition) {
            composer.a0(990651233)
            // A NotCondition that kj.e resolves to a gate is shown as an after-gate group, not as
            // a plain negation.
            val gate = kj.e(condition)
            if (gate == null) {
                composer.a0(1833079656)
                val icon = qg.O()
                val title = q14.G(R.string.cond_header_not, composer)
                val children = mf.H(condition.inner)
                val shifted = dirty shl 9
                ConditionGroup(
                    icon, title, condition, children, usedModifier!!, usedClick, false, composer,
                    (0xe000 and shifted) or (((dirty shl 6) and 0x380) or 0x1200) or (shifted and 0x70000), 64
                )
                composer.p(false)
            } else {
                val next = gate.inner
                composer.a0(1833090461)
                val icon = dr1.D()
                val context = composer.j(fi.b) as Context
                // With an inner condition the title uses the "until" form. When lz2.t holds it
                // uses the form naming both B and A, and otherwise the plain form.
                val title = if (next != null) {
                    context.getString(R.string.cond_header_after_gate_until, lz2.B(context, gate))
                } else if (lz2.t(gate)) {
                    context.getString(R.string.cond_header_after_gate_back, lz2.B(context, gate), lz2.A(context, gate))
                } else {
                    context.getString(R.string.cond_header_after_gate, lz2.B(context, gate))
                }
                val children = mf.J(next)
                val shifted = dirty shl 9
                // Only gates with an inner condition expand. defaults 0 lets the false passed here
                // take effect.
                ConditionGroup(
                    icon, title, condition, children, usedModifier!!, usedClick, if (next == null) false else expanded,
                    composer, ((dirty shl 6) and 0x380) or 0x1200 or (0xe000 and shifted) or (0x70000 and shifted), 0
                )
                composer.p(false)
            }
            composer.p(false)
        } else if (condition is TimerCondition) {
            composer.a0(1833117922)
            val icon = ts1.r()
            val title = q14.H(R.string.cond_header_timer, arrayOf<Any?>(TimeFormat.formatDuration(condition.duration)), composer)
            val children = mf.H(condition.inner)
            val shifted = dirty shl 9
            ConditionGroup(
                icon, title, condition, children, usedModifier!!, usedClick, false, composer,
                (0xe000 and shifted) or (((dirty shl 6) and 0x380) or 0x1200) or (0x70000 and shifted), 64
            )
            composer.p(false)
        } else if (condition is LatchCondition) {
            composer.a0(1833129564)
            val icon = mt1.o()
            val labelRes = when (condition.edge.ordinal) {
                0 -> R.string.cond_header_latch_rising
                1 -> R.string.cond_header_latch_falling
                else -> ya2.c()
            }
            val title = q14.H(labelRes, arrayOf<Any?>(TimeFormat.formatDuration(condition.duration)), composer)
            val children = mf.H(condition.inner)
            val shifted = dirty shl 9
            ConditionGroup(
                icon, title, condition, children, usedModifier!!, usedClick, false, composer,
                (0xe000 and shifted) or (((dirty shl 6) and 0x380) or 0x1200) or (0x70000 and shifted), 64
            )
            composer.p(false)
        } else if (condition is GateCondition) {
            composer.a0(1833150968)
            val icon = qt1.W()
            val context = composer.j(fi.b) as Context
            val next = condition.inner
            val title = if (next != null) {
                context.getString(R.string.cond_header_gate, lz2.B(context, condition))
            } else if (lz2.t(condition)) {
                context.getString(R.string.cond_header_gate_back, lz2.B(context, condition), lz2.A(context, condition))
            } else {
                context.getString(R.string.cond_header_gate_for_good, lz2.B(context, condition))
            }
            val children = mf.J(next)
            val shifted = dirty shl 9
            ConditionGroup(
                icon, title, condition, children, usedModifier!!, usedClick, if (next == null) false else expanded, composer,
                (0xe000 and shifted) or (((dirty shl 6) and 0x380) or 0x1200) or (0x70000 and shifted), 0
            )
            composer.p(false)
        } else {
            composer.a0(1833176295)
            LeafConditionChip(
                (dirty and 0xe) or 8 or (dirty and 0x70) or (dirty and 0x380), condition, usedClick, composer,
                usedModifier!!
            )
            composer.p(false)
        }
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = gk0(condition, usedModifier, usedClick, changed, defaults)
    }
}

/**
 * Returns exactly count bytes or throws EOFException. It never takes bytes past count from the
 * channel.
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
        // When more is buffered than is still needed, only the missing part is taken. Otherwise
        // the whole buffer is drained.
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
 * Hosts content in a u31 dialog that is created once and reused. It is rebuilt only when the
 * flags, view or density change.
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
        val view = composer.j(fi.f) as View
        val density = composer.j(sj0.h) as s11
        val layoutDirection = composer.j(sj0.n) as ae2
        val parent = mf.V(composer)
        val currentContent = l24.A(content, composer)
        val keys = arrayOfNulls<Any>(0)
        var idFactory = composer.O()
        val empty = xi0.a
        if (idFactory == empty) {
            idFactory = j1(19.toByte())
            composer.j0(idFactory)
        }
        // With empty keys, the UUID is created once for this call site.
        val id = br1.J(keys, idFactory as () -> Any?, composer, 48) as UUID
        val flags = properties.g
        val viewChanged = composer.f(view) or composer.f(density)
        val invalid = composer.d(flags.toInt()) or viewChanged or composer.f(null)
        var remembered = composer.O()
        if (invalid || remembered == empty) {
            val created = u31(onDismiss, properties, view, layoutDirection, density, id)
            val body = eh0(-1338939603, true, k5(currentContent, 4.toByte()))
            val layout = created.l
            // body reads currentContent, so content is not among the keys that recreate the
            // dialog.
            layout.setParentCompositionContext(parent)
            layout.o.value = body
            layout.s = true
            layout.d()
            composer.j0(created)
            remembered = created
        }
        val dialog = remembered as u31
        val disposeChanged = composer.h(dialog)
        var dispose = composer.O()
        if (disposeChanged || dispose == empty) {
            dispose = ti(dialog, 0.toByte())
            composer.j0(dispose)
        }
        // The disposal from ti is keyed on dialog, so a replaced dialog is disposed.
        gy0.g(dialog, dispose as (Any?) -> Any?, composer)
        // Changes to onDismiss, properties and layout direction are applied to the existing dialog
        // through d5 rather than by recreating it.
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
    val scope = composer.t()
    if (scope != null) {
        scope.d = i5(onDismiss, properties, content, changed)
    }
}

/**
 * Returns null at end of input. A last line without a terminator is still returned, and a line
 * longer than limit throws.
 */
suspend fun readLineOrNull(channel: f50, limit: Int): String? {
    val builder = StringBuilder()
    if (!readLineToBuilder(channel, builder, limit, 7)) {
        return null
    }
    return builder.toString()
}

@Suppress("FunctionName")
fun SimpleLayout(modifier: qx2, content: (mq1, Int) -> Unit, composer: mq1, changed: Int) {
    composer.b0(1090521195)
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(content)) 32 else 16)
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        var remembered = composer.O()
        if (remembered == xi0.a) {
            remembered = vi.b
            composer.j0(remembered)
        }
        val measurePolicy = remembered as ut2
        val hash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = zg.C(composer, modifier)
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
    val scope = composer.t()
    if (scope != null) {
        scope.d = v5(modifier, content, changed, 13.toByte())
    }
}

/**
 * Returns false only when the channel was already exhausted. A final line with no terminator still
 * returns true, with its bytes appended to out.
 */
suspend fun readLineToBuilder(channel: f50, out: StringBuilder, limit: Int, lineEndings: Int): Boolean {
    try {
        // Bit 0 of lineEndings selects lenient handling of a lone CR. Example: readLineOrNull
        // passes 7, which has bit 0 set.
        val mode = if ((lineEndings or 1) == lineEndings) gk2.Lenient else gk2.Default
        return readLineTo(channel, out, limit.toLong(), mode) >= 0L
    } catch (e: EOFException) {
        val message = e.message
        // Only the mid-line EOF from readLineInternal is swallowed, recognised by its message
        // prefix. Any other EOFException propagates.
        if (message == null || !ok4.a0(message, "Unexpected end of stream after reading", false)) {
            throw e
        }
        return true
    }
}

@Suppress("FunctionName", "UNCHECKED_CAST")
fun ConditionSurface(
    onResolve: () -> Unit,
    modifier: qx2,
    onClick: (() -> Unit)?,
    missing: Capability?,
    alignment: c00?,
    content: eh0,
    composer: mq1,
    changed: Int,
    defaults: Int,
) {
    var click = onClick
    composer.b0(675464827)
    var dirty = if ((changed and 6) == 0) (if (composer.h(onResolve)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // missing is tracked by its ordinal, with -1 for none, so a change of missing capability
        // counts as a change.
        dirty = dirty or (if (composer.d(if (missing == null) -1 else missing.ordinal)) 2048 else 1024)
    }
    // Bit 0x10 of defaults means alignment was omitted, and it becomes h12.r.
    val alignmentDefault = defaults and 0x10
    var usedAlignment = alignment
    if (alignmentDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(alignment)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(content)) 131072 else 65536)
    }
    if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (alignmentDefault != 0) {
            usedAlignment = h12.r
        }
        // With onClick null, a remembered no-op from iu0 is passed so jm4.c always receives a
        // function, and enabled is false.
        if (onClick == null) {
            composer.a0(851219717)
            var noop = composer.O()
            if (noop == xi0.a) {
                noop = iu0(13.toByte())
                composer.j0(noop)
            }
            click = noop as () -> Unit
            composer.p(false)
        } else {
            composer.a0(581647719)
            composer.p(false)
        }
        val enabled = onClick != null
        jm4.c(
            click, modifier, enabled, (composer.j(ec4.a) as dc4).c, (composer.j(lf0.a) as jf0).F, 0L, 0.0f, null, null,
            kj.G(830011014, lc(usedAlignment, content, missing, onResolve), composer), composer, dirty and 0x70, 992
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ua1(onResolve, modifier, onClick, missing, usedAlignment, content, changed, defaults)
    }
}

fun recoverResult(value: Any?): Any? {
    return if (value is ng0) jt1.z(value.a) else value
}

/**
 * Icon, title and subtitle come from leafChipData. When it returns a packageName, that app's icon
 * replaces the vector icon.
 */
@Suppress("FunctionName")
fun LeafConditionChip(changed: Int, condition: Condition, onClick: ((Condition) -> Unit)?, composer: mq1, modifier: qx2) {
    composer.b0(-1501791905)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(condition) else composer.h(condition)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.h(onClick)) 256 else 128) else dirty
    if (composer.R(dirty2 and 1, (dirty2 and 0x93) != 146)) {
        val context = composer.j(fi.b) as Context
        val data = leafChipData(condition, context)
        val packageName = data.packageName
        var appIcon: pj? = null
        if (packageName == null) {
            composer.a0(792174625)
            composer.p(false)
        } else {
            composer.a0(792174626)
            val packageChanged = composer.f(packageName)
            var remembered = composer.O()
            if (packageChanged || remembered == xi0.a) {
                val cache = AppIconCache.icons
                // AppIconCache is shared by all chips, so a cache hit skips loading. The remember
                // around it is keyed on packageName.
                val cached = cache.get(packageName) as pj?
                if (cached != null) {
                    appIcon = cached
                } else {
                    // Any failure, for example a package that is not installed, leaves appIcon
                    // null and the chip falls back to data.icon. Failures are not cached.
                    val drawable: Drawable? = try {
                        context.packageManager.getApplicationIcon(packageName)
                    } catch (e: Throwable) {
                        null
                    }
                    if (drawable != null) {
                        // The icon is rasterised at 96 by 96 before it is cached.
                        val bitmap = kj.M(drawable, 96, 96, 4)
                        val created = pj(bitmap)
                        appIcon = created
                        cache.put(packageName, created)
                    }
                }
                composer.j0(appIcon)
                remembered = appIcon
            }
            appIcon = remembered as pj?
            composer.p(false)
        }
        val chipModifier = conditionClickModifier(
            ((dirty2 shr 3) and 0xe) or 0x40 or ((dirty2 shl 3) and 0x70) or (dirty2 and 0x380), condition, onClick,
            composer, modifier
        )
        val centerAlignment = h12.r
        val rowPolicy = s14.a(ei.j, centerAlignment, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = zg.C(composer, chipModifier)
        composer.d0()
        val factory = te2.W
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = y24.o
        n04.E(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = y24.n
        n04.E(setLocalMap, composer, rowLocals)
        val setCompositeHash = y24.p
        n04.E(setCompositeHash, composer, rowHash)
        n04.A(composer)
        val setModifier = y24.m
        n04.E(setModifier, composer, rowMaterialized)
        val base = nx2.a
        if (appIcon != null) {
            composer.a0(1178266901)
            lr1.o(appIcon, null, tg.o(yd4.n(base, 20.0f), g14.a(6.0f)), null, composer, 48, 248)
            composer.p(false)
        } else {
            composer.a0(1178526061)
            val icon = data.icon
            val tint = (composer.j(lf0.a) as jf0).s
            t22.a(icon, null, yd4.n(base, 20.0f), tint, composer, 432, 0)
            composer.p(false)
        }
        d14.i(composer, yd4.r(base, 10.0f))
        val textModifier = jf2(1.0f, true)
        val columnPolicy = sf0.a(ei.l, h12.t, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = zg.C(composer, textModifier)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        n04.E(setMeasurePolicy, composer, columnPolicy)
        n04.E(setLocalMap, composer, columnLocals)
        gi0.u(columnHash, composer, setCompositeHash, composer)
        n04.E(setModifier, composer, columnMaterialized)
        val title = data.title
        val typography = b15.a
        val titleStyle = (composer.j(typography) as z05).k
        val colors = lf0.a
        gt4.b(
            title, null, (composer.j(colors) as jf0).q, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            titleStyle, composer, 0, 0, 131066
        )
        if (data.subtitle != null) {
            composer.a0(-1970346477)
            val subtitle = data.subtitle
            val subtitleStyle = (composer.j(typography) as z05).l
            gt4.b(
                subtitle, null, (composer.j(colors) as jf0).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                subtitleStyle, composer, 0, 0, 131066
            )
            composer.p(false)
        } else {
            composer.a0(-1970138467)
            composer.p(false)
        }
        composer.p(true)
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = i5(condition, modifier, onClick, changed, 10.toByte())
    }
}

/**
 * Only valid while the node is attached. f52.b covers the detached case.
 */
fun requireView(node: w01): View {
    if (!(node as px2).e.r) {
        f52.b("Cannot get View because the Modifier node is not currently attached.")
    }
    return we2.a(si.f0(node)) as View
}

/**
 * Each branch is built in its own child builder in array order, then fallback is built last. The
 * nf node keeps that order, and Arrays.copyOf snapshots branches first.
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
 * Looks for the nearest ancestor pk1 carrying the 0x400 bit. If there is none, or it has a
 * different U0 layout than node, that layout is asked to lay out items beyond its current range
 * one at a time, and block is called until it returns non-null.
 */
fun searchBeyondBounds(node: pk1, direction: Int, block: (Any?) -> Any?): Any? {
    if (!node.e.r) {
        f52.b("visitAncestors called on an unattached node")
    }
    // The search starts from e.i rather than node itself, so node is never its own result.
    var current: px2? = node.e.i
    var layoutNode: te2? = si.f0(node)
    var found: px2? = null
    search@ while (layoutNode != null) {
        // Layout nodes whose aggregate h lacks 0x400 are skipped as a whole.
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
                            // This is the same delegate expansion as in findChildFocusTarget.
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
    // When the found target shares node's U0 layout, nothing is extended and null is returned.
    val focusTarget = found as pk1?
    if (focusTarget == null || focusTarget.U0() != node.U0()) {
        val layout = node.U0()
        if (layout != null) {
            // Directions 1 and 2 are swapped for the layout, 3 to 6 pass through unchanged, and
            // any other value goes to hk.p.
            val layoutDirection = when (direction) {
                5 -> 5
                6 -> 6
                3 -> 3
                4 -> 4
                1 -> 2
                2 -> 1
                else -> hk.p("Unsupported direction for beyond bounds layout")
            }
            // Extension only happens for a layout that has items, reports c() true and has r set.
            // Otherwise block runs once with tg2.w.
            if (layout.s.a() > 0 && layout.s.c() && layout.r) {
                val forward = layout.R0(layoutDirection)
                val state = layout.s
                // The interval starts as the single index b() or e(), chosen by R0 for the mapped
                // direction.
                val start = if (forward) state.b() else state.e()
                val interval = vw3()
                val intervals = layout.t
                val first = pg2(start, start)
                intervals.a.b(first)
                interval.e = first
                // At most twice d() steps are taken, capped at the item count. Example: d() = 5
                // and a() = 7 allow 7 steps.
                var limit = layout.s.d() * 2
                val total = layout.s.a()
                if (limit > total) {
                    limit = total
                }
                var result: Any? = null
                var steps = 0
                // Each step widens the interval by one index on the side R0 gives and swaps it for
                // the old one in layout.t.a. k() runs before block sees the new interval.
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
                // The last interval is always removed and k() called again, whether or not block
                // found a result.
                layout.t.a.j(interval.e as pg2)
                si.f0(layout).k()
                return result
            }
            return block(tg2.w)
        }
    }
    return null
}

/**
 * The labels follow enum ordinal order, and ordinals outside 0 to 7 go to ya2.c().
 */
fun appCategoryLabel(context: Context, category: Category): String {
    return when (category.ordinal) {
        0 -> context.getString(R.string.appcat_social)
        1 -> context.getString(R.string.appcat_game)
        2 -> context.getString(R.string.appcat_video)
        3 -> context.getString(R.string.appcat_audio)
        4 -> context.getString(R.string.appcat_image)
        5 -> context.getString(R.string.appcat_news)
        6 -> context.getString(R.string.appcat_maps)
        7 -> context.getString(R.string.appcat_productivity)
        else -> ya2.c()
    }
}

@Throws(
    IOException::class, InvalidAlgorithmParameterException::class, KeyStoreException::class,
    NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableEntryException::class,
    CertificateException::class
)
/**
 * Returns the AES key kept under a fixed alias in the Android key store and generates it on first
 * use. encrypt and decrypt both depend on this alias, so changing it leaves earlier data
 * undecryptable.
 */
fun getOrCreateKey(): SecretKey {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    // The AndroidKeyStore has to be loaded, with null parameters, before any entry can be read.
    keyStore.load(null)
    val entry = keyStore.getEntry("plando_datastore_key", null) as? KeyStore.SecretKeyEntry
    if (entry != null) {
        return entry.secretKey
    }
    val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
    // Purpose 3 combines encrypt and decrypt. GCM, no padding and a 256-bit size must match the
    // AES/GCM/NoPadding transformation used by encrypt and decrypt.
    generator.init(
        KeyGenParameterSpec.Builder("plando_datastore_key", 3).setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding").setKeySize(256).build()
    )
    return generator.generateKey()
}

fun requireComposition(composition: gq1?): gq1 {
    return composition ?: cj0.b("Inconsistent composition")
}

/**
 * Maps a fraction from 0 to 1 onto 0 to 255, clamping values outside that range. Example: 0.5
 * gives round(127.5) = 128 and 1.7 gives 255. NaN leaves paint.alpha untouched.
 */
fun applyAlphaFraction(paint: TextPaint, alpha: Float) {
    if (!alpha.isNaN()) {
        var clamped = alpha
        if (clamped < 0.0f) {
            clamped = 0.0f
        }
        paint.alpha = Math.round((if (clamped > 1.0f) 1.0f else clamped) * 255.0f)
    }
}

/**
 * Starts every job and waits until all have finished, resuming through cancellable. An empty list
 * returns mc1.e at once without suspending.
 */
fun awaitAllJobs(jobs: List<p01>, continuation: c50): Any? {
    if (jobs.isEmpty()) {
        return mc1.e
    }
    // The jobs are copied into an array, so later changes to the list do not affect this wait.
    val deferreds = jobs.toTypedArray()
    val awaiter = sx(deferreds)
    val cancellable = y70(1, qt1.Y(continuation))
    cancellable.s()
    val size = deferreds.size
    val nodes = arrayOfNulls<qx>(size)
    for (index in 0 until size) {
        val job = deferreds[index]
        (job as x82).start()
        // Each job gets a node that reports to the shared awaiter. dr1.G returns the handle kept
        // in node.j.
        val node = qx(awaiter, cancellable)
        node.j = dr1.G(job, true, node)
        nodes[index] = node
    }
    val disposer = rx(nodes)
    for (index in 0 until size) {
        val node = nodes[index]
        // The shared disposer is given to every node with a volatile write before the state check
        // below, so a node completing on another thread can see it.
        iw.a.putObjectVolatile(node, qx.l, disposer)
    }
    // If cancellable already left the s43 state while the handlers were being installed, they are
    // disposed now. Otherwise the disposer is registered with cancellable through v.
    if (!(cancellable.q() is s43)) {
        disposer.b()
    } else {
        cancellable.v(disposer)
    }
    return cancellable.o()
}

/**
 * Consumes expected only when the next bytes equal it. On a mismatch or short input nothing is
 * consumed.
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
 * Walks the ancestors for the nearest i20 carrying bit 0x80000 and asks it, through x0, to bring
 * node's coordinates into view using bounds from boundsProvider. A detached node does nothing.
 */
suspend fun bringIntoView(node: w01, boundsProvider: () -> Any?) {
    if ((node as px2).e.r) {
        val self = node as px2
        if (!self.e.r) {
            f52.b("visitAncestors called on an unattached node")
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
                                // This is the same delegate expansion as in findChildFocusTarget.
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
        // With no such ancestor there is nothing to ask, and the call returns quietly.
        val parent = found as i20? ?: return
        val coordinates = si.e0(node)
        parent.x0(coordinates, g9(boundsProvider, coordinates, 24.toByte()))
    }
}

/**
 * Gives the remaining content as an array. A close cause propagates as it does in
 * readRemainingBuffer.
 */
suspend fun readAllBytes(channel: f50): ByteArray {
    val buffer = readRemainingBuffer(channel)
    return b14.Q(buffer, buffer.g.toInt())
}

/**
 * Applies a buffer to flow. -1 (CONFLATED) becomes capacity 0 with DROP_OLDEST, while -2
 * (BUFFERED) and non-negative sizes keep SUSPEND. A cq1 flow is re-fused through b instead of
 * being wrapped in x90.
 */
fun withBuffer(flow: vh1, capacity: Int): vh1 {
    var size = capacity
    // Negative values other than -1 and -2 go to hk.f.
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

fun appendChar(builder: lw0, c: Char) {
    val text = c.toString()
    // The cast throws ClassCastException for any builder other than c0, instead of reaching hk.p
    // as the helpers above do.
    val target = builder as c0
    target.d().a(nl0(text))
}

/**
 * Orders packed sort keys in three steps. A key with bit 0 set sorts first. Next comes the float
 * in the upper 32 bits, ascending. When both floats are non-negative and only one key has bit 1,
 * that key sorts first whatever the floats are.
 */
fun compareSortKeys(first: Long, second: Long): Int {
    val firstFlag = hasFlagBit0(first)
    if (firstFlag != hasFlagBit0(second)) {
        if (firstFlag) {
            return -1
        }
        return 1
    }
    // signum of a NaN difference is NaN, and toInt turns that into 0, so a NaN float compares
    // equal to anything.
    val sign = Math.signum(getLowFloat(first) - getLowFloat(second)).toInt()
    // Example: first holds 2.0 with bit 1 and second holds 1.0 without it. min is 1.0 and the bit
    // 1 flags differ, so -1 is returned even though 2.0 > 1.0. If either float is negative, the
    // float order decides.
    if (Math.min(getLowFloat(first), getLowFloat(second)) < 0.0f || hasFlagBit1(first) == hasFlagBit1(second)) {
        return sign
    }
    if (hasFlagBit1(first)) {
        return -1
    }
    return 1
}

/**
 * Copies up to limit bytes and returns how many were moved. destination is flushed after every
 * chunk and again on exit.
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
        // A failure is passed to both the source channel and destination before it is rethrown.
        channel.a(cause)
        ne5.v(destination, cause)
        throw cause
    } finally {
        destination.f()
    }
    return limit - remaining
}

/**
 * Returns null when packageName is absent, is an fa2 value, or is rejected by hk4.q0. Once
 * packageName is accepted, the casts make launches and lastLaunchedAtMillis required.
 */
fun parseLaunchStats(json: ja2): AppLaunchStats? {
    val element = json.get("packageName") as q92?
    var stats: AppLaunchStats? = null
    if (element != null) {
        val primitive = r92.i(element)
        val packageName = if (primitive is fa2) null else primitive.a()
        if (packageName != null && !hk4.q0(packageName)) {
            stats = AppLaunchStats(
                r92.e(r92.i(dt2.l0("launches", json) as q92)),
                r92.j(r92.i(dt2.l0("lastLaunchedAtMillis", json) as q92)),
                packageName
            )
        }
    }
    return stats
}

/** Expects the 12-byte GCM IV followed by the ciphertext, as produced by [encrypt]. */
fun decrypt(data: ByteArray): ByteArray {
    // The layout is 12 IV bytes followed by the ciphertext with its 16-byte tag. Input of 12 bytes
    // or fewer goes to hk.n. A different key or altered bytes make doFinal throw instead of
    // returning data.
    if (data.size > 12) {
        val iv = gw.T(data, 0, 12)
        val sealed = gw.T(data, 12, data.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The 128-bit tag length must match the one encrypt's cipher used. GCM appends the tag to
        // the ciphertext, so sealed already holds it.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), GCMParameterSpec(128, iv))
        return cipher.doFinal(sealed)
    }
    hk.n("ciphertext too short")
}

/**
 * Skips up to max bytes and returns the number actually skipped, which is smaller when the channel
 * ends first.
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

/**
 * Encodes text from start to end. Strings go through String.toByteArray, which replaces unmappable
 * characters. Other sequences use encoder.encode, which applies the encoder's own error actions
 * and resets it, so the two paths can differ on bad input.
 */
fun encodeToBytes(encoder: CharsetEncoder, text: CharSequence, start: Int, end: Int): ByteArray {
    if (text is String) {
        if (start == 0) {
            if (end == text.length) {
                return text.toByteArray(encoder.charset())
            }
        }
        return text.substring(start, end).toByteArray(encoder.charset())
    }
    val buffer = encoder.encode(CharBuffer.wrap(text, start, end))
    var bytes: ByteArray? = null
    // The backing array is returned directly only when it starts at offset 0 and holds exactly the
    // encoded bytes. Otherwise a trimmed copy is made.
    if (buffer.hasArray() && buffer.arrayOffset() == 0) {
        val array = buffer.array()
        if (array.size == buffer.remaining()) {
            bytes = array
        }
    }
    if (bytes == null) {
        val copy = ByteArray(buffer.remaining())
        buffer.get(copy)
        return copy
    }
    return bytes
}

/** Returns the generated IV followed by the ciphertext. */
fun encrypt(plain: ByteArray): ByteArray {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // No IV is passed in. The key store generates one, so it is read back from the cipher and
    // stored in front of the output.
    cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
    val iv = cipher.iv
    val sealed = cipher.doFinal(plain)
    val ivLength = iv.size
    val sealedLength = sealed.size
    // Example: 5 plain bytes give a 12-byte IV plus 21 sealed bytes (5 of data and 16 of tag), 33
    // bytes in total.
    val result = Arrays.copyOf(iv, ivLength + sealedLength)
    System.arraycopy(sealed, 0, result, ivLength, sealedLength)
    return result
}

fun <E : Enum<E>> enumEntriesOf(values: Array<E>) = td1(values)

/**
 * The tier is checked first. Below requiredTier, the capabilities are not looked at and the action
 * offers an upgrade. At or above it, every capability not granted is listed in set order and
 * requested together.
 */
fun checkRequirements(
    context: Context,
    capabilities: Set<*>,
    onRequest: (List<*>) -> Unit,
    requiredTier: Tier,
    onUpgrade: (Tier) -> Unit,
): RequirementStatus {
    if (TierState.current().compareTo(requiredTier) >= 0) {
        val missing = ArrayList<Any?>()
        for (item in capabilities) {
            val capability = item as Capability
            if (!capability.isGranted(context)) {
                missing.add(item)
            }
        }
        // When everything is granted, the status is satisfied, with an iu0 action and no message.
        if (missing.isEmpty()) {
            return RequirementStatus(iu0(16.toByte()), null, true)
        }
        val message = context.getString(
            R.string.cap_needed_one,
            we0.C0(missing, ", ", null, null, c3(context, 7.toByte()), 30)
        )
        return RequirementStatus(pc(missing, onRequest), message, false)
    }
    val message = context.getString(R.string.tier_needed_one, context.getString(requiredTier.labelRes))
    return RequirementStatus(yt0(onUpgrade, requiredTier, 4.toByte()), message, false)
}
