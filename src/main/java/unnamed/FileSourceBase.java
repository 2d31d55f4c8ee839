package unnamed;

import java.io.File;

/** A source read from a file. */
public abstract class FileSourceBase {
    public final File file;

    public FileSourceBase(File file) {
        this.file = file;
    }
}
