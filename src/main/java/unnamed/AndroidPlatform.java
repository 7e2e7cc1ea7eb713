/*
 * Supplies Android-specific platform services: TLS socket setup, certificate chain cleaning, close
 * guards, cleartext policy, logging and SSL contexts. At construction it probes candidate TLS
 * socket adapters and keeps those that report support, in a fixed priority order.
 * configureTlsExtensions and selectProtocol then hand the socket to the first kept adapter that
 * matches it. Close guards and their reports both switch on SDK level 30, so a guard must be
 * reported on the same kind of platform that created it.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.os.StrictMode;
import android.security.NetworkSecurityPolicy;
import android.util.CloseGuard;
import android.util.Log;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends BasePlatform implements ContextAware {
   /**
    * Adapters that reported isSupported at construction, in the order modern, built-in, provider,
    * fallback. Order is priority, because lookups take the first match.
    */
   public final ArrayList providers;
   public static final boolean isSdk29OrNewer = Build.VERSION.SDK_INT >= 29;
    /**
     * Stays null until attachContext is called; getAppContext returns it as is.
     */
    public Context appContext;

    public AndroidPlatform() {
      super();
      // Created only on SDK 29 and newer; on older releases this slot is null when the list is
      // built.
      ModernSocketAdapter modern = Build.VERSION.SDK_INT >= 29 ? new ModernSocketAdapter() : null;
      LazySocketAdapter builtIn = new LazySocketAdapter(BuiltInAdapters.FACTORY);
      LazySocketAdapter provider = new LazySocketAdapter(ProviderAdapters.FACTORY);
      LazySocketAdapter fallback = new LazySocketAdapter(FallbackAdapters.FACTORY);
      ArrayList candidates = ListUtils.nonNullList(new TlsSocketAdapter[]{modern, builtIn, provider, fallback});
      ArrayList supported = new ArrayList();
      Iterator iterator = candidates.iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         TlsSocketAdapter adapter = (TlsSocketAdapter)next;
         // Each adapter's isSupported is asked once, here; an adapter unsupported now is never
         // consulted later.
         if (adapter.isSupported()) {
            supported.add(next);
         }
      }

      this.providers = supported;
   }

    @Override
    public final void attachContext(Context applicationContext) {
      this.appContext = applicationContext;
   }

    @Override
    public final Context getAppContext() {
        return this.appContext;
    }

    @Override
    public final ColumnLayout buildTrustRootIndex(X509TrustManager trustManager) {
      AndroidChainCleaner cleaner = null;
      X509TrustManagerExtensions extensions = null;
      // X509TrustManagerExtensions throws IllegalArgumentException for trust managers it cannot
      // wrap, which leaves extensions null.
      try {
         extensions = new X509TrustManagerExtensions(trustManager);
      } catch (IllegalArgumentException e) {
         // unsupported trust manager; the basic cleaner below is used instead
      }

      if (extensions != null) {
         cleaner = new AndroidChainCleaner(trustManager, extensions);
      }

      if (cleaner != null) {
         return cleaner;
      }

      // Marks reading the accepted issuers as a slow call for StrictMode, then indexes a copy so
      // the index does not share the trust manager's array.
      StrictMode.noteSlowCall("buildTrustRootIndex");
      X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
      X509Certificate[] certificates = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
      IssuerIndex index = new IssuerIndex(certificates);
      return new BasicChainCleaner(index);
   }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
      // Throws NullPointerException on a null protocol list before any adapter is looked up.
      protocols.getClass();
      Iterator iterator = this.providers.iterator();

      Object match;
      // Scans for the first adapter whose matchesSocket accepts this socket; match is null when
      // none does, and then nothing is configured.
      while(true) {
         if (iterator.hasNext()) {
            match = iterator.next();
            TlsSocketAdapter candidate = (TlsSocketAdapter)match;
            if (!candidate.matchesSocket(sslSocket)) {
               continue;
            }
            break;
         }

         match = null;
         break;
      }

      TlsSocketAdapter adapter = (TlsSocketAdapter)match;
      if (adapter != null) {
         adapter.configureTlsExtensions(sslSocket, hostname, protocols);
      }

   }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
      Iterator iterator = this.providers.iterator();

      Object match;
      while(true) {
         if (iterator.hasNext()) {
            match = iterator.next();
            TlsSocketAdapter candidate = (TlsSocketAdapter)match;
            if (!candidate.matchesSocket(sslSocket)) {
               continue;
            }
            break;
         }

         match = null;
         break;
      }

      TlsSocketAdapter adapter = (TlsSocketAdapter)match;
      // Stays null when no adapter matches the socket.
      String protocol = null;
      if (adapter != null) {
         protocol = adapter.getSelectedProtocol(sslSocket);
      }

      return protocol;
   }

    @Override
    public final Object createCloseGuard() {
      // From SDK 30 a platform CloseGuard is created and opened; older releases use the base
      // class's guard object.
      if (Build.VERSION.SDK_INT >= 30) {
         CloseGuard guard = CloseGuards.create();
         CloseGuards.open(guard);
         return guard;
      } else {
         return super.createCloseGuard();
      }
   }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
      hostname.getClass();
      return CleartextChecks.isPermitted(NetworkSecurityPolicy.getInstance(), hostname);
   }

    @Override
    public final void log(int level, String message, Throwable throwable) {
      // Level 5 goes to Log.w; every other level, higher ones included, goes to Log.i, both under
      // the same tag.
      if (level == 5) {
         boolean enabled = PlatformLog.enabled;
         Log.w("OkHttp", message, throwable);
         return;
      }

      boolean enabled = PlatformLog.enabled;
      Log.i("OkHttp", message, throwable);
   }

    @Override
    public final void reportUnclosed(Object closer, String message) {
      // On SDK 30+ the closer must be the CloseGuard from createCloseGuard, or the cast fails; a
      // null closer throws NullPointerException first.
      if (Build.VERSION.SDK_INT >= 30) {
         closer.getClass();
         ((CloseGuard)closer).warnIfOpen();
      } else {
         super.reportUnclosed(closer, message);
      }
   }

    @Override
    public final SSLContext newSslContext() {
      try {
         StrictMode.noteSlowCall("newSSLContext");
         // getInstance throws the checked NoSuchAlgorithmException when no TLS provider exists;
         // the catch passes it on unwrapped and undeclared.
         SSLContext context = SSLContext.getInstance("TLS");
         context.getClass();
         return context;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast unchecked, so the throwable escapes as is; the RuntimeException
      // return type only lets callers write throw rethrow(...) so the path visibly ends.
      throw (T) thrown;
   }
}
