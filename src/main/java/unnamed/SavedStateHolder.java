/*
 * Wraps an lx3 owner and forwards its four members a to d to it unchanged. It also supplies a
 * lifecycle and a saved-state registry, each built lazily and then reused. The registry controller
 * is restored early from a Bundle found under the SavedStateRegistry key, and a gh3 provider is
 * registered under that same key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateHolder implements kx3, ay3 {
    public final lx3 owner;
    public yx3 registryController;
    public xg2 lifecycleRegistry;

    public SavedStateHolder(lx3 owner) {
        this.owner = owner;

        Object restored = owner.d("androidx.savedstate.SavedStateRegistry");
        Bundle restoredState = restored instanceof Bundle ? (Bundle) restored : null;
        // Only a Bundle value under the key triggers early restoration. Any other value, or none,
        // leaves creation to getSavedStateRegistry.
        if (restoredState != null && registryController == null) {
            zx3 controller = new zx3(this, new gh3(11, this));
            this.registryController = new yx3(controller);
            this.registryController.b(restoredState);
        }
        // Registers gh3(9, this) under the same key through owner.a, after any restoration above.
        owner.a("androidx.savedstate.SavedStateRegistry", new gh3(9, this));
    }
    /**
     * Members a to d return whatever the owner returns.
     */
    @Override
    public jx3 a(String key, vo1 provider) {
        return this.owner.a(key, provider);
    }

    @Override
    public boolean b(Object key) {
        return this.owner.b(key);
    }

    @Override
    public Map c() {
        return this.owner.c();
    }

    @Override
    public Object d(String key) {
        return this.owner.d(key);
    }

    @Override
    public mg2 getLifecycle() {
        // Built on first request with this and false, then reused on later calls.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new xg2(this, false);
        }
        return this.lifecycleRegistry;
    }

    @Override
    public xx3 getSavedStateRegistry() {

        // With no restored state, the controller is created on first call and b(null) is run on
        // it. Later calls return the same b.
        var controller = this.registryController;
        if (controller == null) {
            zx3 callback = new zx3(this, new gh3(11, this));
            controller = new yx3(callback);
            this.registryController = controller;
            controller.b(null);
        }
        return controller.b;
    }
}
