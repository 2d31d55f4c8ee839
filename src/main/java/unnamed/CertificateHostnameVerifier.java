/*
 * Checks a TLS peer's leaf certificate against the host name it was reached by. verify accepts
 * only ASCII host names, takes the first peer certificate and hands it to matchesCertificate.
 * matchesCertificate chooses by the host's form: IP literals are compared in canonical form with
 * IP-address alternative names, and other hosts with DNS alternative names, allowing one leading
 * wildcard label. getSubjectAltNames extracts the names of one type, and isAscii measures a
 * string's UTF-8 length. Apart from the shared INSTANCE, the class keeps no state between calls.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    // Collects the subject alternative names of the given type (2 = DNS name, 7 = IP address).
    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        try {
            // The certificate call returns null when it has no alternative-name extension; that
            // case and a CertificateParsingException both fall through to the shared empty list.
            Collection subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                ArrayList result = new ArrayList<>();
                for (List entry : (Collection<List>) subjectAlternativeNames) {
                    // Each entry holds the Integer name type at index 0 and the value at index 1;
                    // entries that are null, shorter than two or of another type are skipped.
                    if (entry != null && entry.size() >= 2 && Intrinsics.areEqual(entry.get(0), type)) {
                        Object name = entry.get(1);
                        if (name == null) {
                            continue;
                        }
                        // For DNS and IP types the library supplies the value as a String, so the
                        // cast holds for the two types this class asks for.
                        result.add((String) name);
                    }
                }
                return result;
            }
        } catch (CertificateParsingException e) {}
        return Lists.EMPTY;
    }

    // True when the UTF-8 encoding is exactly as long as the string, i.e. every char is ASCII.
    public static boolean isAscii(String s) {
        int length = s.length();
        int endIndex = s.length();
        if (endIndex >= 0) {
            if (endIndex <= s.length()) {
                // Counts UTF-8 bytes: one below U+0080, two below U+0800, four for a high
                // surrogate followed by a low one (both chars consumed), one for an unpaired
                // surrogate, and three otherwise.
                long byteCount = 0L;
                int i = 0;
                while (i < endIndex) {
                    char c = s.charAt(i);
                    if (c < '\u0080') {
                        byteCount += 1L;
                    } else {
                        long charBytes;
                        if (c < '\u0800') {
                            charBytes = 2L;
                        } else {
                            if (c >= '\ud800' && c <= '\udfff') {
                                int next = i + 1;
                                char low;
                                if (next < endIndex) {
                                    low = s.charAt(next);
                                } else {
                                    low = '\0';
                                }
                                if (c <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                                    byteCount += 4L;
                                    i += 2;
                                    continue;
                                }
                                byteCount += 1L;
                                i = next;
                                continue;
                            }
                            charBytes = 3L;
                        }
                        byteCount += charBytes;
                    }
                    i++;
                }
                // Example: "é" has length 1 but counts 2 bytes, so the result is false; "abc"
                // counts 3 bytes for 3 chars and gives true.
                return length == (int) byteCount;
            }
            Errors.indexOutOfBounds(FragmentStateUtil.concatIntWith(endIndex, "endIndex > string.length: ", " > "), s.length());
            return false;
        }
        Errors.illegalArgument(FragmentStateUtil.concatIntWith(endIndex, "endIndex < beginIndex: ", " < 0"));
        return false;
    }

    public static boolean matchesCertificate(String host, X509Certificate certificate) {
        // IP literals take this branch and are matched only against type-7 names, never against
        // DNS names.
        if (HostNames.IP_ADDRESS.matches(host)) {
            String canonicalHost = HostNames.toCanonicalHost(host);
            // With no canonical form the host cannot match any name.
            if (canonicalHost == null) {
                return false;
            }
            List names = getSubjectAltNames(certificate, 7);
            if (names.isEmpty()) {
                return false;
            }
            Iterator iterator = names.iterator();
            // The loop ends either when the names run out (false) or at the first name whose
            // canonical form equals the host's, which falls through to return true.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!canonicalHost.equals(HostNames.toCanonicalHost((String) iterator.next())));
        } else {
            // Lower-casing uses Locale.US and applies only to ASCII names, so the comparison
            // ignores case without locale-specific case rules.
            if (isAscii(host)) {
                Locale locale = Locale.US;
                host = host.toLowerCase(locale);
            }
            List names = getSubjectAltNames(certificate, 2);
            if (names.isEmpty()) {
                return false;
            }
            Iterator iterator = names.iterator();
            boolean matches;
            // A continue inside this do/while jumps to the while test: matches set to true ends
            // the loop and returns true, while false moves on to the next name.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                String pattern = (String) iterator.next();
                // Empty names, names starting with a dot and names ending in two dots never match,
                // whether they appear on the host side or the pattern side.
                if (host.length() != 0 && !StringChecks.startsWith(host, ".", false) && !StringChecks.endsWith(host, "..", false) && pattern != null
                        && pattern.length() != 0 && !StringChecks.startsWith(pattern, ".", false) && !StringChecks.endsWith(pattern, "..", false)) {
                    String absoluteHost;
                    // Both sides are made absolute with a trailing dot, so "example.com" and
                    // "example.com." compare equal.
                    if (!StringChecks.endsWith(host, ".", false)) {
                        absoluteHost = host.concat(".");
                    } else {
                        absoluteHost = host;
                    }
                    if (!StringChecks.endsWith(pattern, ".", false)) {
                        pattern = pattern.concat(".");
                    }
                    if (isAscii(pattern)) {
                        Locale locale = Locale.US;
                        pattern = pattern.toLowerCase(locale);
                    }
                    // Without a wildcard, the two names must be identical after the trailing-dot
                    // and case steps.
                    if (!StringChecks.contains(pattern, "*", false)) {
                        matches = absoluteHost.equals(pattern);
                        continue;
                    }
                    // Only a single leading "*." wildcard matching exactly one label is accepted.
                    if (StringChecks.startsWith(pattern, "*.", false) && StringChecks.indexOf(pattern, '*', 1, 4) == -1 && absoluteHost.length() >= pattern.length()
                            && !"*.".equals(pattern)) {
                        // Example: pattern "*.example.com." gives suffix ".example.com."; host
                        // "api.example.com." (16 chars) leaves prefixLength 3, and "api" holds no
                        // dot, so it matches. "a.b.example.com." has a dot at index 1 and is
                        // rejected.
                        String suffix = pattern.substring(1);
                        if (StringChecks.endsWith(absoluteHost, suffix, false)) {
                            int prefixLength = absoluteHost.length() - suffix.length();
                            if (prefixLength <= 0) {
                                matches = true;
                                continue;
                            }
                            // After the decrement, prefixLength is the last index of the label the
                            // wildcard covers, so the backward dot search stays within that label.
                            prefixLength--;
                            if (StringChecks.lastIndexOf(absoluteHost, '.', prefixLength, 4) == -1) {
                                matches = true;
                                continue;
                            }
                        }
                    }
                }
                matches = false;
            } while (!matches);
        }
        return true;
    }

    @Override
    public final boolean verify(String host, SSLSession session) {
        // Non-ASCII host names are rejected without looking at the certificate.
        if (isAscii(host)) {
            try {
                // Index 0 of the peer chain is the peer's own certificate; getPeerCertificates
                // throws an SSLException subclass when the peer is unverified, and that ends in
                // false.
                Certificate certificate = session.getPeerCertificates()[0];
                return matchesCertificate(host, (X509Certificate) certificate);
            } catch (SSLException e) {
                return false;
            }
        }
        return false;
    }
}
