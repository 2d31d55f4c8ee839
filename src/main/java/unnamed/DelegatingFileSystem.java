package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A [FileSystemBase] that forwards all calls to [delegate].
 *
 * [sink] also creates missing parent directories, and [list] returns its entries sorted.
 */
public final class DelegatingFileSystem extends FileSystemBase {
    public final FileSystemBase delegate;

    @Override
    public final Sink source(FilePath file) {

        return this.delegate.source(file);
    }

    @Override
    public final void atomicMove(FilePath src, FilePath dst) {
        this.delegate.atomicMove(src, dst);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void createDirectory(FilePath dir) {

        this.delegate.createDirectory(dir);
    }

    @Override
    public final void delete(FilePath path) {

        this.delegate.delete(path);
    }

    @Override
    public final List list(FilePath dir) {
        // Entries are copied into a new list and sorted with CollectionHelpers.sortInPlace. The
        // order therefore does not depend on the delegate's, and the caller may modify the list.
        Iterable entries = this.delegate.list(dir);
        ArrayList result = new ArrayList<>();

        for (FilePath entry : (Iterable<FilePath>) entries) {
            result.add(entry);
        }

        CollectionHelpers.sortInPlace(result);
        return result;
    }

    @Override
    public final FileInfo getMetadata(FilePath path) {

        FileInfo metadata = this.delegate.getMetadata(path);
        // A null from the delegate means no metadata and is passed through.
        if (metadata == null) {
            return null;
        } else {
            FilePath symlinkTarget = (FilePath) metadata.symlinkTarget;
            // Without a symlink target, the delegate's instance is returned as it is.
            if (symlinkTarget == null) {
                return metadata;
            } else {
                boolean isRegularFile = metadata.isRegularFile;
                boolean isDirectory = metadata.isDirectory;
                Long size = (Long) metadata.size;
                Long createdAt = (Long) metadata.createdAtMillis;
                Long modifiedAt = (Long) metadata.lastModifiedAtMillis;
                Long accessedAt = (Long) metadata.lastAccessedAtMillis;
                Map extras = (Map) metadata.extras;

                // A symlink gets a new FileInfo carrying the same field values as the delegate's.
                return new FileInfo(isRegularFile, isDirectory, symlinkTarget, size, createdAt, modifiedAt, accessedAt, extras);
            }
        }
    }

    @Override
    public final FileAccess openReadOnly(FilePath file) {

        return this.delegate.openReadOnly(file);
    }

    @Override
    public final FileAccess openReadWrite(FilePath file) {

        return this.delegate.openReadWrite(file);
    }

    @Override
    public final Sink sink(FilePath file) {

        // A path without a parent creates no directories. Otherwise the parent chain exists before
        // the delegate opens the sink.
        FilePath parentDir = file.parent();
        if (parentDir != null) {
            this.createDirectories(parentDir);
        }

        return this.delegate.sink(file);
    }

    @Override
    public final String toString() {
        // This produces "DelegatingFileSystem(", then the delegate's toString, then ")".
        return TypeReflection.classOf(DelegatingFileSystem.class).getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public final InputSource canonicalize(FilePath path) {

        return this.delegate.canonicalize(path);
    }

    public DelegatingFileSystem(FileSystemBase delegate) {
        super();

        this.delegate = delegate;
    }
}
