/*
 * Lets OkHttp pick a Conscrypt socket adapter lazily. A socket matches only when the Conscrypt
 * platform is supported and a fresh ConscryptSocketAdapter accepts it, and create returns a new
 * adapter without looking at the socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class ConscryptSocketProvider implements DeferredSocketAdapter.Factory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return ConscryptPlatform.Companion.isSupported() && new ConscryptSocketAdapter().matchesSocket(socket);
    }

    @Override
    public final SocketAdapter create(SSLSocket socket) {
        return new ConscryptSocketAdapter();
    }
}
