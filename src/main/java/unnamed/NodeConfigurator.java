/*
 * Applies one of three updates to a UiNode on behalf of a LayoutState, chosen by mode. Mode 0 sets
 * the parent composition, mode 1 installs a subcompose measure policy for new content, and any
 * other mode attaches and syncs the node's subcompose state.
 */
package unnamed;

public final class NodeConfigurator extends LambdaBase implements ComposeFunction2 {
    public final int mode;
    public final LayoutState node;

    public NodeConfigurator(LayoutState layoutState, int i) {
        super(2);
        this.mode = i;
        this.node = layoutState;
    }

    @Override
    public final Object invoke(Object arg1, Object obj) {
        int i = this.mode;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        LayoutState layoutState = this.node;
        switch (i) {
            case 0: {
                UiNode uiNode = (UiNode) arg1;
                ParentComposition composition = (ParentComposition) obj;
                layoutState.requireNodeState().parentContext = composition;
                return kotlinUnit;
            }
            case 1: {
                UiNode uiNode = (UiNode) arg1;
                ComposeFunction2 content = (ComposeFunction2) obj;
                NodeSubcomposeState nodeState = layoutState.requireNodeState();
                String label = nodeState.label;
                // The measure policy captures the node state, the new content and the node state's
                // current label.
                uiNode.setMeasurePolicy(new SubcomposePolicy(nodeState, content, label));
                return kotlinUnit;
            }
            default: {
                UiNode uiNode = (UiNode) arg1;
                LayoutState newState = (LayoutState) obj;
                SlotPolicy policy = layoutState.policy;
                // The subcompose state lives on the UiNode and is created on first use with the
                // current policy, so later calls for the same node reuse it.
                NodeSubcomposeState nodeState = uiNode.subcomposeState;
                if (nodeState == null) {
                    nodeState = new NodeSubcomposeState(uiNode, policy);
                    uiNode.subcomposeState = nodeState;
                }
                layoutState.nodeState = nodeState;
                layoutState.requireNodeState().prepare();
                NodeSubcomposeState current = layoutState.requireNodeState();
                // A reused state built for another policy takes the new one, is reset, and its
                // root is remeasured; a freshly created state already matches and skips this step.
                if (current.slotPolicy != policy) {
                    current.slotPolicy = policy;
                    current.reset(false);
                    UiNode.requestRemeasure(current.root, false, 7);
                }
                return kotlinUnit;
            }
        }
    }
}
