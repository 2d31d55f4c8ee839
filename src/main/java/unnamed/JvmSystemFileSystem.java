/*
 * Creates directories through java.io.File and treats a failed mkdir as success when the path
 * already exists as a directory.
 */
package unnamed;

public class JvmSystemFileSystem extends BaseFileSystem {

   @Override
   public final void createDirectory(FilePath path) {
      if (!path.toFile().mkdir()) {
         FileMetadata metadata = this.metadataOrNull(path);
         // Missing metadata, or a path that is not a directory, means mkdir truly failed, so
         // SneakyIo.throwIo is called with the path.
         if (metadata == null || !metadata.isDirectory) {
            SneakyIo.throwIo(path, "failed to create directory: ");
         }
      }
   }

   @Override
   public String toString() {
      return "JvmSystemFileSystem";
   }
}
