package unnamed;

/** Kotlin's KCallable. */
public interface ReflectedCallable extends kotlin.reflect.KCallable {
}
