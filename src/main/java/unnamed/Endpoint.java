/*
 * Immutable URL value holding host, port, encoded path and query, the full text form, and both the
 * given and the effective protocol. Two lazily computed values are built by EndpointLazy with
 * selectors 0 and 1. Identity is the text alone: equals, hashCode and toString all use it, so
 * endpoints with the same text are equal whatever their other fields hold. Serialization goes
 * through the EndpointSerializer named in the annotation.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

@ProvidedBy(with = EndpointSerializer.class)
public final class Endpoint implements Serializable {
    public static final EndpointCompanion Companion;
    public final String host;
    public final int port;
    public final String encodedPath;
    public final String encodedQuery;
    public final String text;
    public final UrlProtocol scheme;
    public final UrlProtocol effectiveScheme;
    public final LazyHolder primaryLazy;
    public final LazyHolder secondaryLazy;

    static {
        Companion = new EndpointCompanion();
    }

    public Endpoint(final UrlProtocol scheme, final String host, final int port, final ArrayList list, final UrlBuilder urlBuilder, final String s, final String encodedPath, final String encodedQuery, final String text) {
        // urlBuilder and s are only null-checked, since getClass throws NullPointerException on
        // null; neither is stored.
        urlBuilder.getClass();
        s.getClass();
        this.host = host;
        this.port = port;
        this.encodedPath = encodedPath;
        this.encodedQuery = encodedQuery;
        this.text = text;
        // Ports outside 0..65535 are rejected before the scheme and lazies are set up. Per the
        // message, 0 means not set.
        if (port < 0 || port >= 65536) {
            Check.fail(TextUtil.appendInt(port, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
            throw null;
        }
        this.scheme = scheme;
        // Falls back to the default protocol when none was given
        this.effectiveScheme = scheme == null ? UrlProtocol.DEFAULT : scheme;
        // Both lazy holders capture this and are created last, after every field has been
        // assigned.
        final EndpointLazy s3 = new EndpointLazy(this, (byte) 0);
        this.primaryLazy = new LazyHolder(s3);
        final EndpointLazy s4 = new EndpointLazy(this, (byte) 1);
        this.secondaryLazy = new LazyHolder(s4);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (Endpoint.class != o.getClass()) {
            return false;
        }
        return this.text.equals(((Endpoint) o).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
