/*
 * Serves two composable bodies from one class, chosen by the tag its constructor sets. Tag 0 draws
 * a dialog card: a column holding a title, a spacer, a warning message, another spacer, and a row
 * of two buttons. The first button runs a cached ViewModelAction on the delete view model and the
 * second a cached ActionDispatcher over the delete view model, user view model and router. Tag 1
 * renders DeletePage with the same three objects. Both branches return ow4.a.
 */
package unnamed;

import com.bratalor.app.ui.page.common.UserViewModel;
import com.bratalor.app.ui.page.mine.ComposableSingletons$DeletePageKt;
import com.bratalor.app.ui.page.mine.DeletePageKt;
import com.bratalor.app.ui.page.mine.DeleteViewModel;

public final class DeletePageLambda implements lp1 {
    /**
     * Picks the branch in invoke: 0 draws the card body, 1 calls DeletePage. Only the constructors
     * set it.
     */
    public final int tag;
    public final NavRouter navController;

    public final UserViewModel userViewModel;
    public final DeleteViewModel deleteViewModel;

    /**
     * Builds the tag 1 form, whose invoke renders DeletePage with these three objects.
     */
    public DeletePageLambda(NavRouter navController, DeleteViewModel deleteViewModel, UserViewModel userViewModel, int unused) {
        this.tag = 1;
        this.navController = navController;
        this.deleteViewModel = deleteViewModel;
        this.userViewModel = userViewModel;

    }

    /**
     * Builds the tag 0 form, whose invoke draws the card body directly.
     */
    public DeletePageLambda(DeleteViewModel deleteViewModel, UserViewModel userViewModel, NavRouter navController) {
        this.tag = 0;
        this.deleteViewModel = deleteViewModel;
        this.userViewModel = userViewModel;
        this.navController = navController;

    }


    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int tag = this.tag;
        ow4 unit = ow4.a;
        UserViewModel userViewModel = this.userViewModel;
        DeleteViewModel deleteViewModel = this.deleteViewModel;
        NavRouter navRouter = this.navController;
        switch (tag) {
            case 0: {
                zf0 composerRef = (zf0) composerObj;
                int flags = (Integer) flagsObj;
                // Low two bits equal to 2 give shouldRender false; composer.S uses this and the
                // low bit to choose between drawing and skipping through V. For example, flags 2
                // gives shouldRender false and forceBit 0, while flags 3 gives true and 1.
                boolean shouldRender = (flags & 3) != 2;
                int forceBit = flags & 1;
                kq1 composer = (kq1) composerRef;
                if (composer.S(forceBit, shouldRender)) {
                    // dialog card
                    float dialogWidth = SkeletonUtils.dpToPx(composer, 600);
                    cs2 base = cs2.a;
                    fs2 dialogModifier = xb5.t(q84.b(q84.g(base, dialogWidth), SkeletonUtils.dpToPx(composer, 364)), ab0.c, et3.a(SkeletonUtils.dpToPx(composer, 20)));
                    ww horizontalAlignment = h20.C;
                    zs3 arrangement = xm.d;
                    // The column layout policy comes from arrangement xm.d and alignment h20.C.
                    // The row below reuses that arrangement with h20.A.
                    yb0 columnPolicy = xb0.a(arrangement, horizontalAlignment, composer, 54);
                    int columnHash = r56.B(composer);
                    hb3 columnLocals = composer.l();
                    fs2 columnModifier = pz.C(composer, dialogModifier);
                    wf0.b.getClass();
                    sg0 nodeFactory = vf0.b;
                    // f0 opens the node. It is created with nodeFactory through k only while the
                    // field S is set; otherwise p0 is called instead.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }

                    // Policy, locals and modifier are written through pk4.f with the matching vf0
                    // setters, in this order. The same setters are reused for the row below.
                    ff setPolicy = vf0.e;
                    pk4.f(composer, setPolicy, columnPolicy);
                    ff setLocals = vf0.d;
                    pk4.f(composer, setLocals, columnLocals);
                    ff setHash = vf0.f;
                    // The hash setter runs only when S is set or when the slot value from P
                    // differs from columnHash by t52.i.
                    if (composer.S || !t52.i(composer.P(), columnHash)) {
                        do0.r(columnHash, composer, columnHash, setHash);
                    }

                    ff setModifier = vf0.c;
                    pk4.f(composer, setModifier, columnModifier);
                    // The title is styled by an xo4 with the color from ca2.I, a size of 34 from
                    // dpToPxLong, and ql1.v. The message below uses another ca2.I color and size
                    // 28.
                    vn4.b("是否注销账户", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            new xo4(ca2.I(4281545523L), SkeletonUtils.dpToPxLong(composer, 34), ql1.v, 0L, 0, 0L, 16777208), composer, 6, 65534);
                    // Vertical gaps of 30 after the title and 50 after the message separate the
                    // three parts of the column.
                    SpacerBox.verticalSpacer(0.0F, SkeletonUtils.dpToPx(composer, 30), 0L, composer, 0, 5);
                    vn4.b("您确定要注销账号吗？注销后\n将不会保留您的任何信息，请谨慎操作。",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            new xo4(ca2.I(4284900966L), SkeletonUtils.dpToPxLong(composer, 28), null, 0L, 0, 0L, 16777212), composer, 0, 65534);
                    SpacerBox.verticalSpacer(0.0F, SkeletonUtils.dpToPx(composer, 50), 0L, composer, 0, 5);
                    // button row
                    mt3 rowPolicy = lt3.a(arrangement, h20.A, composer, 54);
                    int rowHash = r56.B(composer);
                    hb3 rowLocals = composer.l();
                    fs2 rowModifier = pz.C(composer, base);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }

                    pk4.f(composer, setPolicy, rowPolicy);
                    pk4.f(composer, setLocals, rowLocals);
                    if (composer.S || !t52.i(composer.P(), rowHash)) {
                        do0.r(rowHash, composer, rowHash, setHash);
                    }

                    pk4.f(composer, setModifier, rowModifier);
                    // Both buttons use the same 250 by 88 size and a corner value of 44. They
                    // differ only in the colors passed to p20.a, their action and their content
                    // singleton.
                    fs2 cancelModifier = q84.b(q84.g(base, SkeletonUtils.dpToPx(composer, 250)), SkeletonUtils.dpToPx(composer, 88));
                    dt3 cancelShape = et3.a(SkeletonUtils.dpToPx(composer, 44));
                    c73 buttonDefaults = p20.a;
                    ku0 cancelColors = p20.a(390, ca2.I(4294309365L), ca2.I(4294309365L), composer, 10);
                    lu0 cancelElevation = p20.b(SkeletonUtils.dpToPx(composer, 0), composer, 0, 30);
                    // The action is cached in the composer slot. A new
                    // ViewModelAction(deleteViewModel, 2) is made and stored with m0 only when h
                    // reports deleteViewModel changed or the slot still holds the empty marker
                    // yf0.a, so recompositions keep one instance.
                    boolean deleteChanged = composer.h(deleteViewModel);
                    Object cancelAction = composer.P();
                    h20 emptySlot = yf0.a;
                    if (deleteChanged || cancelAction == emptySlot) {
                        cancelAction = new ViewModelAction(deleteViewModel, 2);
                        composer.m0(cancelAction);
                    }

                    uf2.a((vo1) cancelAction, cancelModifier, false, cancelElevation, cancelShape, null, cancelColors, null, ComposableSingletons$DeletePageKt.cancelButtonContent, composer,
                            805306368, 332);
                    SpacerBox.horizontalSpacer(SkeletonUtils.dpToPx(composer, 20), 0.0F, 0L, composer, 0, 6);
                    fs2 confirmModifier = q84.b(q84.g(base, SkeletonUtils.dpToPx(composer, 250)), SkeletonUtils.dpToPx(composer, 88));
                    dt3 confirmShape = et3.a(SkeletonUtils.dpToPx(composer, 44));
                    ku0 confirmColors = p20.a(390, ca2.I(4280713983L), ca2.I(4280713983L), composer, 10);
                    lu0 confirmElevation = p20.b(SkeletonUtils.dpToPx(composer, 0), composer, 0, 30);
                    // The non-short-circuit | makes h run on all three objects every time; with ||
                    // a true first result would skip the later h calls.
                    boolean anyChanged = composer.h(deleteViewModel) | composer.h(userViewModel) | composer.h(navRouter);
                    Object confirmAction = composer.P();
                    if (anyChanged || confirmAction == emptySlot) {
                        // Cached the same way as the first action, but rebuilt when any of the
                        // three captured objects changes.
                        confirmAction = new ActionDispatcher(deleteViewModel, userViewModel, navRouter, 7);
                        composer.m0(confirmAction);
                    }

                    uf2.a((vo1) confirmAction, confirmModifier, false, confirmElevation, confirmShape, null, confirmColors, null, ComposableSingletons$DeletePageKt.confirmButtonContent, composer,
                            805306368, 332);
                    // The two p(true) calls close the row and then the column, matching the two f0
                    // opens above.
                    composer.p(true);
                    composer.p(true);
                } else {
                    // Runs when composer.S judged the body skippable, in place of all drawing
                    // above.
                    composer.V();
                }

                return unit;
            }
            default: {
                // Tag 1 only unboxes the flags value, which throws if it is null, and passes
                // jo2.V(1) as DeletePage's change flags.
                zf0 composerRef = (zf0) composerObj;
                ((Integer) flagsObj).getClass();
                DeletePageKt.DeletePage(navRouter, deleteViewModel, userViewModel, composerRef, jo2.V(1));
                return unit;
            }
        }

    }



}
