/*
 * Abstract subtype of FileSourceBase that only forwards a File to the parent constructor.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedSource extends FileSourceBase {
   public FileBackedSource(File file) {
      super(file);
   }
}
