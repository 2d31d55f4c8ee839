package unnamed;

import kotlin.jvm.functions.Function1;

/** A block that fills a JSON builder (kotlinx's JsonArrayBuilder.() -> Unit / JsonObjectBuilder.() -> Unit). */
public interface BuilderAction extends Function1 {
}
