package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class b24 {
    private b24() {
    }

    public static IconResource w() {
        return IconResource.of(androidx.compose.material.icons.filled.WbSunnyKt.getWbSunny(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** ktor's header(name, value) on a request. */
    public static void x(io.ktor.http.HttpMessageBuilder builder, String key, Object value) {
        io.ktor.client.request.UtilsKt.header(builder, key, value);
    }
}
