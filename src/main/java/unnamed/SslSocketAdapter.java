package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
   boolean matchesSocket(SSLSocket socket);

   PlatformSocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException;
}
