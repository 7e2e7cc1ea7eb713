/*
 * Wraps a data source and, depending on which constructor built it, records read failures or
 * closes an extra resource. Mode 0 stores any read exception in target. Mode 1 reads plainly but
 * also closes its owner's resource on close. Mode 2 copies I/O failures into a FailureRecord, and
 * every failure is still rethrown to the caller.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionTrackingSource extends DelegatingSource {
    public final int mode;
    /**
     * In mode 0 this holds the last read exception; it is null until a read fails and is
     * overwritten by each later failure. In mode 1 it holds the ResourceOwner, and in mode 2 the
     * FailureRecord.
     */
    public Object target;

    public ExceptionTrackingSource(DataSource source) {
        super(source);
        this.mode = 0;
    }

    public ExceptionTrackingSource(DataSource source, ResourceOwner owner) {
        super(source);
        this.mode = 1;
        this.target = owner;
    }

    public ExceptionTrackingSource(FailureRecord record, ChunkSource delegate) {
        super(delegate);
        this.mode = 2;
        this.target = record;
    }

    @Override // unnamed.DataSource
    public long read(DataBuffer sink, long byteCount) {
        switch (this.mode) {
            case 0:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    this.target = e;
                    throw e;
                }
            case 1:
                return super.read(sink, byteCount);
            default:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e2) {
                    // Only I/O failures are recorded; everything is rethrown.
                    if (e2 instanceof IOException) {
                        ((FailureRecord) this.target).exception = (IOException) e2;
                    }
                    throw e2;
                }
        }
    }

    @Override // unnamed.DelegatingSource, unnamed.DataSource, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        switch (this.mode) {
            case 1:
                ((ResourceOwner) this.target).resource.close();
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }
}
