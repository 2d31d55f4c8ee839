package unnamed;

public interface Resolver extends FadeSpec {
   /**
    * Turns one request into its resolved result.
    */
   Resolved resolve(Request request);
}
