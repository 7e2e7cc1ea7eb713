/*
 * A single suspend-lambda class whose kind field picks one of three callbacks. invoke casts its
 * three arguments to a scope, a position or float, and a continuation. It then builds a new
 * instance of the same kind and runs its body with the unit value. Every body only rethrows a
 * failed result and returns unit, so each kind finishes at once and ignores the values of its
 * first two arguments.
 */
package unnamed;

public final class CoroutineLambda extends SuspendBlock implements Function3 {
    /**
     * Selects the branch in both invoke and invokeSuspend. Any value other than 0 or 1 takes the
     * default branch, which casts its first argument to PressScope.
     */
    public final int kind;

    public CoroutineLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (this.kind) {
            case 0: {
                TaskScope scope = (TaskScope) obj;
                long position = ((ValueWrapper) obj2).packedValue;
                Continuation continuation = (Continuation) obj3;
                // The new instance gets the continuation and the same kind, so its invokeSuspend
                // runs the matching branch below.
                new CoroutineLambda(3, continuation, 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                TaskScope scope = (TaskScope) obj;
                ((Number) obj2).floatValue();
                Continuation continuation = (Continuation) obj3;
                new CoroutineLambda(3, continuation, 1).invokeSuspend(unit);
                return unit;
            }
            default: {
                PressScope scope = (PressScope) obj;
                long position = ((ValueWrapper) obj2).packedValue;
                Continuation continuation = (Continuation) obj3;
                new CoroutineLambda(3, continuation, 2).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Every branch rethrows if result holds a failure and otherwise returns unit straight away,
     * without suspending.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                RuntimeHelpers.throwOnFailure(result);
                return KotlinUnit.INSTANCE;
            case 1:
                RuntimeHelpers.throwOnFailure(result);
                return KotlinUnit.INSTANCE;
            default:
                RuntimeHelpers.throwOnFailure(result);
                return KotlinUnit.INSTANCE;
        }
    }
}
