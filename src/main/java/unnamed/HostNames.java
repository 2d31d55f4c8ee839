package unnamed;

/** okhttp's host name helpers (okhttp3.internal) under the names the files use. */
public final class HostNames {
    /** The "can this host parse as an IP address" check; matches() hands on to okhttp. */
    public static final HostNames IP_ADDRESS = new HostNames();

    public boolean matches(String host) {
        return okhttp3.internal.Util.canParseAsIpAddress(host);
    }

    public static String toCanonicalHost(String host) {
        return okhttp3.internal.HostnamesKt.toCanonicalHost(host);
    }
}
