/*
 * UI functions driven by the kq1 composer. a fills in default colors and the shape e, then calls
 * b. b hands a surface to t95.g. c builds a clickable item node whose colors flow into e, d lays
 * out an icon with an optional label, and e animates between two colors by a checked flag. Each
 * function packs a change state for each argument into an int, one 3-bit slot per argument, and
 * lets impl.S decide whether the body runs or V is called instead. Each one ends by storing, in
 * the scope from impl.s, an object holding its original arguments.
 */
package unnamed;

public abstract class uy {

    /**
     * The animation spec used by e. e compares it with sf.a and puts a cached spec in its place
     * only when the two are the same object.
     */
    public static final hu4 a;

    static {
        a = new hu4(300, n61.a, 2);
    }

    /**
     * 7 * 8f evaluates to 56f.
     */
    public static final float b = 7 * 8f;
    public static final float c = 12f;
    public static final float d = 12f;
    /**
     * a passes this as the shape argument of b.
     */
    public static final sg1 e = new sg1();

    public static final void a(
            final fs2 modifier,
            final long color,
            long contentColor,
            final float elevation,
            final ne0 content,
            zf0 composer,
            final int changed) {
        kq1 impl = (kq1) composer;
        impl.d0(783675913);
        // ORs fixed codes into the modifier slot (0x6) and the contentColor slot (0x80). For
        // elevation it adds 0x800 when impl.c(elevation) is true, else 0x400. The color slot comes
        // from changed alone.
        int dirty = changed | 0x86 | (impl.c(elevation) ? 0x800 : 0x400);
        fs2 actualModifier;
        // Mask 0x2493 keeps bit 0 and the low bit of each slot. The test is false only for 0x2492,
        // for example when changed supplies 0x10 and 0x2000 and impl.c(elevation) is false. The
        // else branch then calls V.
        if (impl.S(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            impl.X();
            int flags;
            // Bit 0 of changed, with B() false, keeps the caller's modifier and contentColor.
            // Otherwise contentColor is derived through wb0.b and the modifier becomes cs2.a.
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                flags = dirty & ~0x380;
                actualModifier = modifier;
            } else {
                // Defaults: content color derived from the given color, empty modifier
                contentColor = wb0.b(color, impl);
                flags = dirty & ~0x380;
                actualModifier = cs2.a;
            }
            impl.q();
            // flags << 3 & 0xe000 moves elevation from slot 0x1c00 into b's elevation slot.
            // 0x301b6 gives fixed codes to b's shape, modifier, color and content slots. b's
            // color1 slot stays zero, so b compares that value itself.
            b(
                    e,
                    actualModifier,
                    color,
                    contentColor,
                    elevation,
                    content,
                    impl,
                    flags << 3 & 0xe000 | 0x301b6);
        } else {
            impl.V();
            actualModifier = modifier;
        }
        // On either path, scope.d receives an ny built from the effective modifier and the
        // original changed, not from the computed flags.
        yl3 scope = impl.s();
        if (scope != null) {
            scope.d = new ny(
                    actualModifier, color, contentColor, elevation, content, changed);
        }
    }

    public static final void b(
            final n55 shape,
            final fs2 modifier,
            final long color,
            final long color1,
            final float elevation,
            final ne0 content,
            zf0 composer,
            final int changed) {
        kq1 impl = (kq1) composer;
        impl.d0(-636542119);

        int flags;
        // Each slot the caller left zero is filled by comparing its argument with impl.f, e, c or
        // h. A true result writes twice the low code, otherwise the low code: shape gets 4 or 2,
        // modifier 0x20 or 0x10.
        if ((changed & 6) == 0) {
            flags = (impl.f(shape) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            if (impl.f(modifier))
                flags |= 0x20;
            else
                flags |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            if (impl.e(color))
                flags |= 0x100;
            else
                flags |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            if (impl.e(color1))
                flags |= 0x800;
            else
                flags |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            if (impl.c(elevation))
                flags |= 0x4000;
            else
                flags |= 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            if (impl.h(content))
                flags |= 0x20000;
            else
                flags |= 0x10000;
        }
        // 74898 is 0x12492, the low code in all six slots with bit 0 clear. Any other pattern runs
        // the body.
        if (impl.S(flags & 1, (flags & 0x12493) != 74898)) {
            impl.X();
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
            }
            impl.q();
            // Rearranges the bits for t95.g. Modifier's slot shifts down into 0xe, the 0x380 and
            // 0x1c00 slots stay in place, the 0xe000 slot moves up to 0x70000, and 0x180000 is
            // set. shape and content reach t95.g only through the ry wrapped by jx5.O.
            t95.g(
                    modifier, null, color, color1, elevation,
                    jx5.O(
                            807373717,
                            new ry(0, shape, content),
                            impl),
                    impl,
                    flags >> 3 & 0xe
                    | 0x180000
                    | flags & 0x380
                    | flags & 0x1c00
                    | flags << 3 & 0x70000,
                    18);
        } else {
            impl.V();
        }
        yl3 scope = impl.s();
        if (scope != null) {
            scope.d = new sy(
                    shape, modifier, color, color1, elevation, content, changed);
        }
    }

    public static final void c(
            final nt3 leadingIcon,
            final boolean enabled,
            final vo1 onClick,
            final ne0 icon,
            final fs2 modifier,
            boolean clickEnabled,
            final lp1 button,
            boolean showLabel,
            final lu2 shape,
            long color,
            long dimColor,
            zf0 composer,
            final int changed
    ) {
        kq1 impl = (kq1) composer;
        impl.d0(-1744464261);

        int changed1;
        if ((changed & 6) == 0) {
            changed1 = (impl.f(leadingIcon) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed1 |= impl.g(enabled) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            changed1 |= impl.h(onClick) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            changed1 |= impl.h(icon) ? 0x800 : 0x400;
        }
        // clickEnabled (0x30000) and showLabel (0xc00000) always get fixed codes. The color slot
        // gets 0x10000000 when the caller left it zero, so those three arguments are never
        // compared.
        int changed2 = ((changed & 0x6000) == 0
                ? changed1 | (impl.f(modifier) ? 0x4000 : 0x2000)
                : changed1) | 0x30000;
        int changed3 = ((changed & 0x180000) == 0
                ? changed2 | (impl.h(button) ? 0x100000 : 0x80000)
                : changed2) | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            changed3 |= impl.f(shape) ? 0x4000000 : 0x2000000;
        }
        if ((changed & 0x30000000) == 0) {
            changed3 |= 0x10000000;
        }
        // 306783378 is 0x12492492: bit 0 clear and the low code in all ten slots of changed3.
        if (impl.S(changed3 & 1, (changed3 & 0x12492493) != 306783378)) {
            impl.X();
            int flags;
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                flags = changed3 & 0x8fffffff;
            } else {
                // Defaults replace four caller values. color is read from the bk0.a local,
                // dimColor is that color with factor 0.74 or 0.6 through ab0.b, and showLabel and
                // clickEnabled become true. On both paths 0x8fffffff clears the color slot.
                ug0 localColor = bk0.a;
                color = ((ab0) impl.j(localColor)).a;
                flags = changed3 & 0x8fffffff;
                long current = ((ab0) impl.j(localColor)).a;
                boolean strong;
                // strong is true when f() on wb0.a is true and ca2.q0 of the current value is
                // above 0.5, or when f() is false and it is below 0.5. A strong result picks 0.74.
                if (((vb0) impl.j(wb0.a)).f())
                    strong = ca2.q0(current) > 0.5;
                else
                    strong = ca2.q0(current) < 0.5;
                dimColor = ab0.b(strong ? 0.74F : 0.6F, color);
                showLabel = true;
                clickEnabled = true;
            }
            impl.q();
            ne0 labelContent;
            // Both branches open a group with b0 and close it with p(false), under different keys
            // for a null and a non-null button.
            if (button == null) {
                impl.b0(-229974730);
                impl.p(false);
                labelContent = null;
            } else {
                impl.b0(-229974729);
                labelContent = jx5.O(
                        2120789583,
                        new oy(0, button),
                        impl);
                impl.p(false);
            }
            // t52.U combines the caller's modifier with enabled, shape, ls3.a(2, color),
            // clickEnabled, a ps3(4) and onClick. vu2.v then applies leadingIcon on top.
            fs2 itemModifier = vu2.v(leadingIcon,
                    t52.U(modifier, enabled, shape, ls3.a(2, color), clickEnabled, new ps3(4), onClick));
            ro2 measurePolicy = vz.d(h20.u, false);
            int key = r56.B(impl);
            hb3 locals = impl.l();
            fs2 materialized = pz.C(impl, itemModifier);
            wf0.b.getClass();
            sg0 factory = vf0.b;
            // f0 opens a node, which is created through factory when impl.S is true and reused
            // through p0 otherwise. The policy, locals, key and modifier are then written in that
            // order, and the key only when impl.S is true or the stored value differs. p(true)
            // closes the node after e runs inside it.
            impl.f0();
            if (impl.S)
                impl.k(factory);
            else
                impl.p0();
            pk4.f(impl, vf0.e, measurePolicy);
            pk4.f(impl, vf0.d, locals);
            ff setKey = vf0.f;
            if (impl.S || !t52.i(impl.P(), key))
                do0.r(key, impl, key, setKey);
            pk4.f(impl, vf0.c, materialized);
            // flags << 3 & 0x380 moves enabled's slot into e's checked slot, and 0xc00 marks e's
            // content slot. color and dimColor become e's track and thumb.
            e(
                    color, dimColor, enabled,
                    jx5.O(
                            2011119551,
                            new py(0, icon, labelContent, showLabel),
                            impl),
                    impl, 0xc00 | flags << 3 & 0x380);
            impl.p(true);
        } else {
            impl.V();
        }
        yl3 scope = impl.s();
        if (scope != null) {
            scope.d = new qy(
                    leadingIcon, enabled, onClick, icon, modifier, clickEnabled, button, showLabel,
                    shape, color, dimColor, changed);
        }
    }

    public static final void d(
            final ne0 icon,
            final lp1 label,
            final float alpha,
            zf0 composer,
            final int changed) {
        kq1 impl = (kq1) composer;
        impl.d0(-1481587758);
        // All three arguments are compared without first checking changed. The body is skipped
        // only when the bits under 0x93 equal 0x92 (146).
        int flags = (impl.h(icon) ? 4 : 2)
                | changed
                | (impl.h(label) ? 0x20 : 0x10)
                | (impl.c(alpha) ? 0x100 : 0x80);
        if (impl.S(flags & 1, (flags & 0x93) != 146)) {
            // invalid is 1 when label's slot holds 0x20 or alpha's slot holds 0x100, the codes
            // written when h(label) or c(alpha) returned true. A change to icon alone keeps the
            // cached policy.
            int invalid = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0);
            Object cached = impl.P();
            // A new ty is stored with m0 when invalid is set or P() returns the yf0.a marker.
            // Otherwise the cached object is reused.
            if (invalid != 0 || cached == yf0.a) {
                cached = new ty(label, alpha);
                impl.m0(cached);
            }
            ro2 measurePolicy = (ro2) cached;
            int key = r56.B(impl);
            hb3 locals = impl.l();
            fs2 materialized = pz.C(impl, cs2.a);
            wf0.b.getClass();
            sg0 factory = vf0.b;
            impl.f0();
            if (impl.S)
                impl.k(factory);
            else
                impl.p0();
            ff setPolicy = vf0.e;
            pk4.f(impl, setPolicy, measurePolicy);
            ff setLocals = vf0.d;
            pk4.f(impl, setLocals, locals);
            ff setKey = vf0.f;
            if (impl.S || !t52.i(impl.P(), key))
                do0.r(key, impl, key, setKey);
            ff setModifier = vf0.c;
            pk4.f(impl, setModifier, materialized);

            // The icon goes in a child node tagged "icon" with alignment h20.q, opened and closed
            // the same way as the outer node. icon receives only its own slot bits, flags & 0xe.
            fs2 iconModifier = jx5.H("icon");
            yw alignment = h20.q;
            ro2 iconPolicy = vz.d(alignment, false);
            int iconKey = r56.B(impl);
            hb3 iconLocals = impl.l();
            fs2 iconMaterialized = pz.C(impl, iconModifier);
            impl.f0();
            if (impl.S)
                impl.k(factory);
            else
                impl.p0();
            pk4.f(impl, setPolicy, iconPolicy);
            pk4.f(impl, setLocals, iconLocals);
            if (impl.S || !t52.i(impl.P(), iconKey))
                do0.r(iconKey, impl, iconKey, setKey);
            pk4.f(impl, setModifier, iconMaterialized);
            icon.invoke(impl, Integer.valueOf(flags & 0xe));
            impl.p(true);

            // A present label gets its own child node tagged "label", with alpha applied through
            // jx5.d and uy.c passed to lu4.W. label receives its slot shifted down by 3. Either
            // branch is wrapped in a b0 group closed by p(false).
            if (label != null) {
                impl.b0(1977704767);
                fs2 labelModifier = lu4.W(jx5.d(jx5.H("label"), alpha), uy.c, 0.0F, 2);
                ro2 labelPolicy = vz.d(alignment, false);
                int labelKey = r56.B(impl);
                hb3 labelLocals = impl.l();
                fs2 labelMaterialized = pz.C(impl, labelModifier);
                impl.f0();
                if (impl.S)
                    impl.k(factory);
                else
                    impl.p0();
                pk4.f(impl, setPolicy, labelPolicy);
                pk4.f(impl, setLocals, labelLocals);
                if (impl.S || !t52.i(impl.P(), labelKey))
                    do0.r(labelKey, impl, labelKey, setKey);
                pk4.f(impl, setModifier, labelMaterialized);
                label.invoke(impl, Integer.valueOf(flags >> 3 & 0xe));
                impl.p(true);
                impl.p(false);
            } else {
                impl.b0(1977958471);
                impl.p(false);
            }
            impl.p(true);
        } else {
            impl.V();
        }

        yl3 scope = impl.s();
        if (scope != null) {
            scope.d = new ly(icon, label, alpha, changed);
        }
    }

    public static final void e(
            final long track,
            final long thumb,
            final boolean checked,
            final ne0 content,
            zf0 composer,
            final int changed) {
        kq1 impl = (kq1) composer;
        impl.d0(616920545);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.e(track) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.e(thumb) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.g(checked) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            flags |= impl.h(content) ? 0x800 : 0x400;
        }

        // 0x493 covers bit 0 and the low bits of the four slots. 0x492 means all four carry their
        // low code.
        if (impl.S(flags & 1, (flags & 0x493) != 0x492)) {
            // Animated fraction between the two colors
            float target = checked ? 1.0F : 0.0F;
            hc4 defaultSpec = sf.a;
            fh animationSpec = a;
            // When a is the same object as sf.a, a spec from jx5.T(3, 0.01F) is cached and rebuilt
            // only when impl.c(0.01F) is true or nothing is cached. Otherwise a is used directly.
            if (animationSpec == defaultSpec) {
                impl.b0(1144089983);
                boolean thresholdChanged = impl.c(0.01F);
                Object cached = impl.P();
                if (thresholdChanged || cached == yf0.a) {
                    cached = jx5.T(3, 0.01F);
                    impl.m0(cached);
                }
                animationSpec = (hc4) cached;
                impl.p(false);
            } else {
                impl.b0(1144199909);
                impl.p(false);
            }

            dd4 animation = sf.a(
                    target, t52.d, animationSpec, 0.01F, "FloatAnimation", impl, 0, 0);
            // The current animated value, moving toward 1 or 0, is the fraction ca2.p0 applies to
            // thumb and track.
            long blended = ca2.p0(
                    ((Number) animation.getValue()).floatValue(), thumb, track);
            ug0 localColor = bk0.a;
            // opaque is the blend with alpha set to 1.0F. It is provided under bk0.a while xj0.a
            // gets ab0.d(blended), and content runs with both in place.
            long opaque = ab0.b(1.0F, blended);
            e20.b(
                    new jj[]{localColor.a(new ab0(opaque)), xj0.a.a(ab0.d(blended))},
                    jx5.O(
                            343660833,
                            new ry(content, animation, 3),
                            impl),
                    impl, 56);
        } else {
            impl.V();
        }

        final yl3 scope = impl.s();
        if (scope != null) {
            scope.d = new ky(
                    track,
                    thumb,
                    checked,
                    content,
                    changed);
        }
    }
}
