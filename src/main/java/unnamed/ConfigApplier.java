package unnamed;

import io.ktor.http.ContentType;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlinx.serialization.json.Json;

/** ktor's ContentNegotiation json(json) install, under the name the files call (MappingLambda kinds 4 and 5). */
final class ConfigApplier {
    private ConfigApplier() {
    }

    static void apply(Configuration config, Json json) {
        JsonSupportKt.json(config, json, ContentType.Application.INSTANCE.getJson());
    }
}
