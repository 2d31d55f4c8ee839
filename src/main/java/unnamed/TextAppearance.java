package unnamed;

/** A name of a text style (androidx TextStyle); the object is always a TextStyle2. */
public interface TextAppearance {}
