/*
 * Groups helpers for an Android app. They cover bit tests and a comparator over packed Long sort
 * keys, enum-to-string-resource mappings, AES-GCM encryption with a key kept in the Android
 * keystore, charset encoding, parsing of app launch statistics from JSON, and Compose UI for
 * chips, checklists and condition cards. compareSortKeys builds on the bit helpers and
 * getLowFloat, reading a float from the upper 32 bits and flags from bits 0 and 1. encrypt and
 * decrypt both get the same alias key through getOrCreateKey, and decrypt relies on encrypt's
 * IV-then-ciphertext layout. ConditionCard works out the first missing capability and hands it to
 * ConditionSurface, and each composable ends by assigning a value that captures its arguments to
 * the d field of the non-null result of composer.t().
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import android.security.keystore.KeyGenParameterSpec
import android.text.TextPaint
import com.sepamo.app.R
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
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import androidx.compose.runtime.Composer

/** Unpacks the float stored in the upper 32 bits. */
fun getLowFloat(l: Long): Float = Float.fromBits((l shr 32).toInt())

/**
 * Tests bit 1 (mask 2) of a packed key; for example 6 gives true and 5 gives false.
 * compareSortKeys uses it as its last tie-breaker.
 */
fun hasFlagBit1(l: Long): Boolean {
    return (l and 2L) != 0L
}

/**
 * Tests bit 0 (mask 1); compareSortKeys puts keys with this bit set ahead of keys without it.
 */
fun hasFlagBit0(l: Long): Boolean {
    return (l and 1L) != 0L
}

/**
 * Maps the textMatch ordinal (0 to 3) and the textField ordinal (0 to 2) to a string resource id,
 * not a resolved string, so the caller must resolve it. For example, textMatch ordinal 2 with
 * textField ordinal 1 selects R.string.cond_sum_title_not_contains. Any other ordinal in either
 * enum throws NoWhenBranchMatchedException, so adding an enum constant needs a new branch here.
 */
fun notificationMatchLabel(condition: NotificationCondition): Int {
    val field = condition.textField
    return when (condition.textMatch.ordinal) {
        // Each inner when uses the same field order, so the three resources in each match group
        // must stay aligned with textField's ordinals.
        0 -> when (field.ordinal) {
            0 -> R.string.cond_sum_text_contains
            1 -> R.string.cond_sum_title_contains
            2 -> R.string.cond_sum_body_contains
            else -> throw NoWhenBranchMatchedException()
        }
        1 -> when (field.ordinal) {
            0 -> R.string.cond_sum_text_is
            1 -> R.string.cond_sum_title_is
            2 -> R.string.cond_sum_body_is
            else -> throw NoWhenBranchMatchedException()
        }
        2 -> when (field.ordinal) {
            0 -> R.string.cond_sum_text_not_contains
            1 -> R.string.cond_sum_title_not_contains
            2 -> R.string.cond_sum_body_not_contains
            else -> throw NoWhenBranchMatchedException()
        }
        3 -> when (field.ordinal) {
            0 -> R.string.cond_sum_text_not_is
            1 -> R.string.cond_sum_title_not_is
            2 -> R.string.cond_sum_body_not_is
            else -> throw NoWhenBranchMatchedException()
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The labels follow enum ordinal order, and ordinals outside 0 to 7 throw NoWhenBranchMatchedException.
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
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The labels follow enum ordinal order, and ordinals outside 0 to 7 throw NoWhenBranchMatchedException.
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
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Looks up the AES key under the alias plando_datastore_key and creates it on first use, so
 * encrypt and decrypt share one key across calls. Every keystore or provider exception listed here
 * reaches the caller.
 */
@Throws(
    IOException::class, InvalidAlgorithmParameterException::class, KeyStoreException::class,
    NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableEntryException::class,
    CertificateException::class
)
fun getOrCreateKey(): SecretKey {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    // The Android keystore must be loaded before getEntry. Passing null means no input stream and
    // no password.
    keyStore.load(null)
    // An entry under the alias that is not a SecretKeyEntry casts to null, and a new key is then
    // generated under the same alias.
    val entry = keyStore.getEntry("plando_datastore_key", null) as? KeyStore.SecretKeyEntry
    if (entry != null) {
        return entry.secretKey
    }
    val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
    // Purpose 3 combines KeyProperties.PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2). GCM mode,
    // NoPadding and a 256-bit size must match the AES/GCM/NoPadding transformation that encrypt
    // and decrypt request.
    generator.init(
        KeyGenParameterSpec.Builder("plando_datastore_key", 3).setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding").setKeySize(256).build()
    )
    // The generated key is stored in the keystore under the alias, so the next call returns it
    // from getEntry instead of creating another.
    return generator.generateKey()
}

/**
 * Sets paint.alpha from a fraction clamped to 0..1, multiplied by 255 and rounded. For example,
 * 0.5 becomes Math.round(127.5) = 128, and 1.7 becomes 255. NaN leaves the paint's alpha as it
 * was.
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
 * Orders two packed keys, returning -1, 0 or 1. A key with bit 0 set comes first; otherwise the
 * upper-half floats are compared in ascending order. Bit 1 only decides when both floats are
 * non-negative, and then it overrides the float order. Example: first has float 2.0 with bit 1
 * set, second has 1.0 without it, neither has bit 0. The float order gives 1, but the minimum 1.0
 * is non-negative and bit 1 differs, so the result is -1.
 */
fun compareSortKeys(first: Long, second: Long): Int {
    val firstFlag = hasFlagBit0(first)
    if (firstFlag != hasFlagBit0(second)) {
        if (firstFlag) {
            return -1
        }
        return 1
    }
    // signum of the difference gives -1, 0 or 1. Equal floats give 0, which the bit-1 rule below
    // can still turn into -1 or 1.
    val sign = Math.signum(getLowFloat(first) - getLowFloat(second)).toInt()
    // If either float is negative, the float order stands alone, even when bit 1 differs.
    if (Math.min(getLowFloat(first), getLowFloat(second)) < 0.0f || hasFlagBit1(first) == hasFlagBit1(second)) {
        return sign
    }
    if (hasFlagBit1(first)) {
        return -1
    }
    return 1
}

/** Expects the 12-byte GCM IV followed by the ciphertext, as produced by [encrypt]. */
fun decrypt(data: ByteArray): ByteArray {
    // The layout is 12 IV bytes followed by the ciphertext with its 16-byte tag. Input of 12 bytes
    // or fewer throws IllegalArgumentException. A different key or altered bytes make doFinal throw instead of
    // returning data.
    if (data.size > 12) {
        val iv = data.copyOfRange(0, 12)
        val sealed = data.copyOfRange(12, data.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // A tag length of 128 bits matches the 16-byte tag that encrypt's doFinal appends.
        // getOrCreateKey must return the same key that encrypted the data.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), GCMParameterSpec(128, iv))
        return cipher.doFinal(sealed)
    }
    throw IllegalArgumentException("ciphertext too short")
}

/**
 * Encodes text from start up to, but not including, end. Strings go through String.toByteArray
 * with the encoder's charset and skip substring when the range covers the whole string; other
 * CharSequences are encoded by the encoder itself. Bounds follow the substring and CharBuffer.wrap
 * rules, so an invalid pair throws.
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
    // The returned buffer's backing array can be longer than the encoded bytes. It is returned
    // directly only when it starts at offset 0 and its size equals remaining(); otherwise the
    // remaining bytes are copied. For example, a 16-byte array holding 11 encoded bytes is copied
    // into an 11-byte array.
    val buffer = encoder.encode(CharBuffer.wrap(text, start, end))
    var bytes: ByteArray? = null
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
    // init without parameters lets the cipher create a fresh IV for each call, read back through
    // cipher.iv; decrypt assumes this IV is 12 bytes long.
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
    val iv = cipher.iv
    val sealed = cipher.doFinal(plain)
    val ivLength = iv.size
    val sealedLength = sealed.size
    // Arrays.copyOf widens the IV into the result, and arraycopy places the ciphertext right after
    // it. A 5-byte input gives 12 + 5 + 16 = 33 bytes.
    val result = Arrays.copyOf(iv, ivLength + sealedLength)
    System.arraycopy(sealed, 0, result, ivLength, sealedLength)
    return result
}

/**
 * Lays out the items in a row built by zg.j with spacing values 8.0f and 4.0f. Its content c9
 * receives the items and the function read from composer.j(o80.a). dirty marks items with 4 or 2
 * and always ORs in 0x30 for modifier.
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
        // An empty collection returns early after storing x7 in the scope, so the ip assignment at
        // the end is not reached on that path.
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
        // This branch lays out with nx2.a, and that value, not the modifier argument, is stored in
        // ip at the end.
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
 * Draws a checklist card. It has a header with the title and ticked-count progress, a row per
 * item, an inline add field, and a final row with the add action and a fading clear-done action.
 * The adding flag is saveable state keyed by checklist and seeded from initiallyAdding. dirty2
 * packs a two-bit marker per parameter: checklist in 0x6, onToggle in 0x30, onClearDone in 0x180,
 * modifier fixed at 0xc00, onAddItem in 0x6000, onHeaderClick in 0x30000 and initiallyAdding in
 * 0x180000.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ChecklistCard(
    checklist: ChecklistContent,
    onToggle: ((Int, Boolean) -> Unit)?,
    onClearDone: (() -> Unit)?,
    modifier: qx2?,
    onAddItem: ((String) -> Unit)?,
    onHeaderClick: (() -> Unit)?,
    initiallyAdding: Boolean,
    composer: mq1,
    changed: Int,
) {
    val rowArrangement = Arrangements.start
    val startAlignment = h12.t
    val setModifier = y24.m
    val setCompositeHash = y24.p
    val setLocalMap = y24.n
    val setMeasurePolicy = y24.o
    val topArrangement = Arrangements.top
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
    val usedModifier: qx2?
    if (composer.R(dirty2 and 1, (dirty2 and 0x92493) != 599186)) {
        val haptics = composer.j(sj0.l) as ru1
        val keys = arrayOf<Any?>(checklist)
        // addingBits equals 1048576 only when initiallyAdding got the upper marker from
        // composer.g, and then the initial-value lambda vb0 is rebuilt.
        val addingBits = dirty2 and 0x380000
        val addingChanged = addingBits == 1048576
        var initial = composer.O()
        val empty = Composer.Empty
        if (addingChanged || initial == empty) {
            initial = vb0(0.toByte(), initiallyAdding)
            composer.j0(initial)
        }
        // keys holds only checklist, and vb0 supplies initiallyAdding as the starting value of the
        // v03 state read as adding.
        val adding = SaveableHelpers.rememberSaveable(keys, initial as () -> Any?, composer, 0) as v03
        val effectChanged = (addingBits == 1048576) or composer.f(adding)
        var effect = composer.O()
        if (effectChanged || effect == empty) {
            effect = i6(initiallyAdding, adding, null, 5.toByte())
            composer.j0(effect)
        }
        gy0.m(effect as (Any?, Any?) -> Any?, composer, initiallyAdding)
        val base = nx2.a
        val cardModifier: androidx.compose.ui.Modifier = yd4.e(base, 1.0f)
        val cardPolicy: androidx.compose.ui.layout.MeasurePolicy = sf0.a(topArrangement, startAlignment, composer, 0)
        val cardHash = composer.T.hashCode()
        val cardLocals = composer.l()
        val cardMaterialized: androidx.compose.ui.Modifier = zg.C(composer, cardModifier)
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
        // A blank title, including one of only whitespace, falls back to
        // R.string.content_checklist.
        if (title.isBlank()) {
            title = q14.G(R.string.content_checklist, composer)
        }
        composer.p(false)
        // The progress text is formatted with the ticked count and the item count, for example 3
        // and 5 when three of five items are ticked.
        val progress = q14.H(R.string.checklist_progress, arrayOf<Any?>(checklist.countTicked(), items.size), composer)
        val progressColor: Long
        // The progress color is field a of the jf0 value when allTicked() holds, and field s
        // otherwise.
        if (checklist.allTicked()) {
            composer.a0(1870139424)
            progressColor = (composer.j(lf0.a) as jf0).a
            composer.p(false)
        } else {
            composer.a0(1870141065)
            progressColor = (composer.j(lf0.a) as jf0).s
            composer.p(false)
        }
        // Shifting dirty2 right by 6 moves onHeaderClick's pair from 0x30000 to 0xc00, the slot of
        // cardHeaderLine's fourth argument; the 0x1c00 mask keeps only that slot.
        lr1.cardHeaderLine(title, progress, progressColor, onHeaderClick, null, composer, (dirty2 shr 6) and 0x1c00)
        val listModifier: androidx.compose.ui.Modifier = ne5.G(base, 4.0f, 0.0f, 2)
        val listPolicy: androidx.compose.ui.layout.MeasurePolicy = sf0.a(topArrangement, startAlignment, composer, 0)
        val listHash = composer.T.hashCode()
        val listLocals = composer.l()
        val listMaterialized: androidx.compose.ui.Modifier = zg.C(composer, listModifier)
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
            // Each element must be a Wrapper, or the cast throws ClassCastException. index counts
            // from 0 and is the position z3 passes on for onToggle.
            val item = next as Wrapper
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
            // Ticked items animate toward y24.n(composer).s and unticked ones toward .o. The alpha
            // target is 0.6f when ticked and 1.0f otherwise, and both animated values are combined
            // into textColor below.
            val color = Animations.animateColor(targetColor, mf.g0(180, 6, null), "checklistItemColor", composer, 432, 8)
            val alpha = `in`.b(if (checked) 0.6f else 1.0f, mf.g0(180, 6, null), "checklistItemAlpha", composer, 3120, 20)
            val centerAlignment = h12.r
            val rowBase: androidx.compose.ui.Modifier = tg.o(yd4.e(base, 1.0f), y24.p(composer).a)
            val toggleModifier: androidx.compose.ui.Modifier
            // With onToggle null, the row uses base with no toggle modifier, and si.f receives
            // false as its fourth argument.
            if (onToggle == null) {
                composer.a0(793855365)
                composer.p(false)
                toggleModifier = base
            } else {
                composer.a0(793856495)
                val role = x04(1)
                // The toggle lambda is rebuilt when haptics differs, when onToggle's pair is 32,
                // or when index differs, so a row does not keep a callback for an old position.
                val toggleChanged = composer.h(haptics) or ((dirty2 and 0x70) == 32) or composer.d(index)
                var toggle = composer.O()
                if (toggleChanged || toggle == empty) {
                    toggle = z3(haptics, onToggle, index, 4.toByte())
                    composer.j0(toggle)
                }
                toggleModifier = w10.w(checked, false, role, toggle as (Any?) -> Any?, 10)
                composer.p(false)
            }
            val rowModifier = rowBase.then(toggleModifier)
            val rowPolicy: androidx.compose.ui.layout.MeasurePolicy = s14.a(rowArrangement, centerAlignment, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized: androidx.compose.ui.Modifier = zg.C(composer, rowModifier)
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
            // The animated Color's packed Long gets its alpha replaced through
            // ColorValues.withAlpha with the animated fraction.
            val animatedColor = (color.value as androidx.compose.ui.graphics.Color).value.toLong()
            val textColor = ColorValues.withAlpha((alpha.value as Number).toFloat(), animatedColor)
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
        val addModifier: androidx.compose.ui.Modifier = ne5.G(base, 4.0f, 0.0f, 2)
        val addPolicy: androidx.compose.ui.layout.MeasurePolicy = sf0.a(topArrangement, startAlignment, composer, 0)
        val addHash = composer.T.hashCode()
        val addLocals = composer.l()
        val addMaterialized: androidx.compose.ui.Modifier = zg.C(composer, addModifier)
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
        // The add field appears only when onAddItem is set, there are fewer than 50 items and
        // adding is true; at 50 items it is never shown.
        if (onAddItem != null && items.size < 50) {
            composer.a0(-390121741)
            if (adding.value as Boolean) {
                composer.a0(-390093345)
                val placeholder = q14.G(R.string.acontent_checklist_item_ph, composer)
                // The submit lambda s5 captures onAddItem and adding. It is rebuilt when adding
                // differs or when onAddItem's pair (mask 0xe000) holds 16384.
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
                lr1.lineInput(placeholder, onSubmit, cancel as () -> Any?, null, composer, 0, 8)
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
        val actionsModifier: androidx.compose.ui.Modifier = gy0.U(base, c90.b)
        val actionsPolicy: androidx.compose.ui.layout.MeasurePolicy = s14.a(rowArrangement, h12.q, composer, 6)
        val actionsHash = composer.T.hashCode()
        val actionsLocals = composer.l()
        val actionsMaterialized: androidx.compose.ui.Modifier = zg.C(composer, actionsModifier)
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
        // This uses the same onAddItem and 50-item conditions but requires adding to be false, so
        // zg.n with ea(adding, 27) and the field with ea(adding, 26) as cancel are never composed
        // together.
        if (onAddItem != null && !(adding.value as Boolean) && items.size < 50) {
            composer.a0(1415885462)
            val showChanged = composer.f(adding)
            var show = composer.O()
            if (showChanged || show == empty) {
                show = ea(adding, 27.toByte())
                composer.j0(show)
            }
            zg.n(show as () -> Any?, null, false, null, null, null, null, checklistAddContent, composer, 805306368, 510)
            composer.p(false)
        } else {
            composer.a0(1416133400)
            composer.p(false)
        }
        // The clear-done content is visible only when onClearDone is set and at least one item is
        // ticked. It fades in and out with the same 180 setting that the item animations use.
        lx0.h(
            onClearDone != null && checklist.countTicked() > 0, null, Transitions.fadeIn(mf.g0(180, 6, null), 2),
            Transitions.fadeOut(mf.g0(180, 6, null), 2), null, kj.G(1754652386, c9(haptics, onClearDone, 7.toByte()), composer),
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
 * changed is the first parameter, yet dirty slots follow icon (0x6), label (0x30) and onClick
 * (0x180). Unlike the other composables here, dirty always ORs all three markers into changed.
 * (dirty shr 6) and 0xe moves onClick's pair from 0x180 to 0x6, the slot of ei.J's first argument.
 */
@Suppress("FunctionName")
fun IconLabelButton(changed: Int, onClick: () -> Unit, composer: mq1, icon: e32, label: String) {
    composer.b0(-1501576470)
    val dirty = (if (composer.f(icon)) 4 else 2) or changed or (if (composer.f(label)) 32 else 16) or
        (if (composer.h(onClick)) 256 else 128)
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
 * Collects the capabilities that each child of condition requires and picks the first one not
 * granted in the current Context. It then renders ConditionSurface with that capability, a click
 * that passes condition to onClick, and an alignment chosen by isCompositeCondition.
 */
@Suppress("FunctionName")
fun ConditionCard(condition: StyleNode, onResolve: () -> Unit, onClick: ((StyleNode) -> Unit)?, composer: mq1, changed: Int) {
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
        val context = composer.j(LocalContext) as Context
        composer.j(o80.b)
        val children = condition.childList()
        // LinkedHashSet drops duplicates and keeps first-seen order, so the reported capability
        // follows child order. Children needing [A, B] and [B, C] give A, B, C, and if only A is
        // granted, B is reported. With no children, or with every capability granted, missing
        // stays null.
        val required = LinkedHashSet<Any?>()
        val childIterator = children.listIterator(0)
        while (childIterator.hasNext()) {
            required.addAll(PlanPermissions.permissionsOfCondition(childIterator.next() as StyleNode))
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
        val cardModifier = yd4.e<qx2>(nx2.a, 1.0f)
        var cardClick: (() -> Unit)? = null
        if (onClick == null) {
            composer.a0(-2068327881)
        } else {
            composer.a0(-2068327880)
            val clickChanged = composer.f(onClick)
            // The click wrapper ik0 is rebuilt when condition's pair holds 4, when bit 8 is set
            // and composer.h(condition) is true, or when onClick differs.
            val invalid = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(condition)) or clickChanged
            var remembered = composer.O()
            if (invalid || remembered == Composer.Empty) {
                remembered = ik0(onClick, condition, 1.toByte())
                composer.j0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            cardClick = remembered as () -> Unit
        }
        composer.p(false)
        // Alignment is h12.q for composite conditions and h12.r otherwise. (dirty shr 3) and 0xe
        // moves onResolve's pair from 0x30 to 0x6, ConditionSurface's first slot, and 0x30030 adds
        // fixed markers in the modifier and content slots.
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
 * Wraps content in ButtonHelper.clickableSurface, using shape c from ThemeLocal.SHAPES and color F
 * from the jf0 value. Its content lambda lc gets the alignment, the missing capability and
 * onResolve. Bit 0x10 of defaults means alignment was left out; h12.r is then used and the
 * alignment slot is fixed at 0x6000.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ConditionSurface(
    onResolve: () -> Unit,
    modifier: qx2,
    onClick: (() -> Unit)?,
    missing: Capability?,
    alignment: c00?,
    content: ComposableHost,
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
        // missing is compared by ordinal, with -1 standing for null, so no capability shares a
        // value with the null case.
        dirty = dirty or (if (composer.d(if (missing == null) -1 else missing.ordinal)) 2048 else 1024)
    }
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
        // With onClick null, a remembered no-op from NoOpAction is passed so ButtonHelper.clickableSurface always receives a
        // function, and enabled is false.
        if (onClick == null) {
            composer.a0(851219717)
            var noop = composer.O()
            if (noop == Composer.Empty) {
                noop = NoOpAction(13.toByte())
                composer.j0(noop)
            }
            click = noop as () -> Unit
            composer.p(false)
        } else {
            composer.a0(581647719)
            composer.p(false)
        }
        val enabled = onClick != null
        // dirty and 0x70 passes modifier's pair through unchanged, since modifier is the second
        // argument both here and in clickableSurface.
        ButtonHelper.clickableSurface(
            click, modifier, enabled, (composer.j(ThemeLocal.SHAPES) as dc4).c, (composer.j(lf0.a) as jf0).F, 0L, 0.0f, null, null,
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

/**
 * Returns null when packageName is absent, is an fa2 value, or is rejected by isBlank(). Once
 * packageName is accepted, the casts make launches and lastLaunchedAtMillis required.
 */
fun parseLaunchStats(json: ja2): AppLaunchStats? {
    val element = json.get("packageName") as q92?
    var stats: AppLaunchStats? = null
    if (element != null) {
        val primitive = element.jsonPrimitive
        val packageName = if (primitive is fa2) null else primitive.content
        if (packageName != null && !packageName.isBlank()) {
            // getValue and the int and long conversions throw when launches or
            // lastLaunchedAtMillis is missing or not numeric. For example, packageName "a",
            // launches 3 and lastLaunchedAtMillis 1000 give AppLaunchStats(3, 1000, "a").
            stats = AppLaunchStats(
                (json.getValue("launches") as q92).jsonPrimitive.int,
                (json.getValue("lastLaunchedAtMillis") as q92).jsonPrimitive.long,
                packageName
            )
        }
    }
    return stats
}
