/*
 * Holds a start index, end index and count, all starting at zero whichever constructor is used.
 */
package unnamed;

public final class PositionState {

    public int startIndex = 0;

    public int endIndex = 0;

    public int count = 0;

    public PositionState() {
    }

    public PositionState(int i) {
    }

}
