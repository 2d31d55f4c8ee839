package unnamed;

/** What a Mapper turns into a SourceItem. */
public interface SourceRequest {
}
