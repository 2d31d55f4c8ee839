package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketProvider implements PlatformProvider {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // Matches only when Conscrypt is supported and the socket is one of its own.
        return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final PlatformSocket createPlatform(SSLSocket socket) {
        // The socket is ignored, and every call returns a new platform.
        return new ConscryptPlatform();
    }
}
