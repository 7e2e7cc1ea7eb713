/*
 * Runs one of two hover transitions against a shared HoverNode. Kind 0 records a new HoverEnter in
 * owner.hoverEnter, and kind 1 turns the stored enter into a HoverExit and clears the field. That
 * field is the only shared state, and it pairs each exit with the enter it ends. Emission to the
 * interaction source is launched as a separate coroutine on the owner's scope, so invokeSuspend
 * returns without waiting for it.
 */
package unnamed;

/**
 * Suspend block that emits a hover enter (kind 0) or hover exit (kind 1)
 * interaction for the owning node.
 */
public final class FlowCollectorCoroutine extends SuspendLambdaBase implements BinaryFunction {

	public final int kind;

    public final HoverNode owner;

    public FlowCollectorCoroutine(final HoverNode owner,
                               final ContinuationHandle continuation,
                               final int kind) {
        // The arity 2 matches the two-argument invoke(scope, continuation).
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The incoming object is ignored, and a fresh coroutine with the same owner and kind is bound
     * to the new continuation, so one instance can be started repeatedly.
     */
    @Override
    public ContinuationHandle create(final Object object, final ContinuationHandle continuation) {
        return switch (kind) {
            case 0 ->
                    new FlowCollectorCoroutine(owner, continuation, 0);
            default ->
                    new FlowCollectorCoroutine(owner, continuation, 1);
        };
    }

    /**
     * Both branches do the same thing: they build a fresh instance for the given continuation, run
     * its body directly with Unit, and return Unit.
     */
    @Override
    public Object invoke(final Object object, final Object object2) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        return switch (kind) {
            case 0 -> {
                ((FlowCollectorCoroutine) create((ScopeHandle) object, (ContinuationHandle) object2)).invokeSuspend(
                        unit);
                yield unit;
            }
            default -> {
                ((FlowCollectorCoroutine) create((ScopeHandle) object, (ContinuationHandle) object2)).invokeSuspend(
                        unit);
                yield unit;
            }
        };
    }

    @Override
    public Object invokeSuspend(final Object object) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        return switch (kind) {
            case 0 -> {
                RuntimeHelpers.throwOnFailure(object);
                // An enter is created only while none is pending, so repeated enter events emit a
                // single HoverEnter.
                if (owner.hoverEnter == null) {
                    HoverEnter enter = new HoverEnter();
                    InteractionSource source = owner.interactionSource;
                    if (source != null) {
                        LambdaHelpers.launch(owner.getCoroutineScope(),
                                null,
                                null,
                                new EmitInteractionLambda(source, enter, null, 0),
                                3);
                    }
                    // The enter is stored even when there is no interaction source, so a later
                    // exit still finds and clears it.
                    owner.hoverEnter = enter;
                }
                yield unit;
            }
            default -> {
                RuntimeHelpers.throwOnFailure(object);
                HoverEnter enter = owner.hoverEnter;
                // Without a pending enter there is nothing to end, so an exit event emits nothing.
                if (enter != null) {
                    HoverExit exit = new HoverExit(enter);
                    InteractionSource source = owner.interactionSource;
                    if (source != null) {
                        LambdaHelpers.launch(owner.getCoroutineScope(),
                                null,
                                null,
                                new EmitInteractionLambda(source, exit, null, 1),
                                3);
                    }
                    // Clearing the field lets the next enter event create a new interaction.
                    owner.hoverEnter = null;
                }
                yield unit;
            }
        };
    }
}
