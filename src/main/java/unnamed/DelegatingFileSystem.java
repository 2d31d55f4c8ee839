/*
 * Wraps an Okio file system and passes most operations straight through: reads, moves, deletes,
 * handles, canonicalization and symlink creation. Closing this wrapper closes the delegate.
 * metadataOrNull returns the delegate's metadata as is unless it carries a symlink target, in
 * which case a new FileMetadata is built from the same fields. Exceptions from the delegate
 * propagate unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import okio.FileHandle;
import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;
import okio.Sink;
import okio.Source;

/**
 * A [FileSystemBase] that forwards all calls to [delegate].
 *
 * [sink] also creates missing parent directories, and [list] returns its entries sorted.
 */
public final class DelegatingFileSystem extends FileSystem {
    /**
     * Underlying file system where all I/O ends up; it is fixed at construction.
     */
    public final FileSystem delegate;

    @Override
    public final Source source(Path file) throws IOException {

        return this.delegate.source(file);
    }

    @Override
    public final void atomicMove(Path src, Path dst) throws IOException {
        this.delegate.atomicMove(src, dst);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void createDirectory(Path dir, boolean mustCreate) throws IOException {

        this.delegate.createDirectory(dir, mustCreate);
    }

    @Override
    public final void delete(Path path, boolean mustExist) throws IOException {

        this.delegate.delete(path, mustExist);
    }

    @Override
    public final List list(Path dir) throws IOException {
        // Entries are copied into a new ArrayList so the result can be sorted whatever kind of
        // collection the delegate returns. Paths use their natural order; for example, entries "b"
        // and "a" come back as "a", "b".
        Iterable entries = this.delegate.list(dir);
        ArrayList result = new ArrayList<>();

        for (Path entry : (Iterable<Path>) entries) {
            result.add(entry);
        }

        Collections.sort(result);
        return result;
    }

    @Override
    public final FileMetadata metadataOrNull(Path path) throws IOException {

        FileMetadata metadata = this.delegate.metadataOrNull(path);
        // A missing path yields null, just as the delegate reported it.
        if (metadata == null) {
            return null;
        } else {
            Path symlinkTarget = metadata.getSymlinkTarget();
            // Metadata without a symlink target is returned unchanged, with no copy made.
            if (symlinkTarget == null) {
                return metadata;
            } else {
                boolean isRegularFile = metadata.isRegularFile();
                boolean isDirectory = metadata.isDirectory();
                Long size = metadata.getSize();
                Long createdAt = metadata.getCreatedAtMillis();
                Long modifiedAt = metadata.getLastModifiedAtMillis();
                Long accessedAt = metadata.getLastAccessedAtMillis();
                Map extras = metadata.getExtras();

                // The new object carries the same field values as the delegate's metadata,
                // including the symlink target and the extras map.
                return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAt, modifiedAt, accessedAt, extras);
            }
        }
    }

    @Override
    public final FileHandle openReadOnly(Path file) throws IOException {

        return this.delegate.openReadOnly(file);
    }

    @Override
    public final FileHandle openReadWrite(Path file, boolean mustCreate, boolean mustExist) throws IOException {

        return this.delegate.openReadWrite(file, mustCreate, mustExist);
    }

    @Override
    public final Sink sink(Path file, boolean mustCreate) throws IOException {

        Path parentDir = file.parent();
        // parent() is null when the path has no parent, such as a root; in that case no
        // directories are created.
        if (parentDir != null) {
            // createDirectories makes every missing ancestor, so writing "a/b/c.txt" when only "a"
            // exists first creates "a/b".
            this.createDirectories(parentDir);
        }

        return this.delegate.sink(file, mustCreate);
    }

    @Override
    public final String toString() {
        // Prints as the simple class name followed by the delegate's own string, for example
        // DelegatingFileSystem(<delegate>).
        return TypeReflection.classOf(DelegatingFileSystem.class).getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public final Path canonicalize(Path path) throws IOException {

        return this.delegate.canonicalize(path);
    }

    @Override
    public final List listOrNull(Path dir) {
        // Same as list, but a missing or unreadable directory gives null instead of throwing.
        List entries = this.delegate.listOrNull(dir);
        // A null from the delegate is passed through without sorting.
        if (entries == null) {
            return null;
        }
        // The entries are copied and then sorted, the same way list does it.
        ArrayList result = new ArrayList<>(entries);
        Collections.sort(result);
        return result;
    }

    @Override
    public final Sink appendingSink(Path file, boolean mustExist) throws IOException {
        return this.delegate.appendingSink(file, mustExist);
    }

    @Override
    public final void createSymlink(Path source, Path target) throws IOException {
        this.delegate.createSymlink(source, target);
    }

    public DelegatingFileSystem(FileSystem delegate) {
        super();

        this.delegate = delegate;
    }
}
