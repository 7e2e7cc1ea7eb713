/*
 * Tracks whether an accepted pointer is over this node and updates a key event target in response.
 * Pointer event type 4 on the Main pass sets isFocused and runs enter; type 5 runs exit. enter
 * lets descendants veto, then applies the nearest ancestor's target or this node's own. exit
 * clears the flag and lets a matching ancestor re-apply its target, or applies null when none is
 * found. Layout, density and configuration changes and detaching all end in exit.
 */
package unnamed;

import java.util.List;

public abstract class FocusableNode extends ModifierNode implements PaddingProvider, PointerInputNode, DensityObserver {
    public boolean isFocused;
    public NodeFlags flags;
    public KeyEventTarget keyEvent;

    /**
     * The first argument is stored as keyEvent and the second as flags. getMeasuredPadding checks
     * only flags, and only for null.
     */
    public FocusableNode(KeyEventTarget focusDirection, NodeFlags focusRequester) {
        this.flags = focusRequester;
        this.keyEvent = focusDirection;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final boolean interceptsOutOfBounds() {
        return false;
    }

    @Override
    public final void onConfigurationChange() {
        onLayoutChanged();
    }

    // Applies the nearest found node's key event target, falling back to this node's own.
    public final void applyFromAncestor() {
        ObjectHolder holder = new ObjectHolder();
        NodeTraversal.visitAncestors(this, new AncestorLookup(holder));
        FocusableNode ancestor = (FocusableNode) holder.value;
        KeyEventTarget target;
        // Both a missing ancestor and an ancestor without its own target fall back to this node's
        // keyEvent, which may itself be null.
        if (ancestor == null || (target = ancestor.keyEvent) == null) {
            target = this.keyEvent;
        }
        applyKeyEvent(target);
    }

    // Applies this node's target unless a descendant check clears the flag.
    public final void enter() {
        BooleanHolder apply = new BooleanHolder();
        apply.value = true;
        // DescendantCheck may set the flag to false during the walk, in which case
        // applyFromAncestor is skipped entirely.
        NodeTraversal.visitDescendants(this, new DescendantCheck(apply));
        if (apply.value) {
            applyFromAncestor();
        }
    }

    @Override
    public final long getMeasuredPadding() {
        if (this.flags != null) {
            DensityScale density = LayoutNodes.requireLayoutNode(this).density;
            int defaultFlags = PaddingDefaults.UNSET;
            // Converts 10 dp and 40 dp to pixels with the node's density and packs them in the
            // order 10, 40, 10, 40.
            return Clock.pack(density.dpToPx(10.0f), density.dpToPx(40.0f), density.dpToPx(10.0f), density.dpToPx(40.0f));
        }
        return PaddingDefaults.NONE;
    }

    public final void exit() {
        if (this.isFocused) {
            this.isFocused = false;
            if (isAttached()) {
                ObjectHolder holder = new ObjectHolder();
                NodeTraversal.visitAncestors(this, new NodeVisitor(holder, 1));
                FocusableNode node = (FocusableNode) holder.value;
                if (node != null) {
                    node.applyFromAncestor();
                    return;
                }
                applyKeyEvent(null);
            }
        }
    }

    @Override
    public final void onDensityChange() {
        onLayoutChanged();
    }

    @Override
    public final void onDetach() {
        exit();
        super.onDetach();
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerPass pass, long bounds) {
        if (pass == PointerPass.Main) {
            List changes = pointerEvent.changes;
            // Only the first change with an accepted pointer type is considered. The event type is
            // read from the whole event, and types other than 4 and 5 leave the state unchanged.
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                if (acceptsPointer(((PointerChange) changes.get(i)).pointerType)) {
                    int eventType = pointerEvent.type;
                    if (eventType == 4) {
                        this.isFocused = true;
                        enter();
                        return;
                    }
                    if (eventType == 5) {
                        exit();
                        return;
                    }
                    return;
                }
            }
            return;
        }
    }

    @Override
    public final void onLayoutChanged() {
        exit();
    }

    public abstract void applyKeyEvent(EventTarget focusDirection);

    public abstract boolean acceptsPointer(int direction);
}
