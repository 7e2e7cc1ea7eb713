/*
 * Value object that pairs a CountDownLatch with an optional, reassignable LatchSubscriber,
 * compared field by field.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchDependency {
    public final CountDownLatch latch;
    public LatchSubscriber subscriber;

    public LatchDependency(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            LatchDependency latchDependency = obj instanceof LatchDependency ? (LatchDependency) obj : null;
            // Two instances are equal only when their latches are equal and their subscribers are
            // equal or both null.
            if (latchDependency == null || !this.latch.equals(latchDependency.latch) || !NullSafeEquals.equal(this.subscriber, latchDependency.subscriber)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the latch hash plus the subscriber hash, with 0 for a null
        // subscriber; because subscriber can be reassigned, the hash follows its current value.
        int hash = this.latch.hashCode() * 31;
        LatchSubscriber latchSubscriber = this.subscriber;
        return hash + (latchSubscriber == null ? 0 : latchSubscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(latch=" + this.latch + ", subscriber=" + this.subscriber + ')';
    }
}
