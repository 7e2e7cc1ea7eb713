/*
 * Adjusts a counter on one of two target types chosen by kind: kind 0 treats target as
 * ComposerImpl and changes nestingCount, and any other kind treats it as TrackingState and changes
 * activeCount.
 */
package unnamed;

public final class CounterAdjuster {
    public final int kind;
    /**
     * Must match kind's type, or the cast in either method throws ClassCastException.
     */
    public final Object target;

    public CounterAdjuster(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((ComposerImpl) this.target).nestingCount++;
                return;
            default:
                ((TrackingState) this.target).activeCount++;
                return;
        }
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((ComposerImpl) this.target).nestingCount--;
                return;
            default:
                ((TrackingState) this.target).activeCount--;
                return;
        }
    }
}
