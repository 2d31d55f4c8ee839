/*
 * Wraps Material Filled icons as IconResource values for website and contact entries.
 */
package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class WebIcons {
    /**
     * Uses the Language icon for a website link.
     */
    public static IconResource websiteIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.LanguageKt.getLanguage(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /**
     * Uses the Person icon for a contact.
     */
    public static IconResource contactIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
