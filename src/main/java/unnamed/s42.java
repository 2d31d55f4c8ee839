package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/** The Dns that Util.applyDefaults sets on the app's client (kind 1, the one the code builds): the system's lookup. */
public final class s42 implements Dns {
    public final byte kind;

    public s42(byte kind) {
        this.kind = kind;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
