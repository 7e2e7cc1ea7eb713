/*
 * Collector that takes the Object array held in slot 0 of the frame and writes each element
 * through the value writer, in array order.
 */
package unnamed;

public final class ArrayElementsWriter extends Collector {
    public static final ArrayElementsWriter INSTANCE = new ArrayElementsWriter(0, 1, 1);

    public ArrayElementsWriter(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void collect(Frame frame, ValueWriter valueWriter, Options options, ListenerRegistry2 listenerRegistry2, Flags flags) {
        for (Object element : (Object[]) frame.get(0)) {
            valueWriter.write(element);
        }
    }
}
