package unnamed;

/**
 * AES-GCM for small preference values (the name the first commit's stores call): hands on to
 * ConditionUtil.kt's encrypt and decrypt, whose key stays in the Android key store under
 * "plando_datastore_key". The output is the 12-byte IV followed by the ciphertext and its tag.
 */
public final class PrefsCipher {
    private PrefsCipher() {
    }

    public static byte[] encryptAesGcm(byte[] plain) {
        return ConditionUtilKt.encrypt(plain);
    }

    public static byte[] decryptAesGcm(byte[] data) {
        return ConditionUtilKt.decrypt(data);
    }
}
