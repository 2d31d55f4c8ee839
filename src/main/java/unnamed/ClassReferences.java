package unnamed;

/** Kotlin's Reflection under another name: its statics are TypeReflection's. */
public final class ClassReferences extends TypeReflection {
    private ClassReferences() {
    }
}
