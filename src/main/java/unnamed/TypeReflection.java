package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/** Kotlin's class references (X::class = Reflection.getOrCreateKotlinClass). */
public class TypeReflection {
    /** Reflection's factory (inlined property0/mutableProperty1 calls read it). */
    public static final ReflectionFactory factory = new ReflectionFactory();

    protected TypeReflection() {
    }

    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass kClassOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass classOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    /** typeOf<T>() for a class without type arguments (Reflection.typeOf). */
    public static KType typeOf(Class cls) {
        return Reflection.typeOf(cls);
    }

    /** typeOf<T>() inside the try block that leaves the type null when it can't be resolved (ProgressAttributeKeys). */
    public static KType infoFallback(Class cls) {
        return typeOf(cls);
    }
}
