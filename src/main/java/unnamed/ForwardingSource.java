/*
 * Source that passes reads through from a response body while copying each chunk read into a sink
 * buffer and flushing it. End of input closes the sink. An IOException during a read, or a close
 * that cannot skip the rest of the body, cancels the connection. Read and close share the closed
 * flag, so each of these happens at most once.
 */
package unnamed;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class ForwardingSource implements Source {
    public final BufferSink sink;
    public final Connection connection;
    public final BufferedSource responseBody;
    public boolean closed;

    public ForwardingSource(BufferedSource bufferedSource, Connection connection, BufferSink bufferSink) {
        this.responseBody = bufferedSource;
        this.connection = connection;
        this.sink = bufferSink;
    }

    @Override
    public final long read(Buffer source, long byteCount) {
        try {
            source.getClass();
            long bytesRead;
            try {
                bytesRead = this.responseBody.read(source, byteCount);
            } catch (Exception e) {
                if (e instanceof IOException && !this.closed) {
                    this.closed = true;
                    this.connection.cancel();
                }
                throw e;
            }
            BufferSink bufferSink = this.sink;
            if (bytesRead != -1) {
                // The new bytes are the last bytesRead bytes of source, so the copy starts at size
                // minus bytesRead; 10 new bytes in a 30 byte buffer copy from offset 20.
                source.copyTo(bufferSink.buffer, source.size - bytesRead, bytesRead);
                bufferSink.flush();
                return bytesRead;
            }
            if (this.closed) {
                return -1L;
            }
            this.closed = true;
            bufferSink.close();
            return -1L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // unnamed.Source
    public final void close() throws IOException {
        if (!this.closed) {
            TimeZone zone = Timeouts.zone;
            TimeUnit.MILLISECONDS.getClass();
            boolean skipped = false;
            try {
                // Tries to drain the rest of the body within 100 ms. An IOException counts as not
                // skipped, and only a failed skip cancels the connection.
                skipped = Timeouts.skipIfPossible(this, 100);
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            if (!skipped) {
                this.closed = true;
                this.connection.cancel();
            }
        }
        this.responseBody.close();
    }

    @Override // unnamed.Source
    public final Timeout timeout() {
        return this.responseBody.timeout();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
