package unnamed;

/** StringLookupFunction's source: source() gives the resolver a string is looked up in. */
public interface LookupSource {
    Resolver source();

    interface Resolver {
        Object resolve(String key);
    }
}
