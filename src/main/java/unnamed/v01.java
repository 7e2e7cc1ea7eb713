/*
 * Executor whose behavior is chosen by mode. Mode 1 starts a new Thread for each task. Every other
 * mode, including the shared p (0) and q (2), runs the task on the calling thread before execute
 * returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class v01
        implements Executor {
    public static final v01 p;
    public static final v01 q;

    public final int o;

    public v01(final int mode) {
        o = mode;
    }

    static {
        v01 executor = new v01(0);
        p = executor;

        executor = new v01(2);
        q = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (o) {
            case 0:
                runnable.run();
                return;
            case 1:
                // Each task gets its own unpooled thread, and execute returns without waiting for
                // it.
                new Thread(runnable).start();
                return;
            case 2:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
