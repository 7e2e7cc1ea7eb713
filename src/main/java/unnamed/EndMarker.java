/*
 * Collector whose only action is to tell the value writer to finish; the frame and the other
 * arguments are not read.
 */
package unnamed;

public final class EndMarker extends Collector {
    public static final EndMarker INSTANCE = new EndMarker(0, 0, 3);

    public EndMarker(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void collect(Frame frame, ValueWriter valueWriter, Options options, ListenerRegistry2 listenerRegistry2, Flags flags) {
        valueWriter.finish();
    }
}
