/*
 * Holds a fixed enabled flag with a shared AtomicReference starting at null and a MutableFloat
 * progress value starting at 0.0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicFlagHolder {
    public final boolean enabled;
    public final AtomicReference latestValue;
    public final MutableFloat progress;

    public AtomicFlagHolder(boolean enabled) {
        this.enabled = enabled;
        latestValue = new AtomicReference(null);
        progress = new MutableFloat(0.0f);
    }
}
