/*
 * Implements a family of two-argument suspend lambdas selected by kind. invoke builds a fresh
 * instance through create and runs invokeSuspend on it with Unit as the resumed value. Kind 0
 * yields the Choreographer for the calling thread; every other kind completes at once with Unit.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerCoroutine extends ContinuationImpl implements Function2 {
    /**
     * Selects the lambda body, and create copies it into each new instance; every value above 2
     * takes the default branch.
     */
    public final int kind;

    public ChoreographerCoroutine(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        switch (i) {
            case 0:
                return new ChoreographerCoroutine(2, continuation, 0);
            case 1:
                return new ChoreographerCoroutine(2, continuation, 1);
            case 2:
                return new ChoreographerCoroutine(2, continuation, 2);
            default:
                return new ChoreographerCoroutine(2, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object result = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                // Only kind 0 returns invokeSuspend's value, so that caller receives the
                // Choreographer instead of Unit.
                return ((ChoreographerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(result);
            case 1:
                ((ChoreographerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(result);
                return result;
            case 2:
                ((ChoreographerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(result);
                return result;
            default:
                ((ChoreographerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(result);
                break;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                // Rethrows if the resumed value carries a failure, before any result is produced.
                ResultKt.throwOnFailure(obj);
                return Choreographer.getInstance();
            case 1:
                ResultKt.throwOnFailure(obj);
                return kotlinUnit;
            case 2:
                ResultKt.throwOnFailure(obj);
                return kotlinUnit;
            default:
                ResultKt.throwOnFailure(obj);
                return kotlinUnit;
        }
    }
}
