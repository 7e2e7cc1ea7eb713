/*
 * A ViewModel subclass with no fields or behavior of its own.
 */
package unnamed;

public final class EmptyState extends androidx.lifecycle.ViewModel {}
