/*
 * Serializable URL scheme value made of a lowercase name and a default port. Five protocols are
 * created at class load, and BY_NAME indexes them by name in declaration order. equals, hashCode
 * and toString all use the same two fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class UrlProtocol implements Serializable {
  public final String name;
  public final short defaultPort;
  public static final UrlProtocol HTTP = new UrlProtocol("http", 80);
  public static final UrlProtocol WS;
  public static final LinkedHashMap BY_NAME;

  public UrlProtocol(String name, int defaultPort) {
    this.name = name;
    // Narrowing to short wraps ports above 32767, so 40000 is stored as -25536.
    this.defaultPort = (short)defaultPort;

    for(int index = 0; index < this.name.length(); ++index) {
      char ch = this.name.charAt(index);
      // Rejects any character that changes under toLowerCase, so "HTTP" fails while digits and
      // symbols pass.
      if (Character.toLowerCase(ch) != ch) {
        Check.fail("All characters should be lower case");
        throw null;
      }
    }

  }

  static {
    // HTTP's field initializer runs before this block because it appears earlier in the text. WS
    // is assigned inside the array literal itself.
    UrlProtocol[] protocols = new UrlProtocol[]{HTTP, new UrlProtocol("https", 443), WS = new UrlProtocol("ws", 80), new UrlProtocol("wss", 443), new UrlProtocol("socks", 1080)};
    Iterable protocolList = GeofenceTransitions.asList(protocols);
    // The map capacity is sized for the protocol count and never goes below 16.
    int capacity = MapSizing.capacityFor(IterableOps.sizeOrDefault(protocolList, 10));
    LinkedHashMap byName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

    for (Object protocol : protocolList) {
      // Insertion order is kept. A repeated name would replace the earlier entry while keeping its
      // original position.
      byName.put(((UrlProtocol) protocol).name, protocol);
    }

    BY_NAME = byName;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof UrlProtocol) {
        UrlProtocol that = (UrlProtocol)other;
        if (this.name.equals(that.name) && this.defaultPort == that.defaultPort) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    int hash = this.name.hashCode();
    // Mixes the name hash with the possibly negative short port, matching the fields compared in
    // equals.
    hash = 31*hash + Integer.hashCode(this.defaultPort);
    return hash;
  }

  @Override
  public String toString() {
    return "URLProtocol(name=" + this.name + ", defaultPort=" + this.defaultPort + ')';
  }
}
