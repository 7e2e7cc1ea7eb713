/*
 * Receives a scroll delta along with arrays that report the unconsumed and consumed amounts.
 */
package unnamed;

public interface ScrollConsumer {
    float getScrollFactor();
    void consumeScroll(int delta, ListType listType, int[] unconsumed, int[] consumed);
}
