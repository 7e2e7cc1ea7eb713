/*
 * Adapter factory that never matches any socket, but still creates a DefaultSocketAdapter when
 * asked for one.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class NoOpSslSocketAdapter implements SslSocketAdapter {
   @Override
   public final boolean matchesSocket(SSLSocket socket) {
      boolean supported = DefaultSocketAdapter.isSupported;
      return false;
   }

   @Override
   public final PlatformSocketAdapter createAdapter(SSLSocket socket) {
      return new DefaultSocketAdapter();
   }
}
