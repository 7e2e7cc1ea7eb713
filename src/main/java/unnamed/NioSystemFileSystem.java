/*
 * Implements an i92 file system on top of java.nio. O builds an ez0 metadata record for a path
 * without following symbolic links, and c moves one path onto another with an atomic move that
 * replaces the target. Both turn an aa3 into a Path through its o.r() string. Both send checked
 * exceptions through rethrow, so the overriding methods need no throws clause.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioSystemFileSystem
        extends i92 {

    // Zero means the time is not available
    public static Long T(
            FileTime fileTime) {
        // Boxing lets ez0 receive null instead of 0 when the file system reports no time.
        long millis = fileTime.toMillis();
        if (millis != 0L) {
            return millis;
        }
        return null;
    }

    @Override
    public final ez0 O(aa3 path) {
        try {
            Path pathobj = Paths.get(path.o.r());
            BasicFileAttributes attrs;
            try {
                // NOFOLLOW_LINKS makes a symbolic link report its own attributes, which is what
                // lets isSymbolicLink be true below. Any FileSystemException, such as one for a
                // missing file, yields null rather than an exception.
                attrs = Files.readAttributes(pathobj, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException e) {
                return null;
            }

            Path symlinkTarget = null;
            // Only links are read further, and the target is kept as stored, which may be relative
            // and is not resolved against the link's directory.
            if (attrs.isSymbolicLink())
                symlinkTarget = Files.readSymbolicLink(pathobj);

            boolean flag = attrs.isRegularFile();
            boolean flag2 = attrs.isDirectory();
            aa3 symlinkPath = null;
            if (symlinkTarget != null) {
                String s = aa3.p;
                symlinkPath = hv1.g(symlinkTarget.toString());
            }
            // For a link, size and times describe the link itself, because the attributes were
            // read without following it.
            Long size = attrs.size();
            FileTime creationTime = attrs.creationTime();
            Long createdAt = creationTime != null ? T(creationTime) : null;
            FileTime lastModifiedTime = attrs.lastModifiedTime();
            Long modifiedAt = lastModifiedTime != null ? T(lastModifiedTime) : null;
            FileTime lastAccessTime = attrs.lastAccessTime();
            Long accessTime = lastAccessTime != null ? T(lastAccessTime) : null;
            ez0 metadata = new ez0(flag, flag2, symlinkPath, size, createdAt, modifiedAt, accessTime);
            return metadata;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void c(
            aa3 source,
            aa3 target) {
        try {
            try {
                Path sourcePath = Paths.get(source.o.r());
                Path targetPath = Paths.get(target.o.r());
                // REPLACE_EXISTING lets the move overwrite an existing target, and ATOMIC_MOVE
                // asks for it to happen as one step.
                Files.move(sourcePath, targetPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (final NoSuchFileException e) {
                // A missing path reaches callers as FileNotFoundException with the same message.
                String message = e.getMessage();
                FileNotFoundException notFound = new FileNotFoundException(message);
                throw notFound;
            } catch (final UnsupportedOperationException e) {
                og1.j("atomic move not supported");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so call sites can write throw rethrow(...).
        throw (T) thrown;
    }
}
