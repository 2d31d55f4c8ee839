package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class ConscryptSocketProvider implements DeferredSocketAdapter.Factory { // first commit: PlatformProvider
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // Matches only when Conscrypt is supported and the socket is one of its own.
        return ConscryptPlatform.Companion.isSupported() && new ConscryptSocketAdapter().matchesSocket(socket); // first commit: ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket); org.conscrypt is not on the build's class path (android.jar), okhttp's adapter makes that call
    }

    @Override
    public final SocketAdapter create(SSLSocket socket) { // first commit: PlatformSocket createPlatform
        // The socket is ignored, and every call returns a new platform.
        return new ConscryptSocketAdapter(); // first commit: ConscryptPlatform
    }
}
