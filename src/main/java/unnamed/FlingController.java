/*
 * Contract for applying a fling delta, reading its velocity and resetting it.
 */
package unnamed;

public interface FlingController {
    boolean applyDelta(float delta);

    float getVelocity();

    void reset();
}
