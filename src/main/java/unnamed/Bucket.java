package unnamed;

/** Takes the events MappingLambda kind 8 hands it (and reports each handled). */
public interface Bucket {
    void handle(BucketEvent event);
}
