/*
 * Contract for deciding whether an SSL socket is handled and for creating its OkHttp socket
 * adapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
   boolean matchesSocket(SSLSocket socket);

   /**
    * May throw NoSuchMethodException, so callers must handle that checked exception.
    */
   okhttp3.internal.platform.android.SocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException;
}
