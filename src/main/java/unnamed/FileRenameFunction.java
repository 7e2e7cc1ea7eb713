/*
 * An async transform step for a file-backed data store, where mode picks the action. Mode 0
 * returns the store's current future under its lock, mode 1 reads data from the resolved URI, and
 * mode 2 writes the input there. Any other mode restores a backup file onto the original URI.
 * Modes 1 and 2 take the URI with getDone, so the URI future must already be complete.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class FileRenameFunction implements AsyncTransform {
    public final int mode;
    public final BackedDataStore target;

    public FileRenameFunction(BackedDataStore store, int i) {
        this.mode = i;
        this.target = store;
    }

    @Override
    public final ListenableFuture apply(Object input) throws IOException {
        int mode = this.mode;
        BackedDataStore target = this.target;
        switch (mode) {
            case 0:
                synchronized (target.lock) {
                    return (ListenableFuture) target.currentFuture;
                }
            case 1:
                Void ignored = (Void) input;
                return FutureUtils.immediateFuture(target.readData((Uri) FutureUtils.getDone((ListenableFuture) target.uriFuture)));
            case 2:
                target.writeData((Uri) FutureUtils.getDone((ListenableFuture) target.uriFuture), input);
                return ImmediateResults.NULL_FUTURE;
            default:
                Uri uri = (Uri) input;
                // The backup path is the original path with .bak appended, so /a/store.pb becomes
                // /a/store.pb.bak. A null path turns into the text null before the suffix is
                // added.
                Uri backupUri = uri.buildUpon().path(String.valueOf(uri.getPath()).concat(".bak")).build();
                try {
                    FileStorage storage = (FileStorage) target.storage;
                    ResolvedUri backup = storage.resolve(backupUri);
                    // If no backup exists, nothing happens and the step completes with the null
                    // future. Otherwise the backup is renamed to the original URI.
                    if (backup.backend.exists(backup.uri)) {
                        ResolvedUri source = storage.resolve(backupUri);
                        ResolvedUri destination = storage.resolve(uri);
                        StorageBackend backend = source.backend;
                        // Both URIs must resolve to the same backend object, because a rename
                        // cannot cross backends.
                        if (backend != destination.backend) {
                            throw new StorageOperationException("Cannot rename file across backends");
                        }
                        backend.rename(source.uri, destination.uri);
                    }
                } catch (IOException e) {
                    // An IOException from resolving, checking or renaming is returned as a failed
                    // future instead of being thrown.
                    return FutureUtils.immediateFailedFuture(e);
                }
                return ImmediateResults.NULL_FUTURE;
        }
    }
}
