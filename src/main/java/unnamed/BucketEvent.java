package unnamed;

/** An event MappingLambda kind 8 hands to a Bucket; no file reads a member of it. */
public interface BucketEvent {
}
