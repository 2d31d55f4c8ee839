/*
 * Action with two storage path jobs chosen by mode. Mode 0 removes the storage's canonical path
 * from the shared activePaths collection while holding FileStorage.lock, and returns Unit. Any
 * other mode asks producePath for a path, rejects it if it is not absolute, and returns a path
 * built from its UTF-8 text.
 */
package unnamed;
import kotlin.Unit;

public final class StoragePathTask implements Action {
    public final byte mode;
    public final FileStorage storage;

    public StoragePathTask(FileStorage storage, byte mode) {
        this.mode = mode;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        FileStorage storage = this.storage;
        switch (mode) {
            case 0:
                synchronized (FileStorage.lock) {
                    FileStorage.activePaths.remove(((FilePath) storage.canonicalPath.getValue()).bytes.utf8());
                }
                break;
            default: {
                PathSupplier producePath = storage.producePath;
                FilePath path = (FilePath) producePath.run();
                // A root length of -1 means the path has no root, so a relative path fails here
                // with IllegalStateException.
                if (PathUtils.rootLength(path) == -1) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("OkioStorage requires absolute paths, but did not get an absolute path from producePath = ");
                    sb.append(producePath);
                    sb.append(", instead got ");
                    sb.append(path);
                    String sb2 = sb.toString();
                    throw new IllegalStateException(sb2.toString());
                }
                return PathFactory.of(path.bytes.utf8(), true);
            }
        }
        return Unit.INSTANCE;
    }
}
