/*
 * Carries a UiComposerImpl as a coroutine context element under a fixed static key, and exposes
 * the composer's debug records and active flag. The plus, get and minusKey operations are
 * delegated to ContextOps, while fold applies the operation once with this element.
 */
package unnamed;

import java.util.List;

public final class ContextElement implements DebugInfoProvider, CoroutineElement {
    public static final ElementKey KEY = new ElementKey(24);
    public final UiComposerImpl composer;

    public ContextElement(UiComposerImpl composer) {
        this.composer = composer;
    }

    @Override
    public final CoroutineCtx plus(CoroutineCtx context) {
        return ContextOps.plus(this, context);
    }

    @Override
    public final CoroutineElement get(CoroutineKey key) {
        return ContextOps.get(this, key);
    }

    @Override
    public final List records(Integer num) {
        return this.composer.debugRecords();
    }

    @Override
    public final boolean isActive() {
        return this.composer.active;
    }

    @Override
    public final CoroutineKey getKey() {
        return KEY;
    }

    @Override
    public final Object fold(Object obj, ComposeFunction2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineCtx minusKey(CoroutineKey key) {
        return ContextOps.minusKey(this, key);
    }
}
