/*
 * Gathers an application context and a set of suppliers, each wrapped through c85.G, and builds an
 * upload manager and a session manager from them. A static block sets a lock, an atomic instance
 * reference, a null volatile instance and a wrapped default. initialize installs an ls1 in qc0.h
 * only while the reference is empty and h is still null.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class SdkComponents {
    public static final Object LOCK;
    public static final AtomicReference instanceRef;
    public static volatile SdkComponents INSTANCE;
    public static final xf4 lazyDefault;
    public final Context appContext;
    public final xf4 clientSupplier;
    public final xf4 dispatcherSupplier;
    public final xf4 storageSupplier;
    public final xf4 configSupplier;
    public final y26 uploadManager;
    public final xf4 serviceSupplier;
    public final l26 sessionManager;
    public final xi3 listeners;

    static {
        LOCK = new Object();
        instanceRef = new AtomicReference<>();
        INSTANCE = null;
        lazyDefault = c85.G(nn5.B);
    }

    public SdkComponents(Context context, xf4 clientSource, xf4 dispatcherSource, xf4 storageSource, xf4 configSource, xf4 serviceSource) {
        this.listeners = new xi3(23);
        // Keeps the application context, not the one passed in. getClass throws if
        // getApplicationContext returned null.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        // Each source is checked for null before wrapping, so a null supplier fails at
        // construction.
        clientSource.getClass();
        dispatcherSource.getClass();
        storageSource.getClass();
        configSource.getClass();
        serviceSource.getClass();
        xf4 client = c85.G(clientSource);
        xf4 dispatcher = c85.G(dispatcherSource);
        // Storage alone is wrapped in sx5 before c85.G.
        xf4 storage = c85.G(new sx5(storageSource, 0));
        xf4 config = c85.G(configSource);
        xf4 service = c85.G(serviceSource);
        this.appContext = applicationContext;
        this.clientSupplier = client;
        this.dispatcherSupplier = dispatcher;
        this.storageSupplier = storage;
        this.configSupplier = config;
        // Assigned after the fields it reads. Placed above those assignments, it would receive
        // nulls. Both managers share the same wrapped client and dispatcher that the getters use.
        this.uploadManager = new y26(this.appContext, this.clientSupplier, this.configSupplier, this.dispatcherSupplier);
        this.serviceSupplier = service;
        this.sessionManager = new l26(this.appContext, this.clientSupplier, this.storageSupplier, this.dispatcherSupplier);
    }

    public static void initialize() {
        // qc0.T runs on every call, whether or not h gets installed.
        qc0.T();
        if (instanceRef.get() == null && qc0.h == null) {
            qc0.h = new ls1(2);
        }
    }

    public final os2 getClient() {
        // Asks the wrapped client supplier on each call and casts the result to os2.
        return (os2) this.clientSupplier.get();
    }
}
