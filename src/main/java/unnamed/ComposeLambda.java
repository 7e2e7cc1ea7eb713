/*
 * ComposeLambda packs many two-argument callbacks into one class. Each instance stores a kind
 * number and two captured objects, and invoke(arg1, arg2) switches on kind, casting those objects
 * and the arguments to the types that branch expects. Most branches take a composer and an int,
 * skip their work when composerImpl.S(...) returns false, and otherwise emit nodes, build a
 * two-button dialog or forward to a page composable. Kinds 4 and 16 take a measure scope and
 * constraints and return a measure result, and kinds 7 and 8 return what the
 * ConversationScreenCoordinator helpers return. Kinds 13 and 24 change state instead of drawing,
 * and kind 4 builds a kind 5 instance, so it relies on the third constructor's field order.
 */
package unnamed;

import com.bratalor.app.R;
import com.bratalor.app.ui.page.common.ComposableSingletons$AppScaffoldKt;
import com.bratalor.app.ui.page.common.UserViewModel;
import com.bratalor.app.ui.page.free.FreePageKt;
import com.bratalor.app.ui.page.free.FreeViewModel;
import com.bratalor.app.ui.page.mine.AccountViewModel;
import com.bratalor.app.ui.page.mine.ComposableSingletons$AccountPageKt;
import com.bratalor.app.ui.page.mine.ComposableSingletons$MinePageKt;
import com.bratalor.app.ui.page.mine.LoginViewModel;
import com.bratalor.app.ui.page.mine.LoginViewState;
import com.bratalor.app.ui.page.mine.MineViewModel;
import com.bratalor.app.ui.page.mine.MsgPageKt;
import com.bratalor.app.ui.page.mine.MsgViewModel;
import com.bratalor.app.ui.page.save.SavePageKt;
import com.bratalor.app.ui.page.save.SaveViewModel;
import com.bratalor.app.ui.page.share.SharePageKt;
import com.bratalor.app.ui.page.share.ShareViewModel;

import java.io.File;
import java.util.Collection;
import java.util.List;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;
import zendesk.messaging.android.internal.model.MessageLogEntry;
import zendesk.ui.android.conversation.form.DisplayedField;

// Composable 及回调 Lambda：按 kind 分发
public final class ComposeLambda implements lp1 {
    /**
     * Captured value whose type depends on kind: an AccountViewModel for kind 1, a File for kind
     * 18 and a j00 for kind 5. invoke casts it without checking, so a mismatched kind and value
     * throws ClassCastException.
     */
    public final Object first;
    /**
     * Second captured value, cast in invoke the same way; in many composable kinds it holds a
     * content lambda or a second view model.
     */
    public final Object second;
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negatives included, falls to the default SharePage branch.
     */
    public final int kind;

    /**
     * The leading int is never read; the remaining arguments are stored in the same order as in
     * the constructor below.
     */
    public ComposeLambda(int unused, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores kind, first and second exactly as passed.
     */
    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument order differs from the other two constructors: the ne0 passed first is stored
     * in second, and the Object passed second is stored in first. Kind 4 relies on this when it
     * builds its kind 5 child, and case 5 reads second as the ne0 and first as the j00.
     */
    public ComposeLambda(ne0 content, Object first, int kind) {
        this.kind = kind;
        this.second = content;
        this.first = first;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // Passed to the column and row policies of the dialog kinds 1, 2 and 21.
        zs3 centerArrangement = xm.d;
        // Starting modifier that the size helpers q84.g and q84.b build on.
        cs2 modifierCompanion = cs2.a;
        // remember 的空值标记
        h20 emptyValue = yf0.a;
        // Returned by every branch except kinds 4, 7, 8 and 16, which return the result of the
        // call they make.
        ow4 unit = ow4.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                n55 size = (n55) first;
                ne0 childrenSlot = (ne0) second;
                zf0 composer = (zf0) arg1;
                int $changed0 = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;
                // Guard shared by the composable kinds. With $changed equal to 2, S receives (0,
                // false); with 3 it receives (1, true). When S returns false, the else branch
                // calls V() and nothing inside runs.
                if (composerImpl.S($changed0 & 1, ($changed0 & 3) != 2)) {
                    // Modifier chain built from the captured size through jo2.W and q84.a with NaN
                    // and uy.b, then passed to h24.b with false and a ClickHandler of kind 18.
                    fs2 mod1 = h24.b(q84.a(jo2.W(q84.a, size), Float.NaN, uy.b), false, new ClickHandler(18));
                    mt3 rowPolicy = lt3.a(xm.e, h20.z, composerImpl, 6);
                    int keyHash = r56.B(composerImpl);
                    hb3 localMap = composerImpl.l();
                    fs2 combined0 = pz.C(composerImpl, mod1);
                    sg0 applier = vf0.b;
                    // f0() opens the node and must be matched by the p(true) after the children.
                    // The field S selects k(applier) when true and p0() otherwise.
                    composerImpl.f0();
                    if (composerImpl.S) composerImpl.k(applier);
                    else composerImpl.p0();

                    // The node is set up in a fixed order: policy through vf0.e, local map through
                    // vf0.d, key hash through vf0.f, and then the combined modifier through vf0.c.
                    pk4.f(composerImpl, vf0.e, rowPolicy);
                    pk4.f(composerImpl, vf0.d, localMap);
                    ff setKeyHash = vf0.f;
                    // The key hash is written only when S is true or when the value read by P()
                    // differs from keyHash according to t52.i.
                    if (composerImpl.S || !t52.i(composerImpl.P(), keyHash)) {
                        do0.r(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    pk4.f(composerImpl, vf0.c, combined0);
                    // Children run inside the open node and receive ot3.a and the int 6.
                    childrenSlot.invoke(ot3.a, composerImpl, Integer.valueOf(6));

                    // Closes the single node this kind opens.
                    composerImpl.p(true);

                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                AccountViewModel vm = (AccountViewModel) first;
                UserViewModel userVm = (UserViewModel) second;
                zf0 composer = (zf0) arg1;
                int $changed = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;

                if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
                    // Dialog frame sized from lz3.c of 590 and 328, given the ab0.c background and
                    // a shape from et3.a(lz3.c(20)) through xb5.t.
                    fs2 mod = xb5.t(
                            q84.b(
                                    q84.g(modifierCompanion, lz3.c(composerImpl, 590)),
                                    lz3.c(composerImpl, 328)
                            ),
                            ab0.c,
                            et3.a(lz3.c(composerImpl, 20))
                    );
                    yb0 policy = xb0.a(centerArrangement, h20.C, composerImpl, 54);
                    int keyHash = r56.B(composerImpl);
                    hb3 localMap = composerImpl.l();
                    fs2 combined = pz.C(composerImpl, mod);
                    sg0 applier = vf0.b;

                    // Opens the outer column, which the second of the two p(true) calls at the end
                    // closes.
                    composerImpl.f0();

                    if (composerImpl.S) {
                        composerImpl.k(applier);
                    } else composerImpl.p0();
                    ff setPolicy = vf0.e;
                    pk4.f(composerImpl, setPolicy, policy);
                    ff setLocalMap = vf0.d;
                    pk4.f(composerImpl, setLocalMap, localMap);
                    ff setKeyHash = vf0.f;
                    if (composerImpl.S || !t52.i(composerImpl.P(), keyHash)) {
                        do0.r(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ff setModifier = vf0.c;
                    pk4.f(composerImpl, setModifier, combined);
                    xo4 ts32 = new xo4(ca2.I(4280953902L), lz3.d(composerImpl, 36), ql1.w, 0L, 0, 0L, 16777208);
                    // Title, then an os0.c spacer of lz3.c(30), then the message, then a spacer of
                    // lz3.c(50) before the button row.
                    vn4.b("退出登录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ts32, composerImpl, 6, 65534);
                    os0.c(0.0F, lz3.c(composerImpl, 30), 0L, composerImpl, 0, 5);

                    xo4 ts30 = new xo4(ca2.I(4284900966L), lz3.d(composerImpl, 28), null, 0L, 0, 0L, 16777212);
                    vn4.b("确定退出该帐户？", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ts30, composerImpl, 6, 65534);
                    os0.c(0.0F, lz3.c(composerImpl, 50), 0L, composerImpl, 0, 5);

                    // Inner row for the two buttons. The f0() below opens it, and the first
                    // closing p(true) ends it.
                    mt3 rowPolicy = lt3.a(centerArrangement, h20.A, composerImpl, 54);
                    int rowKeyHash = r56.B(composerImpl);
                    hb3 rowLocalMap = composerImpl.l();
                    fs2 rowModifier = pz.C(composerImpl, modifierCompanion);

                    composerImpl.f0();
                    if (composerImpl.S) composerImpl.k(applier);
                    else composerImpl.p0();

                    pk4.f(composerImpl, setPolicy, rowPolicy);
                    pk4.f(composerImpl, setLocalMap, rowLocalMap);
                    if (composerImpl.S || !t52.i(composerImpl.P(), rowKeyHash)) {
                        do0.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }

                    pk4.f(composerImpl, setModifier, rowModifier);

                    fs2 fs = q84.b(
                            q84.g(modifierCompanion, lz3.c(composerImpl, 228)),
                            lz3.c(composerImpl, 70)
                    );
                    dt3 shape = et3.a(lz3.c(composerImpl, 40));
                    c73 buttonDefaults = p20.a;

                    ku0 colors = p20.a(
                            390,
                            ca2.I(4293454831L),
                            ca2.I(4293454831L),
                            composerImpl,
                            10
                    );
                    lu0 elevation = p20.b(lz3.c(composerImpl, 0), composerImpl, 0, 30);

                    // The cancel callback is cached in the composer slot. It is rebuilt only when
                    // h(vm) reports a change or the slot holds emptyValue, and m0 stores it so
                    // later passes reuse the same ActionLambda.
                    boolean changed = composerImpl.h(vm);
                    Object callback = composerImpl.P();

                    if (changed || callback == emptyValue) {
                        callback = new ActionLambda(vm, 1);
                        composerImpl.m0(callback);
                    }

                    // Cancel button: callback, 228 by 70 modifier, false, elevation, shape, colors
                    // and the cancel content, with 805306368 and 332 as the trailing int
                    // arguments.
                    uf2.a(
                            (vo1) callback,
                            fs,
                            false,
                            elevation,
                            shape,
                            null,
                            colors,
                            null,
                            ComposableSingletons$AccountPageKt.cancelButtonContent,
                            composerImpl,
                            805306368,
                            332
                    );
                    // os0.e with lz3.c(34) separates the two buttons.
                    os0.e(lz3.c(composerImpl, 34), 0.0F, 0L, composerImpl, 0, 6);
                    fs2 fs2 = q84.b(
                            q84.g(modifierCompanion, lz3.c(composerImpl, 228)),
                            lz3.c(composerImpl, 70)
                    );
                    dt3 shape2 = et3.a(lz3.c(composerImpl, 40));
                    ku0 colors2 = p20.a(
                            390,
                            ca2.I(4280713983L),
                            ca2.I(4280713983L),
                            composerImpl,
                            10
                    );
                    lu0 elevation2 = p20.b(lz3.c(composerImpl, 0), composerImpl, 0, 30);

                    // Both view models are keys. The non-short-circuit | makes both h calls run on
                    // every pass, and a change in either rebuilds the DispatchLambda of kind 0.
                    boolean changed2 = composerImpl.h(vm) | composerImpl.h(userVm);
                    Object callback2 = composerImpl.P();

                    if (changed2 || callback2 == emptyValue) {
                        callback2 = new DispatchLambda(0, vm, userVm);
                        composerImpl.m0(callback2);
                    }

                    uf2.a(
                            (vo1) callback2,
                            fs2,
                            false,
                            elevation2,
                            shape2,
                            null,
                            colors2,
                            null,
                            ComposableSingletons$AccountPageKt.confirmButtonContent,
                            composerImpl,
                            805306368,
                            332
                    );
                    // The first p(true) closes the button row and the second closes the dialog
                    // column; removing either leaves a node opened by f0() without its close.
                    composerImpl.p(true);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 2: {
                nx2 navRouter = (nx2) first;
                ov2 pageArgs = (ov2) second;
                zf0 composer = (zf0) arg1;
                int $changed = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;

                if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
                    // Same frame and sizes as kind 1, but with a different title, message and a
                    // single confirm button.
                    fs2 mod = xb5.t(
                            q84.b(
                                    q84.g(modifierCompanion, lz3.c(composerImpl, 590)),
                                    lz3.c(composerImpl, 328)
                            ),
                            ab0.c,
                            et3.a(lz3.c(composerImpl, 20))
                    );
                    yb0 policy = xb0.a(centerArrangement, h20.C, composerImpl, 54);
                    int keyHash = r56.B(composerImpl);
                    hb3 localMap = composerImpl.l();
                    fs2 combined = pz.C(composerImpl, mod);
                    sg0 applier = vf0.b;

                    composerImpl.f0();
                    if (composerImpl.S) composerImpl.k(applier);
                    else composerImpl.p0();

                    ff setPolicy = vf0.e;
                    pk4.f(composerImpl, setPolicy, policy);
                    ff setLocalMap = vf0.d;
                    pk4.f(composerImpl, setLocalMap, localMap);
                    ff setKeyHash = vf0.f;
                    if (composerImpl.S || !t52.i(composerImpl.P(), keyHash)) {
                        do0.r(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ff setModifier = vf0.c;
                    pk4.f(composerImpl, setModifier, combined);

                    xo4 ts32 = new xo4(ca2.I(4280953902L), lz3.d(composerImpl, 36), ql1.v, 0L, 0, 0L, 16777208);
                    vn4.b("温馨提示", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ts32, composerImpl, 6, 65534);
                    os0.c(0.0F, lz3.c(composerImpl, 30), 0L, composerImpl, 0, 5);

                    xo4 ts30 = new xo4(ca2.I(4284900966L), lz3.d(composerImpl, 28), null, 0L, 0, 0L, 16777212);
                    vn4.b("您的服务时间已到期，请购买套餐！", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ts30, composerImpl, 6, 65534);
                    os0.c(0.0F, lz3.c(composerImpl, 50), 0L, composerImpl, 0, 5);

                    mt3 rowPolicy = lt3.a(centerArrangement, h20.A, composerImpl, 54);
                    int rowKeyHash = r56.B(composerImpl);
                    hb3 rowLocalMap = composerImpl.l();
                    fs2 combined0 = pz.C(composerImpl, modifierCompanion);

                    composerImpl.f0();

                    if (composerImpl.S) composerImpl.k(applier);
                    else composerImpl.p0();

                    pk4.f(composerImpl, setPolicy, rowPolicy);
                    pk4.f(composerImpl, setLocalMap, rowLocalMap);
                    if (composerImpl.S || !t52.i(composerImpl.P(), rowKeyHash)) {
                        do0.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }

                    pk4.f(composerImpl, setModifier, combined0);

                    // The only button, so it is wider than each of kind 1's buttons: lz3.c(450)
                    // against 228.
                    fs2 fs = q84.b(
                            q84.g(modifierCompanion, lz3.c(composerImpl, 450)),
                            lz3.c(composerImpl, 70)
                    );
                    dt3 shape = et3.a(lz3.c(composerImpl, 40));

                    c73 buttonDefaults = p20.a;

                    ku0 colors = p20.a(
                            390,
                            ca2.I(4280713983L),
                            ca2.I(4280713983L),
                            composerImpl,
                            10
                    );
                    lu0 elevation = p20.b(lz3.c(composerImpl, 0), composerImpl, 0, 30);

                    // The cache is keyed on navRouter, and the DispatchLambda of kind 3 captures
                    // both pageArgs and navRouter.
                    boolean changed = composerImpl.h(navRouter);
                    Object callback = composerImpl.P();
                    if (changed || callback == emptyValue) {
                        callback = new DispatchLambda(3, pageArgs, navRouter);
                        composerImpl.m0(callback);
                    }

                    uf2.a(
                            (vo1) callback,
                            fs,
                            false,
                            elevation,
                            shape,
                            null,
                            colors,
                            null,
                            ComposableSingletons$AppScaffoldKt.confirmButtonContent,
                            composerImpl,
                            805306368,
                            332
                    );
                    // Row first, then the column, matching the two f0() calls.
                    composerImpl.p(true);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 3: {
                ne0 slotRenderer = (ne0) second;
                dd4 gesture = (dd4) first;
                zf0 composer = (zf0) arg1;
                int $changed = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;
                if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
                    // The state is read with getValue() inside this lambda, then converted from
                    // Number to a Float and passed to slotRenderer with 0.
                    slotRenderer.invoke(Float.valueOf(((Number) gesture.getValue()).floatValue()), composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 4: {
                ro2 measurePolicy = (ro2) first;
                ne0 lambda = (ne0) second;
                nf4 measureScope = (nf4) arg1;
                ij0 constraints = (ij0) arg2;
                // Wraps the measure scope and constraints.a in a j00, which the kind 5 child
                // passes to the content lambda.
                j00 scoped = new j00(measureScope, constraints.a);
                // Uses the third constructor so that lambda ends up in second and scoped in first,
                // as case 5 expects.
                ComposeLambda lam = new ComposeLambda(lambda, scoped, 5);

                // measureScope.j receives unit and the child wrapped in an ne0 with key -431986394
                // and true. Its result goes to measurePolicy together with constraints.a, and the
                // measure result is returned instead of unit.
                return measurePolicy.measure_3p2s80s(measureScope, measureScope.j(unit, new ne0(-431986394, lam, true)), constraints.a);
            }
            case 5: {
                ne0 lambda = (ne0) second;
                j00 scoped = (j00) first;
                zf0 composer = (zf0) arg1;
                int $changed = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;

                if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
                    // Content receives the j00 built by kind 4 and the int 0.
                    lambda.invoke(scoped, composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 6: {
                yk0 content = (yk0) first;
                xk0 state = (xk0) second;
                zf0 composer = (zf0) arg1;
                // Calls content.a again with the same captured state. Kinds 6, 10, 11, 12, 22, 23,
                // 25 and the default pass jo2.V(1) in the same way, while kinds 14 and 18 pass
                // jo2.V(49).
                content.a(state, composer, jo2.V(1));
                return unit;
            }
            case 7:
                // Returns the result of ConversationScreenCoordinator.A; arg1 must be a
                // DisplayedField and arg2 a String.
                return ConversationScreenCoordinator.A((String) first, (ConversationScreenCoordinator) second,
                        (DisplayedField) arg1, (String) arg2);
            case 8:
                // Returns the result of ConversationScreenCoordinator.E; arg1 must be a List and
                // arg2 a FormMessageContainer.
                return ConversationScreenCoordinator.E((String) first, (ConversationScreenViewModel) second,
                        (List) arg1, (MessageLogEntry.FormMessageContainer) arg2);
            case 9: {
                hk4 menuSource = (hk4) first;
                tk4 state = (tk4) second;
                zf0 composer = (zf0) arg1;
                int $changed0 = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;

                if (composerImpl.S($changed0 & 1, ($changed0 & 3) != 2)) {
                    // This key check uses composerImpl.f rather than h. The state built by ae5.C
                    // over a reference to hk4.data() is created again only when f reports a change
                    // or the slot is empty.
                    boolean changed = composerImpl.f(menuSource);
                    Object dataState = composerImpl.P();
                    if (changed || dataState == emptyValue) {
                        dataState = ae5.C(new DataFunctionReference(0, menuSource, hk4.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 4));

                        composerImpl.m0(dataState);
                    }
                    // getValue() is read on every pass, so fx0.a receives the current data while
                    // the cached state object is reused.
                    fx0.a(state, (gk4) ((dd4) dataState).getValue(), composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 10: {
                tk4 state = (tk4) first;
                gk4 data = (gk4) second;
                fx0.a(state, data, (zf0) arg1, jo2.V(1));
                return unit;
            }
            case 11: {
                List buttons = (List) first;
                Collection resultFlow = (Collection) second;
                // Passes the captured list and collection straight to fa.g.
                fa.g(buttons, resultFlow, (zf0) arg1, jo2.V(1));
                return unit;
            }
            case 12: {
                nx2 navRouter = (nx2) first;
                FreeViewModel vm = (FreeViewModel) second;
                FreePageKt.FreePage(navRouter, vm, (zf0) arg1, jo2.V(1));
                return unit;
            }
            case 13: {
                wo3 type = (wo3) first;
                h94 scope = (h94) second;
                // arg1 is an int slot index, and the runtime type of arg2 picks the action.
                int slot = (Integer) arg1;
                // An if0 goes to type.f.b. A qr3 is ignored. A pq1 is recorded with ca2.w0 under
                // scope and slot and then passed to type.e. A yl3 is recorded the same way, and
                // then c() is called on it. Null or any other type does nothing.
                if (arg2 instanceof if0) {
                    if0 steps = (if0) arg2;
                    type.f.b(steps);
                } else if (!(arg2 instanceof qr3)) {
                    if (arg2 instanceof pq1) {
                        ca2.w0(scope, slot, arg2);
                        type.e((pq1) arg2);
                    } else if (arg2 instanceof yl3) {
                        ca2.w0(scope, slot, arg2);
                        ((yl3) arg2).c();
                    }
                }
                return unit;
            }
            case 14: {
                qz1 padding = (qz1) first;
                ne0 content = (ne0) second;
                lu4.i(padding, content, (zf0) arg1, jo2.V(49));
                return unit;
            }
            case 15: {
                vd2 listProvider = (vd2) first;
                ud2 cursor = (ud2) second;
                zf0 composer = (zf0) arg1;
                int $changed = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;

                if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
                    // The item provider is fetched from listProvider.b on every pass, so the count
                    // and keys are current.
                    wd2 itemProvider = (wd2) listProvider.b.invoke();
                    int index = cursor.c;
                    Object itemKey = cursor.a;
                    // 索引失效时按 key 重新定位条目
                    if (index >= itemProvider.a() || !itemProvider.c(index).equals(itemKey)) {
                        // Example: cursor.c is 5 but the provider now has 3 items, so 5 >= 3
                        // triggers a lookup. If e() finds the key at 1, cursor.c becomes 1. If e()
                        // returns -1, cursor.c keeps its old value.
                        index = itemProvider.e(itemKey);
                        if (index != -1) {
                            // cursor is changed in place, so the next pass starts from the index
                            // found here.
                            cursor.c = index;
                        }
                    }
                    // Each branch opens a group with b0 under its own key, so the drawn and empty
                    // cases never share a group. The p(false) after the if closes whichever group
                    // was opened.
                    if (index != -1) {
                        composerImpl.b0(-1664741271);
                        xb5.i(itemProvider, listProvider.a, index, cursor.a, composerImpl, 0);
                    } else {
                        composerImpl.b0(-1668376610);
                    }
                    composerImpl.p(false);
                    // An ItemLambda of kind 3, keyed on cursor, is cached and passed to fa.b with
                    // itemKey. itemKey was read from cursor.a, which the index update leaves
                    // untouched.
                    boolean changed = composerImpl.h(cursor);
                    Object combiner = composerImpl.P();
                    if (changed || combiner == emptyValue) {
                        combiner = new ItemLambda(3, cursor);
                        composerImpl.m0(combiner);
                    }
                    fa.b(itemKey, (xo1) combiner, composerImpl);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 16: {
                vd2 provider = (vd2) first;
                yd2 lazyMeasure = (yd2) second;
                nf4 lazyMeasureScope = (nf4) arg1;
                ij0 constraints = (ij0) arg2;
                // Builds a zd2 from the provider and this pass's scope, and returns lazyMeasure's
                // result for constraints.a.
                return lazyMeasure.a(new zd2(provider, lazyMeasureScope), constraints.a);
            }
            case 17: {
                ne0 content = (ne0) second;
                lf2 memoizedProvider = (lf2) first;
                zf0 composer = (zf0) arg1;
                int $changed = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;

                if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
                    // content receives memoizedProvider and the int 0.
                    content.invoke(memoizedProvider, composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 18: {
                File imageFile = (File) first;
                ne0 provider = (ne0) second;
                zf0 composer = (zf0) arg1;

                bk2.a(imageFile, provider, composer, jo2.V(49));

                return unit;
            }
            case 19: {
                LoginViewModel viewModel = (LoginViewModel) first;
                LoginViewState state = (LoginViewState) second;
                zf0 composer = (zf0) arg1;
                int $changed = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;

                if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
                    boolean changed = composerImpl.h(viewModel);
                    Object callback = composerImpl.P();
                    if (changed || callback == emptyValue) {
                        // A TaskDispatcher of kind 18, keyed on viewModel, is cached and then
                        // turned into the box modifier by r56.q.
                        callback = new TaskDispatcher(18, viewModel);
                        composerImpl.m0(callback);
                    }
                    fs2 mod = r56.q(modifierCompanion, (vo1) callback);
                    // Box policy from vz.d with h20.q and false; this kind has one f0() and
                    // p(true) pair.
                    ro2 boxPolicy = vz.d(h20.q, false);
                    int keyHash = r56.B(composerImpl);
                    hb3 localMap = composerImpl.l();
                    fs2 rc = pz.C(composerImpl, mod);

                    sg0 applier = vf0.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(applier);
                    } else composerImpl.p0();

                    pk4.f(composerImpl, vf0.e, boxPolicy);
                    pk4.f(composerImpl, vf0.d, localMap);
                    ff setKeyHash = vf0.f;
                    if (composerImpl.S || !t52.i(composerImpl.P(), keyHash)) {
                        do0.r(keyHash, composerImpl, keyHash, setKeyHash);
                    }

                    pk4.f(composerImpl, vf0.c, rc);

                    // showPassword true picks icon_eye_yes, and false picks icon_eye_no.
                    int iconRes = state.showPassword ? R.drawable.icon_eye_yes : R.drawable.icon_eye_no;

                    // The image loaded by jj5.v goes to py1.a with a square lz3.c(34) modifier, a
                    // ca2.I color and 3128.
                    py1.a(jj5.v(iconRes, composerImpl, 0), null, q84.b(q84.g(modifierCompanion, lz3.c(composerImpl, 34)), lz3.c(composerImpl, 34)), ca2.I(4288256409L), composerImpl, 3128, 0);

                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 20: {
                dv4 state = (dv4) first;
                ne0 messageBuilder = (ne0) second;
                zf0 composer = (zf0) arg1;
                int $changed = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;

                if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
                    // messageBuilder is wrapped in a ContentLambda of kind 2 through jx5.O with
                    // key 905505767 and passed to vn4.a with state.i and 48.
                    vn4.a(state.i, jx5.O(905505767, new ContentLambda(messageBuilder, 2), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 21: {
                MineViewModel viewModel = (MineViewModel) first;
                UserViewModel userViewModel = (UserViewModel) second;
                zf0 composer = (zf0) arg1;
                int $changed0 = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;

                if (composerImpl.S($changed0 & 1, ($changed0 & 3) != 2)) {
                    // Same layout as kind 1, but with a 600 by 364 frame, 250 by 88 buttons and a
                    // shape from lz3.c(44).
                    fs2 mod = xb5.t(
                            q84.b(
                                    q84.g(modifierCompanion, lz3.c(composerImpl, 600)),
                                    lz3.c(composerImpl, 364)
                            ),
                            ab0.c,
                            et3.a(lz3.c(composerImpl, 20))
                    );
                    yb0 policy = xb0.a(centerArrangement, h20.C, composerImpl, 54);
                    int keyHash = r56.B(composerImpl);

                    hb3 localMap = composerImpl.l();
                    fs2 combined = pz.C(composerImpl, mod);
                    sg0 applier = vf0.b;
                    composerImpl.f0();

                    if (composerImpl.S) composerImpl.k(applier);
                    else composerImpl.p0();

                    ff setPolicy = vf0.e;
                    pk4.f(composerImpl, setPolicy, policy);
                    ff setLocalMap = vf0.d;
                    pk4.f(composerImpl, setLocalMap, localMap);
                    ff setKeyHash = vf0.f;
                    if (composerImpl.S || !t52.i(composerImpl.P(), keyHash)) {
                        do0.r(keyHash, composerImpl, keyHash, setKeyHash);
                    }

                    ff setModifier = vf0.c;
                    pk4.f(composerImpl, setModifier, combined);
                    xo4 ts32 = new xo4(ca2.I(4281545523L), lz3.d(composerImpl, 34), ql1.v, 0L, 0, 0L, 16777208);
                    vn4.b("提示", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ts32, composerImpl, 6, 65534);

                    os0.c(0.0F, lz3.c(composerImpl, 30), 0L, composerImpl, 0, 5);

                    xo4 ts30 = new xo4(ca2.I(4284900966L), lz3.d(composerImpl, 28), null, 0L, 0, 0L, 16777212);
                    vn4.b("确定退出该帐户？", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ts30, composerImpl, 6, 65534);

                    os0.c(0.0F, lz3.c(composerImpl, 50), 0L, composerImpl, 0, 5);

                    mt3 rowPolicy = lt3.a(centerArrangement, h20.A, composerImpl, 54);
                    int rowKeyHash = r56.B(composerImpl);
                    hb3 rowLocalMap = composerImpl.l();
                    fs2 rowModifier = pz.C(composerImpl, modifierCompanion);

                    composerImpl.f0();

                    if (composerImpl.S) composerImpl.k(applier);
                    else composerImpl.p0();

                    pk4.f(composerImpl, setPolicy, rowPolicy);
                    pk4.f(composerImpl, setLocalMap, rowLocalMap);
                    if (composerImpl.S || !t52.i(composerImpl.P(), rowKeyHash)) {
                        do0.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    pk4.f(composerImpl, setModifier, rowModifier);

                    fs2 fs = q84.b(
                            q84.g(modifierCompanion, lz3.c(composerImpl, 250)),
                            lz3.c(composerImpl, 88)
                    );
                    dt3 shape = et3.a(lz3.c(composerImpl, 44));
                    c73 buttonDefaults = p20.a;
                    ku0 mdColorValue = p20.a(
                            390,
                            ca2.I(4294309365L),
                            ca2.I(4294309365L),
                            composerImpl,
                            10
                    );
                    lu0 mdValue = p20.b(lz3.c(composerImpl, 0), composerImpl, 0, 30);
                    // The cancel callback is a MineLambda of kind 1 keyed on viewModel, and the
                    // confirm callback below is a SwitchTask of kind 3 keyed on both view models.
                    boolean changed = composerImpl.h(viewModel);
                    Object callback = composerImpl.P();

                    if (changed || callback == emptyValue) {
                        callback = new MineLambda(viewModel, 1);
                        composerImpl.m0(callback);
                    }

                    uf2.a(
                            (vo1) callback,
                            fs,
                            false,
                            mdValue,
                            shape,
                            null,
                            mdColorValue,
                            null,
                            ComposableSingletons$MinePageKt.cancelButtonContent,
                            composerImpl,
                            805306368,
                            332
                    );
                    os0.e(lz3.c(composerImpl, 20), 0.0F, 0L, composerImpl, 0, 6);
                    fs2 fs2 = q84.b(
                            q84.g(modifierCompanion, lz3.c(composerImpl, 250)),
                            lz3.c(composerImpl, 88)
                    );
                    dt3 shape2 = et3.a(lz3.c(composerImpl, 44));
                    ku0 mdColorValue2 = p20.a(
                            390,
                            ca2.I(4280713983L),
                            ca2.I(4280713983L),
                            composerImpl,
                            10
                    );
                    lu0 mdValue2 = p20.b(lz3.c(composerImpl, 0), composerImpl, 0, 30);
                    boolean changed2 = composerImpl.h(viewModel) | composerImpl.h(userViewModel);
                    Object obj16 = composerImpl.P();

                    if (changed2 || obj16 == emptyValue) {
                        obj16 = new SwitchTask(3, viewModel, userViewModel);
                        composerImpl.m0(obj16);
                    }

                    uf2.a(
                            (vo1) obj16,
                            fs2,
                            false,
                            mdValue2,
                            shape2,
                            null,
                            mdColorValue2,
                            null,
                            ComposableSingletons$MinePageKt.confirmButtonContent,
                            composerImpl,
                            805306368,
                            332
                    );
                    // Closes the row and then the column opened by the two f0() calls.
                    composerImpl.p(true);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 22: {
                nx2 navRouter = (nx2) first;
                MsgViewModel vm = (MsgViewModel) second;
                MsgPageKt.MsgPage(navRouter, vm, (zf0) arg1, jo2.V(1));
                return unit;
            }
            case 23: {
                gx3 source = (gx3) first;
                ne0 content = (ne0) second;
                pz.g(source, content, (zf0) arg1, jo2.V(1));
                return unit;
            }
            case 24: {
                tn3 current = (tn3) first;
                pw0 state = (pw0) second;
                float value = (Float) arg1;
                // A difference, not a rate: the gap between the new value and what current.o has
                // already taken in.
                float velocity = value - current.o;

                // Example: current.o is 10 and value is 25, so 15 goes to vz3.a. If it reports 6
                // consumed, current.o becomes 16, and the unconsumed 9 is still part of the next
                // call's difference.
                float consumed = ((vz3) state.b).a(velocity);
                current.o += consumed;
                return unit;
            }
            case 25: {
                nx2 navRouter = (nx2) first;
                SaveViewModel vm = (SaveViewModel) second;
                SavePageKt.SavePage(navRouter, vm, (zf0) arg1, jo2.V(1));
                return unit;
            }
            case 26: {
                ne0 content = (ne0) second;
                qy3 state = (qy3) first;
                zf0 composer = (zf0) arg1;
                int $changed0 = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;

                if (composerImpl.S($changed0 & 1, ($changed0 & 3) != 2)) {
                    // content receives state and the int 6.
                    content.invoke(state, composerImpl, Integer.valueOf(6));
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 27: {
                np1 slotContent = (np1) first;
                ty3 state = (ty3) second;
                zf0 composer = (zf0) arg1;
                int $changed0 = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;

                if (composerImpl.S($changed0 & 1, ($changed0 & 3) != 2)) {
                    // slotContent receives state.a, not state itself.
                    slotContent.invoke(state.a, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 28: {
                tj3 result = (tj3) first;
                lp1 callback = (lp1) second;
                zf0 composer = (zf0) arg1;
                int $changed0 = (Integer) arg2;
                kq1 composerImpl = (kq1) composer;

                if (composerImpl.S($changed0 & 1, ($changed0 & 3) != 2)) {
                    // result is mapped through ry3.a.a before e20.a, and callback passes through
                    // unchanged with 8.
                    e20.a(ry3.a.a(result), callback, composerImpl, 8);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                // Reached for kind 29 and above and for every negative kind.
                nx2 navRouter = (nx2) first;
                ShareViewModel vm = (ShareViewModel) second;
                SharePageKt.SharePage(navRouter, vm, (zf0) arg1, jo2.V(1));
                return unit;
            }
        }
    }
}
