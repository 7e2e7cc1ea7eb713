/*
 * Three priority levels, declared DEFAULT, VERY_LOW, HIGHEST in ordinal order.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    Priority() {
    }
}
