/*
 * Declares a closeable recorder that exposes its current and root scopes and can start a named
 * child recorder under a given parent scope with attributes.
 */
package unnamed;

import java.io.Closeable;

public interface MetricsRecorder extends Closeable {
    MetricsScope getCurrentScope();

    MetricsScope getRootScope();

    MetricsRecorder startChild(String name, MetricsScope parent, MetricsAttributes attributes);
}
