/*
 * Sets a shared BooleanBox to true when invoked as a three-argument suspend lambda; the sink and
 * throwable arguments are ignored.
 */
package unnamed;

public final class CollectFlagSuspendLambda extends SuspendLambdaBase implements ComposeFunction3 {
    public final BooleanBox flag;

    public CollectFlagSuspendLambda(BooleanBox flag, ContinuationHandle continuation) {
        super(3, continuation);
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowSink sink = (FlowSink) obj;
        Throwable th = (Throwable) obj2;
        ContinuationHandle continuation = (ContinuationHandle) obj3;
        // A new instance bound to the passed continuation runs the body at once, so Unit comes
        // back without suspending.
        CollectFlagSuspendLambda collectFlagSuspendLambda = new CollectFlagSuspendLambda(this.flag, continuation);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        collectFlagSuspendLambda.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown first, which leaves the flag unchanged.
        ResultChecks.throwIfFailure(obj);
        this.flag.value = true;
        return KotlinUnit.INSTANCE;
    }
}
