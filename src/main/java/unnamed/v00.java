/*
 * Two-argument coroutine body over a po0 scope. create copies the four captured values into a
 * fresh instance and keeps the scope in o. invoke builds one that way and runs it with ow4.a, and
 * invokeSuspend starts two jobs on the scope.
 */
package unnamed;

public final class v00
        extends dh4
        implements lp1 {
    public Object o;
    public final w00 p;
    public final d03 q;
    public final g9 r;
    public final j7 s;

    public v00(
            w00 owner,
            d03 state,
            g9 handler,
            j7 action,
            jl0 continuation) {
        super(2, continuation);
        p = owner;
        q = state;
        r = handler;
        s = action;
    }

    @Override
    public final jl0 create(
            Object obj,
            jl0 continuation) {

        v00 coroutine = new v00(
                p,
                q,
                r,
                s,
                continuation);
        coroutine.o = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2) {
        return ((v00) create(((po0) obj), (jl0) obj2))
                .invokeSuspend(ow4.a);

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // e20.K runs on the incoming result before any job is started.
        e20.K(obj);
        po0 scope = (po0) o;
        // The i0 job, built from p, q and r, is launched before the e0 job built from p and s.
        // Both calls pass 3 last, and the second call's result is what this method returns.
        jx5.G(scope, null, null, new i0(p, q, r, null, 2), 3);
        return jx5.G
                (scope, null,
                        null,
                        new e0(p, s, null, 8),
                        3);
    }
}
