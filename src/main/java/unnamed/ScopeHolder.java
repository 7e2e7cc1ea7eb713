/*
 * Bundles a scope, a config function and a key producer in final fields; the static activeSet and
 * lock are shared by every instance.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ScopeHolder {
    public static final LinkedHashSet activeSet = new LinkedHashSet();
    public final Scope scope;
    public static final Object lock = new Object();
    public final SingleArgFunction config;
    public final Producer key;

    public ScopeHolder(Scope scope, SingleArgFunction config, Producer key) {
        this.scope = scope;
        this.config = config;
        this.key = key;
    }
}
