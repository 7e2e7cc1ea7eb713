/*
 * A WorkManager constraint controller for network requirements. A spec needs a network when it has
 * a NetworkRequest or any required network type. Monitoring is done through a channel flow, and
 * the one-shot isConstrained check is rejected for such specs.
 */
package unnamed;

import android.net.ConnectivityManager;

/**
 * Constraint controller for work that requires a network.
 */
public final class NetworkConstraintController implements ConstraintController {

    public final ConnectivityManager connectivityManager;

    public NetworkConstraintController(final ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /**
     * Always returns false. For a spec with a network requirement, it first reports through
     * stateError, because this path is meant only for platforms without NetworkRequest.
     */
    @Override
    public boolean isConstrained(final WorkSpec workSpec) {
        boolean constrained = false;
        if (hasNetworkRequirement(workSpec)) {
            ErrorUtils.stateError("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        }
        return constrained;
    }

    @Override
    public ChannelFlowBuilder monitorConstraint(final WorkConstraints constraints) {
        // The suspend block (kind 18) receives the constraints and this controller and drives the
        // emitted values. The flow is built with an empty context and suspends producers when its
        // buffer is full.
        SuspendBlock block = new SuspendBlock(constraints,
                this,
                null,
                18);
        OverflowPolicy overflow = OverflowPolicy.SUSPEND;
        EmptyContext context = EmptyContext.INSTANCE;
        ChannelFlowBuilder flow = new ChannelFlowBuilder(block,
                context,
                -2,
                overflow);
        return flow;
    }

    @Override
    public boolean hasNetworkRequirement(final WorkSpec workSpec) {
        // The getClass() call makes a null workSpec fail here with a NullPointerException.
        workSpec.getClass();
        WorkConstraints constraints = workSpec.constraints;
        return constraints.requiredNetworkRequest() != null
                || constraints.requiredNetworkType != NetworkKind.NOT_REQUIRED;
    }
}
