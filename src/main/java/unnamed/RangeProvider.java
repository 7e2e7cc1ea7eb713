/*
 * Exposes an indexed source's start and end positions.
 */
package unnamed;

public interface RangeProvider extends IndexedSource {
    int getStart();

    int getEnd();
}
