package unnamed;

/** A name of a text style (androidx TextStyle) read from the typography; the object is always a TextStyle2. */
public interface TypeStyle {}
