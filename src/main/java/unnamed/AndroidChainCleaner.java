/*
 * Adapts OkHttp's certificate-chain cleaning to Android's X509TrustManagerExtensions: clean turns
 * the peer chain into an array, has the platform check it against the hostname, and returns the
 * chain the platform reports as trusted. Equality and hashing both key on the identity of the
 * trust manager, so cleaners built over the same manager instance are interchangeable in hashed
 * collections.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class AndroidChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public AndroidChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    /**
     * Trust managers are compared by reference, which matches hashCode's use of identityHashCode.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof AndroidChainCleaner && ((AndroidChainCleaner)other).trustManager == this.trustManager;
    }


    @Override
    public int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public List clean(List chain, String hostname) {
        try {
            X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
            try {
                // The auth type is fixed to "RSA", and the returned list is the platform's chain
                // rather than the input list.
                List trusted = this.extensions.checkServerTrusted(certificates, "RSA", hostname);
                return trusted;
            } catch (CertificateException certificateException) {
                // A rejected chain surfaces as SSLPeerUnverifiedException with the same message,
                // keeping the certificate error as its cause.
                SSLPeerUnverifiedException error = new SSLPeerUnverifiedException(certificateException.getMessage());
                error.initCause((Throwable) certificateException);
                throw error;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow, since clean
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased to Throwable, so this cast checks nothing and the original object is thrown;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }

}
