package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class mr1 {
    private mr1() {
    }

    public static IconResource A() {
        return IconResource.of(androidx.compose.material.icons.filled.LanguageKt.getLanguage(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource D() {
        return IconResource.of(androidx.compose.material.icons.filled.ContactsKt.getContacts(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** ktor's HttpStatusCode.isSuccess (2xx). */
    public static boolean J(io.ktor.http.HttpStatusCode status) {
        return io.ktor.http.HttpStatusCodeKt.isSuccess(status);
    }
}
