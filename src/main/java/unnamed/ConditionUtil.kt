package unnamed

import android.content.Context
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

/** Unpacks the float stored in the upper 32 bits. */
fun getLowFloat(l: Long): Float = Float.fromBits((l shr 32).toInt())

fun hasFlagBit1(l: Long): Boolean {
    return (l and 2L) != 0L
}

fun hasFlagBit0(l: Long): Boolean {
    return (l and 1L) != 0L
}

/**
 * The matchMode ordinal picks contains, is, not contains or not is, and the field ordinal picks
 * text, title or body. Reordering either enum changes the labels.
 */
fun notificationMatchLabel(condition: NotificationCondition): Int {
    val field = condition.textField
    return when (condition.textMatch.ordinal) {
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

/** Expects the 12-byte GCM IV followed by the ciphertext, as produced by [encrypt]. */
fun decrypt(data: ByteArray): ByteArray {
    // The layout is 12 IV bytes followed by the ciphertext with its 16-byte tag. Input of 12 bytes
    // or fewer throws IllegalArgumentException. A different key or altered bytes make doFinal throw instead of
    // returning data.
    if (data.size > 12) {
        val iv = data.copyOfRange(0, 12)
        val sealed = data.copyOfRange(12, data.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The 128-bit tag length must match the one encrypt's cipher used. GCM appends the tag to
        // the ciphertext, so sealed already holds it.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), GCMParameterSpec(128, iv))
        return cipher.doFinal(sealed)
    }
    throw IllegalArgumentException("ciphertext too short")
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
