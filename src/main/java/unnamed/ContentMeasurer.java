/*
 * Moves the slot editor and the node applier forward to the group an anchor points at. Through an
 * IntBox it reports how many nodes come before that group inside its nearest enclosing node,
 * counted from the start of that node's children. DEFAULT_MEASURER is one shared instance built
 * with the arguments 0, 2 and 1.
 */
package unnamed;

public final class ContentMeasurer extends MeasureNode {
    public static final ContentMeasurer DEFAULT_MEASURER = new ContentMeasurer(0, 2, 1);

    public ContentMeasurer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        IntBox nodeIndexOut = (IntBox) args.getObject(0);
        int destination = slots.anchorIndex((GroupAnchor) args.getObject(1));
        // The target must lie after the current group, because both walks below only move forward.
        if (slots.currentGroup >= destination) {
            LogUtils.fail("Check failed");
        }
        RuntimeHelpers.moveToParentOf(slots, applier, destination);
        int original = slots.currentGroup;
        int parent;
        // Walk up to the closest enclosing node group.
        for (parent = slots.parent; parent >= 0 && !slots.isNode(parent); parent = slots.parentOf(slots.groups, parent)) {}
        int group = parent + 1;
        int nodeIndex = 0;
        // The first pass counts nodes from the start of the enclosing node up to the current
        // group. A group that contains the current group is entered, and if it is a node the count
        // restarts at zero. Any other group is skipped whole and adds 1 if it is a node, or
        // otherwise the masked count read from its group record.
        while (group < original) {
            if (slots.isInGroup(original, group)) {
                if (slots.isNode(group)) {
                    nodeIndex = 0;
                }
                group++;
                continue;
            }
            nodeIndex += slots.isNode(group) ? 1 : slots.groups[slots.groupIndexToAddress(group) * 5 + 1] & 0x3ffffff;
            group += slots.groupSize(group);
        }
        int current;
        // The second pass moves the editor to the destination. It enters each group that contains
        // the destination and skips the rest, adding skipGroup's return value to the count.
        while (true) {
            current = slots.currentGroup;
            if (current >= destination) {
                break;
            }
            if (slots.isInGroup(destination, current)) {
                int start = slots.currentGroup;
                // When the entered group is flagged as a node, the applier steps down into that
                // node and the count starts again inside it.
                if (start < slots.currentGroupEnd && (slots.groups[slots.groupIndexToAddress(start) * 5 + 1] & 0x40000000) != 0) {
                    applier.down(slots.node(slots.currentGroup));
                    nodeIndex = 0;
                }
                slots.startGroup();
                continue;
            }
            nodeIndex += slots.skipGroup();
        }
        // Stopping past the destination rather than exactly on it fails the check.
        if (current != destination) {
            LogUtils.fail("Check failed");
        }
        nodeIndexOut.value = nodeIndex;
    }
}
