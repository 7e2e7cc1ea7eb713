/*
 * Slot-editor operation that moves the node applier up once for each unit of the integer in its
 * first argument. A count of zero or less moves nothing.
 */
package unnamed;

public final class RepeatMeasurer extends MeasureNode {
    public static final RepeatMeasurer DEFAULT_REPEATER = new RepeatMeasurer(1, 0, 2);

    public RepeatMeasurer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        int count = args.getInt(0);
        for (int i = 0; i < count; i++) {
            applier.up();
        }
    }
}
